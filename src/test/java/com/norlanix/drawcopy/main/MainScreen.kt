/*
 * Shared helpers that let main-screen tests reach views as a user would. They find the shown
 * dialog by its class-name tag and read the action bar's names from its adapter. They also lay a
 * RecyclerView out at a fixed size so its rows exist, open the picker and pick a page by template
 * prefix, and count a bitmap's non-white pixels.
 */
package com.norlanix.drawcopy.main

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.base.arch.list.adapter.CommonAdapter
import com.lorvinix.base.byText
import com.lorvinix.base.click
import com.lorvinix.base.dialog.CommonBindDialog
import com.lorvinix.base.idle
import com.norlanix.drawcopy.data.bean.BaseMapBean
import com.norlanix.drawcopy.data.bean.DrawActionBean
import com.norlanix.drawcopy.databinding.DialogBaseMapListBinding
import com.norlanix.drawcopy.module.main.MainActivity

/** Reads the main screen the way a user sees it (views found by their text). */
fun FragmentActivity.shownDialog(): CommonBindDialog<*>? {
    // Runs pending main-looper work first, so a dialog shown by a just-posted action is already
    // attached; returns null when none is shown.
    idle()
    // Only dialogs shown with the dialog class's name as tag are found.
    return supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>?
}

@Suppress("UNCHECKED_CAST")
fun MainActivity.actionNames(): List<String> =
    (mViewBinding.actionRecyclerView.adapter as CommonAdapter<DrawActionBean>).currentList.map { it.name }

fun RecyclerView.layOut(): RecyclerView = apply {
    // Measures 1080 wide and at most 1920 tall, then lays out at the measured height, so
    // getChildAt finds the rows that fit.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

fun MainActivity.openPicker(): DialogBaseMapListBinding {
    byText("选择底图").click()
    // The dialog's root view carries the data binding that gives the tab layout and pager.
    return DataBindingUtil.getBinding(shownDialog()!!.requireView())!!
}

/** The grid page of the picker whose templates carry that category's file prefix. */
@Suppress("UNCHECKED_CAST")
fun DialogBaseMapListBinding.grid(prefix: Int): RecyclerView {
    idle()
    // single fails unless exactly one pager child has a first item named base_map_<prefix>_1; e.g.
    // prefix 8 matches the page starting with base_map_8_1.
    return (0 until viewPager.childCount).map { viewPager.getChildAt(it) as RecyclerView }.single {
        (it.adapter as CommonAdapter<BaseMapBean>).currentList.first().drawable == "base_map_${prefix}_1"
    }.layOut()
}

/**
 * Copies all width×height pixels and counts those not exactly opaque white; 0 means a blank board.
 */
fun Bitmap.nonWhite(): Int = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    .count { it != Color.WHITE }
