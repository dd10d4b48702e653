/*
 * Lazily creates one shared client that builds an RPC config from a host and obtains two remote
 * service proxies: one for data reports and one for log collection. reportData hands the request
 * to a background DataReportTask and blocks the caller, polling the static lastResult until it is
 * set or the wait runs out. uploadLog sends encoded JSON text and reads a boolean success flag
 * from the reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient implements AppService{

    private com.alipay.android.phone.mrpc.core.w rpcClient = null;
    private BugTrackMessageService logService = null;
    DataReportService reportService = null;
    
    private static ReportClient instance = null ;
    
    // 获取RPC服务接口
    private ReportClient(Context context, String host) {
        com.alipay.android.phone.mrpc.core.aa config = new com.alipay.android.phone.mrpc.core.aa();
        config.a(host);
        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        logService = rpcClient.a(BugTrackMessageService.class, config);
        
        reportService = rpcClient.a(DataReportService.class, config);
    }
    
    /**
     * Synchronized so only one instance is built. The context and host are used only by the first
     * call; later calls return the existing instance whatever they pass.
     */
    public synchronized static ReportClient getInstance(Context context, String host) {
        if (instance == null) {
            instance = new ReportClient(context , host);
        }
        return instance ;
    }

    /**
     * The polling loop in reportData reads this field; it is volatile so a write made on another
     * thread becomes visible to the waiting loop.
     */
    static volatile DataReportResult lastResult = null;
    @Override
    public synchronized DataReportResult reportData(DataReportRequest request) throws InterruptedException {
        // 上传的对象不能为空
        if (request == null) {
            return null;
        }
        if (reportService != null) {
            // Cleared first so a result left over from an earlier call does not end the wait at
            // once.
            lastResult = null;
            new Thread(new DataReportTask(this , request)).start();
            // 5*60*1000 = 300000 ms in 50 ms steps. timeOut counts down from 300000 to 0
            // inclusive, so the loop sleeps at most 6001 times and then returns whatever
            // lastResult holds, possibly null.
            int timeOut = 5*60*1000 ;
            int timeStep = 50 ;
            while(lastResult == null && timeOut >= 0) {
                Thread.sleep(timeStep);
                timeOut = timeOut - timeStep ;
            }
        }
        return lastResult;
    }
    
    @Override
    public boolean uploadLog(String logJsonStr) throws JSONException {
        // 上传的对象不能为空
        if (com.alvino.mvvm.utils.StringUtils.isEmpty(logJsonStr)) { 
            return false;
        }
        boolean success = false ;
        
        if (logService != null) {
            String result = null ;
            try {
                // Any Throwable from the RPC call is swallowed, which leaves result null so the
                // method returns false.
                result = logService.logCollect(StringUtils2.encode(logJsonStr));
            } catch(Throwable e) {
            }
            
            if (!com.alvino.mvvm.utils.StringUtils.isEmpty(result)) {
                JSONObject jsonRes = new JSONObject(result);
                // The reply must contain a boolean "success". If the key is missing,
                // JSONObject.get throws JSONException, which propagates to the caller.
                success = (boolean)jsonRes.get("success");
            }
        }
        return success ;
    }
}
