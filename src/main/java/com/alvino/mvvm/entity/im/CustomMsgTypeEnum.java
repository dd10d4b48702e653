package com.alvino.mvvm.entity.im;

/**
 * 自定义消息类型
 */
public interface CustomMsgTypeEnum {
    /**
     * Plain int codes shared by sender and receiver; keep each one unique and never renumber
     * existing values.
     */
    int MsgOrdinaryManager = 0;//普通消息
    int MemberGroupManager = 1;//进群消息
    int GoodsInfo = 2;//商品讲解
    int HostAddGoods = 3;//主播上下架商品消息
    int GiftInfo = 4;//礼物
    int LINK_MIC = 5;//连麦
    int LINK_MIC_PK = 6;//PK
    int ATTENTION_ANCHOR = 7;//关注
    int ON_LINE_USERS = 8;//在线人数变化
    int LIVE_ROOM_SHARE = 9;//分享直播间
    int LIVE_ROOM_BUY = 10;//直播间购买消息
    int LIVE_ROOM_MUTE = 11;//直播间禁言设置
    int LIVE_ROOM_PLAYER_STATUS =12;//直播间播放器的状态设置
    int OUT_LOGIN = 13;//退出登录
    int MALE_SCREEN = 14;//守护霸屏消息
    int WELFARE = 15;//福利消息
}
