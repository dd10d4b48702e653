/*
 * Serializable wrapper whose one field holds a nested bean with out_trade_no and timestamp
 * strings. The snake_case names are kept as they stand, so a serializer that maps by field name
 * sees exactly those keys.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PayResponse implements Serializable {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    /**
     * Static nested, so it can be created and serialized without an outer PayResponse.
     */
    public static class AlipayTradeAppPayResponseBean implements Serializable {

        private String out_trade_no;
        private String timestamp;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
