/*
 * Wraps one text string with a getter and setter. It is null until set.
 */
package com.alvino.mvvm.entity.im.bean;

import java.io.Serializable;

public class MaleScreen implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
