/*
 * Declares the binding type of the load-more footer layout and its single variable, an
 * ObservableField holding the LoadMoreState. The field is public and @Bindable, and
 * getLoadMoreState returns it as last set. The abstract setter is where the subclass registers the
 * observable and schedules a rebind. The static inflate and bind overloads all target
 * R.layout.base_load_more_layout, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.lorvinix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorvinix.base.R;
import com.lorvinix.base.arch.list.loadmore.LoadMoreState;

/**
 * Binding of base_load_more_layout, the load-more footer of BaseAdapter. loadMoreState is the
 * adapter's observable state; the subclass shows the spinner and the text that fit it.
 */
public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {
  /**
   * Null until setLoadMoreState runs; a pass executed before that shows the spinner hidden and the
   * fallback text.
   */
  @Bindable
  public ObservableField<LoadMoreState> mLoadMoreState;

  public BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also listens to the field here, so a later set() on it updates the footer.
   */
  public abstract void setLoadMoreState(@Nullable ObservableField<LoadMoreState> LoadMoreState);

  @Nullable
  public ObservableField<LoadMoreState> getLoadMoreState() {
    return mLoadMoreState;
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, null, false, component);
  }

  public static BaseLoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper case that checks the root tag before
    // BaseLoadMoreLayoutBindingImpl is built.
    return (BaseLoadMoreLayoutBinding)bind(component, view, R.layout.base_load_more_layout);
  }
}
