/*
 * Turns a JSON string into a typed custom message body. It reads the optional timestamp, picks a
 * CustomMsgBody subclass from the integer customType, lets that object fill itself through
 * fromJson, and then sets the timestamp. The codes here must match the number each entity passes
 * to its super constructor, for example 6 for MsgPKEntity and 15 for MsgWelfareEntity. A missing
 * customType falls back to MsgOrdinaryEntity, while an unknown code yields null. Any exception,
 * including malformed JSON, is rethrown as UnsupportedOperationException without the original
 * cause.
 */
package com.alvino.mvvm.entity.im.parser;

import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.entity.HostAddGoodsEntity;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsInfoEntity;
import com.alvino.mvvm.entity.im.entity.MsgLinkMicEntity;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.entity.MsgMuteEntity;
import com.alvino.mvvm.entity.im.entity.MsgOnLineUsersEntity;
import com.alvino.mvvm.entity.im.entity.MsgOrdinaryEntity;
import com.alvino.mvvm.entity.im.entity.MsgOutLoginEntity;
import com.alvino.mvvm.entity.im.entity.MsgPKEntity;
import com.alvino.mvvm.entity.im.entity.MsgPlayerScoreEntity;
import com.alvino.mvvm.entity.im.entity.MsgShareEntity;
import com.alvino.mvvm.entity.im.entity.MsgWelfareEntity;

import org.json.JSONObject;

public class CustomMsgParser implements MsgBodyBaseParser {
    /**
     * 消息类型
     */
    private static final String KEY_TYPE = "customType";

    /**
     * 消息发送时间
     */
    private static final String KEY_TYPE_TIME = "timestamp";


    @Override
    public MsgBaseBody parser(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            CustomMsgBody customMsgPacket = null;
            // Stays 0 when the timestamp key is absent.
            long timeStamp = 0;
            if (jsonObject.has(KEY_TYPE_TIME)) {
                timeStamp = jsonObject.getLong(KEY_TYPE_TIME);
            }
            if (jsonObject.has(KEY_TYPE)) {
                // A non-numeric customType throws here and ends in the catch below, not in the
                // default branch.
                switch (jsonObject.getInt(KEY_TYPE)) {
                    case 0:
                        customMsgPacket = new MsgOrdinaryEntity();
                        break;
                    case 1:
                        customMsgPacket = new MsgMemberGroupEntity();
                        break;
                    case 2:
                        customMsgPacket = new MsgGoodsInfoEntity();
                        break;
                    case 3:
                        customMsgPacket = new HostAddGoodsEntity();
                        break;
                    case 4:
                        customMsgPacket = new MsgGiftEntity();
                        break;
                    case 5:
                        customMsgPacket = new MsgLinkMicEntity();
                        break;
                    case 6:
                        customMsgPacket = new MsgPKEntity();
                        break;
                    case 7:
                        customMsgPacket = new MsgAttentionEntity();
                        break;
                    case 8:
                        customMsgPacket = new MsgOnLineUsersEntity();
                        break;
                    case 9:
                        customMsgPacket = new MsgShareEntity();
                        break;
                    case 10:
                        customMsgPacket = new MsgGoodsBuyEntity();
                        break;
                    case 11:
                        customMsgPacket = new MsgMuteEntity();
                        break;
                    case 12:  // 球员评分
                        customMsgPacket = new MsgPlayerScoreEntity();
                        break;
                    case 13:  // 顶号下线
                        customMsgPacket = new MsgOutLoginEntity();
                        break;
                    case 14:
                        customMsgPacket = new MsgMaleScreenEntity();
                        break;
                    case 15:  // 福利消息
                        customMsgPacket = new MsgWelfareEntity();
                        break;
                    // Unknown codes such as 16 leave customMsgPacket null, so parser returns null
                    // instead of throwing.
                    default:
                        break;
                }
            } else {
                // An absent customType is treated as code 0, an ordinary message.
                customMsgPacket = new MsgOrdinaryEntity();
            }
            if (customMsgPacket != null) {
                // Each entity receives the whole top-level object, the same one that customType
                // and timestamp were read from.
                customMsgPacket.fromJson(jsonObject);
                // Set after fromJson, with 0 when the key was missing.
                customMsgPacket.setTimestamp(timeStamp);
            }
            return customMsgPacket;
        } catch (Exception e) {
            // The original exception is dropped, so only this fixed message reaches callers.
            throw new UnsupportedOperationException("数据解析异常...");
        }
    }

}
