/*
 * A view model with no logic of its own. Both constructors pass straight to `BaseViewModel`, and
 * the second one also supplies a `BaseModel`.
 */
package com.alvino.sign.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.base.BaseModel;

public class UserAgreementModel extends BaseViewModel {

    public UserAgreementModel(@NonNull Application application) {
        super(application);
    }

    public UserAgreementModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

}
