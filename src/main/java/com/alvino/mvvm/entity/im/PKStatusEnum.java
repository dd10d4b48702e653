package com.alvino.mvvm.entity.im;

/**
 * PK状态枚举
 */
public interface PKStatusEnum {
    /**
     * Codes skip 4, 6 and 7; 5 and 8 reuse the link-mic exit and cancel numbers.
     */
    int PK_APPLY = 1;//邀请PK
    int PK_ACCEPT = 2;//接受邀请
    int PK_REFUSE = 3;//拒绝邀请
    int PK_QUIT = 5;//退出PK
    int PK_CANCEL = 8;//取消邀请
    int PK_PENALTY = 9;//发起懲罰
    int PK_FINISH = 10;// PK完成
    int PK_UPDATE_RANK = 11;// 更新PK排名
    int PK_RETRY = 12;// 再次挑战
}
