/*
 * Contract for mapping a raw JSON string to a MsgBaseBody, declared Serializable.
 */
package com.alvino.mvvm.entity.im.parser;

import com.alvino.mvvm.entity.im.base.MsgBaseBody;

import java.io.Serializable;

public interface MsgBodyBaseParser extends Serializable {

    MsgBaseBody parser(String json);
}
