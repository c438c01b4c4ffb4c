/*
 * Shows a bottom sheet that asks the user to accept the user agreement and privacy policy before
 * continuing. show builds a CommonBindDialog on the dialog_clock_user layout, and setInfo then
 * fills in the clickable terms text and wires the two buttons. Each button closes the dialog and
 * then runs its optional callback.
 */
package com.norlanix.base.module.platformlogin

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.norlanix.base.HftmLib
import com.norlanix.base.R
import com.norlanix.base.databinding.DialogClockUserBinding
import com.norlanix.base.module.policy.PrivacyPolicyDialog
import com.lorvinix.base.dialog.CommonBindDialog

class ClockUserDialog {

    fun show(context: FragmentActivity, onRefresh: (() -> Unit)? = null, onAgree: (() -> Unit)? = null) {
        let {
            CommonBindDialog<DialogClockUserBinding>().apply {
                setLayout(R.layout.dialog_clock_user)
                setAction { binding, dialog -> setInfo(binding, dialog, context, onRefresh, onAgree) }
                // Taps outside and the back key are both turned off, so the user can leave only
                // through the tvRefresh or tvAgree button that setInfo wires.
                setCanceledOnTouchOutside(false)
                setCanceledOnBackPressed(false)
                gravity = Gravity.BOTTOM
                setBottomAnimation()
                setWidthScale(1f)
                setAlpha(1f)
                setDimAmount(0.2f)
                show(context)
            }
        }
    }

    fun setInfo(binding: DialogClockUserBinding, dialog: Dialog?, activity: FragmentActivity, onRefresh: (() -> Unit)?, onAgree: (() -> Unit)?) {
        binding.apply {

            // LinkMovementMethod lets the tapped spans that generateSpan builds handle clicks;
            // without it the links would show but not respond.
            tvUser.movementMethod = LinkMovementMethod.getInstance()
            // The text is cleared before appending, so running setInfo again does not repeat the
            // sentence.
            tvUser.text = ""
            tvUser.append("请阅读并同意")
            tvUser.append(PrivacyPolicyDialog.generateSpan(activity, "《用户协议》", HftmLib.getUserUrl(activity), null))
            tvUser.append("和")
            tvUser.append(PrivacyPolicyDialog.generateSpan(activity, "《隐私政策》", HftmLib.getPrivacyUrl(activity), null))
            tvRefresh.setOnClickListener {
                // If dialog is null, the callback still runs but nothing is dismissed.
                dialog?.dismiss()
                onRefresh?.invoke()
            }
            tvAgree.setOnClickListener {
                dialog?.dismiss()
                onAgree?.invoke()
            }
        }
    }
}
