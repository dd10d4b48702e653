package unnamed;

public interface ClipboardHelper {

    /**
     * The label travels with the text and is echoed back through CopyCallback.
     */
    void copy(String label, String text);


    interface CopyCallback {
        void success(String label, String text);

        void failure(Exception e);

    }
}
