package com.alvino.host.liteav;

import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.liteav.basic.module.StatusBucket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the LiteAV audio engine's native status table: the live player reads it once a
 * second while it plays; on the JVM every status is an empty bucket (all values 0).
 */
@Implements(TXCAudioEngine.class)
public class ShadowLiteAvAudioStatus {

    @Implementation
    protected StatusBucket getStatus(int module) {
        return new StatusBucket();
    }
}
