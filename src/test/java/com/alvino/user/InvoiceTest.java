/*
 * Tests applying for a course-order invoice against the stub server. The apply form is opened by
 * route with the order number, price and course id. The test toggles the title type between
 * special and normal invoice, checks the form's layout and hints, enters a buyer name and submits.
 * It then checks that the details screen that opens shows the name, the order number and the
 * content next to their captions.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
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
        // The extras give the order number, a price of 9900, the course id and an empty head
        // picture address.
        ARouter.getInstance().build("/user/apply/invoice")
                .withString("orderNo", "CO701")
                .withLong("price", 9900)
                .withString("courseId", "701")
                .withString("headUrl", "")
                .navigation();
        ApplyInvoiceActivity apply = Screens.next(ApplyInvoiceActivity.class);
        ApplyInvoiceActivityBinding form = Screens.binding(apply);
        // the title type's choices are the group's: a business title asks for the special invoice
        form.specialInvoiceRadio.performClick();
        // Each radio button sets the view model's flag, and the check runs both ways.
        assertTrue(form.getViewModel().isSpecialInvoice.get());
        form.normalInvoiceRadio.performClick();
        assertFalse(form.getViewModel().isSpecialInvoice.get());
        // each box says what it takes, beside its label, and the submit button comes last
        ScreenPrinter.laidOutOnPhone(apply.getWindow().getDecorView());
        // The title label and the buyer name box must lie side by side.
        Screens.beside(form.invoiceTitleText, form.buyerNameView);
        // The described screen text ends with the submit label in brackets, so the button is the
        // last element.
        assertTrue(ScreenPrinter.describe(form.getRoot()).endsWith("[" + apply.getString(R.string.user_invoice_submit) + "]"));
        for (EditText box : Screens.all(form.getRoot(), EditText.class)) {
            // Every input box must show a non-empty hint.
            assertTrue(box.getHint() != null && box.getHint().length() > 0);
        }
        form.buyerNameView.setText("张三");
        // Submitting with a buyer name opens the details screen.
        ScreenPrinter.tap(apply.getWindow().getDecorView(), apply.getString(R.string.user_invoice_submit));

        InvoiceDetailsActivity details = Screens.next(InvoiceDetailsActivity.class);
        InvoiceDetailsViewModel invoice = ((InvoiceDetailsBinding) Screens.binding(details)).getViewModel();
        // Details load asynchronously; the buyer name entered on the form arrives.
        AppTestSupport.waitFor(() -> "张三".equals(invoice.buyerName.get()));
        // The invoice id shown equals the order number passed to the form.
        assertEquals("CO701", invoice.invoiceId.get());
        // each value stands after its caption
        String shown = ScreenPrinter.describe(ScreenPrinter.laidOutOnPhone(details.getWindow().getDecorView()));
        // A caption in brackets followed directly by its value means the two stand next to each
        // other; the screen text is the failure message.
        assertTrue(shown, shown.contains("[" + details.getString(R.string.user_invoice_buyer_name) + "] [张三]"));
        // A course order's content reads 教育.
        assertTrue(shown, shown.contains("[" + details.getString(R.string.user_invoice_content) + "] [教育]"));
    }
}
