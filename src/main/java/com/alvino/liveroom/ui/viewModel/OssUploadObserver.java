/*
 * Handles the reply to a request for upload credentials. When an OssConfigResponse arrives, it
 * passes the access id, signature, key, policy and host, together with the files, to
 * OssUploadManager. It also passes an OssUploadListener that reads this observer's view model and
 * image type. Every outcome closes the view model's dialog.
 */
package com.alvino.liveroom.ui.viewModel;

import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.http.BaseObserver;
import com.alvino.mvvm.oss.OssUploadManager;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.List;

class OssUploadObserver extends BaseObserver {

    final LiveApplyAnchorViewModel viewModel;
    final List files;
    final int imageType;

    OssUploadObserver(LiveApplyAnchorViewModel viewModel, List files, int imageType) {
        this.viewModel = viewModel;
        this.files = files;
        this.imageType = imageType;
    }

    @Override
    public void onResult(Object result) {
        //成功
        if (result != null && result instanceof OssConfigResponse) {
            // The dialog closes as soon as credentials arrive, before the upload begins, and the
            // upload's result comes back only through the listener.
            viewModel.dismissDialog();
            OssConfigResponse response = (OssConfigResponse) result;
            //上传图片
            OssUploadManager.getInstance().onUpLoadFile(response.getAccessid()
                    , response.getSignature()
                    , response.getKey()
                    , response.getPolicy()
                    , response.getHost()
                    , files
                    , new OssUploadListener(this,response)
            );
        } else {
            // Any other result, null included, just closes the dialog with no upload and no
            // message.
            viewModel.dismissDialog();
        }
    }

    @Override
    public void printError(Object error) {
        viewModel.dismissDialog();
        // A null error closes the dialog silently, and otherwise its text is shown briefly.
        if (error != null) {
            ToastUtils.showShort(error.toString());
        }
    }
}
