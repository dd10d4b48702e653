/*
 * Collects the values of one request: anchor and target ids, stream name and URL, role and custom
 * type ints, and an accept flag. It is a Serializable holder with no checks.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveLinkMicRequest implements Serializable {
    /**
     * This field's accessors are named getAnchorId and setAnchorId, so bean-style tools see a
     * property called anchorId while field-based serializers such as Gson see anchorUserId.
     */
    private String anchorUserId;
    private int customType;
    /**
     * acceptAudienceInvite defaults to false, so a request built without calling its setter reads
     * as not accepting.
     */
    private boolean acceptAudienceInvite;
    private int roleType;
    private String streamName;
    private String streamUrl;
    private String targetId;

    public String getAnchorId() {
        return anchorUserId;
    }

    public int getCustomType() {
        return customType;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isAcceptAudienceInvite() {
        return acceptAudienceInvite;
    }

    public void setAcceptAudienceInvite(boolean acceptAudienceInvite) {
        this.acceptAudienceInvite = acceptAudienceInvite;
    }

    public void setAnchorId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
