/*
 * Holds the drawing board's shared state in one singleton: a DrawBoardConfig read lazily from
 * shared preferences as Moshi JSON, the set of action names shown in simple mode, and a cached
 * list of toolbar actions. initDrawBoardViewWithConfig pushes the config values into a
 * DrawBoardView and registers observable callbacks so later config edits reach that view, and
 * saveDrawBoardConfig writes the same config instance back as JSON. getActionList builds the
 * action list once; its closures capture the view, activity and work passed on that first call,
 * and later calls get the cached list until clearDrawActionBeanList resets it. The click handlers
 * find each other by display name in the cached list, so they only work once getActionList has
 * assigned it.
 */
package com.norlanix.drawcopy.module.main

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.data.bean.DrawBoardConfig
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.widget.draw.AuxiliaryLineDrawBoardPlugin
import com.norlanix.drawcopy.widget.draw.DrawBoardView
import com.lorvinix.base.ktx.getSp
import com.lorvinix.base.ktx.spGetString
import com.lorvinix.base.ktx.spGetStringSet
import com.lorvinix.base.ktx.spPutApply
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.inject

object MainDataProvider {

    @JvmField
    var mDrawActionBeanList: List<DrawActionBean>? = null

    /**
     * Read once, on first access, from the "simple_mode_action" preference, with five default
     * names if it is absent. toMutableSet returns a new editable set, and this object never writes
     * edits to it back to preferences.
     */
    val mSimpleModeAction: MutableSet<String> by lazy {
        inject<Application>(Application::class.java).value.spGetStringSet(
            "simple_mode_action",
            setOf(
                "画笔",
                "橡皮擦",
                "撤销",
                "反撤销",
                "底图"
            )
        )!!.toMutableSet()
    }

    /**
     * If the "draw_board_config" key is missing, or Moshi's fromJson returns null, a default
     * DrawBoardConfig is used. Being lazy, the same instance is then shared by the dialogs, the
     * board callbacks and saveDrawBoardConfig.
     */
    val mDrawBoardConfig: DrawBoardConfig by lazy {
        inject<Application>(Application::class.java).value.spGetString(
            "draw_board_config"
        )?.let {
            inject<Moshi>(Moshi::class.java).value.adapter(DrawBoardConfig::class.java).fromJson(it)
        } ?: DrawBoardConfig()
    }


    /**
     * Gets the same config instance, so values edited in its dialogs change the observable fields
     * that initDrawBoardViewWithConfig listens to.
     */
    val mConfigDialogProvider: ConfigDialogProvider by lazy {
        ConfigDialogProvider(mDrawBoardConfig)
    }

    /**
     * One shared plugin instance, so the auxiliary line action removes the same object it added.
     */
    val mAuxiliaryLineDrawBoardPlugin: AuxiliaryLineDrawBoardPlugin by lazy {
        AuxiliaryLineDrawBoardPlugin()
    }

    /**
     * Within this object, only this call persists config changes; it serializes the in-memory
     * instance under the same key the lazy loader reads.
     */
    fun saveDrawBoardConfig() {

        inject<Application>(Application::class.java).value.spPutApply(
            "draw_board_config",
            inject<Moshi>(Moshi::class.java).value.adapter(DrawBoardConfig::class.java)
                .toJson(mDrawBoardConfig)
        )
    }

    // Callbacks registered by the last initDrawBoardViewWithConfig, with the field each listens to
    private val mConfigCallbacks = arrayListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Registers the callback and records it with its observable so the next
     * initDrawBoardViewWithConfig call can unregister it.
     */
    private fun Observable.addConfigCallback(callback: Observable.OnPropertyChangedCallback) {
        addOnPropertyChangedCallback(callback)
        mConfigCallbacks.add(this to callback)
    }

