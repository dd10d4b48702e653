/*
 * Lets the user pick one frame from a horizontal strip of bitmaps taken from ShortVideoManager's
 * convert data, previews it, and on confirm writes it as a JPEG and hands its path back to the
 * caller. initParam reads the video path and the bitmap list, and initData builds the list view
 * and preview from that list. onItemClick stores the tapped index in mPos, and the confirm button
 * reads mPos to choose the frame to save. The activity always finishes after a confirm that gets
 * past the video-path check, with or without a result.
 */
package com.alvino.liveroom.ui.act.video.choose;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.ShortVideoApp;
import com.alvino.liveroom.shortvideo.ShortVideoManager;
import com.alvino.liveroom.shortvideo.module.effect.BaseRecyclerAdapter;
import com.alvino.liveroom.shortvideo.utils.ShortVideoToast;
import com.alvino.liveroom.ui.act.video.pusher.LiveVideoPublisherActivity;
import com.alvino.liveroom.ui.viewModel.video.VideoConvertViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActConvertSelectedBinding;
import unnamed.ConvertAdapter;

@Route(path = "/live/live/video/act/video/convert")
public class LiveVideoConvertActivity extends BaseActivity<ActConvertSelectedBinding, VideoConvertViewModel> implements BaseRecyclerAdapter.OnItemClickListener {

    private String videoPath;
    private RecyclerView mRvConvert;
    private List<Bitmap> convertBitmapList;
    private ConvertAdapter mAdapter;
    /**
     * Index of the selected frame. It starts at 0, so confirming without tapping saves the first
     * frame, which is the one previewed on open.
     */
    private int mPos;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_convert_selected;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without extras videoPath stays null, and a later confirm only shows a toast.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoPath = bundle.getString("videoPath");
        }
        // This may be null; initData swaps in an empty list so the adapter and the size checks
        // never see null.
        convertBitmapList = ShortVideoManager.getInstance().getConvertData();
    }

    @Override
    public void initData(){
        super.initData();
        initStatus(true, null);
        if (convertBitmapList == null) {
            convertBitmapList = new ArrayList<>();
        }
        mRvConvert = (RecyclerView) findViewById(R.id.convert_rv_list);
        mRvConvert.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new ConvertAdapter(convertBitmapList);
        mAdapter.setOnItemClickListener(this);
        mRvConvert.setAdapter(mAdapter);
        // An empty list leaves the preview as the layout set it.
        if (convertBitmapList.size() != 0) {
            binding.convertPreview.setImageBitmap(convertBitmapList.get(0));
        }

        binding.convertBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.convertConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createConvert(mPos);
            }
        });
    }

    private void createConvert(int pos) {
        // An empty path stops here with a toast and keeps the activity open, unlike the file
        // failures later, which close it.
        if (StringUtils.isEmpty(videoPath)) {
            ShortVideoToast.toastShortMessage("视频地址异常");
            return;
        }
        // An index past the end passes null. For example, an empty list with mPos 0 and size 0
        // gives null, the task returns null, and the activity closes with no result.
        saveBitmap(pos < convertBitmapList.size() ? convertBitmapList.get(pos) : null);
    }

    // Writes the chosen frame to a thumbnail file and returns its path as the result
    private void saveBitmap(final Bitmap bitmap) {
        // The file work runs off the main thread, and onPostExecute finishes on the main thread,
        // with the path as the result only when the file was written.
        new AsyncTask<Void, String, String>() {
            @Override
            @SuppressLint("StaticFieldLeak")
            protected String doInBackground(Void... voids) {
                // The video file must exist even though only the bitmap is written; it acts as a
                // precondition for producing a cover.
                File videoFile = new File(videoPath);
                if (!videoFile.exists()) {
                    // A null from any early return reaches onPostExecute, which then finishes
                    // without a result.
                    return null;
                }

                if (bitmap == null) {
                    return null;
                }

                // getExternalFilesDir returns null when external storage is not available.
                File file = ShortVideoApp.getAppContext().getExternalFilesDir(null);
                if (file == null) {
                    return null;
                }

                File dir = new File(file + File.separator + "txrtmp");
                if (!dir.exists()) {
                    // The mkdirs result is ignored; a failure shows up later as
                    // FileNotFoundException when the stream is opened.
                    dir.mkdirs();
                }
                File thumbnailFile = new File(dir, "thumbnail.jpg");
                // Every confirm targets the same thumbnail.jpg, so an old file is removed and a
                // new one is made before writing.
                if (thumbnailFile.exists()) {
                    thumbnailFile.delete();
                    try {
                        thumbnailFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Write errors are printed and return null, so no path is returned unless the JPEG
                // was written.
                try {
                    FileOutputStream fos = new FileOutputStream(thumbnailFile);
                    // JPEG at quality 100, the highest setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                return thumbnailFile.getAbsolutePath();
            }

            @Override
            protected void onPostExecute(String path) {
                // With a null path setResult is never called, so the caller gets the activity's
                // default result.
                if (path != null) {
                    Intent intent = new Intent(LiveVideoConvertActivity.this, LiveVideoPublisherActivity.class);
                    intent.putExtra("convertPath", path);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        }.execute();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter over the same list, and is kept for the confirm
        // button.
        mPos = position;
        binding.convertPreview.setImageBitmap(convertBitmapList.get(position));
    }
}
