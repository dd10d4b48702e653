/*
 * Receives upload progress and results for one photo. Both outcomes are sent as Messages to the
 * view model's uploadHandler, which applies them on the looper thread that handler was bound to.
 */
package com.alvino.liveroom.ui.viewModel;

import android.os.Message;

import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.oss.UploadCallback;
import com.alvino.mvvm.utils.LogUtils;

class OssUploadCallback implements UploadCallback {
    final OssConfigSubscriber subscriber;
    final OssConfigResponse response;

    OssUploadCallback(OssConfigSubscriber subscriber, OssConfigResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public void onNext(Object data) {
        LogUtils.i("下一步：：" + data);
    }

    @Override
    public void onError(String error) {
        // On failure the slot picked by imageType is cleared. arg1 is then -1, which uploadHandler
        // treats as failure and shows its toast.
        Message msg;
        if (subscriber.imageType == 1) {
            subscriber.viewModel.frontImage.set("");
        } else if (subscriber.imageType == 2) {
            subscriber.viewModel.backImage.set("");
        } else if (subscriber.imageType == 3) {
            subscriber.viewModel.personImage.set("");
        }
        msg = new Message();
        msg.arg1 = -1;
        msg.obj = error;
        if (subscriber.imageType == 1) {
            subscriber.viewModel.frontImage.set("");
        } else if (subscriber.imageType == 2) {
            subscriber.viewModel.backImage.set("");
        } else if (subscriber.imageType == 3) {
            subscriber.viewModel.personImage.set("");
        }
        subscriber.viewModel.uploadHandler.sendMessage(msg);
    }

    @Override
    public void onComplete() {
        Message msg;
        msg = new Message();
        msg.arg1 = subscriber.imageType;
        // The stored value is host + "/" + key; for example, host "h" and key "k" give "h/k". arg1
        // carries the slot code 1, 2 or 3, so the handler writes the URL to the matching field.
        msg.obj = response.getHost() + "/" + response.getKey();
        subscriber.viewModel.uploadHandler.sendMessage(msg);
        LogUtils.i("上传成功：：");
    }
}
