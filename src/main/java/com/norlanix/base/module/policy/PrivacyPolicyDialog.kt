/*
 * Shows a modal consent dialog for the user agreement and privacy policy. Tapping agree runs the
 * caller's action and then dismisses the dialog, while declining or cancelling finishes the host
 * activity. The message embeds two clickable links, built by the companion's generateSpan, that
 * open URLs from HftmLib in WebPageFragment.
 */
package com.norlanix.base.module.policy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.norlanix.base.HftmLib
import com.norlanix.base.R
import com.norlanix.base.module.web.WebPageFragment

/**
 * 用户协议和隐私政策弹窗
 **/
class PrivacyPolicyDialog(val mActivity: Activity, agreeAction: () -> Unit) : Dialog(mActivity, R.style.mydialog) {

    init {
        setContentView(R.layout.dialog_privacy_policy_layout)
        // Outside taps are ignored, so the user must choose agree or disagree.
        setCanceledOnTouchOutside(false)
        // The back key cancels it as declining does: the host activity finishes.
        setOnCancelListener { mActivity.finish() }
        val tvMessage: TextView = findViewById(R.id.tv_message)
        initPrivacyTv(tvMessage)

        // The action runs before dismiss, so it executes while the dialog is still showing.
        findViewById<View>(R.id.btn_submit).setOnClickListener {
            agreeAction.invoke()
            dismiss()
        }
        // Declining closes the dialog and finishes the host activity, so nothing proceeds without
        // consent.
        findViewById<View>(R.id.tv_disagree).setOnClickListener {
            dismiss()
            mActivity.finish()
        }
    }

    fun initPrivacyTv(view: TextView) {
        view.setLineSpacing(8f, 1f)
        // LinkMovementMethod is needed for the ClickableSpans appended below to receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = "您点击“同意“即表示您已阅读并同意"

        // A null colour makes each link use the theme's colorPrimary.
        view.append(generateSpan(mActivity, "《用户协议》", HftmLib.getUserUrl(mActivity), null))
        view.append("以及")
        view.append(generateSpan(mActivity, "《隐私政策》", HftmLib.getPrivacyUrl(mActivity), null))
        view.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺：" +
                " 我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会" +
                "使用您的个人信息用于您未授权的其他途径或目的。")
    }

    companion object {
        /**
         * If color is given, it sets the link colour. If it is null, the theme's colorPrimary is
         * used, with green as the fallback. url must be non-null when the link is tapped, or onClick
         * throws.
         */
        fun generateSpan(context: Context, name: String, url: String?, color: Int?): SpannableString {
            val span = SpannableString(name)
            // The span covers the whole name, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge out of the link.
            span.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebPageFragment.start(context, url!!, name, null, true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        try {
                            if (color != null) {
                                ds.color = color
                            } else {
                                // The attribute resolves against the context's theme, and the
                                // TypedArray is recycled right after the read.
                                val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                                ds.color = array.getColor(0, Color.GREEN)
                                array.recycle()
                            }
                            // Underlines are removed on both colour paths.
                            ds.isUnderlineText = false
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        }

    }
}
