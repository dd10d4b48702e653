/*
 * Holds a list of phone strings and a workTime string. The list getter returns the stored
 * reference, so callers share it and may change it.
 */
package com.alvino.mvvm.entity.contact;

import java.io.Serializable;
import java.util.List;

public class ContactResponse implements Serializable {

    private List<String> phoneList;
    private String workTime;

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
