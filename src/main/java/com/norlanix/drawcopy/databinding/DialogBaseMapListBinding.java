/*
 * Holds typed references to the base-map dialog's tab segment and pager, and offers the static
 * inflate and bind entry points for R.layout.dialog_base_map_list. The overloads without a
 * component pass DataBindingUtil's default component on to the ones that take one, and those go
 * through ViewDataBinding to build the concrete binding.
 */
package com.norlanix.drawcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvinix.base.widget.itab.IQMUITabSegment;
import com.norlanix.drawcopy.R;

/**
 * Exposes the category tabs and the pager of the base-map dialog. The layout declares no
 * variables; the dialog's action fills both views.
 */
public abstract class DialogBaseMapListBinding extends ViewDataBinding {
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass passes 0 observed fields, together with the two views it took from the
   * hierarchy.
   */
  public DialogBaseMapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IQMUITabSegment tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBaseMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_base_map_list under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogBaseMapListBinding>inflateInternal(inflater, R.layout.dialog_base_map_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<DialogBaseMapListBinding>inflateInternal(inflater, R.layout.dialog_base_map_list, null, false, component);
  }

  public static DialogBaseMapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseMapListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated dialog_base_map_list hierarchy.
    return (DialogBaseMapListBinding)bind(component, view, R.layout.dialog_base_map_list);
  }
}
