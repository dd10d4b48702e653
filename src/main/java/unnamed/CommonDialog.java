package unnamed;

/**
 * Callbacks of the room's confirm dialog (ShareDialogManager.showCommonDialog).
 */
public class CommonDialog {

    private CommonDialog() {
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
