/*
 * Serializable request body keyed by a live record id and a player, carrying both a numeric player
 * id and a string player user id plus an integer audit status. Each field is set on its own with
 * no validation, so any mix of filled and unset values (0 or null) can be sent.
 */
package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

public class RequestPlayerScore implements Serializable {
    private int auditStatus;
    private String liveRecordId;
    private int playerId;
    private String playerUserId;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerUserId() {
        return playerUserId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPlayerUserId(String playerUserId) {
        this.playerUserId = playerUserId;
    }
}
