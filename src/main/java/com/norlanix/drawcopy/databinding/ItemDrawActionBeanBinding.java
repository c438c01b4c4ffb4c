/*
 * Declares the binding for the item_draw_action_bean layout: a public icon view, a bindable
 * DrawActionBean and a bindable click listener. Each bindable value has an abstract setter that
 * the concrete binding implements. The static inflate and bind overloads target
 * R.layout.item_draw_action_bean, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.norlanix.drawcopy.data.bean.DrawActionBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ItemDrawActionBeanBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout icon;

  @Bindable
  public DrawActionBean mViewModel;

  @Bindable
  public View.OnClickListener mOnItemClickListener;

  public ItemDrawActionBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable DrawActionBean viewModel);

  @Nullable
  public DrawActionBean getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the value lands in mOnItemClickListener, which
   * getOnItemClickListener returns.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemDrawActionBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawActionBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawActionBeanBinding>inflateInternal(inflater, R.layout.item_draw_action_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawActionBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawActionBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemDrawActionBeanBinding>inflateInternal(inflater, R.layout.item_draw_action_bean, null, false, component);
  }

  public static ItemDrawActionBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawActionBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the item_draw_action_bean layout.
    return (ItemDrawActionBeanBinding)bind(component, view, R.layout.item_draw_action_bean);
  }
}
