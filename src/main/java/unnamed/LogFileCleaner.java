/*
 * Deletes older files from one log directory. The constructor fixes the directory and a
 * RequestHandler. startCleanup starts a thread that runs a LogCleanTask built on this cleaner.
 * deleteOldLogs sorts the file names, spares today's log and asks the handler whether the newest
 * remaining file may be deleted as well.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志清理模块
 * <p>
 * 日志清理文件
 */

public final class LogFileCleaner {
    /**
     * 日志文件夹路径
     */
    private File logDir = null;
    /**
     * Asked once per deleteOldLogs run. If isValid returns false, the newest candidate file is
     * kept.
     */
    private RequestHandler callback = null;

    /**
     * 构造函数
     *
     * @param path     日志路径
     * @param callback 回调
     */
    public LogFileCleaner(String path, RequestHandler callback) {
        logDir = new File(path);
        this.callback = callback;
    }

    /**
     * Puts the path under "error" next to a fixed "type" entry. Any exception while building the
     * JSON gives an empty string instead.
     */
    private static String buildErrorJson(String value) {
        String errorMsg = "";
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", value);
            errorMsg = json.toString();
        } catch (Exception e) {
            return "";
        }
        return errorMsg;
    }

    final synchronized void deleteOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }

        if (!logDir.exists() || !logDir.isDirectory()) {
            return;
        }

        String[] fileList = logDir.list();

        // 若目录为空，直接返回
        if (fileList.length == 0) {
            return;
        }

        List<String> fileNames = new ArrayList<String>();

        for (String name : fileList) {
            fileNames.add(name);
        }

        // The steps below treat the last name in sorted order as the newest file. Example: with
        // names A, B and today's log, count becomes 2 and A and B are deleted. If the handler
        // rejects B, count becomes 1 and only A is deleted.
        Collections.sort(fileNames);

        // 如果最后一个文件为今日日志，则不删除
        String lastString = fileNames.get(fileNames.size() - 1);
        int count = fileNames.size();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        if (lastString.equals(dateFormat.format(date) + ".log")) {
            if (fileNames.size() < 2) {
                return;
            }
            lastString = fileNames.get(fileNames.size() - 2);
            --count;
        }

        String errorMsg = buildErrorJson(FileNameUtil.buildPath(logDir.getAbsolutePath(), lastString));

        // 回调不接受时，保留该文件
        if (!callback.isValid(errorMsg)) {
            count--;
        }

        for (int i = 0; i < count; ++i) {
            String sname = fileNames.get(i);
            File sDir = new File(logDir, sname);
            sDir.delete();

        }
    }

    /**
     * 启动日志清理模块
     */
    public final void startCleanup() {
        // Cleanup runs on a new thread, so startCleanup returns at once. deleteOldLogs is
        // synchronized, so two runs on the same cleaner do not overlap.
        Thread t = new Thread(new LogCleanTask(this));
        t.start();
    }

}
