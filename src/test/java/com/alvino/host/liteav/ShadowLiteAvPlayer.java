package com.alvino.host.liteav;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the LiteAV live player's native side, which pulls and decodes the stream: on the JVM
 * nothing is pulled, so a play that starts tells its listener that it began, as a phone does once
 * the stream's first frame is up, unless it was stopped before.
 */
@Implements(TXLivePlayer.class)
public class ShadowLiteAvPlayer {

    @RealObject
    private TXLivePlayer player;
    private ITXLivePlayListener listener;
    private boolean playing;

    @Implementation
    protected void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
        reflector(PlayerReflector.class, player).setPlayListener(listener);
    }

    @Implementation
    protected int startPlay(String url, int type) {
        int result = reflector(PlayerReflector.class, player).startPlay(url, type);
        playing = result == 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playing && listener != null) {
                listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return result;
    }

    @Implementation
    protected int stopPlay(boolean clearLastFrame) {
        playing = false;
        return reflector(PlayerReflector.class, player).stopPlay(clearLastFrame);
    }

    @ForType(TXLivePlayer.class)
    interface PlayerReflector {
        @Direct
        void setPlayListener(ITXLivePlayListener listener);

        @Direct
        int startPlay(String url, int type);

        @Direct
        int stopPlay(boolean clearLastFrame);
    }
}
