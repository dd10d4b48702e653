/*
 * Declares no fields, so instances carry no data of their own.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveYunCoinOrderListResponse implements Serializable {
}
