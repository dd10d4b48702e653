package com.alvino.alipay;

/**
 * Binding variable ids. Every activity and fragment here returns VIEW_MODEL_ID from
 * initVariableId, except LiveConfirmPaymentFragment.
 */
public class BindingVariables {
    public static final int ALL = 0;
    public static final int VIEW_MODEL = 1;
    public static final int VIEW_MODEL_ID = 2;
}
