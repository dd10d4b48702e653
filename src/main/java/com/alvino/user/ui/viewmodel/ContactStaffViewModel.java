/*
 * Customer-service contact screen logic. getStaffContactInfo requests the contact data through the
 * repository, shows a progress dialog on subscribe and hides it on either outcome. A
 * ContactResponse result is posted to contact.contactData for the view to observe, and an error is
 * shown as a toast. closeCommand finishes the screen.
 */
package com.alvino.user.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.UserService;
import unnamed.UserRepositoryImpl;
import unnamed.UserRepository;
import unnamed.SingleLiveEvent;

public class ContactStaffViewModel extends BaseViewModel<UserRepository> {
    public ContactHolder contact = new ContactHolder();

    public ContactStaffViewModel(@NonNull Application application) {
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(
                ApiClient.getInstance().create(UserService.class))));
    }

    /**
     * Lets a caller supply the repository instead of the one the other constructor builds from
     * ApiClient.
     */
    public ContactStaffViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    /**
     * Groups the events the view observes. Currently that is just the contact data.
     */
    public class ContactHolder {
        public SingleLiveEvent<ContactResponse> contactData = new SingleLiveEvent<>();
    }

    public void getStaffContactInfo() {
        model.onShoppingService()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(disposable -> {
            showDialog();
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Results that are not a ContactResponse are dropped without a message.
                if (o != null && o instanceof ContactResponse) {
                    ContactResponse contactResponse = (ContactResponse) o;
                    contact.contactData.setValue(contactResponse);
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                // The error object's text is shown directly as the toast.
                ToastUtils.showShort(o.toString());
            }
        });
    }

    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
