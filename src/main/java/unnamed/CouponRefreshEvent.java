package unnamed;

/**
 * RxBus event: a coupon was claimed, so coupon lists reload.
 */
public class CouponRefreshEvent {
}
