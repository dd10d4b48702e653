/*
 * Backs a screen that shows and edits either a live room's title and cover or the user's nickname,
 * avatar and introduction, with roomType deciding which one gets saved. Load requests (onUserInfo,
 * onMineAnchor, certifyConfig) fill the bound observable fields, and the commands open other
 * screens, passing those fields in Bundles. An image change runs in a fixed order: the view
 * answers openPicker by calling onGetOssInfo, which fetches upload credentials and starts the
 * upload. The upload callback posts a Message to uploadHandler, which stores the resulting URL in
 * roomImage and then calls onUpdateAnchor or onEditUserInfo. Every request shows the progress
 * dialog when it subscribes, except onUpdateAnchor, and each result or error path dismisses it.
 */
package com.alvino.liveroom.ui.viewModel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.label.TagAllResponse;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.entity.user.request.UserEditInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.oss.OssUploader;
import com.alvino.mvvm.oss.UploadCallback;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LiveRoomRepository;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.UserManager;
import unnamed.LiveRoomApiSingleton;
import unnamed.SingleLiveEvent;
import unnamed.LiveRoomApiService;

/**
 * Every request goes through the LiveRoomApiSingleton passed to the base class, which the code
 * reaches as model.
 */
public class LiveMineStudioOrEditMeViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    public ObservableInt defaultImageRes = new ObservableInt(R.mipmap.ic_default);
    public ObservableInt viewState = new ObservableInt(0);
    public ObservableBoolean videoCertified = new ObservableBoolean(false);

    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public LiveMineStudioOrEditMeViewModel(@NonNull Application application) {
        // The model is built from a Retrofit-style service created by the shared ApiClient,
        // wrapped in the repository and API singletons.
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * These are one-shot events for the view. openPicker asks it to show the image picker, and
     * dataLoaded tells it that onUserInfo has filled the fields.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> openPicker = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dataLoaded = new SingleLiveEvent<>();
    }

    //用户名称
    public ObservableField<String> roomName = new ObservableField<>();
    //用户简介
    public ObservableField<String> introduce = new ObservableField<>();
    //上传地址
    public ObservableField<String> roomImage = new ObservableField<>();
    //为0时上传后更新直播间信息，否则更新用户资料
    public ObservableInt roomType = new ObservableInt(0);
    //标签状态，为0或2时不带入标签列表
    public ObservableInt tagType = new ObservableInt(0);
    //认证状态，为0时可进入认证申请
    public ObservableInt certifyStatus = new ObservableInt(0);
    /**
     * Tags to show and to pass to the tag selection screen. onUserInfo clears and refills this
     * list.
     */
    public ArrayList<TagAllResponse> tags = new ArrayList<>();

    /**
     * Upload results from OssUploader come back here as Messages, which run on the looper of the
     * thread that created this view model. arg1 of 0 means success, with obj holding the uploaded
     * file's URL. Any other arg1 means failure, with obj holding the error text, which is shown as
     * a toast.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog that onGetOssInfo showed is dismissed here for both outcomes.
            dismissDialog();
            String key = (String) msg.obj;
            // Both branches store the new URL before saving, so the bound image updates even if
            // the save request later fails.
            if (msg.arg1 == 0) {
                //确认接口调用
                if (roomType.get() == 0) {
                    roomImage.set(key);
                    onUpdateAnchor(key);
                } else {
                    roomImage.set(key);
                    onEditUserInfo(key);
                }
            } else {
                ToastUtils.showLong(key);
            }
        }
    };

    //获取认证配置
    public void certifyConfig() {
        // Only videoCertified is taken from the response. A result of any other type just
        // dismisses the dialog.
        model.certifyConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result instanceof UserCertifyInfo) {
                            UserCertifyInfo certifyInfo = ((UserCertifyInfo) result);
                            videoCertified.set(certifyInfo.isVideo());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });
    }

    //获取用户信息
    public void onUserInfo() {
        model.onUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // A null result or a result of another type is ignored apart from the
                        // dialog, and then dataLoaded does not fire.
                        if (result != null && result instanceof UserInfoResponse) {
                            UserInfoResponse info = (UserInfoResponse) result;

                            roomName.set(info.getNickname());
                            roomImage.set(info.getHeadImage());
                            introduce.set(info.getIntroduce());
                            certifyStatus.set(info.getCertify());
                            // The list is cleared before refilling so that a second load does not
                            // duplicate the tags.
                            tags.clear();
                            tagType.set(info.getTag());
                            // Tags are kept only for tag states other than 0 and 2, and only when
                            // the list is non-empty. For example, a tag of 1 with two tags fills
                            // the list, while a tag of 2 leaves it empty even when tags are
                            // present.
                            if (tagType.get() != 0 && tagType.get() != 2 && info.getTags() != null && info.getTags().size() != 0) {
                                tags.addAll(info.getTags());
                            }
                            uiEvents.dataLoaded.setValue(true);

                        }
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });
    }

    /**
     * Saves the user's profile using the given avatar URL together with the current roomName and
     * introduce values. On success it only dismisses the dialog.
     */
    public void onEditUserInfo(String headImage) {
        UserEditInfo requestEntity = new UserEditInfo();
        requestEntity.setHeadImage(headImage);
        requestEntity.setNickname(roomName.get());
        requestEntity.setIntroduce(introduce.get());
        model.onEditUserInfo(requestEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });
    }

    /**
     * 获取oss信息后上传首个文件
     */
    @SuppressLint("CheckResult")
    public void onGetOssInfo(List<String> filePaths) {
        // filePaths must hold at least one path, or get(0) throws. Only the first path decides the
        // suffix that is sent.
        String upFilePath = filePaths.get(0);
        HashMap<String, String> params = new HashMap<>();
        // The suffix is the text after the last dot, so "/dir/photo.jpg" gives "jpg". A path with
        // no dot gives lastIndexOf of -1, so substring(0) sends the whole path.
        String suffix = upFilePath.substring(upFilePath.lastIndexOf(".") + 1);
        params.put("suffix", suffix);
        model.onGetOssConfig(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // A null result returns before any upload starts, and no save follows.
                        if (result == null) {
                            return;
                        }
                        if (result instanceof OssConfigResponse) {
                            dismissDialog();
                            OssConfigResponse config = (OssConfigResponse) result;
                            //上传完成后的地址为 host + "/" + key
                            String accessid = config.getAccessid();
                            String signature = config.getSignature();
                            String key = config.getKey();
                            String policy = config.getPolicy();
                            String host = config.getHost();

                            // The full path list goes to the uploader, but the success message
                            // carries one URL built from this single key.
                            OssUploader.getInstance().onUpLoadFile(accessid, signature, key, policy, host, filePaths, new UploadCallback() {
                                @Override
                                public void onComplete() {
                                    // The uploader's callbacks forward their results through the
                                    // Handler instead of touching the fields directly.
                                    Message message = new Message();
                                    message.arg1 = 0;
                                    // The saved image address is the host from the config, then a
                                    // slash, then the key.
                                    message.obj = host + "/" + key;
                                    uploadHandler.sendMessage(message);
                                    // Logs that the upload succeeded.
                                    LogUtils.i("上传成功：：");
                                }

                                @Override
                                public void onNext(Object o) {
                                    // Progress events are only logged and change no state.
                                    LogUtils.i("下一步：：" + o);
                                }

                                @Override
                                public void onError(String e) {
                                    Message message = new Message();
                                    message.arg1 = 1;
                                    message.obj = e;
                                    uploadHandler.sendMessage(message);
                                }
                            });
                        }
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });
    }

    /**
     * 获取当前主播信息
     */
    public void onMineAnchor() {
        // Loads the live room's current title and cover. It is used for the room-editing mode,
        // while onUserInfo serves the profile mode.
        model.onMineAnchor()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null) {
                            if (result instanceof LiveMyAnchorResponse) {
                                LiveMyAnchorResponse info = (LiveMyAnchorResponse) result;
                                // An empty room name falls back to the logged-in user's nickname
                                // followed by a fixed suffix. UserManager.getUserInfo() must
                                // therefore return a user at this point.
                                if (TextUtils.isEmpty(info.getRoomName())) {
                                    roomName.set(UserManager.getUserInfo().getNickname() + "的直播间");
                                } else {
                                    roomName.set(info.getRoomName());
                                }
                                // The cover is copied as received, even when it is empty.
                                roomImage.set(info.getRoomImage());
                            }
                        }
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });
    }

    /**
     * 修改主播信息：仅更新头像和标题
     */
    public void onUpdateAnchor(String upImage) {
        // Only the cover and the current roomName are sent, so the room title is saved together
        // with every new cover.
        RequestAnchorInfo anchorInfo = new RequestAnchorInfo();
        anchorInfo.setRoomImage(upImage);
        anchorInfo.setRoomName(roomName.get());

        model.onUpdateRoomInfo(anchorInfo)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null) {
                            if (result instanceof BaseResponse) {

                            }
                        }
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });

    }

    //选择图片
    public ActionCommand pickImageCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The view observes this event and opens the picker. The chosen files are expected to
            // come back through onGetOssInfo.
            uiEvents.openPicker.setValue(true);
        }
    });

    //编辑昵称
    public ActionCommand editNameCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The nickname screen receives the current name, image, mode and introduction under
            // the keys name, image, type and introduce.
            Bundle bundle = new Bundle();
            bundle.putString("name", roomName.get());
            bundle.putString("image", roomImage.get());
            bundle.putInt("type", roomType.get());
            bundle.putString("introduce", introduce.get());
            // Opens the nickname editing screen with these values.
            startContainerActivity("/live/live/modify/nick/name", bundle);
        }
    });

    //选择标签
    public ActionCommand selectTagCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The tags ArrayList is passed as a Serializable, so its elements have to be
            // serializable for the Bundle to be written.
            bundle.putSerializable("tags", tags);
            startContainerActivity("/live/live/mine/select/label", bundle);
        }
    });

    //编辑简介
    public ActionCommand editSynopsisCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The introduction screen gets the same four keys as the nickname screen, so both
            // screens can save a complete record.
            Bundle bundle = new Bundle();
            bundle.putString("name", roomName.get());
            bundle.putString("image", roomImage.get());
            bundle.putInt("type", roomType.get());
            bundle.putString("introduce", introduce.get());
            startContainerActivity("/user/setting/modify/synopsis", bundle);
        }
    });

    //主播认证
    public ActionCommand certifyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Only status 0 opens the application screen. Any other status makes the tap do
            // nothing.
            if (certifyStatus.get() == 0) {
                startContainerActivity("/live/mine/certification/apply");
            }

        }
    });

    //返回
    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
