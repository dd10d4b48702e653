/*
 * Serializable area record holding a code, a level, a name and a parent code, each with a plain
 * getter and setter.
 */
package com.alvino.mvvm.entity.address;

import java.io.Serializable;

public class AreaBean implements Serializable {

    // short field names match the compact serialized keys
    private int c;
    private int l;
    private String n;
    private int pc;

    /**
     * The accessors carry the readable names, while the fields keep the short ones.
     */
    public int getCode() {
        return c;
    }

    public int getLevel() {
        return l;
    }

    public String getName() {
        return n;
    }

    public int getParent_code() {
        return pc;
    }

    public void setCode(int c) {
        this.c = c;
    }

    public void setLevel(int l) {
        this.l = l;
    }

    public void setName(String n) {
        this.n = n;
    }

    public void setParent_code(int pc) {
        this.pc = pc;
    }
}
