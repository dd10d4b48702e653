/*
 * Pairs an amount and a source as boxed Integers, set together by the constructor and changeable
 * later; either may be null, and unboxing a null into an int throws NullPointerException.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class WithdrawResponse implements Serializable {
    private Integer amount;
    private Integer source;

    public WithdrawResponse(Integer amount, Integer source) {
        this.amount = amount;
        this.source = source;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getSource() {
        return source;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
