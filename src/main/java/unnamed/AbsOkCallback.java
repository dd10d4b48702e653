/*
 * Supplies empty defaults for every ProgressCallback hook except onError, so a subclass overrides
 * only the hooks it needs.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsOkCallback<T> implements ProgressCallback<T>{

    @Override
    public void onStart(Request<T, ? extends Request> request) {

    }

    @Override
    public void onCacheSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
        // OkLogger prints the response's exception only while its logging switch is on and the
        // exception is non-null.
        OkLogger.printStackTrace(response.getException());

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void uploadProgress(Progress uploadProgress) {

    }

    @Override
    public void downloadProgress(Progress downloadProgress) {

    }
}
