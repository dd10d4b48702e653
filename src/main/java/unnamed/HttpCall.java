/*
 * Contract for one network request. It can run synchronously and return an OkGo Response, or
 * asynchronously into a ProgressCallback. It can also report whether it has run or been canceled,
 * be canceled, or be cloned.
 */
package unnamed;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface HttpCall<T> {
    /**
     * 执行网络请求
     */
    Response<T> execute() throws Exception;

    /**
     * 执行网络请求，结果交给回调
     */
    void execute(ProgressCallback<T> callback);

    /**
     * 获取Request
     */
    Request getRequest();

    /**
     * 是否已经执行
     */
    boolean isExecuted();

    /**
     * 是否已经取消
     */
    boolean isCanceled();

    /**
     * 取消请求
     */
    void cancel();

    /**
     * 复制请求
     */
    HttpCall<T> clone();
}
