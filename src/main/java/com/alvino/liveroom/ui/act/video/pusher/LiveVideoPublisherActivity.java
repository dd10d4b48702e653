/*
 * Hosts a video publishing widget: launch extras supply the video path, cover path and a cache
 * flag, which are handed to the widget once the view is found. A successful publish result, with
 * the title text added, goes to the view model, and cancelling closes the screen. Tapping the
 * widget's convert area opens a cover conversion screen for a result, and the returned cover path
 * is re-applied to the widget. The widget is released when the activity is destroyed.
 */
package com.alvino.liveroom.ui.act.video.pusher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveav.BR;
import com.alvino.liveroom.shortvideo.UGCKitVideoPublish;
import com.alvino.liveroom.ui.act.video.choose.LiveVideoConvertActivity;
import com.alvino.liveroom.ui.viewModel.video.VideoPushViewModel;
import com.alvino.mvvm.base.BaseActivity;

import unnamed.VideoPublisherBinding;
import unnamed.PublishCodes;

/**
 * Module:   LiveVideoPublisherActivity
 * <p>
 * Function: 视频发布界面
 */
@Route(path = "/live/live/video/act/pusher")
public class LiveVideoPublisherActivity extends BaseActivity<VideoPublisherBinding, VideoPushViewModel> {

  /**
   * Tags the conversion screen launch so onActivityResult can pick out its reply.
   */
  public final int REQUEST_CODE = 1002;
  private UGCKitVideoPublish mUGCKitVideoPublish;
  private String mVideoPath = null;
  private String mCoverPath = null;
  private boolean mDisableCache;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.act_video_publisher;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public void initData() {
    super.initData();
    initStatus(true, null);
    // Without extras the paths stay null and the cache flag stays false, and these are still
    // passed to the widget.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      mVideoPath = bundle.getString("key_video_editer_path");
      mCoverPath = bundle.getString("coverpath");
      mDisableCache = bundle.getBoolean("nocache", false);
    }

    mUGCKitVideoPublish = (UGCKitVideoPublish) findViewById(R.id.video_publish_layout);
    mUGCKitVideoPublish.setPublishPath(mVideoPath, mCoverPath);
    mUGCKitVideoPublish.setCacheEnable(mDisableCache);
    mUGCKitVideoPublish.setOnPublishListener(new UGCKitVideoPublish.OnPublishListener() {
      @Override
      public void onPublishComplete(PublishCodes.PublishResult result) {
        // Only a non-null result with code 0 counts as success; any other outcome is ignored and
        // the screen stays open.
        if (result != null && result.code == 0) {
          // The title the user typed is stored in the result's url field before the result reaches
          // the view model.
          result.url = mUGCKitVideoPublish.getTitleEditText().getText().toString();
          viewModel.onUpdateVideoInfo(result);
        }
      }

      @Override
      public void onPublishCancel() {
        finish();
      }
    });

    mUGCKitVideoPublish.getLayoutConvert().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(LiveVideoPublisherActivity.this, LiveVideoConvertActivity.class);
        Bundle bundle = new Bundle();
        // Sends the path the widget currently reports, not the path read from the launch extras.
        bundle.putString("videoPath", mUGCKitVideoPublish.getVideoPath());
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
      }
    });

  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    showKeyboard(false);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or unrelated result leaves the current cover unchanged.
    if (requestCode == REQUEST_CODE && RESULT_OK == resultCode) {
      mCoverPath = data.getStringExtra("convertPath");
      // Keeps the video path from the launch extras and swaps in only the new cover.
      mUGCKitVideoPublish.setPublishPath(mVideoPath, mCoverPath);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs after the base class teardown, once the widget is no longer needed.
    mUGCKitVideoPublish.release();
  }

}
