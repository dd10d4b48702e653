package unnamed;

public interface CopyHandler {

    /**
     * The asset name and the path are echoed back through CopyCallback.
     */
    void copy(String assetName, String path);


    interface CopyCallback {
        void success(String assetName, String path);

        void failure(Exception e);

    }
}
