/*
 * Sends request through a new PayRequestSender on whichever thread runs this. A reply's body is
 * stored on task before handleResult gets a default result; a null reply returns without either
 * step, and any Throwable is passed to e.a instead of propagating.
 */
package unnamed;

import android.content.Context;

/**
 * 该支付的执行任务
 */
class PayTaskRunnable implements Runnable {

    /**
     * current pay task
     */
    final PayTask2 task;

    /**
     * order request info
     */
    final PayOrderInfo request;

    final Context context;

    PayTaskRunnable(PayTask2 task, PayOrderInfo request, Context context) {
        this.task = task;
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            Letter r = new PayRequestSender().send(request, context);
            if (null == r) {
                return;
            }

            task.setBody(r.getBody());

            PayTask2.handleResult(task, PayOrderInfo.defaultResult());

        } catch (Throwable e) {
            com.alipay.sdk.util.e.a(e);
        }
    }

}
