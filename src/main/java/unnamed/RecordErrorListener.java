/*
 * Callback for audio recording failures, with a separate method for a missing audio permission.
 */
package unnamed;

public interface RecordErrorListener {
    void AudioPermissionError();

    void onError();
}
