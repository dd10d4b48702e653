/*
 * Process-wide invoice data source that forwards each InvoiceService call unchanged to the remote
 * source given at creation and returns its Observable as is.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.invoice.ApplyInvoiceEntity;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;

public class InvoiceModel extends BaseModel implements InvoiceService {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static InvoiceModel instance = null;

    private final InvoiceService remoteSource;

    private InvoiceModel(InvoiceService remoteSource) {
        this.remoteSource = remoteSource;
    }

    /**
     * Only the first call's remoteSource is kept. Later calls return the existing instance and
     * ignore their argument until destroyInstance clears it.
     */
    public static InvoiceModel getInstance(InvoiceService remoteSource) {
        if (instance == null) {
            synchronized (InvoiceModel.class) {
                if (instance == null) {
                    instance = new InvoiceModel(remoteSource);
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<BaseResponse<InvoiceBean>> applyInvoice(ApplyInvoiceEntity entity) {
        return remoteSource.applyInvoice(entity);
    }

    @Override
    public Observable<BaseResponse<InvoiceBean>> refreshInvoice(String id) {
        return remoteSource.refreshInvoice(id);
    }

    @Override
    public Observable<BaseResponse<CourseEntity>> courseDetail(String money) {
        return remoteSource.courseDetail(money);
    }

}
