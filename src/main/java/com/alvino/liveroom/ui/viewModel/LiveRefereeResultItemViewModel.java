/*
 * Backs one row of the referee result list. The constructor copies a PlayerScore into observable
 * fields that the row layout binds to, and it picks a status icon from the audit status.
 * clickCommand announces the player's user id over RxBus.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.pk.bean.PlayerScore;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.StringUtils;

import java.util.HashMap;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentHolder;
import unnamed.RxBus;
import unnamed.UserIdHolder;
import unnamed.UserManager;

public class LiveRefereeResultItemViewModel extends ItemViewModel<LiveRefereeResultViewModel> {

    public ObservableInt     placeholderRes  = new ObservableInt(R.mipmap.ic_default_oval);
    public ObservableField<String> headImage   = new ObservableField<>("");
    public ObservableField<String> name        = new ObservableField<>("");
    public ObservableField<String> nickname    = new ObservableField<>("");
    public ObservableField<String> numberText  = new ObservableField<>("");

    public ObservableInt     statusRes  = new ObservableInt(R.mipmap.ic_player_status_through);

    public ObservableField<PlayerScore> score = new ObservableField<>();

    /**
     * The constructor overwrites this with the player's id, or 0 when the score has none.
     */
    private int userId = (int) UserManager.getUserInfo().getId();

    /**
     * Audit statuses 1 and 2 select their icons. Any other status keeps the through icon that
     * statusRes starts with.
     */
    public HashMap<Integer, Integer> statusResMap = new HashMap<Integer, Integer>(){{
        put(1, R.mipmap.ic_player_status_through);
        put(2, R.mipmap.ic_player_status_pass);
    }};

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // 0 means the score had no player id, so nothing is posted. Otherwise a FragmentHolder
            // is posted before the UserIdHolder.
            if(userId != 0) {
                RxBus.getDefault().post(new FragmentHolder());
                RxBus.getDefault().post(new UserIdHolder(userId));
            }
        }
    });

    public LiveRefereeResultItemViewModel(@NonNull LiveRefereeResultViewModel viewModel, PlayerScore score) {
        super(viewModel);
        this.score.set(score);
        // A non-numeric id makes Integer.parseInt throw NumberFormatException.
        this.userId = StringUtils.isEmpty(score.getUserId()) ? 0 : Integer.parseInt(score.getUserId());
        this.headImage.set(score.getHeadImage());
        this.name.set(score.getName());
        this.nickname.set(score.getNickname());
        this.numberText.set(AppContextHolder.getContext().getString(R.string.live_player_number, score.getCode()));
        if(statusResMap.containsKey(score.getAuditStatus())){
            this.statusRes.set(statusResMap.get(score.getAuditStatus()));
        }
    }
}
