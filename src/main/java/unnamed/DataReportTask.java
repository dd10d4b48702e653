/*
 * Runnable that sends one report request through the reporter's reportService and publishes the
 * outcome in the static ReportClient.lastResult, replacing it with a failed result when the call
 * throws.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

// 远程上报
class DataReportTask implements Runnable {

    final DataReportRequest request;
    final ReportClient reporter;

    DataReportTask(ReportClient reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        // Any Throwable is caught, so run never fails; the failed result's resultCode carries the
        // Stacks.toText text of the error.
        try {
            ReportClient.lastResult = reporter.reportService.reportData(request);
        } catch (Throwable t) {
            ReportClient.lastResult = new DataReportResult();
            ReportClient.lastResult.success = false;
            ReportClient.lastResult.resultCode = "static data rpc upload error, " + Stacks.toText(t);
            new StringBuilder("rpc failed:").append(Stacks.toText(t));
        }
    }
}
