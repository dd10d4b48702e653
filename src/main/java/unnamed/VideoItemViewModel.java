/*
 * Item view model for one video record. The constructor copies the record's fields into observable
 * fields, and playCommand later reads videoId and itemData to open the playback route.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.home.ui.viewmodel.HomeEducationViewModel;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

public class VideoItemViewModel extends ItemViewModel {
    public ObservableField<String> cover = new ObservableField<>();
    public ObservableField<String> headImage = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean vip = new ObservableBoolean();
    public ObservableField<String> videoId = new ObservableField<>();
    public ObservableField<VideoRecordsBean> itemData = new ObservableField<>();

    /**
     * recordsBean is dereferenced at once, so a null record throws NullPointerException. The
     * copied values do not follow later changes to the record.
     */
    public VideoItemViewModel(@NonNull HomeEducationViewModel viewModel, VideoRecordsBean recordsBean) {
        super(viewModel);
        cover.set(recordsBean.getCover());
        headImage.set(recordsBean.getHeadImage());
        nickname.set(recordsBean.getNickname());
        title.set(recordsBean.getTitle());
        vip.set(recordsBean.isVip());
        // Stored as text for the withString extra in playCommand; for example, an id of 42 becomes
        // "42".
        videoId.set(String.valueOf(recordsBean.getId()));
        itemData.set(recordsBean);

    }

    //点击跳转到视频播放页
    public BindingCommand playCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Runs on each click and reads the observables at that moment. itemData goes as a
            // Serializable extra, and isHome is always true.
            ARouter.getInstance()
                    .build("/video/video/video/playback")
                    .withString("videoId", videoId.get())
                    .withSerializable("itemData", itemData.get())
                    .withBoolean("isHome", true)
                    .navigation();
        }
    });
}
