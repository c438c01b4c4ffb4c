/*
 * Declares the binding contract for the dialog_draw_eraser_setting layout, with a bindable
 * DrawBoardConfig and a bindable confirm listener whose setters a subclass implements. Two
 * QMUIRoundButton fields, shapeRect and shapeRound, are passed in through the constructor and
 * exposed for direct use. The static inflate and bind helpers use the default binding component
 * when none is given and resolve the binding through ViewDataBinding against that layout.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogDrawEraserSettingBinding extends ViewDataBinding {
  /**
   * Public so subclasses can read it while binding; change it through setViewModel so the change
   * is picked up.
   */
  @Bindable
  public DrawBoardConfig mViewModel;

  @Bindable
  public View.OnClickListener mOnClickConfirm;

  /**
   * Final and assigned once in the constructor, so a binding keeps the same two buttons for its
   * lifetime.
   */
  @NonNull
  public final QMUIRoundButton shapeRect;

  @NonNull
  public final QMUIRoundButton shapeRound;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for this binding.
   */
  public DialogDrawEraserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton shapeRect, QMUIRoundButton shapeRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeRect = shapeRect;
    this.shapeRound = shapeRound;
  }

  public abstract void setViewModel(@Nullable DrawBoardConfig viewModel);

  @Nullable
  public DrawBoardConfig getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  @Nullable
  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static DialogDrawEraserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrawEraserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it is returned
    // detached.
    return ViewDataBinding.<DialogDrawEraserSettingBinding>inflateInternal(inflater, R.layout.dialog_draw_eraser_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrawEraserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrawEraserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<DialogDrawEraserSettingBinding>inflateInternal(inflater, R.layout.dialog_draw_eraser_setting, null, false, component);
  }

  public static DialogDrawEraserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrawEraserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the eraser setting layout for the cast to succeed.
    return (DialogDrawEraserSettingBinding)bind(component, view, R.layout.dialog_draw_eraser_setting);
  }
}
