/*
 * Contract for bodies that render themselves as a JSON string and are also Serializable.
 */
package com.alvino.mvvm.entity.im.base;

import java.io.Serializable;

/**
 * 基本数据
 */
public interface MsgBaseBody extends Serializable{
    String toJson();
}
