/*
 * Declares an empty type with no fields or methods; unlike the other beans here, it does not
 * implement Serializable.
 */
package com.alvino.mvvm.entity.shopping.order;

public class CouponItemBean {
}
