/*
 * Shows the personal page by binding itself and MineViewModel to the layout during
 * onActivityCreated. Each click then goes to another fragment, a local web page, a toast or the
 * clipboard. The click methods take a View so the layout can call them through the page variable.
 */
package com.norlanix.drawcopy.module.mine

import android.os.Bundle
import android.view.View
import com.norlanix.base.module.feedback.HftmFeedbackFragment
import com.norlanix.base.module.web.WebPageFragment
import com.norlanix.drawcopy.databinding.FragmentMineBinding
import com.norlanix.drawcopy.module.base.MyBaseFragment
import com.norlanix.drawcopy.module.drawing.actionsetting.DrawActionSettingFragment
import com.norlanix.drawcopy.module.mine.work.list.WorkListFragment
import com.lorvinix.base.ktx.toast
import com.lorvinix.base.util.DeviceUtil
import com.lorvinix.base.util.IntentStarter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 简单描述：我的
 */
class MineFragment :
    MyBaseFragment<FragmentMineBinding, MineViewModel>(), MineViewModel.ViewModelAction {


    companion object {
        fun start(any: Any) {
            // The caller is passed straight to IntentStarter.create, which is why the parameter
            // type is left open as Any.
            IntentStarter.create(any).startFragment(MineFragment::class.java)
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override val mViewModel: MineViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The status bar is made translucent here, and isSupportToolbar returns false, so this
        // page shows no toolbar from the base class.
        QMUIStatusBarHelper.translucent(requireActivity())
        super.onActivityCreated(savedInstanceState)

        mViewModel.setViewModelAction(this)

        mViewBinding.page = this

        mViewBinding.viewModel = mViewModel

        // Without a lifecycle owner, data binding would not refresh views from the LiveData fields
        // on the view model.
        mViewBinding.lifecycleOwner = this

    }

    /**
     * 返回
     */
    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    /**
     * 我的作品
     */
    fun onClickMyWork(view: View) {

        WorkListFragment.start(this)

    }

    /**
     * 检测更新
     */
    fun onClickUpdate(view: View) {
        toast("当前已经是最新版")
    }

    /**
     * 简单画图设置
     */
    fun onClickSimpleSetting(view: View) {

        DrawActionSettingFragment.start(this)

    }

    /**
     * 问题反馈
     */
    fun onClickFeedback(view: View) {

        HftmFeedbackFragment.start(this)

    }

    /**
     * 用户协议
     */
    fun onClickAgreement(view: View) {
        // Both legal pages are local asset HTML files, opened in WebPageFragment with a fixed
        // title.
        WebPageFragment.start(this, "file:android_asset/agreement.html", "用户协议")
    }

    /**
     * 隐私政策
     */
    fun onClickPolicy(view: View) {
        WebPageFragment.start(this, "file:android_asset/policy.html", "隐私政策")
    }

    /**
     * 联系我们
     */
    fun onClickContact(view: View) {

        // Copies a fixed contact address to the clipboard and then confirms with a toast. Nothing
        // is sent.
        DeviceUtil.copyToClipboard("feedback@contact.example", requireContext())

        toast("邮箱已复制")
    }
}
