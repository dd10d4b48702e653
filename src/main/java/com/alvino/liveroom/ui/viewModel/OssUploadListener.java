/*
 * Receives the outcome of one image upload started by OssUploadObserver and reports it to the
 * owning LiveApplyAnchorViewModel through its uploadHandler. Success posts the image type with the
 * uploaded file's address. Failure clears that type's image field and posts -1 with the error
 * text. Progress callbacks are only logged.
 */
package com.alvino.liveroom.ui.viewModel;

import android.os.Message;

import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.oss.OssUploadCallback;
import com.alvino.mvvm.utils.LogUtils;

class OssUploadListener implements OssUploadCallback {
    final OssUploadObserver observer;
    final OssConfigResponse response;

    OssUploadListener(OssUploadObserver observer, OssConfigResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onComplete() {
        Message msg = new Message();
        msg.arg1 = observer.imageType;
        // The address is host and key joined by a slash, so host h and key k give h/k.
        msg.obj = response.getHost()+"/"+response.getKey();
        observer.viewModel.uploadHandler.sendMessage(msg);
        LogUtils.i("上传成功：：");
    }

    @Override
    public void onNext(Object o) {
        LogUtils.i("下一步：："+o);
    }

    @Override
    public void onError(String err) {
        if (observer.imageType == 1){
            observer.viewModel.frontImage.set("");
        }else if(observer.imageType == 2){
            observer.viewModel.backImage.set("");
        }else if(observer.imageType == 3){
            observer.viewModel.personImage.set("");
        }
        Message msg = new Message();
        // -1 lies outside the image types 1 to 3 handled above, so the handler can tell a failure
        // from a finished upload.
        msg.arg1 = -1;
        msg.obj = err;

        if (observer.imageType == 1){
            observer.viewModel.frontImage.set("");
        }else if(observer.imageType == 2){
            observer.viewModel.backImage.set("");
        }else if(observer.imageType == 3){
            observer.viewModel.personImage.set("");
        }
        observer.viewModel.uploadHandler.sendMessage(msg);
    }
}
