package com.alvino.msg;

/**
 * 描    述： 用来存放variableId的
 */
public class DataBindingIds {

        /**
         * Every fragment in this module returns VIEW_MODEL from initVariableId.
         */
        public static final int ALL = 0;
        public static final int ONE = 1;
        public static final int VIEW_MODEL = 2;
}