    /**
     * Pushes the current config values first, then keeps the view in sync through callbacks. Each
     * call first removes the callbacks of the previous call, which hold the board it replaces, so
     * only the newest drawBoardView is kept in sync.
     */
    fun initDrawBoardViewWithConfig(drawBoardView: DrawBoardView) {
        mConfigCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        mConfigCallbacks.clear()

        // baseMapAlpha 初始化
        drawBoardView.setBaseMapAlpha(mDrawBoardConfig.baseMapAlpha.get())

        // 初始化画笔
        drawBoardView.setDrawPaintWidth(mDrawBoardConfig.drawPaintSize.get().toFloat())
        drawBoardView.setDrawPaintAlpha(mDrawBoardConfig.drawPaintAlpha.get())
        drawBoardView.setDrawPaintColor(mDrawBoardConfig.drawPaintColor.get())

        // 初始化橡皮擦
        drawBoardView.setEraserPaintWidth(mDrawBoardConfig.drawEraserSize.get().toFloat())
        drawBoardView.setEraserPaintRound(mDrawBoardConfig.drawEraserRound.get())

        // addOnPropertyChangedCallback
        mDrawBoardConfig.baseMapAlpha.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            // Each callback ignores its arguments and rereads the config field, so the view always
            // gets the field's current value.
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                drawBoardView.setBaseMapAlpha(mDrawBoardConfig.baseMapAlpha.get())
            }
        })

        mDrawBoardConfig.drawPaintSize.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                drawBoardView.setDrawPaintWidth(mDrawBoardConfig.drawPaintSize.get().toFloat())
            }
        })

        mDrawBoardConfig.drawPaintAlpha.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                drawBoardView.setDrawPaintAlpha(mDrawBoardConfig.drawPaintAlpha.get())
            }
        })

        mDrawBoardConfig.drawPaintColor.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                drawBoardView.setDrawPaintColor(mDrawBoardConfig.drawPaintColor.get())
            }
        })

        mDrawBoardConfig.drawEraserSize.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                drawBoardView.setEraserPaintWidth(mDrawBoardConfig.drawEraserSize.get().toFloat())
            }
        })

        mDrawBoardConfig.drawEraserRound.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                drawBoardView.setEraserPaintRound(mDrawBoardConfig.drawEraserRound.get())
            }
        })

        mDrawBoardConfig.auxiliaryLineColor.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            // The plugin is looked up on the board by its simple class name; when it is not
            // attached, the safe cast yields null and the change is not applied to it here.
            // invalidate redraws the board with the new line setting.
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                (drawBoardView.getDrawBoardPluginByClassName(
                    AuxiliaryLineDrawBoardPlugin::class.java.simpleName
                ) as? AuxiliaryLineDrawBoardPlugin)?.apply {
                    setLineColor(mDrawBoardConfig.auxiliaryLineColor.get())
                    drawBoardView.invalidate()
                }
            }
        })

        mDrawBoardConfig.auxiliaryLineDensity.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                (drawBoardView.getDrawBoardPluginByClassName(
                    AuxiliaryLineDrawBoardPlugin::class.java.simpleName
                ) as? AuxiliaryLineDrawBoardPlugin)?.apply {
                    setLineDensity(mDrawBoardConfig.auxiliaryLineDensity.get())
                    drawBoardView.invalidate()
                }
            }
        })

        mDrawBoardConfig.auxiliaryLineSize.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                (drawBoardView.getDrawBoardPluginByClassName(
                    AuxiliaryLineDrawBoardPlugin::class.java.simpleName
                ) as? AuxiliaryLineDrawBoardPlugin)?.apply {
                    setLineWidth(mDrawBoardConfig.auxiliaryLineSize.get())
                    drawBoardView.invalidate()
                }
            }
        })

        mDrawBoardConfig.auxiliaryLineAlpha.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                (drawBoardView.getDrawBoardPluginByClassName(
                    AuxiliaryLineDrawBoardPlugin::class.java.simpleName
                ) as? AuxiliaryLineDrawBoardPlugin)?.apply {
                    setLineAlpha(mDrawBoardConfig.auxiliaryLineAlpha.get())
                    drawBoardView.invalidate()
                }
            }
        })

        mDrawBoardConfig.auxiliaryLineMode.addConfigCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                (drawBoardView.getDrawBoardPluginByClassName(
                    AuxiliaryLineDrawBoardPlugin::class.java.simpleName
                ) as? AuxiliaryLineDrawBoardPlugin)?.apply {
                    setLineMode(mDrawBoardConfig.auxiliaryLineMode.get())
                    drawBoardView.invalidate()
                }
            }
        })

    }


    fun clearDrawActionBeanList() {
        mDrawActionBeanList = null
    }

    // 只初始化一次
    fun getActionList(
        drawBoardView: DrawBoardView? = null,
        activity: FragmentActivity? = null,
        drawingWorkEntity: DrawingWorkEntity? = null
    ): List<DrawActionBean> {
        // Later calls return the cached list and ignore their arguments, so the view and activity
        // from the first call stay in use.
        if (mDrawActionBeanList != null) {
            return mDrawActionBeanList!!
        }


        // The handlers below run only on user action, after this assignment, which is why their
        // mDrawActionBeanList!! lookups find the list.
        mDrawActionBeanList = listOf(
            /*画笔*/
            DrawActionBean(
                "action_paint",
                "action_paint",
                "action_paint",
                "画笔",

                {
                    // 设置模式 1
                    drawBoardView?.apply {
                        // Paint and eraser exclude each other: choosing one sets its bean active
                        // and the other inactive.
                        setPaintEraser(false)
                    }

                    // 关闭橡皮擦 2
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "橡皮擦")?.let {
                        it.isActive.set(false)
                    }

                    // 激活
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "画笔")?.let {
                        it.isActive.set(true)
                    }
                },

                fun() {
                    activity?.let {
                        mConfigDialogProvider.showPaintConfigDialog(it)
                    }
                },

                ).apply {
                // Of the paint and eraser pair, only paint starts active.
                isActive.set(true)
                // True only when the display name is in the saved set; with the default set, "清空"
                // is not listed, so it starts hidden in simple mode.
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },


            /*橡皮*/
            DrawActionBean(
                "action_eraser",
                "action_eraser",
                "action_eraser",
                "橡皮擦",

                {
                    // 设置模式 1
                    drawBoardView?.apply {
                        setPaintEraser(true)

                    }

                    // 激活橡皮擦 2
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "橡皮擦")?.let {
                        it.isActive.set(true)
                    }

                    // 关闭画笔
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "画笔")?.let {
                        it.isActive.set(false)
                    }
                },

                {
                    activity?.let {
                        mConfigDialogProvider.showEraserConfigDialog(it)
                    }
                },

                ).apply {
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },

            /*清空*/
            DrawActionBean(
                "action_clear",
                "action_clear",
                "action_clear",
                "清空",
                {

                    // Has no effect if no view was passed on the first call.
                    drawBoardView?.clear()


                },
            ).apply {
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },

            /*复位*/
            DrawActionBean(
                "action_reset",
                "action_reset",
                "action_reset",
                "复位",
                {
                    drawBoardView?.resetPosition()

                },
            ).apply {
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },

            /*撤销*/
            DrawActionBean(
                "action_revoke",
                "action_revoke",
                "action_revoke",
                "撤销",
                {
                    drawBoardView?.revoke()
                },
            ).apply {
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },

            /*反撤销*/
            DrawActionBean(
                "action_unrevoke",
                "action_unrevoke",
                "action_unrevoke",
                "反撤销",
                {
                    drawBoardView?.unRevoke()
                },
            ).apply {
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },


            /*底图*/
            DrawActionBean(
                "action_base_map",
                "action_base_map",
                "action_base_map",
                "底图",
                {
                    // Turning the base map on reapplies the configured alpha; turning it off
                    // (third handler) sets the alpha to 0 rather than removing the map.
                    drawBoardView?.setBaseMapAlpha(mDrawBoardConfig.baseMapAlpha.get())
                    // 已开启 代表可点击删除
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "底图")?.let {
                        it.isActive.set(true)
                    }
                },
                {
                    activity?.let {
                        // Needs a non-null drawingWorkEntity from the first call whenever an
                        // activity was passed, or the !! throws.
                        mConfigDialogProvider.showBaseMapConfigDialog(
                            it,
                            drawingWorkEntity!!.baseMap
                        )
                    }
                },
                {
                    drawBoardView?.setBaseMapAlpha(0)

                    // 已关闭 代表可点击添加
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "底图")?.let {
                        it.isActive.set(false)
                    }
                }
            ).apply {
                // The base map starts marked active, so its first toggle is the off handler.
                isActive.set(true)
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },

            /*辅助线*/
            DrawActionBean(
                "action_auxiliary_line",
                "action_auxiliary_line",
                "action_auxiliary_line",
                "辅助线",
                {
                    // Adds the shared plugin; the off handler removes that same instance and marks
                    // the bean inactive.
                    drawBoardView?.addDrawBoardPlugin(mAuxiliaryLineDrawBoardPlugin)

                    // 已开启 代表可点击删除
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "辅助线")?.let {
                        it.isActive.set(true)
                    }
                },
                {
                    activity?.let {
                        mConfigDialogProvider.showAuxiliaryLineConfigDialog(it)
                    }
                },
                {
                    drawBoardView?.removeDrawBoardPlugin(mAuxiliaryLineDrawBoardPlugin)

                    // 已关闭 代表可点击添加
                    DrawActionBean.findDrawActionBeanByName(mDrawActionBeanList!!, "辅助线")?.let {
                        it.isActive.set(false)
                    }
                }
            ).apply {
                // Starts inactive, matching that the plugin is not added when the list is built.
                isActive.set(false)
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },


            /*交换屏幕方向*/
            DrawActionBean(
                "action_switch_screen_orientation",
                "action_switch_screen_orientation",
                "action_switch_screen_orientation",
                "横竖屏",
                {
                    // Clears the cache so the next getActionList call rebuilds the actions with
                    // whatever view and activity are passed then.
                    clearDrawActionBeanList()
                    activity?.apply {

                        // Drops the "auto_save_work" entry before the orientation changes; commit
                        // writes synchronously, so the removal is stored before this handler
                        // returns.
                        this.getSp().edit()?.remove("auto_save_work")?.commit()
                    }
                    // Toggles orientation: landscape becomes portrait, and any other requested
                    // value, such as portrait or unspecified, becomes landscape.
                    if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                },
                {},
                {},
            ).apply {
                // The orientation switch keeps no on/off state, so it stays inactive, and its
                // second and third handlers do nothing.
                isActive.set(false)
                simpleModeIsShow.set(mSimpleModeAction.contains(name))
            },


            )

        // Non-null here because the list was assigned just above.
        return mDrawActionBeanList!!
    }

}
