package com.alvino.liveav;

/**
 * The binding variable ids of BR, under the name some screens read.
 */
public class BindingIds extends BR {
}
