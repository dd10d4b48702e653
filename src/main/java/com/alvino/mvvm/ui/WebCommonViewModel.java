/*
 * Uploads a picked image in two steps: onGetOssInfo asks the repository for an upload
 * configuration by file suffix, then passes its credentials and the paths to OssUploader. The
 * uploader's outcome is sent as a Message to messageHandler. On success it publishes host + "/" +
 * key through uiChangeObservable.imageUrl, which CommonWebViewActivity observes; on error it shows
 * a toast. A loading dialog is shown while the configuration request runs.
 */
package com.alvino.mvvm.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.oss.OssUploader;
import com.alvino.mvvm.oss.UploadCallback;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import unnamed.ShareRepository;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.CommonRepository;
import unnamed.ApiService;

public class WebCommonViewModel extends BaseViewModel<CommonRepository> {

    public WebCommonViewModel(Application application) {
        super(application, CommonRepository.getInstance(ShareRepository.getInstance(ApiClient.getInstance().create(ApiService.class))));
    }

    /**
     * CommonWebViewActivity observes imageUrl and forwards each value to the page.
     */
    public UiChangeObservable uiChangeObservable = new UiChangeObservable();

    public class UiChangeObservable {
        public SingleLiveEvent<String> imageUrl = new SingleLiveEvent<>();
    }

    /**
     * arg1 0 means obj is the uploaded image URL, and any other value means obj is an error
     * message. The no-argument Handler runs on the looper of the thread that built this view
     * model.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Dismisses the loading dialog again, in case it is still showing.
            dismissDialog();

            String mUrl =(String) msg.obj;
            if (msg.arg1 == 0) {


                uiChangeObservable.imageUrl.setValue(mUrl);

            } else {
                ToastUtils.showShort(mUrl);
            }

        }
    };


    /***
     * 获取oss的上传信息然后上传到oss服务器
     */
    @SuppressLint("CheckResult")
    public void onGetOssInfo(List<String> paths){

        // Only the first path sets the suffix. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        String path = paths.get(0);

        // "/x/a.jpg" gives "jpg". A path with no dot gives lastIndexOf -1, so the whole path is
        // used.
        String suffix = path.substring(path.lastIndexOf(".") + 1);

        Map<String,String> map = new HashMap<>();

        map.put("suffix",suffix);

        model.onGetOssConfig(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                       // The loading dialog appears when the configuration request is subscribed.
                       showDialog();
                    }
                })
                .subscribeWith(new HttpObserver(){
                    @Override
                    public void onResult(Object data) {

                        // Any other result type does nothing. That includes null, which leaves the
                        // dialog showing.
                        if (data != null && data instanceof OssConfigResponse){
                            dismissDialog();
                            OssConfigResponse ossConfig = (OssConfigResponse) data;


                            OssUploader.getInstance().onUpLoadFile(

                                    ossConfig.getAccessid(),
                                    ossConfig.getSignature(),
                                    ossConfig.getKey(),
                                    ossConfig.getPolicy(),
                                    ossConfig.getHost(),
                                    paths,
                                    new UploadCallback() {
                                        @Override
                                        public void onComplete() {

                                            Message message = new Message();

                                            message.arg1 = 0;

                                            // The public URL joins host and key, so host h and key
                                            // k/1.jpg give h/k/1.jpg.
                                            message.obj = ossConfig.getHost()+ "/" + ossConfig.getKey();

                                            messageHandler.sendMessage(message);

                                            LogUtils.i("上传成功：："+"");
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            Message message = new Message();
                                            message.arg1 = 1;
                                            message.obj = msg;
                                            messageHandler.sendMessage(message);

                                        }

                                        @Override
                                        public void onNext(Object mInfo) {
                                            LogUtils.i("下一步：："+mInfo);
                                        }
                                    });


                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // A failed configuration request closes the dialog and shows the error
                        // text when there is one.
                        dismissDialog();
                        if (error!=null){
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }




    @Override
    public void onResume() {
        super.onResume();

    }

}
