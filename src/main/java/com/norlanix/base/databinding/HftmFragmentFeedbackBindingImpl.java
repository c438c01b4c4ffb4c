/*
 * Concrete binding for the feedback layout, driven by a dirty-flag bitmask. Setting the view
 * model, or a change in either observed LiveData, sets a bit under the object lock and asks for a
 * rebind. executeBindings then takes and clears the mask, re-reads the view model, re-registers
 * the LiveData it finds, and updates only the views whose bits are set. Typing flows the other
 * way: an inverse listener writes each field's text back into its LiveData. Those listeners are
 * attached only on the full pass.
 */
package com.norlanix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.base.BR;
import com.norlanix.base.R;

/**
 * Binds content (1) and phone (2) two-way to viewModel.oContent / oPhone and the submit button (3)
 * to viewModel::onClickSubmit; the labels tv_tit and tv_phone are found by id (slots 4 and 5).
 */
public class HftmFragmentFeedbackBindingImpl extends HftmFragmentFeedbackBinding  {

  /**
   * The layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // mapBindings looks up these ids to fill bindings[4] and bindings[5], which the constructor
    // passes on as tvTit and tvPhone.
    sViewsWithIds.put(R.id.tv_tit, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelOnClickSubmitAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener editFeedbackContandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when editFeedbackCont's text changes, through the text watcher attached in
    // executeBindings.
    @Override
    public void onChange() {
      // Inverse of viewModel.oContent.getValue()
      //         is viewModel.oContent.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFeedbackCont);
      // A null view model or LiveData drops the typed text.
      com.norlanix.base.module.feedback.HftmFeedbackViewModel viewModel = mViewModel;
      // mViewModel is read again on every change, so after setViewModel edits go to the new model.
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOContent = null;

      if ((viewModel) != (null)) {
        viewModelOContent = viewModel.getOContent();
        if ((viewModelOContent) != (null)) {
          // LiveData.setValue must run on the main thread, and text watchers fire there.
          viewModelOContent.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.oPhone.getValue()
      //         is viewModel.oPhone.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
      // Same pattern as the content listener, but for the phone field and oPhone.
      com.norlanix.base.module.feedback.HftmFeedbackViewModel viewModel = mViewModel;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOPhone = null;

      if ((viewModel) != (null)) {
        viewModelOPhone = viewModel.getOPhone();
        if ((viewModelOPhone) != (null)) {
          viewModelOPhone.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public HftmFragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root LinearLayout is 0, the three bound views are 1 to 3, and the two labels
    // are 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The arguments follow the base constructor's order, not slot order, so tvPhone comes from slot
   * 5 and tvTit from slot 4.
   */
  private HftmFragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 is oContent, slot 1 is oPhone.
    super(bindingComponent, root, 2
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.editFeedbackCont.setTag(null);
    this.editPhone.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHandleSubmit.setTag(null);
    // Stores this binding on the root, so a later lookup of the binding for that view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings, so it rebinds everything.
        mDirtyFlags = 0x8L;
    }
    // Schedules executeBindings rather than running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any pending bit, including one set by a LiveData change, means the views do not yet show
        // the current values.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the layout's viewModel variable is known; any other id returns false to report that
    // nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.base.module.feedback.HftmFeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norlanix.base.module.feedback.HftmFeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 appears in the masks 0xd, 0xe and 0xc, so a new view model rereads both texts and
        // the click listener.
        mDirtyFlags |= 0x4L;
    }
    // mViewModel is @Bindable, so observers of this binding's viewModel property are told it
    // changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from an observed field to the handler for its slot; an unknown slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOContent, int fieldId) {
    // A LiveData change arrives as BR._all. Returning true tells the base class to schedule a
    // rebind for the bit just set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOPhone, int fieldId) {
    // Phone counterpart of the content handler, setting bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is swapped to zero under the lock. Changes that arrive while the views update set
    // new bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.base.module.feedback.HftmFeedbackViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOContent = null;
    java.lang.String viewModelOContentGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOPhone = null;
    java.lang.String viewModelOPhoneGetValue = null;
    OnClickListenerImpl ViewModelOnClickSubmitAndroidViewViewOnClickListener = null;

    // 0xf covers all four bits, so any dirty bit means some value must be read first.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is oContent 0x1, viewModel 0x4 and the full pass 0x8. If only oPhone changed (0x2),
        // 0x2 & 0xd is 0, so the content stays untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oContent
                    viewModelOContent = viewModel.getOContent();
                }
                // Registering the LiveData found, or null when there is no view model, moves slot
                // 0's observer from the old LiveData to the current one.
                updateLiveDataRegistration(0, viewModelOContent);


                if (viewModelOContent != null) {
                    // read viewModel.oContent.getValue()
                    viewModelOContentGetValue = viewModelOContent.getValue();
                }
        }
        // 0xe is oPhone 0x2, viewModel 0x4 and the full pass 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oPhone
                    viewModelOPhone = viewModel.getOPhone();
                }
                // Slot 1 follows the current oPhone the same way slot 0 follows oContent.
                updateLiveDataRegistration(1, viewModelOPhone);


                if (viewModelOPhone != null) {
                    // read viewModel.oPhone.getValue()
                    viewModelOPhoneGetValue = viewModelOPhone.getValue();
                }
        }
        // 0xc is viewModel 0x4 and the full pass 0x8: the click listener depends only on the view
        // model, not on the LiveData values.
        if ((dirtyFlags & 0xcL) != 0) {

                // The listener instance is created on first use and reused, with only its view
                // model swapped. Without a view model the local stays null, so the button's
                // listener is cleared below.
                if (viewModel != null) {
                    // read viewModel::onClickSubmit
                    ViewModelOnClickSubmitAndroidViewViewOnClickListener = (((mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    // setText skips a value equal to the current text, so the inverse listener does not loop.
    if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFeedbackCont, viewModelOContentGetValue);
    }
    // Only the full pass (0x8), set by invalidateAll, attaches the watchers, so they are not added
    // again on each change.
    if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFeedbackCont, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFeedbackContandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

            // A null value, from a missing view model or LiveData, is passed through to setText
            // like any other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelOPhoneGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // Setting a null listener removes any earlier one.
            this.tvHandleSubmit.setOnClickListener(ViewModelOnClickSubmitAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The view model that clicks are forwarded to; it is replaced whenever a rebind reads a view
       * model.
       */
      private com.norlanix.base.module.feedback.HftmFeedbackViewModel value;
      /**
       * A null view model yields no listener, so onClick always has a value.
       */
      public OnClickListenerImpl setValue(com.norlanix.base.module.feedback.HftmFeedbackViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the clicked view on to the view model's submit handler.
          this.value.onClickSubmit(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.oContent
      flag 1 (0x2L): viewModel.oPhone
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
