/*
 * Anchor application screen whose view model asks for a picture through imageTypeEvent. The
 * fragment stores that type and opens a photo-source dialog. The option picked there becomes the
 * permission request code, and then the code passed to PhotoPicker.goPhoto. In onActivityResult,
 * the results of the camera, the crop and the UCrop crop end with a file path on the shared
 * PhotoPicker, and that path is uploaded through onUpOssInfo tagged with the stored type. So the
 * chain needs this order: type event, dialog choice, permissions, picker, crop, upload.
 */
package com.alvino.liveroom.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveApplyAnchorViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.dialog.photo.PhotoPicturesCallBackListener;
import com.lxj.matisse.ui.MatisseActivity;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplyAnchorBaseBinding;
import unnamed.PhotoPicker;

/**
 * 直播 - 申请主播：姓名、身份证号、证件照片、邀请码
 */
@Route(path = "/live/liveav/anchor_apply")
public class LiveApplyAnchorFragment extends BaseFragment<ApplyAnchorBaseBinding, LiveApplyAnchorViewModel> {

    /**
     * The image being picked: 1 front, 2 back, 3 person. It goes with the upload as its index.
     */
    private int imageType;

    /**
     * Created on the first request and reused after that, so one dialog instance serves every
     * image slot.
     */
    DialogPhotoPictures dialogPhotoPictures;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_apply_anchor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The server record first; a blank one falls back to the draft kept on the device.
        viewModel.getApplyInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event names the slot being filled, and the fragment keeps it until the picked file
        // is uploaded.
        viewModel.imageTypeHolder.imageTypeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                // The type is stored before the dialog opens because the matching upload only
                // happens later, in onActivityResult, which has no other way to know the slot.
                imageType = type;
                showPhotoPicturesDialog();
            }
        });
    }

    public void showPhotoPicturesDialog() {
        if (dialogPhotoPictures == null) {
            dialogPhotoPictures = new DialogPhotoPictures.Builder(new PhotoPicturesCallBackListener() {
                @Override
                public void onConfirm(int position) {
                    // The chosen option's position is passed on as the request code, and
                    // onRequestPermissionsResult sends it unchanged to goPhoto.
                    applayPermission(position);
                }
            }).build(getActivity());
        }
        // Stops a second event from showing the dialog again while it is already open.
        if (!dialogPhotoPictures.isShowing()) {
            dialogPhotoPictures.show();
        }
    }

    /**
     * Asks for the camera and storage; the answer arrives in onRequestPermissionsResult with the
     * chosen option as request code.
     */
    private void applayPermission(int requestCode) {
        requestPermissions(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the camera entry, is checked; if that is granted the picker opens
        // even when storage was refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoPicker.getInstance().goPhoto(requestCode, this);
        } else {
            ToastUtils.showLong("拒绝权限");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera shot goes to cropping first; the crop result comes back here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A null photo URI means no shot file exists, and the crop is skipped.
            if (PhotoPicker.getInstance().getPhotoURI() != null) {
                MatisseActivity.startCrop(getActivity(), PhotoPicker.getInstance().getPhotoURI(), this);
            }
            return;
        }
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // The crop result replaces whatever path PhotoPicker held; a null result ends here
            // without uploading.
            PhotoPicker.getInstance().imagePath = com.lxj.matisse.Matisse.obtainCropResult(data);
            if (PhotoPicker.getInstance().imagePath == null)
                return;
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri output = UCrop.getOutput(data);
            // The UCrop output URI is used as a file path.
            PhotoPicker.getInstance().imagePath = output.getPath();
        }
        // imagePath lives on the shared PhotoPicker singleton, so this check reads whatever path
        // was last stored there; it is sent as a one-element list with the slot type stored in
        // imageType.
        if (!StringUtils.isEmpty(PhotoPicker.getInstance().imagePath) && resultCode == Activity.RESULT_OK) {
            List<String> files = new ArrayList<>();
            files.add(PhotoPicker.getInstance().imagePath);
            viewModel.onUpOssInfo(files, imageType);
        }
    }
}
