/*
 * Runs the drawing screen: a drawing board, a grid of action buttons, a bottom dialog for picking
 * a base map, manual saving and a once-a-minute auto-save. The view model's mDrawingWorkEntity is
 * the shared state: the board's stroke listener, continueWork, the save paths and the auto-save
 * loop all write to it, and its stroke count decides which actions the grid shows. continueWork
 * loads a stored work from an incoming intent or from the auto-save kept in shared preferences.
 * onActivityCreated must build the action adapter before showAutoSaveTips, because restoring a
 * work can call refreshActionList, which casts that adapter.
 */
package com.norlanix.drawcopy.module.main

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.base.databinding.DialogCommonConfirmBinding
import com.norlanix.base.module.main.HftmMainActivity
import com.norlanix.base.util.StoreCommentUtil
import com.norlanix.drawcopy.BR
import com.norlanix.drawcopy.R
import com.norlanix.drawcopy.data.bean.BaseMapBean
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.databinding.ActivityMainBinding
import com.norlanix.drawcopy.databinding.DialogBaseMapListBinding
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment
import com.norlanix.drawcopy.module.mine.MineFragment
import com.norlanix.drawcopy.module.mine.work.list.WorkListFragment
import com.norlanix.drawcopy.util.BitmapUtil
import com.norlanix.drawcopy.widget.TabIndicatorDrawable
import com.norlanix.drawcopy.widget.draw.IDrawStrokeCountChangeListener
import com.lorvinix.base.arch.list.ListHelper
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.arch.list.adapter.OnItemClickListener
import com.lorvinix.base.arch.list.adapter.OnItemLongClickListener
import com.lorvinix.base.dialog.bindDialog
import com.lorvinix.base.ktx.longToast
import com.lorvinix.base.ktx.sp
import com.lorvinix.base.ktx.spGetString
import com.lorvinix.base.ktx.spPutApply
import com.lorvinix.base.util.IntentStarter
import com.lorvinix.base.widget.GridSpacingItemDecoration
import com.lorvinix.base.widget.itab.IQMUITabSegment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.squareup.moshi.Moshi
import me.jessyan.autosize.internal.CancelAdapt
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Full-screen drawing activity. It implements CancelAdapt and takes its binding and view model
 * from HftmMainActivity.
 */
