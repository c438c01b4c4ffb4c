/*
 * Shows an app-store rating dialog once a call counter kept in shared preferences reaches
 * showTimes. Its buttons close the dialog, open the feedback screen or open the store.
 */
package com.norlanix.base.util

import androidx.fragment.app.FragmentActivity
import com.norlanix.base.R
import com.norlanix.base.databinding.DialogStoreCommentBinding
import com.norlanix.base.module.feedback.HftmFeedbackFragment
import com.lorvinix.base.dialog.bindDialog
import com.lorvinix.base.ktx.spGetInt
import com.lorvinix.base.ktx.spPutApply

object StoreCommentUtil {

    fun showStoreCommentDialog(fragmentActivity: FragmentActivity, showTimes: Int) {
        val spKey = "store_comment_times"
        val times = fragmentActivity.spGetInt(spKey)
        // The increment is saved before the check, so every call counts whether or not the dialog
        // shows.
        fragmentActivity.spPutApply(spKey, times + 1)

        // The check uses equality, not >=. With showTimes 3, the dialog shows on the fourth call
        // only, and later calls skip it.
        if (times != showTimes) return

        bindDialog<DialogStoreCommentBinding> {
            this.setLayout(R.layout.dialog_store_comment)
            this.setCanceledOnBackPressed(false)
            this.setCanceledOnTouchOutside(false)

            this.setAction { binding, dlg ->
                binding.setOnClickClose {
                    // Only closing resets the counter to 0, so the dialog can appear again later.
                    // Feedback and store leave the counter above showTimes.
                    fragmentActivity.spPutApply(spKey, 0)
                    dlg?.dismiss()
                }
                binding.setOnClickFeedback {
                    dlg?.dismiss()
                    HftmFeedbackFragment.start(fragmentActivity)
                }
                binding.setOnClickGotoStore {
                    dlg?.dismiss()
                    UpdateUtil.gotoAppStore(fragmentActivity)
                }
            }
        }.show(fragmentActivity)
    }
}
