/*
 * Callback with a single report action that takes no arguments and returns nothing.
 */
package com.alvino.mvvm.widget.dialog;

public interface DialogJuBaoListener {
    void report();
}
