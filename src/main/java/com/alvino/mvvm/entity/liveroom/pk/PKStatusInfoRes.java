/*
 * Bundles a PK status snapshot into three parts: a left side with a coin total and ranking list, a
 * right side describing the other host, and a center part with the PK phase and countdown. Each
 * part is a separate bean that stays null when the payload omits it, so callers check it before
 * reading nested fields.
 */
package com.alvino.mvvm.entity.liveroom.pk;

import com.alvino.mvvm.entity.liveroom.pk.bean.LeftInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.RightInfoBean;

import java.io.Serializable;

/**
 * 类描述：拉取PK状态
 */
public class PKStatusInfoRes implements Serializable {

    private LeftInfoBean leftInfo;
    private RightInfoBean rightInfo;
    private CenterInfoBean centerInfo;

    public LeftInfoBean getLeftInfo() {
        return leftInfo;
    }

    public void setLeftInfo(LeftInfoBean leftInfo) {
        this.leftInfo = leftInfo;
    }

    public RightInfoBean getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(RightInfoBean rightInfo) {
        this.rightInfo = rightInfo;
    }

    public CenterInfoBean getCenterInfo() {
        return centerInfo;
    }

    public void setCenterInfo(CenterInfoBean centerInfo) {
        this.centerInfo = centerInfo;
    }

    /**
     * Declared as a static nested class, so it can be created and serialized without an outer
     * PKStatusInfoRes instance. The phase codes 0, 1 and 2 are kept as a raw int.
     */
    public static class CenterInfoBean implements Serializable {
        /** pk状态 0倒计时准备,1倒计时PK中，2倒计时pk结束 */
        private int status;
        /** PK开始时间 */
        private long pkCountdown;

        public long getPkCountdown() {
            return pkCountdown;
        }

        public int getStatus() {
            return status;
        }

        public void setPkCountdown(long pkCountdown) {
            this.pkCountdown = pkCountdown;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
