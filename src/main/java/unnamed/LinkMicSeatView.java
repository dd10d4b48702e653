/*
 * Manages the views of one co-host video seat: a video view, a kick button and a loading overlay
 * with an animated image. The seat starts hidden and unused. setUsed shows or hides the video, and
 * when it frees the seat it also clears the overlay and hides the kick button. startLoading
 * replaces the kick button with the running overlay animation, and stopLoading ends the animation
 * and can show the button again. Pressing the button asks the controller to remove whichever user
 * id the seat holds at that moment.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvino.liveav.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LinkMicSeatView {
    public TXCloudVideoView videoView;
    public Button kickButton;
    public FrameLayout loadingLayout;
    public ImageView loadingImage;
    public String userId;
    public BeautyProvider anchorController;

    int roleType;
    boolean used;
    public FrameLayout container;

    public LinkMicSeatView(BeautyProvider controller, TXCloudVideoView cloudVideoView, Button btn, FrameLayout loading, ImageView loadingImage, FrameLayout viewContainer) {
        this.videoView = cloudVideoView;
        this.videoView.setVisibility(View.GONE);
        this.loadingLayout = loading;
        this.loadingImage = loadingImage;
        this.used = false;
        this.anchorController = controller;
        this.kickButton = btn;
        this.container = viewContainer;
        this.kickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button hides itself first, then reads userId at click time, so a seat with
                // no user only hides the button and removes nobody.
                kickButton.setVisibility(View.INVISIBLE);
                String uid = userId;
                if (uid != null) {
                    anchorController.kickoutJoinAnchor(uid);
                }
            }
        });
    }

    public int getRoleType() {
        return roleType;
    }

    public boolean getUsed() {
        return used;
    }

    public String getUserID() {
        return userId;
    }

    public void setRoleType(int rType) {
        roleType = rType;
    }

    public void setUsed(boolean use) {
        this.videoView.setVisibility(use ? View.VISIBLE : View.GONE);
        // Freeing a seat passes false, so the kick button goes GONE together with the overlay.
        if (!use) {
            stopLoading(false);
        }
        used = use;
    }

    public void setUserID(String uid) {
        userId = uid;
    }

    public void startLoading() {
        this.kickButton.setVisibility(View.INVISIBLE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.loadingImage.setVisibility(View.VISIBLE);
        this.loadingImage.setImageResource(R.drawable.linkmic_loading);
        // The cast requires the linkmic_loading resource to be an AnimationDrawable; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) this.loadingImage.getDrawable();
        drawable.start();
    }

    public void stopLoading(boolean showBtn) {
        this.kickButton.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        this.loadingLayout.setVisibility(View.GONE);
        this.loadingImage.setVisibility(View.GONE);
        AnimationDrawable drawable = (AnimationDrawable) this.loadingImage.getDrawable();
        // The null check lets stopLoading run before startLoading has ever set an image.
        if (drawable != null) {
            drawable.stop();
        }
    }

    public void stopLoading() {
        this.kickButton.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.GONE);
        this.loadingImage.setVisibility(View.GONE);
        AnimationDrawable drawable = (AnimationDrawable) this.loadingImage.getDrawable();
        if (drawable != null) {
            drawable.stop();
        }
    }

}
