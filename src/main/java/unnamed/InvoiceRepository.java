/*
 * Keeps one invoice repository for the whole process. It forwards course-detail, apply-invoice and
 * refresh-invoice requests unchanged to the InvoiceApi it was built with and returns that API's
 * Observable directly.
 */
package unnamed;

import com.alvino.mvvm.entity.invoice.ApplyInvoiceEntity;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.http.BaseResponse;

public class InvoiceRepository implements InvoiceService {

    /**
     * 单例
     */
    private volatile static InvoiceRepository INSTANCE = null;
    private InvoiceApi service;

    private InvoiceRepository(InvoiceApi api) {
        this.service = api;
    }

    /**
     * 注销当前实例对象
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 获取实例对象
     */
    public static InvoiceRepository getInstance(InvoiceApi service) {
        // Double-checked locking on the volatile field. The service argument is used only when no
        // instance exists; later calls get the first instance whatever they pass, until
        // destroyInstance clears it.
        if (INSTANCE == null) {
            synchronized (InvoiceRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InvoiceRepository(service);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public io.reactivex.Observable<BaseResponse<CourseEntity>> courseDetail(String orderId) {
        return service.courseDetail(orderId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InvoiceBean>> applyInvoice(ApplyInvoiceEntity entity) {
        return service.applyInvoice(entity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InvoiceBean>> refreshInvoice(String orderId) {
        return service.refreshInvoice(orderId);
    }

}
