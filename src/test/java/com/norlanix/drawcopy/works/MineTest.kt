/*
 * Walks the Mine screen opened from the main screen. Five entries each start a host activity whose
 * current fragment must be the expected class, and the two web pages must carry the entry text as
 * toolbar title. Two entries act in place: check-update answers with a toast, and contact copies
 * the contact email to the clipboard and toasts.
 */
package com.norlanix.drawcopy.works

import android.content.ClipboardManager
import android.content.Context
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.norlanix.base.module.feedback.HftmFeedbackFragment
import com.norlanix.base.module.web.WebPageFragment
import com.norlanix.drawcopy.AppTest
import com.norlanix.drawcopy.app
import com.norlanix.drawcopy.module.drawing.actionsetting.DrawActionSettingFragment
import com.norlanix.drawcopy.module.mine.MineFragment
import com.norlanix.drawcopy.module.mine.work.list.WorkListFragment
import com.norlanix.drawcopy.openStarted
import com.norlanix.drawcopy.startMainController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mine, opened from the main screen: each entry opens its target; update and contact answer in place. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    @Test
    fun entriesOpenTheirTargets() {
        val main = startMainController().get()
        main.mViewBinding.root.byText("我的").click()
        // openStarted returns the activity the last click started; every later entry is opened
        // from this Mine activity.
        val mine = openStarted(main)
        assertTrue(mine.getCurrFragment() is MineFragment)
        val root = mine.getCurrFragment().requireView()

        // Both agreements open the same web fragment, so only the title check tells them apart.
        for ((entry, target) in listOf(
            "我的作品" to WorkListFragment::class.java,
            "极简模式设置" to DrawActionSettingFragment::class.java,
            "意见反馈" to HftmFeedbackFragment::class.java,
            "用户协议" to WebPageFragment::class.java,
            "隐私政策" to WebPageFragment::class.java,
        )) {
            root.byText(entry).click()
            val opened = openStarted(mine).getCurrFragment()
            // The entry text is the assertion message, naming which entry failed.
            assertEquals(entry, target, opened.javaClass)
            if (opened is WebPageFragment) assertEquals(entry, opened.mToolBar!!.title)
        }

        root.byText("检查更新").click()
        // Only the text of the latest toast is checked.
        assertEquals("当前已经是最新版", ShadowToast.getTextOfLatestToast())

        root.byText("联系我们").click()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item holds the copied email.
        assertEquals("feedback@contact.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("邮箱已复制", ShadowToast.getTextOfLatestToast())
    }
}
