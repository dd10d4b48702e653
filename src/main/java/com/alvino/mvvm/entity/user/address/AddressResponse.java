/*
 * Serializable wrapper for a list of AddressBean, which stays null until setList is called.
 */
package com.alvino.mvvm.entity.user.address;

import java.io.Serializable;
import java.util.List;

public class AddressResponse implements Serializable {

    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }

    public void setList(List<AddressBean> list) {
        this.list = list;
    }
}
