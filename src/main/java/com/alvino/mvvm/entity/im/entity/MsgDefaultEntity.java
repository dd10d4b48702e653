/*
 * Carries content and userId strings and turns itself into JSON to fulfil the MsgBaseBody
 * contract.
 */
package com.alvino.mvvm.entity.im.entity;

import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.google.gson.Gson;

public class MsgDefaultEntity implements MsgBaseBody {

    private String content;
    private String userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A new Gson instance is built on each call. Under its default settings, fields that are null
     * are left out of the output.
     */
    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
