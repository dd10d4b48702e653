/*
 * Callback that receives the UpdateAppBean when an update notice dialog is cancelled.
 */
package unnamed;

import com.vector.update.UpdateAppBean;

public interface UpdateDialogCancelListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
