/*
 * Declares the binding contract for the dialog_draw_base_map_setting layout through three bindable
 * variables: a DrawBoardConfig, a confirm click listener and a base map name. Each variable has an
 * abstract setter that a subclass implements and a getter that returns the stored field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout and uses the default
 * binding component when none is given, while bind attaches to a view that is already inflated.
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

public abstract class DialogDrawBaseMapSettingBinding extends ViewDataBinding {
  /**
   * Public so subclasses can read it during binding; assign it through setViewModel, because
   * writing the field directly does not request a rebind.
   */
  @Bindable
  public DrawBoardConfig mViewModel;

  @Bindable
  public View.OnClickListener mOnClickConfirm;

  @Bindable
  public String mBaseMap;

  public DialogDrawBaseMapSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind.
   */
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

  public abstract void setBaseMap(@Nullable String baseMap);

  @Nullable
  public String getBaseMap() {
    return mBaseMap;
  }

  @NonNull
  public static DialogDrawBaseMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrawBaseMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root returns a detached
    // view.
    return ViewDataBinding.<DialogDrawBaseMapSettingBinding>inflateInternal(inflater, R.layout.dialog_draw_base_map_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrawBaseMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrawBaseMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<DialogDrawBaseMapSettingBinding>inflateInternal(inflater, R.layout.dialog_draw_base_map_setting, null, false, component);
  }

  public static DialogDrawBaseMapSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrawBaseMapSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the base map setting layout for the cast to hold.
    return (DialogDrawBaseMapSettingBinding)bind(component, view, R.layout.dialog_draw_base_map_setting);
  }
}
