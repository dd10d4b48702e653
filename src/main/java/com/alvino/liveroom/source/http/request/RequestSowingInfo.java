package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

/**
 * Body of the finish-live request: the stream of the live being ended.
 */
public class RequestSowingInfo implements Serializable {
    private String streamName;

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }
}
