/*
 * Builds a dialog with the bindDialog DSL using the load-more layout and shows it on a
 * FragmentActivity. The action callback captures the dialog and the layout's text view. The action
 * sets STATE_END and runs pending bindings at once, so the bound text can be read. A synthetic
 * back key-up is then sent to the dialog to check that it stays shown.
 */
package com.lorvinix.base.dialog

import android.app.Dialog
import android.view.KeyEvent
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.lorvinix.base.R
import com.lorvinix.base.arch.list.loadmore.LoadMoreState
import com.lorvinix.base.databinding.BaseLoadMoreLayoutBinding
import com.lorvinix.base.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * bindDialog shows the binding layout in a dialog and hands the binding and the dialog to the
 * action; back does not close it when setCanceledOnBackPressed(false).
 */
@RunWith(RobolectricTestRunner::class)
class CommonBindDialogTest {

    @Test
    fun showsBindingLayoutAndKeepsOpenOnBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var actionDialog: Dialog? = null
        var text: TextView? = null
        bindDialog<BaseLoadMoreLayoutBinding> {
            setLayout(R.layout.base_load_more_layout)
            setCanceledOnBackPressed(false)
            setAction { binding, dialog ->
                binding.loadMoreState = ObservableField(LoadMoreState.STATE_END)
                binding.executePendingBindings()
                actionDialog = dialog
                // The second child of the layout's root is its text view.
                text = (binding.root as android.view.ViewGroup).getChildAt(1) as TextView
            }
        }.show(activity)
        // Runs the looper so the dialog is shown and the action has run before the captured values
        // are read.
        idle()

        assertTrue(actionDialog!!.isShowing)
        assertEquals("没有更多了", text!!.text)
        // The key goes to the dialog directly, as a key-up, which is where back handling is
        // checked.
        actionDialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(actionDialog!!.isShowing)
    }
}
