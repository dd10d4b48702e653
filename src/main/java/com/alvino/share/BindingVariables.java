/*
 * Integer ids for data-binding variables; the web activity binds its view model under
 * VIEW_MODEL_ID.
 */
package com.alvino.share;

public class BindingVariables {

    public static final int ALL = 0;

    public static final int VIEW_MODEL = 1;

    public static final int VIEW_MODEL_ID = 2;

}
