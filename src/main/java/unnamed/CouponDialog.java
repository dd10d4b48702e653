/*
 * Shows a coupon in a dialog and, when its use button is tapped, routes with ARouter to a page
 * chosen by the coupon's type. onCreate inflates the layout and finds the views. setCouponData
 * fills those views and keeps the coupon. onClick reads that kept coupon, so setCouponData must
 * follow onCreate and come before any tap on the use button.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.textview.GradualVerticalTextView;

public class CouponDialog extends Dialog implements View.OnClickListener {

    private GradualVerticalTextView gradualMoneyView;
    private GradualVerticalTextView limitView;
    private ImageView couponUserView;
    private ImageView clearView;
    private TextView limitTimeView;

    private OfficerCouponBean coupon;

    public CouponDialog(@NonNull Context context) {
        // Defaults to the dialog_transparent style.
        super(context, R.style.dialog_transparent);
    }

    public CouponDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        // The close view only dismisses.
        if (v.getId() == R.id.clear) {
            dismiss();
        } else if (v.getId() == R.id.coupon_user) {
            // Types 0 and 1 open the goods list for the first category id, or 0 when that list is
            // null or empty. Type 3 opens the goods page only for a positive goodsId, and type 2
            // goes to live rooms. Any other type just dismisses.
            if (coupon.getCouponType() == 0 || coupon.getCouponType() == 1) {
                ARouter.getInstance().build("/home/eventGoods")
                        .withBoolean("isShowTab", false).
                        withSerializable("categoryResponse", null).
                        withString("categoryName", "").
                        withLong("id", coupon.getCategoryIdList() != null && coupon.getCategoryIdList()
                                .size() > 0 ? coupon.getCategoryIdList().get(0) : 0)
                        .withBoolean("isCoupon", true)
                        .navigation();
            } else if (coupon.getCouponType() == 3) {
                //商品优惠券
                if (coupon.getGoodsId() > 0) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", coupon.getGoodsId()).navigation();
                }
            } else if (coupon.getCouponType() == 2) {
                //直播
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                } else {
                    // The stored live_youth flag, false when absent, picks the youth page over the
                    // live room list.
                    boolean youth = SharedPrefsUtils
                            .getInstance().getBoolean("live_youth", false);
                    if (youth) {
                        ARouter.getInstance().build("/live/live/mine/youth")
                                .withInt("youthType", 1).navigation();
                    } else {
                        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                    }
                }
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_dialog_selection_dialog);
        gradualMoneyView = findViewById(R.id.gradual_money);
        limitView = findViewById(R.id.limit);
        limitTimeView = findViewById(R.id.limit_time);
        couponUserView = findViewById(R.id.coupon_user);
        clearView = findViewById(R.id.clear);
        couponUserView.setOnClickListener(this);
        clearView.setOnClickListener(this);
    }

    public void setCouponData(OfficerCouponBean coupon) {
        this.coupon = coupon;
        // The amount is cast to double before dividing by 100, so any fraction survives: 1250
        // becomes 12.5, not 12, before formatting.
        gradualMoneyView.setText(NumberUtils.formatDoubleDec3((double) coupon.getAmount() / 100));
        limitView.setText("满" + NumberUtils.formatDoubleDec3((double) coupon.getMinPoint() / 100) + "可用");
        // getEndTime goes through DateUtils.getMillon8 and is appended to the fixed prefix.
        limitTimeView.setText("有效期至" + DateUtils.getMillon8(coupon.getEndTime()));
    }
}
