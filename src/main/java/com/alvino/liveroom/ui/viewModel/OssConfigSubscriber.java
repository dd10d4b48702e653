/*
 * Handles the signed-upload config returned by onGetOssConfig. On a valid OssConfigResponse it
 * closes the dialog and starts the file upload with those credentials. It keeps the view model,
 * the file list and the image slot code so that OssUploadCallback can report the result to the
 * right photo field.
 */
package com.alvino.liveroom.ui.viewModel;

import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.oss.OssUploader;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.List;

class OssConfigSubscriber extends HttpObserver<Object> {
    final LiveApplyAnchorViewModel viewModel;
    final List files;
    final int imageType;

    OssConfigSubscriber(LiveApplyAnchorViewModel viewModel, List files, int imageType) {
        this.viewModel = viewModel;
        this.files = files;
        this.imageType = imageType;
    }

    @Override
    public void onResult(Object o) {
        // A null or unexpected result closes the progress dialog and returns early.
        if (o == null || !(o instanceof OssConfigResponse)) {
            viewModel.dismissDialog();
            return;
        }
        viewModel.dismissDialog();
        OssConfigResponse response = (OssConfigResponse) o;
        // The whole files list is handed to the uploader. The response is kept so that onComplete
        // can build the final URL from its host and key.
        OssUploader.getInstance().onUpLoadFile(response.getAccessid(), response.getSignature(), response.getKey(), response.getPolicy(), response.getHost(), files, new OssUploadCallback(OssConfigSubscriber.this, response));
    }

    @Override
    public void printError(Object data) {
        // A failed config request never starts an upload, so the chosen photo field is left
        // unchanged.
        viewModel.dismissDialog(); // 请求失败结束界面刷新
        if (data != null) {
            ToastUtils.showShort(data.toString());
        }
    }
}
