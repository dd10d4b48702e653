/*
 * Serializable type with no fields; an instance carries no data.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PayQueryResultResponse implements Serializable {
}
