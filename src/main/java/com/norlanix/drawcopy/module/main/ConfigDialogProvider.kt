/*
 * Shows settings dialogs whose controls edit one shared DrawBoardConfig in place. Each dialog is
 * built with bindDialog, gets a narrower width when the activity is locked to landscape, and
 * cannot be closed by tapping outside it. The config is bound to the layout as the view model.
 * Confirming dismisses the dialog and then saves the config through
 * MainDataProvider.saveDrawBoardConfig().
 */
package com.norlanix.drawcopy.module.main

import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norlanix.drawcopy.R
import com.norlanix.drawcopy.data.bean.DrawBoardConfig
import com.norlanix.drawcopy.databinding.DialogDrawAuxiliaryLineSettingBinding
import com.norlanix.drawcopy.databinding.DialogDrawBaseMapSettingBinding
import com.norlanix.drawcopy.databinding.DialogDrawEraserSettingBinding
import com.norlanix.drawcopy.databinding.DialogDrawPaintSettingBinding
import com.lorvinix.base.dialog.bindDialog

/**
 * No copy of drawBoardConfig is kept. Edits made in any dialog stay in the config, and no code
 * here rolls them back if the dialog closes without confirm.
 */
class ConfigDialogProvider(val drawBoardConfig: DrawBoardConfig) {
    fun showPaintConfigDialog(activity: FragmentActivity) {
        bindDialog<DialogDrawPaintSettingBinding> {
            // Only the exact SCREEN_ORIENTATION_LANDSCAPE value matches. Sensor landscape, or a
            // device turned sideways while unspecified, keeps the default width.
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Applies the 0.4 width scale only in this locked-landscape case.
                setWidthScale(0.4f)
            }
            setLayout(R.layout.dialog_draw_paint_setting)
            // Tapping outside does not dismiss, so an accidental tap cannot close the dialog
            // mid-edit.
            setCanceledOnTouchOutside(false)

            setAction { binding, dialog ->
                binding.colorGradientView.apply {
                    // Pairs the gradient view with the brightness view before the listener and the
                    // initial colour are applied.
                    setBrightnessGradientView(binding.brightnessGradientView)
                    // Every colour pick is written straight into the config, before confirm is
                    // pressed.
                    setOnColorChangedListener { _, color ->
                        drawBoardConfig.drawPaintColor.set(color)
                    }
                    // Seeds the picker from the stored colour after the listener is attached. If
                    // setColor fires the listener, it writes the same value back.
                    setColor(drawBoardConfig.drawPaintColor.get())
                }
                binding.brightnessGradientView.apply {
                    // Both views write the same field, so the view the user touched last decides
                    // the colour.
                    setOnColorChangedListener { _, color ->
                        drawBoardConfig.drawPaintColor.set(color)
                    }
                }

                // Lets the layout read and write config fields through data binding.
                binding.viewModel = drawBoardConfig
                binding.onClickConfirm = View.OnClickListener {
                    // dialog is nullable. If it is null, dismiss is skipped but the save below
                    // still runs.
                    dialog?.dismiss()
                    MainDataProvider.saveDrawBoardConfig()
                }
            }
        }.show(activity)
    }


    fun showEraserConfigDialog(activity: FragmentActivity) {
        bindDialog<DialogDrawEraserSettingBinding> {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setWidthScale(0.4f)
            }
            setLayout(R.layout.dialog_draw_eraser_setting)
            setCanceledOnTouchOutside(false)

            setAction { binding, dialog ->
                binding.viewModel = drawBoardConfig
                binding.onClickConfirm = View.OnClickListener {
                    dialog?.dismiss()
                    MainDataProvider.saveDrawBoardConfig()
                }
                // Sets drawEraserRound to false, which is the rectangular eraser choice.
                binding.shapeRect.setOnClickListener {
                    drawBoardConfig.drawEraserRound.set(false)
                }
                // Sets drawEraserRound to true. The two buttons only toggle this one flag.
                binding.shapeRound.setOnClickListener {
                    drawBoardConfig.drawEraserRound.set(true)
                }
            }
        }.show(activity)
    }


    fun showBaseMapConfigDialog(activity: FragmentActivity, baseMap: String?) {
        bindDialog<DialogDrawBaseMapSettingBinding> {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setWidthScale(0.4f)
            }
            setLayout(R.layout.dialog_draw_base_map_setting)
            setCanceledOnTouchOutside(false)

            setAction { binding, dialog ->
                binding.viewModel = drawBoardConfig
                binding.onClickConfirm = View.OnClickListener {
                    dialog?.dismiss()
                    MainDataProvider.saveDrawBoardConfig()
                }

                // baseMap is handed to the layout unchanged, even when it is null.
                binding.baseMap = baseMap
            }
        }.show(activity)
    }


    fun showAuxiliaryLineConfigDialog(activity: FragmentActivity) {
        bindDialog<DialogDrawAuxiliaryLineSettingBinding> {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setWidthScale(0.4f)
            }
            setLayout(R.layout.dialog_draw_auxiliary_line_setting)
            setCanceledOnTouchOutside(false)

            setAction { binding, dialog ->
                binding.colorGradientView.apply {
                    // Same wiring as the paint dialog, but every colour change targets
                    // auxiliaryLineColor instead of drawPaintColor.
                    setBrightnessGradientView(binding.brightnessGradientView)
                    setOnColorChangedListener { _, color ->
                        drawBoardConfig.auxiliaryLineColor.set(color)
                    }
                    setColor(drawBoardConfig.auxiliaryLineColor.get())
                }
                binding.brightnessGradientView.apply {
                    setOnColorChangedListener { _, color ->
                        drawBoardConfig.auxiliaryLineColor.set(color)
                    }
                }

                binding.viewModel = drawBoardConfig
                // Saving happens only here, so auxiliary line colour changes reach storage only
                // when confirm is tapped.
                binding.onClickConfirm = View.OnClickListener {
                    dialog?.dismiss()
                    MainDataProvider.saveDrawBoardConfig()
                }
            }
        }.show(activity)
    }


}
