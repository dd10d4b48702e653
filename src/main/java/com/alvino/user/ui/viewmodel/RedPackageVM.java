/*
 * Drives the red-packet screen. onPacketHome fetches the home data and copies it into the bindable
 * fields, the seven sign-in day items and the task list, while the command fields react to taps.
 * signCommand calls onPacketSign only while sign is false. A successful sign-in calls onPacketHome
 * again, so every field is refreshed from the server rather than patched locally. withdrawCommand
 * depends on onPacketHome, because it navigates only when withdrawText holds the exact label set
 * once the amount threshold is met.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.packet.PacketRecords;
import com.alvino.mvvm.entity.packet.PacketRsp;
import com.alvino.mvvm.entity.packet.PacketSignReq;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.PacketApiSingleton;
import unnamed.PacketRepository;
import unnamed.RedPacketApi;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;
import unnamed.UserInfoManager;

/**
 * @describe 红包
 */

public class RedPackageVM extends BaseViewModel<PacketApiSingleton> {
    /**
     * Holds the formatted amount, which stays "0.00" until onPacketHome replaces it.
     */
    public ObservableField<String> price = new ObservableField<>("0.00");
    public ObservableBoolean vip = new ObservableBoolean(false);
    /**
     * True once today's sign-in is recorded; signCommand reads it to ignore repeat taps.
     */
    public ObservableBoolean sign = new ObservableBoolean(false);
    /**
     * Starts as a string resource, and onPacketHome overwrites it with one of two literals.
     * withdrawCommand compares it with exact text, so changing the literal means changing both
     * places.
     */
    public ObservableField<String> withdrawText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.pg_task_no_join));
    /**
     * Empty until loaded, and shareCommand does nothing while it is empty.
     */
    public ObservableField<String> memberUrl = new ObservableField<>("");
    /**
     * Holds a drawable resource id chosen by the vip state; setSrc puts it on its ImageView.
     */
    public ObservableInt vipIcon = new ObservableInt();
    public ObservableInt lineWidth = new ObservableInt(DensityUtils.dp2px(0.5f));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    public ObservableList<SignDayItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every sign-in day uses the same layout bound to BR.viewModel, whatever its position.
     */
    public OnItemBind<SignDayItemViewModel> itemBinding = new OnItemBind<SignDayItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SignDayItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_pg);
        }
    };
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(20));
    public ObservableInt textColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_white));

    public ObservableList<RedPackageItemViewModel> taskItems = new ObservableArrayList<>();
    /**
     * Same single-layout binding as itemBinding, used for the task rows.
     */
    public OnItemBind<RedPackageItemViewModel> taskItemBinding = new OnItemBind<RedPackageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RedPackageItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_pg_task);
        }
    };

    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand signCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Already signed, so the request is skipped and the server is not asked to sign twice.
            if (sign.get()) return;

            onPacketSign();
        }
    });

    public BindingCommand ruleCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.us_rule))
                    .withString("loadUrl", "http://devh5.shop.example/" + "#/redPackRule")
                    .navigation();
        }
    });

    public BindingCommand withdrawCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Compares against the literal that onPacketHome writes when the threshold is met. Any
            // other text, including the initial resource string, makes the tap do nothing.
            if ("立即提现".equals(withdrawText.get())) {
                // The withdrawal screen receives a businessType of 7.
                ARouter.getInstance().build("/live/live/withdrawal")
                        .withInt("businessType", 7).navigation();
            }

        }
    });

    public BindingCommand infoCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/red/package/info").navigation();
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // There is nothing to open until onPacketHome has loaded a member link.
            if (StringUtils.isEmpty(memberUrl.get())) return;

            // The title depends on vip: members get the benefits title, others get the join title.
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", vip.get() ? "会员权益" : "成为会员")
                    .withString("loadUrl", memberUrl.get())
                    .navigation();
        }
    });

    public RedPackageVM(@NonNull Application application) {
        // Builds the model chain from the API interface, through the repository, into the
        // singleton that the base class exposes as model.
        super(application, PacketApiSingleton.getInstance(
                PacketRepository.getInstance(ApiClient.getInstance().create(RedPacketApi.class))));
    }


    /**
     * Always rebuilds exactly seven day items, numbered 1 to 7. Day i takes record i-1 and is
     * marked open while i is within the list size; later days get a fresh closed record. For
     * example, with three records days 1–3 are open and days 4–7 are closed placeholders. With
     * more than seven records the extra ones are ignored.
     */
    private void initItem(List<PacketRecords> list) {
        // Clearing first means a refresh after signing replaces the previous week instead of
        // appending to it.
        items.clear();
        for (int i = 1; i < 8; i++) {
            PacketRecords item;
            if (i > list.size()) {
                item = new PacketRecords();
                item.setOpen(false);
            } else {
                item = list.get(i - 1);
                item.setOpen(true);
            }
            SignDayItemViewModel viewModel = new SignDayItemViewModel(this, i, item);
            items.add(viewModel);
        }
    }

    /**
     * Lets layouts bind an int resource id to android:src, which is how vipIcon reaches its
     * ImageView. requireAll false keeps the adapter usable with this single attribute.
     */
    @BindingAdapter(value = {"android:src",}, requireAll = false)
    public static void setSrc(ImageView view, int resId) {

        view.setImageResource(resId);
    }


    /**
     * 红包首页
     */
    @SuppressLint("CheckResult")
    public void onPacketHome() {
        model.onPagePacket().compose(RxUtils.schedulersTransformer())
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
                    public void onResult(Object response) {
                        dismissDialog();
                        // Only a PacketRsp updates the screen; any other result just closes the
                        // dialog.
                        if (response instanceof PacketRsp) {
                            PacketRsp rsp = (PacketRsp) response;
                            vip.set(rsp.isVip());
                            sign.set(rsp.isSign());
                            memberUrl.set(rsp.getMemberUrl());
                            // formatPrice produces the text, getSpannableString wraps it, and
                            // toString drops the spans, so the field holds plain text.
                            price.set(NumberUtils.getSpannableString(NumberUtils.formatPrice(rsp.getAmount())).toString());
                            initItem(rsp.getRecords());

                            // Rebuilt on every load, so the list always holds just the one
                            // live-watching task.
                            taskItems.clear();
                            // Passes memberUrl after it was set above, so the task gets the
                            // freshly loaded link.
                            taskItems.add(new RedPackageItemViewModel(RedPackageVM.this, R.mipmap.task_live, "每日看直播10分钟", rsp.isLiveFinish(), 0, rsp.isVip(), memberUrl.get()));
                            if (rsp.isVip()) {
                                vipIcon.set(R.mipmap.ic_membership_rights);
                            } else {
                                vipIcon.set(R.mipmap.ic_buy_vip);
                            }

                            // Divides the amount by 100 before comparing it with 10. For example,
                            // 1500 gives 15 and sets the label that enables withdrawCommand, while
                            // 500 gives 5 and sets the threshold hint instead.
                            if ((rsp.getAmount() / 100) >= 10) {
                                withdrawText.set("立即提现");
                            } else {
                                withdrawText.set("满10元即可提现");
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }


    /**
     * 签到
     */
    @SuppressLint("CheckResult")
    public void onPacketSign() {
        PacketSignReq req = new PacketSignReq();
        // The user id is sent as a string, made by concatenating it with an empty string.
        req.setUserId(UserInfoManager.getUserInfo().getId() + "");
        model.onPacketSign(req).compose(RxUtils.schedulersTransformer())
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
                    public void onResult(Object response) {
                        dismissDialog();
                        // Success reloads the home data, which updates sign and the day items
                        // instead of setting them here.
                        onPacketHome();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }
}
