package com.norlanix.drawcopy.data.bean

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.norlanix.drawcopy.widget.draw.AuxiliaryLineDrawBoardPlugin

/**
 *  @Description: 绘图参数
 */
data class DrawBoardConfig(
    //画笔粗细
    val drawPaintSize: ObservableInt = ObservableInt(1),

    //画笔透明度
    val drawPaintAlpha: ObservableInt = ObservableInt(0xff),

    //画笔颜色
    val drawPaintColor: ObservableInt = ObservableInt(Color.BLACK),

    //橡皮擦粗细
    val drawEraserSize: ObservableInt = ObservableInt(1),

    //橡皮擦是否为圆形
    val drawEraserRound: ObservableBoolean = ObservableBoolean(true),

    //底图透明度
    val baseMapAlpha: ObservableInt = ObservableInt(0x78),

    //辅助线密度
    val auxiliaryLineDensity: ObservableInt = ObservableInt(5),

    //辅助线粗细
    val auxiliaryLineSize: ObservableInt = ObservableInt(1),

    //辅助线透明度
    val auxiliaryLineAlpha: ObservableInt = ObservableInt(50),

    //辅助线颜色
    val auxiliaryLineColor: ObservableInt = ObservableInt(Color.GRAY),

    //辅助线显示方向模式
    val auxiliaryLineMode: ObservableInt = ObservableInt(AuxiliaryLineDrawBoardPlugin.MODE_HORIZONTAL or AuxiliaryLineDrawBoardPlugin.MODE_VERTICAL),
)
