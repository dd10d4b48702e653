package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserDetailViewModel;

/**
 * activity_user_detail 布局的数据绑定类
 * */
public abstract class UserDetailBinding extends ViewDataBinding {
  /**
   * 绑定的 UserDetailViewModel
   * */
  @Bindable
  protected UserDetailViewModel viewModel;

  /**
   * 构造函数
   * @param view 布局View
   */
  protected UserDetailBinding(Object object, View view, int code) {
    // code is passed to ViewDataBinding as its count of local observable fields.
    super(object,view,code);
  }

  /**
   * 获取 UserDetailViewModel
   * @return UserDetailViewModel
   */
  @Nullable
  public UserDetailViewModel getViewModel() {
    // Returns the field as it stands, which can be null.
    return viewModel;
  }

  /**
   * 设置 UserDetailViewModel
   */
  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  /**
   * 以 bind(View) 的方式进行绑定
   * @param view layout View
   * @return UserDetailBinding
   */
  public static UserDetailBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * 以 bind(View) 的方式进行绑定
   * @param view layout View
   * @return UserDetailBinding
   */
  @Deprecated
  public static UserDetailBinding bind(@NonNull View view, @Nullable Object object) {
    // Binds against activity_user_detail and casts the base result to this type.
    return (UserDetailBinding)bind(object, view,  R.layout.activity_user_detail);
  }

  /**
   * 以 inflate(LayoutInflater, ViewGroup, boolean) 的方式进行绑定
   * @param layoutInflater LayoutInflater
   * @param viewGroup ViewGroup
   * @param attachToRoot boolean
   * @return UserDetailBinding
   */
  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Forwards to the overload below with the default binding component.
    return inflate(layoutInflater, viewGroup, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * 以 inflate(LayoutInflater, ViewGroup, boolean) 的方式进行绑定
   * @param layoutInflater LayoutInflater
   * @param viewGroup ViewGroup
   * @param attachToRoot boolean
   * @return UserDetailBinding
   */
  @Deprecated
  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
    // attachToRoot decides whether the inflated layout is added to viewGroup.
    return (UserDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_detail, viewGroup, attachToRoot, object);
  }

  /**
   * 以 inflate(LayoutInflater) 的方式进行绑定
   * @param layoutInflater LayoutInflater
   * @return UserDetailBinding
   */
  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Forwards to the overload below with the default binding component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 以 inflate(LayoutInflater) 的方式进行绑定
   * @param layoutInflater LayoutInflater
   * @return UserDetailBinding
   */
  @Deprecated
  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return (UserDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_detail, null, false, object);
  }
}
