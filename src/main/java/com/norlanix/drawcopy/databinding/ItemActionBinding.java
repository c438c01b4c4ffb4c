/*
 * Declares the binding type for the item_action layout. It holds a DrawActionBean as its bindable
 * variable and offers inflate and bind factories that build or attach an instance, leaving the
 * update logic to a concrete subclass.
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

public abstract class ItemActionBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field, and the concrete subclass writes it in setViewModel before
   * scheduling a rebind.
   */
  @Bindable
  public DrawActionBean mViewModel;

  public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this, also marking the view model dirty and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DrawActionBean ViewModel);

  @Nullable
  public DrawActionBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This forwards with the app-wide default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, parent, attachToParent, component);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, null, false, component);
  }

  public static ItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_action tree, and the layout id selects the matching
    // binding class.
    return (ItemActionBinding)bind(component, view, R.layout.item_action);
  }
}
