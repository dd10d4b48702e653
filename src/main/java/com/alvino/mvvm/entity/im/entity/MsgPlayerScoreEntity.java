/*
 * Payload of custom message type 12 holding an audit status and a player user id as ints.
 * parseData copies each value only when its key is present, and packData serializes the object
 * with Gson.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;

import org.json.JSONObject;

/**
 * 说明: IM 球员评分
 *
 */
public class MsgPlayerScoreEntity extends CustomMsgBody {
    private int auditStatus;
    private int playerUserId;

    public MsgPlayerScoreEntity() {
        super(12);
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returns playerUserId, the value read from the playerUserId key; the setter of the same name
     * writes that field too.
     */
    public int getUserId() {
        return playerUserId;
    }

    @Override
    protected String packData() {
        String json = "";
        try {
            Gson gson = new Gson();
            json = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void parseData(JSONObject object) {
        try {
            if (object != null) {
                if (object.has("auditStatus")) {
                    // Parsed before playerUserId, so a non-numeric auditStatus throws and leaves
                    // playerUserId unread.
                    auditStatus = object.getInt("auditStatus");
                }

                if (object.has("playerUserId")) {
                    playerUserId = object.getInt("playerUserId");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setUserId(int playerUserId) {
        this.playerUserId = playerUserId;
    }
}
