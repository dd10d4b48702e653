// Stand-in for the Matisse media picker (com.lxj.matisse), not the library itself.
package com.lxj.matisse.internal.entity;

/**
 * Why an item can not be picked, as a filter reports it (the short name is the one the app uses).
 */
public class b {

    private final String message;

    public b(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
