/*
 * Shows one of two screens chosen by the routed type: with 0 the user's anchor room with cover and
 * name, otherwise the personal data editor with portrait and nickname. initData sets the title and
 * labels and gives the type to the view model, and onResume loads the matching data each time the
 * screen returns. Choosing an image goes from the view model's openPicker event through a
 * camera/album dialog, a permission request, PhotoPicker, cropping and onActivityResult, which
 * hands the final file path to onGetOssInfo. Tags from dataLoaded are redrawn as TextViews, and
 * destroying the screen with type 1 posts refresh events on RxBus.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineStudioOrEditMeViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.label.TagAllResponse;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.dialog.photo.PhotoPicturesCallBackListener;
import com.lxj.matisse.ui.MatisseActivity;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveRefreshEvent;
import unnamed.LiveMineStudioBinding;
import unnamed.PhotoPicker;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StickyEventMessage;
import unnamed.RxBus;
import unnamed.AnchorApplyEvent;

/**直播 - 我的主播或编辑我的信息*/
@Route(path = "/live/live/mine/studio/or/editor")
public class LiveMineStudioOrEditMeFragment extends BaseFragment<LiveMineStudioBinding, LiveMineStudioOrEditMeViewModel> {

    /**
     * Injection writes 0 when the argument is missing; 0 selects the anchor screen and any other
     * value the editor.
     */
    @Autowired
    int type = -1;
    /**
     * Created on first use and reused, so repeated openPicker events show the same dialog.
     */
    DialogPhotoPictures dialogPhotoPictures;
    @Override
    public void initParam() {
        // Injected first so initData already sees the routed type.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_me_studio_or_edit_mine;
    }

    @Override
    public int initVariableId() {
        return com.alvino.liveav.BR.vm;
    }

    @Override
    public void initData() {
        super.initData();

        // Type 0 gets the studio title and cover and name labels; any other type gets the personal
        // data title and portrait and nickname labels.
        binding.titleBar.setTitle(getResources().getString(type == 0 ? R.string.live_mine_studio : R.string.live_editor_personal_data));
        binding.coverLabel.setText(getResources().getString(type == 0 ? R.string.live_cover : R.string.live_portrait));
        binding.nameLabel.setText(getResources().getString(type == 0 ? R.string.live_name : R.string.live_nickname));
        //标题栏的点击事件
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                viewModel.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });



        viewModel.roomType.set(type);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //弹出选择相机/相册底部弹窗
        viewModel.uiEvents.openPicker.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showPhotoPicturesDialog();
            }
        });


        //直播标签处理
        viewModel.uiEvents.dataLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Dimension resources are converted to pixels and truncated to int for margins,
                // width and padding.
                int margin = (int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_14);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = margin;
                params.rightMargin = margin;
                // Old tags are removed first, so each dataLoaded event redraws the whole list
                // instead of appending to it.
                binding.bottomLayout.removeAllViews();
                for (TagAllResponse tagsBean : viewModel.tags) {
                    //为每个标签生成一个TextView
                    TextView textView = new TextView(getActivity());
                    textView.setText(tagsBean.getName());
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.white));
                    textView.setWidth((int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_70));
                    int verticalPadding = (int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_8);
                    textView.setPadding(0, verticalPadding, 0, verticalPadding);
                    textView.setBackgroundResource(R.drawable.corners_gradient_orage_20_);

                    binding.bottomLayout.addView(textView, params);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: type 0 loads the anchor info, any other type loads the certify
        // config and then the user info.
        if (type == 0) {
            //我的主播
            viewModel.onMineAnchor();
        } else {
            viewModel.certifyConfig();
            //编辑用户信息
            viewModel.onUserInfo();
        }
    }

    public void showPhotoPicturesDialog(){

        if (dialogPhotoPictures == null) {
            dialogPhotoPictures = new DialogPhotoPictures.Builder(new PhotoPicturesCallBackListener() {
                @Override
                public void onConfirm(int position) {
                    // The chosen dialog position becomes the permission request code, which
                    // onRequestPermissionsResult passes on to goPhoto.
                    applayPermission(position);
                }
            }).build(getActivity());
        }
        // Prevents showing the dialog again while it is already open.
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
    public void onDestroy() {
        super.onDestroy();
        // Only type 1 posts here, two sticky events and one LiveRefreshEvent; other types post
        // nothing.
        if (type == 1) {
            RxBus.getDefault().postSticky(new StickyEventMessage());
            RxBus.getDefault().postSticky(new AnchorApplyEvent());
            RxBus.getDefault().post(new LiveRefreshEvent());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with OK sends the photo URI kept by PhotoPicker to cropping and returns;
        // with no URI it returns without doing anything.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            if (PhotoPicker.getInstance().getPhotoURI() != null) {
                MatisseActivity.startCrop(getActivity(),  PhotoPicker.getInstance().getPhotoURI(), this);
            }

            return;
        }

        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {

            // Request code 23 with OK stores the Matisse crop result as the upload path; a null
            // result stops here.
            PhotoPicker.getInstance().imagePath = com.lxj.matisse.Matisse.obtainCropResult(data);
            if (PhotoPicker.getInstance().imagePath == null)
                return;
        } else if (requestCode == UCrop.REQUEST_CROP) {

            // A cancelled or failed UCrop returns before any upload.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            Uri output = UCrop.getOutput(data);
            // The cropped file's Uri is turned into a path and stored as the upload path.
            PhotoPicker.getInstance().imagePath = output.getPath();
        }

        // Other request codes also reach this point; an upload runs only on OK with a non-empty
        // stored path, sent as a one-item list.
        if (!StringUtils.isEmpty( PhotoPicker.getInstance().imagePath) && resultCode == Activity.RESULT_OK) {

            List<String> files = new ArrayList<>();
            files.add( PhotoPicker.getInstance().imagePath);
            viewModel.onGetOssInfo(files);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry, CAMERA, decides; an empty result array, as on a cancelled request,
        // leads to the denial toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted
            PhotoPicker.getInstance().goPhoto(requestCode,this);

        } else {
            ToastUtils.showLong("拒绝权限");
        }
    }
}
