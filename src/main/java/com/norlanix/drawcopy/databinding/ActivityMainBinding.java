/*
 * Declares the typed holder for the activity_main layout. It keeps final references to the action
 * list and the draw board, plus the two bindable variables, and leaves the variable setters
 * abstract for the concrete subclass. The static inflate and bind methods are the entry points.
 * Each overload without a component passes DataBindingUtil's default component on to the overload
 * that takes one, and that overload goes through ViewDataBinding to build the concrete binding for
 * R.layout.activity_main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.drawcopy.R;
import com.norlanix.drawcopy.module.main.MainActivity;
import com.norlanix.drawcopy.module.main.MainViewModel;
import com.norlanix.drawcopy.widget.draw.DrawBoardView;

/**
 * Base binding for activity_main. The draw board and the action list are reached by id; the page
 * and view-model variables feed the top bar, and the subclass does the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final DrawBoardView drawBoardView;

  /**
   * Holds the last page given to setPage. getPage only reads this field, so it stays null until a
   * page is set.
   */
  @Bindable
  public MainActivity mPage;

  /**
   * Holds the last view model given to setViewModel. Like mPage, it is null until set.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * The subclass passes its observed-field count as _localFieldCount, together with the two views
   * it has already taken from the inflated hierarchy.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionRecyclerView, DrawBoardView drawBoardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRecyclerView = actionRecyclerView;
    this.drawBoardView = drawBoardView;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main under root, attaching it only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new hierarchy comes back detached, and the caller
    // places the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_main hierarchy, since the binding is
    // looked up by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
