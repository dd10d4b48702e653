package unnamed;

import com.alvino.mvvm.entity.invoice.ApplyInvoiceEntity;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 发票相关接口
 *
 */

public interface InvoiceApi {

    /**
     * 查看发票信息
     * @param orderNo 订单号
     */
    @GET("/payment/viewInvoice")
    Observable<BaseResponse<InvoiceBean>> refreshInvoice(@Query("orderNo") String orderNo);


    /**
     * 申请发票
     *
     * @param applyInvoiceEntity 申请实体
     */
    @POST("/payment/openInvoice")
    Observable<BaseResponse<InvoiceBean>> applyInvoice(@Body ApplyInvoiceEntity applyInvoiceEntity);

    /**
     * 课程详情
     *
     * @param courseId 课程Id
     */
    @GET("/goods/course/detail")
    Observable<BaseResponse<CourseEntity>> courseDetail(@Query("courseId") String courseId);
}
