package com.alvino.user;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.user.ui.activity.ApplyInvoiceActivity;
import com.alvino.user.ui.activity.InvoiceDetailsActivity;
import com.alvino.user.ui.viewmodel.InvoiceDetailsViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApplyInvoiceActivityBinding;
import unnamed.InvoiceDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void applyingForACourseInvoiceOpensIt() {
        AppTestSupport.signIn("13800000012");
        ARouter.getInstance().build("/user/apply/invoice")
                .withString("orderNo", "CO701")
                .withLong("price", 9900)
                .withString("courseId", "701")
                .withString("headUrl", "")
                .navigation();
        ApplyInvoiceActivity apply = Screens.next(ApplyInvoiceActivity.class);
        ApplyInvoiceActivityBinding form = Screens.binding(apply);
        form.buyerNameView.setText("张三");
        form.getViewModel().submitCommand.execute();

        InvoiceDetailsActivity details = Screens.next(InvoiceDetailsActivity.class);
        InvoiceDetailsViewModel invoice = ((InvoiceDetailsBinding) Screens.binding(details)).getViewModel();
        AppTestSupport.waitFor(() -> "张三".equals(invoice.buyerName.get()));
        assertEquals("CO701", invoice.invoiceId.get());
    }
}
