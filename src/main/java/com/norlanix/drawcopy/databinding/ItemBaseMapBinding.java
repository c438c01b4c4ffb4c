/*
 * Declares the binding contract for the item_base_map layout: one bindable BaseMapBean held in
 * mViewModel, whose setter a concrete subclass must supply, plus static factories. The inflate
 * overloads all end in inflateInternal with R.layout.item_base_map, while the bind overloads wrap
 * a view that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate.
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
import com.norlanix.drawcopy.data.bean.BaseMapBean;

public abstract class ItemBaseMapBinding extends ViewDataBinding {
  @Bindable
  public BaseMapBean mViewModel;

  public ItemBaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can store the bean and also schedule a rebind; getViewModel
   * only reads the stored field.
   */
  public abstract void setViewModel(@Nullable BaseMapBean viewModel);

  @Nullable
  public BaseMapBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseMapBinding>inflateInternal(inflater, R.layout.item_base_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaseMapBinding>inflateInternal(inflater, R.layout.item_base_map, null, false, component);
  }

  public static ItemBaseMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the item_base_map
    // layout.
    return (ItemBaseMapBinding)bind(component, view, R.layout.item_base_map);
  }
}
