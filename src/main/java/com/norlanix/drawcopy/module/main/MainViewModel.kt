/*
 * Holds state for views bound to it: a simple-mode flag, an auto-save tip text, the work being
 * created, and a fixed catalogue of template images grouped into named sets. The catalogue and the
 * work entity are built once in init and never reassigned, so every observer sees the same
 * instances for the life of this ViewModel.
 */
package com.norlanix.drawcopy.module.main

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.norlanix.base.module.base.HftmViewModel
import com.norlanix.drawcopy.data.bean.BaseMapBean
import com.norlanix.drawcopy.data.bean.BaseMapSet
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.lorvinix.base.ktx.toggle

class MainViewModel(app: Application) : HftmViewModel(app) {

    //是否是简单模式
    val oIsSimple = MutableLiveData(false)

    //自动保存的提示文本
    val oAutoSaveTips: MutableLiveData<String> = MutableLiveData("")

    //用来增加一个笔画的时候得到笔画增加之前的笔画个数
    var mDrawingWorkEntityInitStrokeCount = 0

    //当前正在创作的作品
    val mDrawingWorkEntity: DrawingWorkEntity
    //模板列表数据
    val mBaseMapList: List<BaseMapSet>

    init {
        mDrawingWorkEntity = DrawingWorkEntity()

        // Every key follows base_map_<group>_<index>, with the index counting from 1. The group
        // number is not the set's position in the list: the third set, for example, uses
        // base_map_8_1 through base_map_8_26. Across all ten sets this builds 332 entries.
        mBaseMapList = listOf(
            BaseMapSet("动物", mutableListOf<BaseMapBean>().also {
                for (i in 1..74) {
                    it.add(BaseMapBean("base_map_1_$i"))
                }
            }),

            BaseMapSet("水果", mutableListOf<BaseMapBean>().also {
                for (i in 1..25) {
                    it.add(BaseMapBean("base_map_2_$i"))
                }
            }),

            BaseMapSet("卡通", mutableListOf<BaseMapBean>().also {
                for (i in 1..26) {
                    it.add(BaseMapBean("base_map_8_$i"))
                }
            }),

            BaseMapSet("生活用品", mutableListOf<BaseMapBean>().also {
                for (i in 1..28) {
                    it.add(BaseMapBean("base_map_10_$i"))
                }
            }),

            BaseMapSet("植物", mutableListOf<BaseMapBean>().also {
                for (i in 1..20) {
                    it.add(BaseMapBean("base_map_3_$i"))
                }
            }),

            BaseMapSet("人物", mutableListOf<BaseMapBean>().also {
                for (i in 1..60) {
                    it.add(BaseMapBean("base_map_4_$i"))
                }
            }),

            BaseMapSet("交通工具", mutableListOf<BaseMapBean>().also {
                for (i in 1..18) {
                    it.add(BaseMapBean("base_map_5_$i"))
                }
            }),

            BaseMapSet("建筑", mutableListOf<BaseMapBean>().also {
                for (i in 1..15) {
                    it.add(BaseMapBean("base_map_6_$i"))
                }
            }),

            BaseMapSet("风景", mutableListOf<BaseMapBean>().also {
                for (i in 1..13) {
                    it.add(BaseMapBean("base_map_7_$i"))
                }
            }),

            BaseMapSet("生活场景", mutableListOf<BaseMapBean>().also {
                for (i in 1..53) {
                    it.add(BaseMapBean("base_map_9_$i"))
                }
            }),
        )

    }

    /**
     * 切换是否是简单模式状态
     */
    fun onClickToggleSimple(view: View) {
        // Takes a View so a layout can bind it as a click handler. The view itself is ignored, and
        // only oIsSimple is passed to the toggle extension.
        oIsSimple.toggle()
    }

}
