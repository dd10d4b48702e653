/*
 * Shows the user's level page. getUserGradeInfo fetches the grade through UserRepository, copies
 * avatar, nickname and VIP flag from the cached user info, and derives the grade label, icon,
 * experience text and progress from the response. Progress and max-level state go out through
 * ProgressState events, while the other fields are bound observables. Each successful response
 * rebuilds privilegeItems from the response's privilege list, one PrivilegeItemViewModel per entry
 * carrying the current grade, and the back and grade-rule commands only navigate.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.level.Privilege;
import com.alvino.mvvm.entity.user.level.UserGradeResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.UserRepository;
import unnamed.ActionCallback;
import org.jetbrains.annotations.NotNull;
import unnamed.ActionCommand;
import unnamed.UserManager;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

public class UserLevelViewModel extends BaseViewModel<UserRepository> {

    public ObservableInt topMargin = new ObservableInt(DensityUtils.dp2px(24.0F));

    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * Starts at a fixed image address and is replaced by the cached user's head image once grade
     * info loads and user info is present.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>("http://pic.netbian.com/uploads/allimg/190902/152344-1567409024af8c.jpg");

    public ObservableField<String> nickname = new ObservableField<>("");

    public ObservableBoolean isVip = new ObservableBoolean();

    public ObservableField<String> gradeText = new ObservableField<>("");

    /**
     * The initial 8 is a raw value; after loading it is replaced by a pixel value from dp2px.
     */
    public ObservableInt gradeMarginStart = new ObservableInt(8);

    public ObservableInt gradeIcon = new ObservableInt();

    public ObservableField<String> expText = new ObservableField<>("");

    public ObservableList<PrivilegeItemViewModel> privilegeItems = new ObservableArrayList();

    public OnItemBind<PrivilegeItemViewModel> itemBinding = new OnItemBind<PrivilegeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PrivilegeItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_user_level);
        }
    };

    public UserLevelViewModel(@NonNull @NotNull Application application) {
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
    }

    public ProgressState progressState = new ProgressState();

    /**
     * Carries the experience percentage and the max-level flag to the view as events rather than
     * bound fields.
     */
    public class ProgressState {
        public SingleLiveEvent<Integer> progressPercent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isMaxLevel = new SingleLiveEvent<>();
    }

    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Clears before adding, so repeated loads do not pile up rows; each row gets the current grade
     * along with its privilege.
     */
    private void initLevelData(int grade, List<Privilege> list) {
        privilegeItems.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PrivilegeItemViewModel itemViewModel =  new PrivilegeItemViewModel(this, grade,list.get(i));
            privilegeItems.add(itemViewModel);
        }
    }

    public ActionCommand gradeRuleCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the shared web view route with a localized title and a fixed page address.
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.live_user_grade_title))
                    .withString("loadUrl", "http://h5.example/#/levelInstructions")
                    .navigation();
        }
    });

    @SuppressLint("CheckResult")
    public void getUserGradeInfo() {
        model.getUserGradeInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object obj) {
                        dismissDialog();

                        // A missing or wrongly typed result only closes the dialog and leaves
                        // every field unchanged.
                        if (obj == null || !(obj instanceof UserGradeResponse)) {
                            return;
                        }

                        UserGradeResponse gradeResponse = (UserGradeResponse) obj;

                        UserInfoResponse userInfoResponse = UserManager.getUserInfo();
                        // User fields are refreshed only when cached user info exists; the grade
                        // fields below are set regardless.
                        if (userInfoResponse != null) {
                            //set UserInfo
                            avatarUrl.set(userInfoResponse.getHeadImage());
                            nickname.set(userInfoResponse.getNickname());
                            isVip.set(userInfoResponse.isVip());
                        }
                        //Grade
                        gradeText.set("" + gradeResponse.getGrade());
                        gradeIcon.set(BitmapSaver.getResId(gradeResponse.getGrade()));
                        // Shown as current/needed, e.g. 30/120, and overwritten with MAX for
                        // grades of 75 and above.
                        expText.set(gradeResponse.getExp() + "/" + gradeResponse.getUpgradeExp());

                        // The start margin depends on the grade's digit count: grade 12 gives
                        // dp2px(5), grade 7 gives dp2px(7).
                        gradeMarginStart.set(DensityUtils.dp2px(("" + gradeResponse.getGrade()).length() >= 2 ? 5.0F : 7.0F));

                        // Only this branch sets isMaxLevel, and only to true; the progress value
                        // below is still computed.
                        if (gradeResponse.getGrade() >= 75) {
                            progressState.isMaxLevel.setValue(true);
                            expText.set("MAX");
                        }
                        //设置经验
                        progressState.progressPercent.setValue((int) (gradeResponse.getExp() * 1.0 / gradeResponse.getUpgradeExp() * 100));

                        //请求完数据后请重新填入
                        initLevelData(gradeResponse.getGrade(), gradeResponse.getGradePrivilegeList());
                    }

                    @Override
                    public void printError(Object e) {
                        dismissDialog();
                        // A null error closes the dialog without a toast.
                        if (e != null) {
                            ToastUtils.showShort(e.toString());
                        }
                    }
                });
    }


}
