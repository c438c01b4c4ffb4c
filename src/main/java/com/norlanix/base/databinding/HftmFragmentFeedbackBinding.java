/*
 * Abstract data-binding type for the feedback layout. It keeps the views that have ids as final
 * fields, stores the bound view model, and offers static inflate and bind factories. The overloads
 * without a component pass the default binding component to the deprecated overloads, which
 * inflate R.layout.hftm_fragment_feedback through ViewDataBinding. bind wraps a view of that
 * layout that is already inflated.
 */
package com.norlanix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.base.R;
import com.norlanix.base.module.feedback.HftmFeedbackViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the views of hftm_fragment_feedback that carry ids, plus the view model the layout binds
 * to; the subclass does the actual binding.
 */
public abstract class HftmFragmentFeedbackBinding extends ViewDataBinding {
  /**
   * Feedback text input, kept two-way in step with the view model's content by the subclass.
   */
  @NonNull
  public final EditText editFeedbackCont;

  /**
   * Phone input, kept two-way in step with the view model's phone value.
   */
  @NonNull
  public final EditText editPhone;

  /**
   * Submit button whose clicks the subclass forwards to the view model.
   */
  @NonNull
  public final QMUIRoundButton tvHandleSubmit;

  /**
   * Label found by id only; no binding expression updates it.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTit;

  /**
   * Change this only through setViewModel, which also marks the binding dirty.
   */
  @Bindable
  public HftmFeedbackViewModel mViewModel;

  /**
   * Called by the subclass with views it has already taken from the layout. _localFieldCount is
   * the number of observable fields that binding watches.
   */
  public HftmFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFeedbackCont, EditText editPhone, QMUIRoundButton tvHandleSubmit,
      TextView tvPhone, TextView tvTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFeedbackCont = editFeedbackCont;
    this.editPhone = editPhone;
    this.tvHandleSubmit = tvHandleSubmit;
    this.tvPhone = tvPhone;
    this.tvTit = tvTit;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HftmFeedbackViewModel viewModel);

  @Nullable
  public HftmFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HftmFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HftmFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root.
    return ViewDataBinding.<HftmFragmentFeedbackBinding>inflateInternal(inflater, R.layout.hftm_fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static HftmFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HftmFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HftmFragmentFeedbackBinding>inflateInternal(inflater, R.layout.hftm_fragment_feedback, null, false, component);
  }

  public static HftmFragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HftmFragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the result to be this binding type.
    return (HftmFragmentFeedbackBinding)bind(component, view, R.layout.hftm_fragment_feedback);
  }
}
