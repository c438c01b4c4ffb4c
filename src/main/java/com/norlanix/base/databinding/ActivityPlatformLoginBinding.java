/*
 * Declares the typed binding for the platform login layout. It holds the views that carry ids in
 * that layout and two bindable variables, a page and a view model, that the layout's expressions
 * read. The static inflate and bind methods hand the layout resource to the data binding library,
 * which builds the concrete subclass. setPage and setViewModel are abstract, so the subclass can
 * mark its dirty flags and schedule a rebind whenever a variable is assigned.
 */
package com.norlanix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.base.R;
import com.norlanix.base.module.platformlogin.PlatformLoginActivity;
import com.norlanix.base.module.platformlogin.PlatformLoginViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityPlatformLoginBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView imgLogo;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final QMUIRoundLinearLayout qqLogin;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final QMUIRoundLinearLayout wechatLogin;

  /**
   * Read by getPage and written only through setPage, so the subclass can flag the change.
   */
  @Bindable
  public PlatformLoginActivity mPage;

  @Bindable
  public PlatformLoginViewModel mViewModel;

  public ActivityPlatformLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imgLogo, ImageView ivCheckbox, QMUIRoundLinearLayout qqLogin,
      TextView tvUser, QMUIRoundLinearLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivCheckbox = ivCheckbox;
    this.qqLogin = qqLogin;
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setPage(@Nullable PlatformLoginActivity page);

  @Nullable
  public PlatformLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PlatformLoginViewModel viewModel);

  @Nullable
  public PlatformLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlatformLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; with attachToRoot false, root only
    // supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlatformLoginBinding>inflateInternal(inflater, R.layout.activity_platform_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityPlatformLoginBinding>inflateInternal(inflater, R.layout.activity_platform_login, null, false, component);
  }

  public static ActivityPlatformLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_platform_login; the library's generic result
    // is cast to this type.
    return (ActivityPlatformLoginBinding)bind(component, view, R.layout.activity_platform_login);
  }
}
