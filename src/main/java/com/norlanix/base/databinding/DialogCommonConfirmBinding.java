/*
 * Declares the binding for the dialog_common_confirm layout, a confirm dialog with a title,
 * content text, cancel and confirm button labels, and three click listeners. Callers get an
 * instance from inflate or bind, which resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_common_confirm, and then assign values through the
 * setters. The setters are abstract and the getters read the public fields directly. A value
 * therefore reaches the views only when a subclass setter records it and schedules a rebind.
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

/**
 * 通用Dialog
 */
public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  /**
   * These fields are public, but writing one directly skips its setter. No rebind is requested, so
   * the view keeps its old text or listener until something else triggers a binding pass.
   */
  @Bindable
  public String mCancelBtn;

  @Bindable
  public String mConfirmBtn;

  @Bindable
  public String mContent;

  @Bindable
  public View.OnClickListener mOnClickCancel;

  @Bindable
  public View.OnClickListener mOnClickClose;

  @Bindable
  public View.OnClickListener mOnClickConfirm;

  @Bindable
  public String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * DialogCommonConfirmBindingImpl passes zero.
   */
  public DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCancelBtn(@Nullable String cancelBtn);

  @Nullable
  public String getCancelBtn() {
    return mCancelBtn;
  }

  public abstract void setConfirmBtn(@Nullable String confirmBtn);

  @Nullable
  public String getConfirmBtn() {
    return mConfirmBtn;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setOnClickCancel(@Nullable View.OnClickListener onClickCancel);

  @Nullable
  public View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  @Nullable
  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the inflated view is not added to it.
   */
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }

  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }
}
