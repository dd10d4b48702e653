/*
 * Top panel of the start-live screen: shows the room cover, an editable room name and a
 * goods-selection entry, and passes user actions to outside code. A tap on the cover opens a
 * photo-source dialog that is built the first time it is needed, and the chosen type goes to the
 * PhotoPickListener. Every edit of the room name goes to the same listener through textChange.
 * setRoomInfo fills the panel from a LiveMyAnchorResponse and keeps it; the goods entry later uses
 * that stored goods list to choose between two ARouter routes.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.dialog.photo.PhotoPicturesCallBackListener;

import unnamed.PhotoPickListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveStartTopLayout extends RelativeLayout implements View.OnClickListener {

    private Activity activity;
    private CustomRoundAngleImageView coverImage;
    private TextView coverText;
    private EditText roomNameEdit;
    private TextView goodsSizeText;

    /**
     * Holds the last URL passed to setCover; it stays null until setCover or setRoomInfo runs.
     */
    private String roomCoverUrl;
    /**
     * Built on the first cover tap and reused on later taps.
     */
    private DialogPhotoPictures photoDialog;
    private PhotoPickListener permissionsListener;

    /**
     * Null until setRoomInfo runs; while it is null, the goods entry opens the add-goods page.
     */
    private LiveMyAnchorResponse roomInfo;


    public LiveStartTopLayout(Context context) {
        super(context);
        initView();
    }

    public LiveStartTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveStartTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The context must be an Activity, or this cast throws during construction.
        activity = (Activity) getContext();
        RelativeLayout.inflate(activity, R.layout.live_layout_open_live_set, this);
        coverImage = findViewById(R.id.iv_cover);
        coverText = findViewById(R.id.tv_covert);
        roomNameEdit = findViewById(R.id.tv_room_name);
        goodsSizeText = findViewById(R.id.tv_live_goods_size);
        // Field initializers run right after super() returns, so textWatcher is already assigned
        // when the constructor calls initView.
        roomNameEdit.addTextChangedListener(textWatcher);
        coverImage.setOnClickListener(this);
        findViewById(R.id.ll_select_goods).setOnClickListener(this);
        // Shows the launcher icon as a placeholder until setCover loads a real cover.
        Glide.with(activity).load(R.mipmap.ic_launcher).into(coverImage);
    }


    private void pictureSelector() {
        if (null == photoDialog) {
            photoDialog = new DialogPhotoPictures.Builder(new PhotoPicturesCallBackListener() {
                @Override
                public void onConfirm(int type) {
                    // With no listener set, the chosen type is dropped and nothing opens.
                    if (permissionsListener != null)
                        permissionsListener.openPhotoPicture(type);
                }
            }).build(activity);

        }
        // Repeated taps while the dialog is open do not show it a second time.
        if (!photoDialog.isShowing()) {
            photoDialog.show();
        }
    }

    public String getRoomCoverUrl() {
        return roomCoverUrl;
    }

    public LiveMyAnchorResponse getRoomInfo() {
        return roomInfo;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cover) {
            pictureSelector();
        } else if (id == R.id.ll_select_goods) {
            // The flag is written before either route is taken, so it is set whichever page opens.
            SharedPrefsUtils.getInstance().put("live_toLiveGoods", true);
            // A non-empty goods list opens the list of chosen goods, carrying those ids. Null room
            // info, a null list or an empty list all open the add-goods page with type 0.
            if (roomInfo != null && roomInfo.getGoodsIdList() != null && roomInfo.getGoodsIdList().size() != 0) {
                //跳转商品列表
                RequestUserIdInfo requestUserIdInfo = new RequestUserIdInfo();
                requestUserIdInfo.setGoodsIdList(roomInfo.getGoodsIdList());
                ARouter.getInstance().build("/live/live/the/goods/list")
                        .withSerializable("requestUserIdInfo", requestUserIdInfo)
                        .navigation();
            } else {
                ARouter.getInstance().build("/live/live/shopping/add/goods").withInt("type", 0).navigation();
            }
        }
    }

    public void setCover(String avatar) {
        roomCoverUrl = avatar;
        // If the URL is null or fails to load, the launcher icon is shown instead.
        Glide.with(activity).load(roomCoverUrl).error(R.mipmap.ic_launcher).into(coverImage);
        // After any setCover the label reads as "replace"; setRoomInfo can override this
        // afterwards.
        setUpdateCoverText(AppContextHolder.getContext().getString(R.string.live_replace_cover_));
    }

    public void setGoodsCount(int count) {
        // Zero shows the plain prompt; any other count is formatted into the numbered string.
        if (count == 0) {
            String goodsStr = AppContextHolder.getContext().getString(R.string.live_please_select_goods);
            goodsSizeText.setText(goodsStr);
        } else {
            String goodsStr = AppContextHolder.getContext().getString(R.string.live_please_select_goods_num_space,
                    count);
            SpannableString spannableString = new SpannableString(goodsStr);
            // The colouring relies on the formatted text starting with the count. For count 12,
            // "12" has length 2, so characters 0–1 are red and characters 2 to the end are white.
            spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red)),
                    0, ("" + count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_white)),
                    ("" + count).length(), goodsStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsSizeText.setText(spannableString);
        }
    }

    /**
     * Takes any View visibility constant and applies it to the goods entry.
     */
    public void setGoodsVisibility(int gone) {
        findViewById(R.id.ll_select_goods).setVisibility(gone);
    }

    public void setPermissionsListener(PhotoPickListener permissionsListener) {
        this.permissionsListener = permissionsListener;
    }

    /**
     * roomInfo must not be null, because its getters are called directly.
     */
    public void setRoomInfo(LiveMyAnchorResponse roomInfo) {
        this.roomInfo = roomInfo;
        setCover(roomInfo.getRoomImage());
        setRoomName(StringUtils.isEmpty(roomInfo.getRoomName()) ? "" : roomInfo.getRoomName());
        setGoodsCount(roomInfo.getGoodsIdList() == null ? 0 : roomInfo.getGoodsIdList().size());
        setGoodsCount(roomInfo.getGoodsIdList() == null ? 0 : roomInfo.getGoodsIdList().size());
        // A shop count of zero hides the goods entry completely.
        setGoodsVisibility((roomInfo.getShopNum() == 0) ? GONE : VISIBLE);
        // This runs after setCover so that an empty room image ends with the add-cover label, not
        // the replace label that setCover just set.
        setUpdateCoverText(StringUtils.isEmpty(roomInfo.getRoomImage()) ? AppContextHolder.getContext().getString(R.string.live_add_cover_) : AppContextHolder.getContext().getString(R.string.live_replace_cover_));
    }

    public void setRoomName(String roomName) {
        roomNameEdit.setText(roomName);
    }

    public void setUpdateCoverText(String text) {
        coverText.setText(text);
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This fires for every change, including the setText done by setRoomName, so
            // setRoomInfo also reports the name to the listener.
            if (permissionsListener != null)
                permissionsListener.textChange(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
