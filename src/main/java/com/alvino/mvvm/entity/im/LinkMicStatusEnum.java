package com.alvino.mvvm.entity.im;

/**
 * 连麦状态枚举
 */
public interface LinkMicStatusEnum {
    /**
     * Codes run 1 to 8 with no gaps; 0 is unused.
     */
    int LINK_MIC_INVITE = 1;//邀请连麦
    int LINK_MIC_ACCEPT = 2;//接受邀请
    int LINK_MIC_REJECT = 3;//拒绝邀请
    int LINK_MIC_PROCESSING = 4;//连麦中消息
    int LINK_MIC_EXIT = 5;//主动离开连麦
    int LINK_MIC_KIT_OUT = 6;//踢出连麦会话
    int LINK_MIC_BUSY = 7;//忙线
    int LINK_MIC_CANCEL = 8;//取消连麦

}
