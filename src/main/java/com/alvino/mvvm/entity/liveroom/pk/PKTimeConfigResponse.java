/*
 * Holds the PK time limit as a string, so callers parse it to an int themselves, and non-numeric
 * text fails at that parse rather than here.
 */
package com.alvino.mvvm.entity.liveroom.pk;

import java.io.Serializable;

/**
 * 类描述：PK时间配置
 */
public class PKTimeConfigResponse implements Serializable {
    /**
     * 解析成整型，单位为分钟
     */
    private String pkTimeLimit;

    public String getPkTimeLimit() {
        return pkTimeLimit;
    }

    public void setPkTimeLimit(String pkTimeLimit) {
        this.pkTimeLimit = pkTimeLimit;
    }
}
