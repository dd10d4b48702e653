package unnamed;

import com.alvino.mvvm.entity.invoice.ApplyInvoiceEntity;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;

/**
 * Course invoices as the invoice screens see them: the course, applying, and the issued invoice.
 */
public interface InvoiceService {

    Observable<BaseResponse<CourseEntity>> courseDetail(String courseId);

    Observable<BaseResponse<InvoiceBean>> applyInvoice(ApplyInvoiceEntity entity);

    Observable<BaseResponse<InvoiceBean>> refreshInvoice(String orderNo);
}
