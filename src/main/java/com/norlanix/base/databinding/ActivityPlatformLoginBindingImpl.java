/*
 * Binds the platform login layout to its page and view model. The setters and the LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later copies and clears
 * those bits and updates only the views whose inputs changed. The view model supplies the app name
 * text, the agree state that picks and tints the checkbox icon, the list of supported login
 * channels passed to isShow for the QQ and WeChat rows, and the agree click handler. The page
 * supplies the back click handler. QQ and WeChat clicks go through numbered callbacks to
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.norlanix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.base.BR;
import com.norlanix.base.R;
import com.norlanix.base.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so the numbered OnClickListener objects built in the
 * constructor route clicks back to _internalCallbackOnClick.
 */
public class ActivityPlatformLoginBindingImpl extends ActivityPlatformLoginBinding implements com.norlanix.base.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views reached only by id take indices 6 and 7, after the bound views at indices 0 to 5, so
    // mapBindings fills an array of 8.
    sViewsWithIds.put(R.id.imgLogo, 6);
    sViewsWithIds.put(R.id.tv_user, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
  /**
   * These handler objects for the page's back click and the view model's agree click are created
   * once and retargeted through setValue on each rebind, so no new listener is allocated per pass.
   */
  private OnClickListenerImpl1 mViewModelOnClickAgreeAndroidViewViewOnClickListener;
  /**
   * Built once in the constructor with source ids 2 and 1; the id tells _internalCallbackOnClick
   * which login channel was clicked.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityPlatformLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and collects the 8 views into an array by their index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPlatformLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 reserves observer slots 0 to 2 for the LiveData objects
    // registered in executeBindings.
    super(bindingComponent, root, 3
      , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
      );
    // Clears the tag each bound view carried so it could be found during mapping.
    this.ivCheckbox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.qqLogin.setTag(null);
    this.wechatLogin.setTag(null);
    // Stores this binding on the root view so a later bind or lookup on that root returns it.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // Sets only flag 0x20, which every mask in executeBindings includes, so the first pass binds
    // every view and attaches the QQ and WeChat listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, because 0x20 alone already selects every branch in
        // executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so the caller can tell the variable was not taken; a value
    // of the wrong type fails the cast with ClassCastException.
    if (BR.page == variableId) {
      setPage((com.norlanix.base.module.platformlogin.PlatformLoginActivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.base.module.platformlogin.PlatformLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable com.norlanix.base.module.platformlogin.PlatformLoginActivity Page) {
    this.mPage = Page;
    synchronized(this) {
        // 0x8 matches only the two 0x28 masks in executeBindings, so a new page rebinds just the
        // back button listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.norlanix.base.module.platformlogin.PlatformLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 falls in masks 0x31, 0x32, 0x30 and 0x34, so a new view model re-reads every
        // derived value and re-registers all three LiveData observers.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the app name, and 1
        // and 2 for the agree LiveData, which is observed twice in separate slots.
        return onChangeViewModelOAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelOIsAgree1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOAppName, int fieldId) {
    // LiveData changes arrive with BR._all; returning true marks the binding as needing a rebind,
    // and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOIsAgree1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change arriving during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOAppNameGetValue = null;
    // Reads both variables once into locals so the whole pass sees one consistent page and view
    // model.
    com.norlanix.base.module.platformlogin.PlatformLoginActivity Page = mPage;
    com.norlanix.base.module.platformlogin.PlatformLoginViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree1 = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResourcesDrawableCheckboxVarOReference1 = null;
    boolean booleanValueMViewModelMSupportLoginTypeContainsLoginChannelWECHATViewModel = false;
    OnClickListenerImpl PageOnClickBackAndroidViewViewOnClickListener = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResourcesDrawableCheckboxVarOReference = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOAppName1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree = null;
    OnClickListenerImpl1 ViewModelOnClickAgreeAndroidViewViewOnClickListener = null;
    java.lang.Boolean viewModelOIsAgreeGetValue2 = null;
    java.util.List<com.norlanix.base.data.bean.LoginChannel> viewModelMSupportLoginType1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgree1GetValueBooleanTrueBooleanFalse = false;
    java.lang.Boolean viewModelOIsAgreeGetValue11 = null;
    boolean viewModelOIsAgree1GetValue2 = false;
    boolean booleanValueMViewModelMSupportLoginTypeContainsLoginChannelQQViewModel = false;

    // 0x28 covers a new page (0x8) or a full invalidate (0x20); with a null page the back listener
    // stays null and the click handler is cleared.
    if ((dirtyFlags & 0x28L) != 0) {
            if (Page != null) {
                // read Page.onClickBack(View)
                PageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(Page));
            }
    }
    // 0x37 joins every flag the view-model blocks below need, so the whole group is skipped when
    // only the page changed.
    if ((dirtyFlags & 0x37L) != 0) {


        // For example, only the app name LiveData firing sets 0x1, which passes this mask and the
        // outer 0x37 but no other mask, so only the title text is re-read.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.oAppName
                    viewModelOAppName1 = viewModel.getOAppName();
                }
                // Registering in slot 0 replaces any earlier observed LiveData; with a null view
                // model a null is passed, which drops the observer.
                updateLiveDataRegistration(0, viewModelOAppName1);


                if (viewModelOAppName1 != null) {
                    // read viewModel.oAppName.getValue()
                    viewModelOAppNameGetValue = viewModelOAppName1.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.oIsAgree
                    viewModelOIsAgree = viewModel.getOIsAgree();
                }
                updateLiveDataRegistration(1, viewModelOIsAgree);


                // When the LiveData or its value is null, the Boolean stays null and safeUnbox
                // below yields false, so an unset agree state reads as not agreed.
                if (viewModelOIsAgree != null) {
                    // read viewModel.oIsAgree.getValue()
                    viewModelOIsAgreeGetValue11 = viewModelOIsAgree.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsAgree.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgree1GetValueBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeGetValue11);
        }
        // 0x30 means a new view model or a full invalidate; the channel list is not observed, so
        // later changes to its contents reach the QQ and WeChat rows only when one of these flags
        // is set.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSupportLoginType
                    viewModelMSupportLoginType1 = viewModel.getMSupportLoginType();
                    // read viewModel::onClickAgree
                    ViewModelOnClickAgreeAndroidViewViewOnClickListener = (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // With a null list both contains results stay false and are passed to isShow as
                // false.
                if (viewModelMSupportLoginType1 != null) {
                    // read viewModel.mSupportLoginType.contains(LoginChannel.WECHAT)
                    booleanValueMViewModelMSupportLoginTypeContainsLoginChannelWECHATViewModel = viewModelMSupportLoginType1.contains(com.norlanix.base.data.bean.LoginChannel.WECHAT);
                    // read viewModel.mSupportLoginType.contains(LoginChannel.QQ)
                    booleanValueMViewModelMSupportLoginTypeContainsLoginChannelQQViewModel = viewModelMSupportLoginType1.contains(com.norlanix.base.data.bean.LoginChannel.QQ);
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.oIsAgree
                    viewModelOIsAgree1 = viewModel.getOIsAgree();
                }
                updateLiveDataRegistration(2, viewModelOIsAgree1);


                if (viewModelOIsAgree1 != null) {
                    // read viewModel.oIsAgree.getValue()
                    viewModelOIsAgreeGetValue2 = viewModelOIsAgree1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsAgree.getValue())
                viewModelOIsAgree1GetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeGetValue2);
            // These bits go into the local copy only and record which drawable branch was chosen;
            // mDirtyFlags is not touched.
            if((dirtyFlags&0x34L) != 0) {
                if(viewModelOIsAgree1GetValue2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Only the drawable for the current agree value is loaded; the other local stays
                // null.
                if (viewModelOIsAgree1GetValue2) {
                    androidxAppcompatContentResourcesDrawableCheckboxVarOReference = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_login_agree_select);
                }
                else {
                    androidxAppcompatContentResourcesDrawableCheckboxVarOReference1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_login_agree_unselect);
                }
        }
    }
        // Picks the loaded drawable; for example, a null agree value unboxes to false and yields
        // ic_login_agree_unselect.
        if ((dirtyFlags & 0x34L) != 0) {

                // read (viewModel.oIsAgree.getValue()) ? (@drawable/ic_login_agree_select) : (@drawable/ic_login_agree_unselect)
                androidxAppcompatContentResourcesDrawableCheckboxVarOReference = ((viewModelOIsAgree1GetValue2) ? (androidxAppcompatContentResourcesDrawableCheckboxVarOReference) : (androidxAppcompatContentResourcesDrawableCheckboxVarOReference1));
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the local listener was never set, so this clears the
                // checkbox click handler.
                this.ivCheckbox.setOnClickListener(ViewModelOnClickAgreeAndroidViewViewOnClickListener);
                com.lorvinix.base.binding.BaseBindingAdapterKt.isShow(this.qqLogin, booleanValueMViewModelMSupportLoginTypeContainsLoginChannelQQViewModel, null, null, null);
                com.lorvinix.base.binding.BaseBindingAdapterKt.isShow(this.wechatLogin, booleanValueMViewModelMSupportLoginTypeContainsLoginChannelWECHATViewModel, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, androidxAppcompatContentResourcesDrawableCheckboxVarOReference);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Receives the same agree value as the drawable but from the slot-1 observation,
                // so it updates on flag 0x2 while the drawable updates on 0x4.
                com.norlanix.base.module.platformlogin.PlatformLoginViewModel.tintPrimaryColor(this.ivCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgree1GetValueBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView1.setOnClickListener(PageOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOAppNameGetValue);
        }
        // Only a full invalidate carries 0x20, so the numbered callbacks are attached once; they
        // need no rebind because they read mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

                this.qqLogin.setOnClickListener(mCallback1);
                this.wechatLogin.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the QQ row and 2 the WeChat row, matching mCallback1 and mCallback2; a
        // click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.norlanix.base.module.platformlogin.PlatformLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLogin(com.norlanix.base.data.bean.LoginChannel.QQ);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanix.base.module.platformlogin.PlatformLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLogin(com.norlanix.base.data.bean.LoginChannel.WECHAT);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norlanix.base.module.platformlogin.PlatformLoginActivity value;
        public OnClickListenerImpl setValue(com.norlanix.base.module.platformlogin.PlatformLoginActivity value) {
            this.value = value;
            // Returns null for a null target, so the view gets no listener rather than one whose
            // onClick would throw on the null field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norlanix.base.module.platformlogin.PlatformLoginViewModel value;
        public OnClickListenerImpl1 setValue(com.norlanix.base.module.platformlogin.PlatformLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oAppName
        flag 1 (0x2L): viewModel.oIsAgree
        flag 2 (0x4L): viewModel.oIsAgree
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.oIsAgree.getValue() ? @drawable/ic_login_agree_select : @drawable/ic_login_agree_unselect
        flag 7 (0x80L): viewModel.oIsAgree.getValue() ? @drawable/ic_login_agree_select : @drawable/ic_login_agree_unselect
    flag mapping end*/
}
