/*
 * Adds no members, so it has exactly the fields and methods of AccountWithdrawResponse.
 */
package com.alvino.mvvm.entity.liveroom;

public class LiveAccountWithdrawResponse extends AccountWithdrawResponse {
}
