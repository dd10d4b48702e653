/*
 * View model for the video recording screen; it only hands the application to BaseViewModel.
 */
package com.alvino.liveroom.ui.viewModel.video;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;

public class VideoRecordViewModel extends BaseViewModel {

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);

    }


}
