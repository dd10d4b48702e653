/*
 * Runs each request task off the caller's thread. Each start method wraps its URL, its JSON body
 * or parameter map, and its callback in a task object. It then starts a new Thread for that task,
 * with no pooling, queueing or joining.
 */
package unnamed;

import java.util.Map;

public final class ThreadTasks {
    public interface Callback {
        void onResult(Result result);
    }

    public static void startTask(String url, String jsonBody, Callback callback) {
        StringCallbackTask task = new StringCallbackTask(url, jsonBody, callback);
        new Thread(task).start();
    }
    public static void startOtherTask(String url, String jsonBody, Callback callback) {
        OtherStringCallbackTask task = new OtherStringCallbackTask(url, jsonBody, callback);
        new Thread(task).start();
    }

    public static void startTask(String url, Map<String, String> map, Callback callback) {
        MapCallbackTask runnable = new MapCallbackTask(map, url, callback);
        new Thread(runnable).start();
    }

}
