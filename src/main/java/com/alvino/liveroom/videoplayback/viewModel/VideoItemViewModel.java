/*
 * Item view model with no state or commands; its constructor only passes the parent view model to
 * BaseItemViewModel.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.base.BaseViewModel;

public class VideoItemViewModel extends BaseItemViewModel {


    public VideoItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }


}
