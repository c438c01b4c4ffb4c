/*
 * Shows the saved drawing works from the local database in a two-column grid, with data supplied
 * by WorkListViewModel. The first load runs once the activity is created. Tapping a work opens
 * DrawingSaveFragment with its id. A long press shows a confirm dialog; confirming deletes the row
 * and then reloads the list through the view model.
 */
package com.norlanix.drawcopy.module.mine.work.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlanix.base.databinding.DialogCommonConfirmBinding
import com.norlanix.drawcopy.BR
import com.norlanix.drawcopy.R
import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.module.base.MyBaseListFragment
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment
import com.lorvinix.base.arch.list.createPageAdapter
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.arch.list.loadmore.LoadMoreType
import com.lorvinix.base.databinding.BaseFragmentListBinding
import com.lorvinix.base.dialog.bindDialog
import com.lorvinix.base.util.IntentStarter
import com.lorvinix.base.widget.GridSpacingItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 作品列表
 */
class WorkListFragment :
    MyBaseListFragment<BaseFragmentListBinding, WorkListViewModel, DrawingWorkEntity>() {

    companion object {
        /**
         * Callers pass whatever context IntentStarter.create accepts, and it starts this fragment.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(WorkListFragment::class.java)
        }
    }

    override val mViewModel: WorkListViewModel by viewModel()

    override val mAdapter: CommonAdapter<DrawingWorkEntity> = createPageAdapter(
        BR.viewModel,
        R.layout.item_drawing_work,
        BR.onItemClickListener
    )

    /**
     * Load-more is off because loadList returns every row in one call.
     */
    override val loadMoreType: LoadMoreType = LoadMoreType.NONE

    /**
     * The getter builds a new manager on each access; its 2 columns must match the span count
     * given to the spacing decoration below.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = GridLayoutManager(requireContext(), 2)

    /**
     * Pull-to-refresh is off; the list reloads only after a delete.
     */
    override fun isEnableRefresh(): Boolean = false

    override fun onItemClick(view: View, t: DrawingWorkEntity, position: Int) {
        // The item's id must be non-null here, since !! throws otherwise.
        DrawingSaveFragment.start(this, t.id!!)
    }

    override fun onItemLongClick(view: View, t: DrawingWorkEntity, position: Int): Boolean {
        bindDialog<DialogCommonConfirmBinding> {
            setLayout(R.layout.dialog_common_confirm)
            setAction { binding, dialog ->
                binding.title = "删除该作品"
                binding.content = "确定删除这个作品吗？删除后无法再找回，请确认！"
                binding.cancelBtn = "取消"
                binding.confirmBtn = "删除"
                binding.onClickClose = View.OnClickListener { dialog?.dismiss() }
                binding.onClickCancel = View.OnClickListener { dialog?.dismiss() }
                binding.onClickConfirm = View.OnClickListener {
                    // The delete, the reload and the dismiss run in this order, so the reload
                    // reads the table after the row is gone and the dialog stays open until both
                    // finish.
                    launch {
                        DrawingWorkDataBase.getDatabase().getDrawingWorkDao().delete(t)
                        mViewModel.onRefresh()
                        dialog?.dismiss()
                    }
                }
            }
        }.show(this)

        // Returns true to report the long press as handled.
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // Starts the first load here, since refresh is disabled.
        mViewModel.onFetchData()
        mToolBar?.setTitle("我的作品")
        // The span count of 2 matches the grid, and 15 dp is converted to pixels for the spacing.
        mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                QMUIDisplayHelper.dp2px(requireContext(), 15),
                true
            )
        )
    }
}
