/*
 * Abstract binding for the fragment_drawing_save layout: it exposes the two TextViews found by id
 * as public fields and holds the page and view-model variables, whose setters a subclass
 * implements. The static inflate overloads inflate the layout and return its binding, bind wraps a
 * view already inflated from it, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.norlanix.drawcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.R;
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment;
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveViewModel;

public abstract class FragmentDrawingSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView difficultyScoreLevel;

  @NonNull
  public final TextView scoreLevel;

  /**
   * Filled by the subclass's setPage; getPage only returns it.
   */
  @Bindable
  public DrawingSaveFragment mPage;

  @Bindable
  public DrawingSaveViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  public FragmentDrawingSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView difficultyScoreLevel, TextView scoreLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.difficultyScoreLevel = difficultyScoreLevel;
    this.scoreLevel = scoreLevel;
  }

  public abstract void setPage(@Nullable DrawingSaveFragment page);

  @Nullable
  public DrawingSaveFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DrawingSaveViewModel viewModel);

  @Nullable
  public DrawingSaveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDrawingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id under root and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentDrawingSaveBinding>inflateInternal(inflater, R.layout.fragment_drawing_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawingSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentDrawingSaveBinding>inflateInternal(inflater, R.layout.fragment_drawing_save, null, false, component);
  }

  public static FragmentDrawingSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawingSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_drawing_save.
    return (FragmentDrawingSaveBinding)bind(component, view, R.layout.fragment_drawing_save);
  }
}
