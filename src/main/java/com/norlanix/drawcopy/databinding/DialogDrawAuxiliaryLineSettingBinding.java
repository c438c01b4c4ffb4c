/*
 * Binds the auxiliary-line settings dialog layout to a DrawBoardConfig view model and a confirm
 * click listener, and exposes the layout's brightness bar and colour field as fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_draw_auxiliary_line_setting. The shorter overloads fill in DataBindingUtil's
 * default component. The abstract setters are left to a concrete subclass, while the getters only
 * read the stored fields.
 */
package com.norlanix.drawcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.R;
import com.norlanix.drawcopy.data.bean.DrawBoardConfig;
import com.norlanix.drawcopy.widget.colorpicker.BrightnessGradientView;
import com.norlanix.drawcopy.widget.colorpicker.ColorGradientView;

/**
 * Base binding for dialog_draw_auxiliary_line_setting. The two gradient views are fixed once, in
 * the constructor.
 */
public abstract class DialogDrawAuxiliaryLineSettingBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so the same view instance stays reachable for the
     * binding's whole life.
     */
    @NonNull
    public final BrightnessGradientView brightnessGradientView;
    @NonNull
    public final ColorGradientView colorGradientView;
    /**
     * Public so subclasses can read it while binding. Change it through setOnClickConfirm so that
     * the change is picked up.
     */
    @Bindable
    public View.OnClickListener mOnClickConfirm;
    /**
     * The config the layout binds against; null is accepted by setViewModel and returned by
     * getViewModel until one is set.
     */
    @Bindable
    public DrawBoardConfig mViewModel;

    /**
     * The component, root and local field count go straight to ViewDataBinding; this class only
     * keeps the two views.
     */
    public DialogDrawAuxiliaryLineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BrightnessGradientView brightnessGradientView, ColorGradientView colorGradientView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessGradientView = brightnessGradientView;
        this.colorGradientView = colorGradientView;
    }

    /**
     * Implemented by the concrete binding; passing null clears the listener.
     */
    public abstract void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm);

    public abstract void setViewModel(@Nullable DrawBoardConfig viewModel);

    /**
     * Returns the stored field as is, so it is null before setViewModel is called.
     */
    @Nullable
    public DrawBoardConfig getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getOnClickConfirm() {
        return mOnClickConfirm;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned root view is left
     * unattached.
     */
    @NonNull
    public static DialogDrawAuxiliaryLineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDrawAuxiliaryLineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates dialog_draw_auxiliary_line_setting, whatever component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_draw_auxiliary_line_setting, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root view gets no parent layout params and must be added to a
     * container by the caller.
     */
    @NonNull
    public static DialogDrawAuxiliaryLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDrawAuxiliaryLineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root with attachToRoot false, the same inflation as the parentless public overload.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_draw_auxiliary_line_setting, null, false, component);
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static DialogDrawAuxiliaryLineSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDrawAuxiliaryLineSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_draw_auxiliary_line_setting, because the cast assumes the
        // binding found is this type.
        return (DialogDrawAuxiliaryLineSettingBinding)bind(component, view, R.layout.dialog_draw_auxiliary_line_setting);
    }
}