class MainActivity : HftmMainActivity<ActivityMainBinding, MainViewModel>(),
    CancelAdapt {

    companion object {

        /**
         * Passes an optional work as the "work_entity" extra. With CLEAR_TOP plus SINGLE_TOP, a
         * running instance in the task is brought forward and gets onNewIntent instead of a new
         * copy being created.
         */
        fun start(
            any: Any,
            entity: DrawingWorkEntity? = null
        ) {
            IntentStarter.create(any)
                .withData("work_entity", entity)
                .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }
    }

    override val mViewModel: MainViewModel by viewModel()

    /**
     * Binding, listener and board setup come first. initActionRecyclerView must run before
     * showAutoSaveTips, because a restored work can reach refreshActionList.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(mViewModel)

        mViewBinding.drawBoardView.setDrawStrokeCountChangeListener(object :
            IDrawStrokeCountChangeListener {
            override fun onChange(count: Int) {
                // count is the board's stroke total since its last reset, so the work's total is
                // the loaded base plus count. The flag is true only when that total crosses zero.
                // Example: stored 0, base 0, count 1 gives true. Stored 2, base 0, count 0 after
                // undo also gives true. Only then does the grid need refiltering.
                val isChangeZero =
                    mViewModel.mDrawingWorkEntity.strokeCount.get() == 0 && (mViewModel.mDrawingWorkEntityInitStrokeCount + count) > 0
                        || (mViewModel.mDrawingWorkEntity.strokeCount.get() > 0 && (mViewModel.mDrawingWorkEntityInitStrokeCount + count) == 0)
                mViewModel.mDrawingWorkEntity.strokeCount.set(mViewModel.mDrawingWorkEntityInitStrokeCount + count)
                if (isChangeZero) {
                    refreshActionList()
                }
            }
        })
        // Switching simple mode changes which actions pass the filter, so the grid is rebuilt.
        mViewModel.oIsSimple.observe(this) {
            refreshActionList()
        }

        // The board is configured before the adapter is built, because the adapter's initial list
        // is built from the board.
        MainDataProvider.initDrawBoardViewWithConfig(mViewBinding.drawBoardView)
        initActionRecyclerView()
        autoSave()

        showAutoSaveTips()
    }

    /**
     * An intent without a "work_entity" extra, or with a null one, leaves the current drawing
     * untouched.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent, intent: $intent")
        intent?.getParcelableExtra<DrawingWorkEntity>("work_entity")?.let {
            continueWork(it)
        }
    }

    /**
     * Loads a stored work onto the board and into the view model's existing entity, field by
     * field.
     */
    fun continueWork(work: DrawingWorkEntity) {

        // This compares the loaded work's portrait flag with the requested orientation, any other
        // than landscape counting as portrait. On a mismatch it clears the action beans, switches
        // orientation and returns without loading `work`.
        if (!work.portrait && requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE) {
            MainDataProvider.clearDrawActionBeanList()
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            return
        } else if (work.portrait && requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
            MainDataProvider.clearDrawActionBeanList()
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            return
        }

        // 重置画板
        mViewBinding.drawBoardView.reset()

        // Fields are copied onto the existing entity rather than replacing it. strokeCount goes
        // through its observable holder.
        mViewModel.mDrawingWorkEntity.id = work.id
        mViewModel.mDrawingWorkEntity.drawing = work.drawing

        // baseMap holds a drawable resource name, which is looked up by name at runtime. A work
        // without one keeps whatever base map the board already had.
        if (work.baseMap != null) {
            mViewModel.mDrawingWorkEntity.baseMap = work.baseMap
            val resId = resources.getIdentifier(work.baseMap, "drawable", packageName)
            mViewBinding.drawBoardView.setBaseMap(BitmapFactory.decodeResource(resources, resId))
        }

        mViewModel.mDrawingWorkEntity.shareUrl = work.shareUrl
        mViewModel.mDrawingWorkEntity.title = work.title
        mViewModel.mDrawingWorkEntity.desc = work.desc

        // Only the zero-to-positive crossing is checked here. The board was just reset, so the new
        // total comes entirely from the loaded work.
        val isChangeZero = mViewModel.mDrawingWorkEntity.strokeCount.get() == 0
                && work.strokeCount.get() > 0
        mViewModel.mDrawingWorkEntity.strokeCount.set(work.strokeCount.get())
        // This is the base the stroke listener adds to. A work with 5 strokes whose board then
        // reports 2 new strokes gets a strokeCount of 7.
        mViewModel.mDrawingWorkEntityInitStrokeCount = work.strokeCount.get()

        // drawing holds a URI string. If it cannot be turned into a bitmap, the board stays reset
        // while the entity still carries the loaded fields.
        val bitmap = DrawingSaveFragment.uriToBitmap(this, work.drawing)

        if (bitmap != null) {
            mViewBinding.drawBoardView.setCurrentWork(bitmap)
        }

        mViewModel.mDrawingWorkEntity.createTime = work.createTime

        if (isChangeZero) refreshActionList()
    }

    /**
     * The unchecked cast relies on initActionRecyclerView having already set a
     * CommonAdapter<DrawActionBean>.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshActionList() {
        val adapter = mViewBinding.actionRecyclerView.adapter as CommonAdapter<DrawActionBean>
        // Each call starts again from the no-argument list, so both filters are applied fresh.
        var newList = MainDataProvider.getActionList()
        // Once the work has any stroke, the action named "横竖屏" is removed. It comes back when the
        // count returns to 0.
        if (mViewModel.mDrawingWorkEntity.strokeCount.get() > 0) {
            newList = newList.filter {
                it.name != "横竖屏"
            }
        }
        if (mViewModel.oIsSimple.value == true) {
            newList = newList.filter { it.simpleModeIsShow.get() }
        }
        adapter.submitList(newList)
    }

    /**
     * Builds the action grid. The initial list is not filtered; filtering happens only in
     * refreshActionList.
     */
    fun initActionRecyclerView() {
        mViewBinding.actionRecyclerView.adapter =
            object : CommonAdapter<DrawActionBean>(
                ListHelper.simpleItemCallback,
                BR.viewModel,
                itemClickListener = object : OnItemClickListener<DrawActionBean> {
                    override fun onItemClick(view: View, t: DrawActionBean, position: Int) {
                        Timber.d("onItemClick, view: $view, t: $t, position: $position")
                        // An active item runs activeClickAction, or does nothing if that is null.
                        // An inactive item runs its action.
                        if (t.isActive.get()) {
                            t.activeClickAction?.invoke()
                        } else {
                            t.action.invoke()
                        }
                    }
                },
                itemLongClickListener = object : OnItemLongClickListener<DrawActionBean> {
                    override fun onItemLongClick(view: View, t: DrawActionBean, position: Int): Boolean {
                        // The long click is always consumed, even when the item has no
                        // longClickAction.
                        t.longClickAction?.invoke()
                        return true
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_action
            }.apply {
                submitList(
                    MainDataProvider.getActionList(
                        mViewBinding.drawBoardView,
                        this@MainActivity,
                        mViewModel.mDrawingWorkEntity
                    )
                )
            }
    }

    fun onClickGotoMine(view: View) {
        MineFragment.start(this)
    }

    /**
     * Opens a bottom dialog with one pager page per base map category. Each page is a 3-column
     * grid of base maps.
     */
    fun onClickSelectBaseMap(view: View) {
        bindDialog<DialogBaseMapListBinding> {
            setRadius(0f)
            setWidthScale(1f)
            setLayout(R.layout.dialog_base_map_list)
            setBottomAnimation()
            setAction { bind, dialog ->

                bind.viewPager.offscreenPageLimit = 2
                // Each page object is the RecyclerView itself, so isViewFromObject can compare by
                // identity.
                bind.viewPager.adapter = object : QMUIPagerAdapter() {
                    override fun getCount(): Int = mViewModel.mBaseMapList.size
                    override fun isViewFromObject(view: View, `object`: Any): Boolean {
                        return `object` == view
                    }

                    override fun hydrate(container: ViewGroup, position: Int): Any {
                        val recyclerView = RecyclerView(requireContext())
                        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                        recyclerView.addItemDecoration(
                            GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 10), true)
                        )
                        return recyclerView
                    }

                    override fun populate(container: ViewGroup, item: Any, position: Int) {
                        (item as? RecyclerView)?.let {
                            // QMUIPagerAdapter keeps each page's view and hydrates it only once,
                            // so a page destroyed off screen is added back here.
                            container.addView(it)
                            // A fresh adapter is attached on every populate, filled with the base
                            // maps of the category at this position.
                            it.adapter = object : CommonAdapter<BaseMapBean>(
                                ListHelper.simpleItemCallback,
                                BR.viewModel,
                                itemClickListener = object : OnItemClickListener<BaseMapBean> {
                                    override fun onItemClick(
                                        view: View,
                                        t: BaseMapBean,
                                        position: Int
                                    ) {
                                        // Picking a base map shows it on the board and stores its
                                        // resource name on the entity, so it is saved and restored
                                        // by continueWork.
                                        val resId = resources.getIdentifier(t.drawable, "drawable", packageName)
                                        mViewBinding.drawBoardView.setBaseMap(
                                            BitmapFactory.decodeResource(resources, resId)
                                        )
                                        mViewModel.mDrawingWorkEntity.baseMap = t.drawable
                                    }
                                }
                            ) {
                                override fun getLayoutId(viewType: Int): Int = R.layout.item_base_map
                            }.apply {
                                submitList(mViewModel.mBaseMapList[position].baseMapList)
                            }
                        }
                    }

                    // Mirrors populate: the page view is detached from the container but kept for
                    // reuse.
                    override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
                        (`object` as? View)?.let {
                            container.removeView(it)
                        }
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return mViewModel.mBaseMapList[position].category
                    }
                }

                bind.tabLayout.setIndicatorDrawable(
                    TabIndicatorDrawable(
                        requireContext(),
                        getColor(R.color.colorAccent)
                    )
                )
                bind.tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Scroll)
                bind.tabLayout.setNormalColor(getColor(R.color.text_color_gray))
                bind.tabLayout.setSelectedColor(getColor(R.color.colorAccent))
                bind.tabLayout.setTabTextSize(15)
                bind.tabLayout.setTabSelectTextSize(15)
                // Tab labels come from getPageTitle, which is the category of each page.
                bind.tabLayout.setupWithViewPager(bind.viewPager)
            }
        }.show(this)
    }

    /**
     * Saves the drawing as a new file and writes the entity to the database. After a successful
     * save the screen is reset for a new work.
     */
    fun onClickSave(view: View) {
        // A work with no strokes is refused with a toast before anything is written.
        if (mViewModel.mDrawingWorkEntity.strokeCount.get() == 0) {
            longToast("您的作品太抽象啦，先画点什么吧")
            return
        }

        mViewModel.executeWithPageState {
            val drawingBitmap = mViewBinding.drawBoardView.getDrawingBitmap()

            // The file name is the current time in milliseconds, so each save makes a new file. A
            // null URI ends the block with null before any entity field changes.
            val uri = BitmapUtil.saveImageToSDCard(
                this@MainActivity,
                drawingBitmap,
                "${getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/drawing",
                "${System.currentTimeMillis()}.jpg"
            ) ?: return@executeWithPageState null

            mViewModel.mDrawingWorkEntity.createTime = System.currentTimeMillis()
            mViewModel.mDrawingWorkEntity.drawing = uri.toString()
            // Any requested orientation other than landscape is stored as portrait.
            mViewModel.mDrawingWorkEntity.portrait = requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE

            // A work without an id is inserted. A work with an id is updated, and its score and
            // difficultyScore are cleared first.
            if (mViewModel.mDrawingWorkEntity.id == null) {
                DrawingWorkDataBase.getDatabase().getDrawingWorkDao()
                    .insert(mViewModel.mDrawingWorkEntity)
            } else {
                mViewModel.mDrawingWorkEntity.score = null
                mViewModel.mDrawingWorkEntity.difficultyScore = null
                DrawingWorkDataBase.getDatabase().getDrawingWorkDao()
                    .update(mViewModel.mDrawingWorkEntity)
            }
        }.onSuccess {

            // 删除自动保存的内容
            sp.edit().remove("auto_save_work").commit()
            WorkListFragment.start(this@MainActivity)
            // The board, entity and stroke base all go back to empty. Then refreshActionList
            // brings back the action that strokes had hidden.
            mViewBinding.drawBoardView.reset()
            mViewModel.mDrawingWorkEntity.reset()
            mViewModel.mDrawingWorkEntityInitStrokeCount = 0
            refreshActionList()
        }.onError {
            Timber.d("onClickSave fail: ${it.stackTraceToString()}")
            longToast("保存失败，请稍后再试")
        }
    }

    /**
     * Runs for as long as the coroutine scope from launch lives. It wakes every 60,000 ms and
     * skips the pass when the work has no strokes.
     */
    fun autoSave() {
        launch {
            while (true) {
                delay(60 * 1000)
                if (mViewModel.mDrawingWorkEntity.strokeCount.get() == 0) continue
                val drawingBitmap = mViewBinding.drawBoardView.getDrawingBitmap()
                // The fixed name auto_save.jpg means each pass overwrites the previous auto-save
                // file. A failed write skips the pass.
                val uri = BitmapUtil.saveImageToSDCard(
                    this@MainActivity,
                    drawingBitmap,
                    "${getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/drawing",
                    "auto_save.jpg"
                ) ?: continue
                // This changes the same entity that onClickSave later writes. Fields set here stay
                // in place until a save or continueWork replaces them.
                mViewModel.mDrawingWorkEntity.createTime = System.currentTimeMillis()
                mViewModel.mDrawingWorkEntity.drawing = uri.toString()
                mViewModel.mDrawingWorkEntity.portrait = requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE
                // The whole entity is stored as Moshi JSON under "auto_save_work".
                // showAutoSaveTips reads that key back.
                val jsonStr = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter(DrawingWorkEntity::class.java)
                    .toJson(mViewModel.mDrawingWorkEntity)
                spPutApply("auto_save_work", jsonStr)
                // The tip shows for 2,000 ms, so a pass that saves takes about 62 seconds in
                // total.
                mViewModel.oAutoSaveTips.value = "已自动保存"
                delay(2000)
                mViewModel.oAutoSaveTips.value = ""
            }
        }
    }

    /**
     * A stored auto-save that parses to an entity leads to the restore dialog. No stored value, or
     * a parse that yields null, leads to StoreCommentUtil.showStoreCommentDialog with 10.
     */
    fun showAutoSaveTips() {
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        // 如果没有继续作画的对话框则检查弹出应用商店弹窗
        spGetString("auto_save_work")?.let {
            moshi.adapter(DrawingWorkEntity::class.java).fromJson(it)
        }?.let { entity ->
            bindDialog<DialogCommonConfirmBinding> {
                setLayout(R.layout.dialog_common_confirm)
                setCanceledOnBackPressed(false)
                setCanceledOnTouchOutside(false)
                setAction { bind, dialog ->
                    bind.title = "继续作画"
                    bind.content = "检测到您上次未正常关闭，有一副自动保存的画作，是否继续作画？"
                    bind.cancelBtn = "丢弃"
                    bind.confirmBtn = "继续"
                    // Closing and discarding both delete the stored auto-save, so the dialog is
                    // not offered again.
                    bind.onClickClose = View.OnClickListener {
                        sp.edit().remove("auto_save_work").commit()
                        dialog?.dismiss()
                    }
                    bind.onClickCancel = View.OnClickListener {
                        sp.edit().remove("auto_save_work").commit()
                        dialog?.dismiss()
                    }
                    // Continuing does not delete the key. It stays until a save, a confirmed exit,
                    // or the next auto-save pass replaces it.
                    bind.onClickConfirm = View.OnClickListener {
                        continueWork(entity)
                        dialog?.dismiss()
                    }
                }
            }.show(this)
        } ?: StoreCommentUtil.showStoreCommentDialog(this, 10)
    }

    /**
     * super is not called. The activity finishes only when the user confirms in the dialog.
     */
    override fun onBackPressed() {
        bindDialog<DialogCommonConfirmBinding> {
            setLayout(R.layout.dialog_common_confirm)
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setAction { bind, dialog ->
                bind.title = "退出确认"
                bind.content = "退出后作品会被丢弃，是否确认退出？"
                bind.cancelBtn = "取消"
                bind.confirmBtn = "确认"
                bind.onClickClose = View.OnClickListener {
                    dialog?.dismiss()
                }
                bind.onClickCancel = View.OnClickListener {
                    dialog?.dismiss()
                }
                // Confirming deletes the auto-save and clears the action bean list before
                // finishing, so the dialog is not offered on the next start.
                bind.onClickConfirm = View.OnClickListener {
                    sp.edit().remove("auto_save_work").commit()
                    MainDataProvider.clearDrawActionBeanList()
                    dialog?.dismiss()
                    finish()
                }
            }
        }.show(this)
    }

}
