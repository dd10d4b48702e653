/*
 * Shows the user's poster image. On start it asks the view model to load the poster, decodes the
 * data URI that the view model delivers into a bitmap, and displays it in the layout's image view.
 * The bitmap field is shared between the observer and onDestroy, which recycles it when the screen
 * goes away.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.PosterEntity;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MinePosterViewModel;

import unnamed.MinePosterBinding;

@Route(path = "/user/mine/poster")
public class MinePosterActivity extends BaseActivity<MinePosterBinding, MinePosterViewModel> {
    /**
     * Holds the most recently decoded poster so that onDestroy can recycle it.
     */
    Bitmap bitmap = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_mine_poster;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // The result arrives later through uiChange.posterLoaded, which initViewObservable
        // observes.
        viewModel.getPoster();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.posterLoaded.observe(this, new Observer<PosterEntity>() {
            @Override
            public void onChanged(@Nullable PosterEntity posterEntity) {
                // Any failure, such as a null entity, a string without a comma or invalid Base64,
                // is caught and only logged, so the image is not updated.
                try {
                    // the poster is a data URI, the Base64 payload follows the comma
                    byte[] decodedString = Base64.decode(posterEntity.getPoster().split(",")[1], Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    binding.posterImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no poster was ever decoded.
        if (bitmap != null)
            bitmap.recycle();
        bitmap = null;
    }
}
