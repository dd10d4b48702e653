/*
 * Static builders that turn live-room events into Tencent IM messages. Each one puts a payload
 * object's toJson() string, as bytes, into the data of one TIMCustomElem and adds that element to
 * a new TIMMessage. The general builder also adds a TIMTextElem in front of it. A message comes
 * back only when every addElement call returned 0, otherwise null. The builders differ on bad
 * input: some return null, others throw UnsupportedOperationException.
 */
package com.alvino.mvvm.entity.im;

import android.util.Log;

import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.HostAddGoodsEntity;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsInfoEntity;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.entity.MsgOrdinaryEntity;
import com.alvino.mvvm.entity.im.entity.MsgShareEntity;
import com.alvino.mvvm.utils.StringUtils;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * 消息生成
 */
public class MsgBuilderHelper {
    /**
     * A null user gives null rather than an exception. An exception while building is only
     * printed, and the flag keeps its initial true, so the message is still returned.
     */
    public static TIMMessage attentionMsgBuilder(MemberInfo userInfo){
        if (userInfo==null){
            return null;
        }
        boolean addResult=true;
        TIMMessage timMessage=new TIMMessage();
        TIMCustomElem customElem=new TIMCustomElem();
        try {
            MsgAttentionEntity msgAttentionEntity=new MsgAttentionEntity();
            msgAttentionEntity.setUserInfo(userInfo);
            byte[] bizMessage = msgAttentionEntity.toJson().getBytes();
            // getBytes() uses the default charset. An empty JSON string leaves the element without
            // data, but it is still added to the message.
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            addResult = timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return addResult?timMessage:null;
    }

    /**
     * Throws when the user is null or when StringUtils.isEmpty treats the text as empty, so
     * callers cannot rely on a null return here.
     */
    public static TIMMessage generalMessageBuilder(String message, MemberInfo userInfo) {
        if (userInfo==null|| StringUtils.isEmpty(message)){
            throw new UnsupportedOperationException("Message and UserInfo cannot be null");
        }
        TIMMessage timMessage=new TIMMessage();
        TIMTextElem textElem=new TIMTextElem();
        TIMCustomElem customElem=new TIMCustomElem();
        boolean addResult=true;
        try {
            textElem.setText(message);
            MsgOrdinaryEntity msgOrdinaryEntity=new MsgOrdinaryEntity();
            msgOrdinaryEntity.setUserInfo(userInfo);
            byte[] bizMessage = msgOrdinaryEntity.toJson().getBytes();
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            // The text element goes in before the custom one. Because of &&, a failed text add
            // skips the custom add and the method returns null.
            addResult=timMessage.addElement(textElem)==0 && timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return addResult?timMessage:null;
    }

    /**
     * Unlike the attention builder, a null product throws instead of returning null.
     */
    public static TIMMessage goodsInfoMsgBuilder(GoodsInfo goodsInfo){
        if (goodsInfo==null){
            throw new UnsupportedOperationException("GoodsInfo cannot be null");
        }
        boolean addResult=true;
        TIMMessage timMessage=new TIMMessage();
        TIMCustomElem customElem=new TIMCustomElem();
        try {
            MsgGoodsInfoEntity msgGoodsInfoEntity=new MsgGoodsInfoEntity();
            msgGoodsInfoEntity.setGoodsInfo(goodsInfo);
            byte[] bizMessage = msgGoodsInfoEntity.toJson().getBytes();
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            addResult = timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return addResult?timMessage:null;
    }

    /**
     * Only a count of exactly 0 is rejected, so negative counts pass. Only goodsCount goes into
     * the payload.
     */
    public static TIMMessage hostAddGoodsBuilder(int goodsCount, int addResult) {
        if (goodsCount==0){
            throw new UnsupportedOperationException("goodsCount cannot be 0");
        }
        boolean isAdd =true;
        TIMMessage timMessage=new TIMMessage();
        TIMCustomElem customElem=new TIMCustomElem();
        try {
            HostAddGoodsEntity goodsEntity=new HostAddGoodsEntity();
            goodsEntity.setGoodsCount(goodsCount);
            byte[] bizMessage = goodsEntity.toJson().getBytes();
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            isAdd = timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isAdd?timMessage:null;
    }

    /**
     * Both memberChange and the user are written into the payload before it is encoded. A null
     * user throws.
     */
    public static TIMMessage memberGroupMsgBuilder(MemberInfo userInfo, int memberChange){
        if (userInfo==null){
            throw new UnsupportedOperationException("MemberInfo cannot be null");
        }
        boolean addResult=true;
        TIMMessage timMessage=new TIMMessage();
        TIMCustomElem customElem=new TIMCustomElem();
        try {
            MsgMemberGroupEntity groupEntity=new MsgMemberGroupEntity();
            groupEntity.setMemberChange(memberChange);
            groupEntity.setUserInfo(userInfo);
            String jsonStr=groupEntity.toJson();
            // Logs the full JSON, including the member's data, at info level before it is encoded.
            Log.i("查看进群数据", "memberGroupMsgBuilder: ======="+jsonStr);
            byte[] bizMessage = jsonStr.getBytes();
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            addResult = timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return addResult?timMessage:null;
    }

    /**
     * The caller builds the purchase payload and its JSON is sent as is. A null entity gives null.
     */
    public static TIMMessage onBuyMsg(MsgGoodsBuyEntity buyEntity) {
        if (buyEntity==null){
            return null;
        }
        boolean addResult=true;
        TIMMessage timMessage=new TIMMessage();
        TIMCustomElem customElem=new TIMCustomElem();
        try {
            byte[] bizMessage = buyEntity.toJson().getBytes();
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            addResult = timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return addResult?timMessage:null;
    }

    /**
     * Same steps as the attention builder: a null user gives null, otherwise the share payload
     * carries the user.
     */
    public static TIMMessage shareRoomMsgBuilder(MemberInfo userInfo) {
        if (userInfo==null){
            return null;
        }
        boolean addResult=true;
        TIMMessage timMessage=new TIMMessage();
        TIMCustomElem customElem=new TIMCustomElem();
        try {
            MsgShareEntity msgShareEntity=new MsgShareEntity();
            msgShareEntity.setUserInfo(userInfo);
            byte[] bizMessage = msgShareEntity.toJson().getBytes();
            if (bizMessage != null && bizMessage.length != 0){
                customElem.setData(bizMessage);
            }
            addResult = timMessage.addElement(customElem)==0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return addResult?timMessage:null;
    }
}
