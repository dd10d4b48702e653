/*
 * Screen for setting or changing a password. The injected isUpdatePsd flag is copied into the view
 * model's isModifyMode. Each of three switches toggles whether its own password field shows plain
 * text or masked characters. A dismissEvent from the view model hides the keyboard and closes the
 * screen, and onStatusChange shows or hides the save button.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserUpdatePsdViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusChangeListener;
import unnamed.UserUpdatePsdBindingBase;

@Route(path = "/user/setting/psd")
public class UserUpdatePsdActivity extends BaseActivity<UserUpdatePsdBindingBase, UserUpdatePsdViewModel>
    implements StatusChangeListener {
  /**
   * Stays true when the intent has no "isUpdatePsd" extra, because the injector uses the current
   * value as its default.
   */
  @Autowired
  boolean isUpdatePsd = true;//为新增或者修改

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.user_fragment_setting_password;
  }

  @Override
  public void initData() {
    super.initData();
    initStatus(true, null);
    // Copies the injected flag into the view model's isModifyMode.
    viewModel.isModifyMode.set(isUpdatePsd);

    binding.newPasswordSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        // The field only changes while isPressDown reports true; checked switches to plain text
        // through HideReturnsTransformationMethod, and unchecked masks it again.
        if (binding.newPasswordSwitch.isPressDown()) {
          if (binding.newPasswordSwitch.isChecked()) {
            binding.newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          } else {
            binding.newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
        }
      }
    });

    // Same rule as the new-password switch, applied to the confirm field.
    binding.confirmPasswordSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        if (binding.confirmPasswordSwitch.isPressDown()) {
          if (binding.confirmPasswordSwitch.isChecked()) {
            binding.confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          } else {
            binding.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
        }
      }
    });

    // Same rule again, applied to the old-password field.
    binding.oldPasswordSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        if (binding.oldPasswordSwitch.isPressDown()) {
          if (binding.oldPasswordSwitch.isChecked()) {
            binding.oldPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          } else {
            binding.oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
        }
      }
    });
  }

  @Override
  public void initParam() {
    ARouter.getInstance().inject(this);
    super.initParam();
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public void initViewObservable() {
    // 数据请求成功，关闭界面
    viewModel.dialogState.dismissEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // The isFinishing check stops a repeated dismiss event from running hide-and-finish again
        // while the screen is already closing.
        if (!isFinishing()) {
          // Hides the keyboard before finishing.
          showKeyboard(false);
          finish();
        }
      }
    });
  }

  @Override
  public void onStatusChange(boolean status) {
    // A true status hides the save button, and false shows it.
    binding.saveButton.setVisibility(status ? View.GONE : View.VISIBLE);
  }
}
