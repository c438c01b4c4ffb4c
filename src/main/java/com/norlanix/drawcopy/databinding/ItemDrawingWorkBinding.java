/*
 * Declares the binding for the item_drawing_work layout, with a single bindable DrawingWorkEntity
 * whose setter the concrete binding supplies and no public view fields. The static inflate
 * overloads go through inflateInternal with R.layout.item_drawing_work, and the bind overloads
 * wrap an existing view. The overloads that lack a component argument use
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
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity;

public abstract class ItemDrawingWorkBinding extends ViewDataBinding {
  @Bindable
  public DrawingWorkEntity mViewModel;

  /**
   * _localFieldCount sizes the observable slots; the concrete binding passes 1, used for the
   * entity's stroke count.
   */
  public ItemDrawingWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DrawingWorkEntity viewModel);

  @Nullable
  public DrawingWorkEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDrawingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawingWorkBinding>inflateInternal(inflater, R.layout.item_drawing_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawingWorkBinding>inflateInternal(inflater, R.layout.item_drawing_work, null, false, component);
  }

  public static ItemDrawingWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawingWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the item_drawing_work layout.
    return (ItemDrawingWorkBinding)bind(component, view, R.layout.item_drawing_work);
  }
}
