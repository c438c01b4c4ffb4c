/*
 * Declares the binding for the dialog_store_comment layout, which carries three click listeners:
 * close, feedback and go-to-store. inflate and bind resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_store_comment. The abstract setters are implemented by
 * DialogStoreCommentBindingImpl, which records each change and schedules a rebind. The getters
 * return the public fields as stored.
 */
package com.norlanix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.base.R;

public abstract class DialogStoreCommentBinding extends ViewDataBinding {
  /**
   * Assigning these public fields directly bypasses the setters. No rebind is requested, so the
   * views keep their previous listeners.
   */
  @Bindable
  public View.OnClickListener mOnClickClose;

  @Bindable
  public View.OnClickListener mOnClickFeedback;

  @Bindable
  public View.OnClickListener mOnClickGotoStore;

  /**
   * DialogStoreCommentBindingImpl passes zero for _localFieldCount because it observes no fields.
   */
  public DialogStoreCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickFeedback(@Nullable View.OnClickListener onClickFeedback);

  @Nullable
  public View.OnClickListener getOnClickFeedback() {
    return mOnClickFeedback;
  }

  public abstract void setOnClickGotoStore(@Nullable View.OnClickListener onClickGotoStore);

  @Nullable
  public View.OnClickListener getOnClickGotoStore() {
    return mOnClickGotoStore;
  }

  /**
   * Passes the default binding component. With attachToRoot false, root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static DialogStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStoreCommentBinding>inflateInternal(inflater, R.layout.dialog_store_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view is detached and has no parent layout params.
   */
  @NonNull
  public static DialogStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStoreCommentBinding>inflateInternal(inflater, R.layout.dialog_store_comment, null, false, component);
  }

  public static DialogStoreCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStoreCommentBinding)bind(component, view, R.layout.dialog_store_comment);
  }
}
