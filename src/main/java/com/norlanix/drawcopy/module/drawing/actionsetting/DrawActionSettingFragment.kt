/*
 * Shows the simple-mode setting screen as a single non-paged list of DrawActionBean rows. A
 * Koin-provided DrawActionSettingViewModel supplies the rows, and each row is bound through
 * item_draw_action_bean. Loading starts once in onActivityCreated, since refresh and load-more are
 * both off.
 */
package com.norlanix.drawcopy.module.drawing.actionsetting

import android.os.Bundle
import android.view.View

import com.norlanix.drawcopy.BR
import com.norlanix.drawcopy.R
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.module.base.MyBaseListFragment
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.arch.list.createPageAdapter
import com.lorvinix.base.arch.list.loadmore.LoadMoreType
import com.lorvinix.base.databinding.BaseFragmentListBinding
import com.lorvinix.base.util.IntentStarter

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 极简模式设置fragment
 */
class DrawActionSettingFragment :
    MyBaseListFragment<BaseFragmentListBinding, DrawActionSettingViewModel, DrawActionBean>() {

    companion object {
        /**
         * Launches this fragment through IntentStarter from whatever caller object is passed in.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(DrawActionSettingFragment::class.java)
        }
    }

    /**
     * Resolved lazily by Koin the first time it is accessed.
     */
    override val mViewModel: DrawActionSettingViewModel by viewModel()

    // Adapter is built once
    override val mAdapter: CommonAdapter<DrawActionBean> =
        createPageAdapter(BR.viewModel, R.layout.item_draw_action_bean, BR.onItemClickListener)

    /**
     * With no load-more and refresh disabled, the onFetchData call below is the only load.
     */
    override val loadMoreType: LoadMoreType = LoadMoreType.NONE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the layout's data bindings observe LiveData with this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        mViewModel.onFetchData()

        // The toolbar is optional, so the title is set only when one exists.
        mToolBar?.setTitle("极简模式设置")
    }

    override fun isEnableRefresh(): Boolean = false

    override fun onItemClick(view: View, t: DrawActionBean, position: Int) {
    }
}
