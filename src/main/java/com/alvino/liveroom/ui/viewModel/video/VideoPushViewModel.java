/*
 * Sends the file info of a finished video publish to the server and, on success, opens the user's
 * profile page. onUpdateVideoInfo copies fields of a PublishResult into a ReqUpFileInfo and sends
 * it through the repository's onUpVideoInfo call. The call is composed with the scheduler and
 * network-error transformers, and a loading dialog is shown on subscribe and dismissed on either
 * outcome. A VideoUserInfo reply clears the EffectManager thumbnails, routes to the profile page
 * with the current user's id and the reply's fragment flag, and finishes this screen. An error
 * reply is shown as a toast.
 */
package com.alvino.liveroom.ui.viewModel.video;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.module.effect.EffectManager;
import com.alvino.liveroom.source.http.request.ReqUpFileInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoUserInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import unnamed.PublishCodes;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.VideoApi;
import unnamed.VideoDataSource;
import unnamed.VideoRepository;

/** 视频发送 */
public class VideoPushViewModel extends BaseViewModel<VideoRepository> {
    /**
     * Holds the one-shot message event the view can observe.
     */
    public UiEvents uiEvents = new UiEvents();
    /**
     * Bound image resource, starting at the default goods picture.
     */
    public ObservableInt defaultImageRes = new ObservableInt(R.mipmap.ic_default_goods_one);

    public VideoPushViewModel(@NonNull Application application) {
        // Builds the repository from the shared ApiClient's VideoApi, wrapped by the
        // VideoDataSource and VideoRepository singletons.
        super(application, VideoRepository.getInstance(VideoDataSource.getInstance(ApiClient.getInstance().create(VideoApi.class))));
    }

    /**
     * fragmentFlag is passed through to the profile page, where a value of 1 shows the fireworks
     * overlay for three seconds.
     */
    private void toMainActivity(int fragmentFlag) {
        // This path matches the @Route of VideoMineInformationActivity, whose injector reads the
        // userId and fragmentFlag extras set here.
        ARouter.getInstance().build("/video/video/video/playback/edit/mine")
            .withInt("userId", (int) UserManager.getUserInfo().getId())
            .withInt("fragmentFlag", fragmentFlag)
            .navigation();
        // Closes this screen after the navigation request, so back from the profile page does not
        // return here.
        finish();
    }

    /**
     * Suppresses the lint warning because the observer returned by subscribeWith is not kept.
     */
    @SuppressLint("CheckResult")
    public void onUpdateVideoInfo(PublishCodes.PublishResult result) {
        ReqUpFileInfo reqUpFileInfo = new ReqUpFileInfo();
        reqUpFileInfo.setFileId(result.fileId);
        reqUpFileInfo.setMediaUrl(result.coverUrl);
        reqUpFileInfo.setCoverUrl(result.message);
        reqUpFileInfo.setTitle(result.url);
        reqUpFileInfo.setSubjectTitle(result.urls);
        // Network work runs through the scheduler transformer, and failures are mapped to
        // printError by the exception transformer.
        model.onUpVideoInfo(reqUpFileInfo).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object recommendDtoData) {
                        dismissDialog();
                        // Only a VideoUserInfo reply navigates; any other non-null reply just
                        // closes the dialog and leaves the user on this screen.
                        if (recommendDtoData != null && recommendDtoData instanceof VideoUserInfo) {
                            VideoUserInfo videoUserInfo = (VideoUserInfo) recommendDtoData;
                            // Drops the cached effect thumbnails before leaving the publish flow.
                            EffectManager.getInstance().clearThumbnails();
                            toMainActivity(videoUserInfo.getFragmentFlag());
                        }
                    }

                    @Override
                    public void printError(Object erro) {
                        dismissDialog();
                        // A null error only closes the dialog, with no toast.
                        if (erro != null) {
                            ToastUtils.showShort(erro.toString());
                        }
                    }

                });
    }


    /**
     * Groups the view-facing live events so the view observes them through one field.
     */
    public class UiEvents {
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    }
}
