package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The sound of a contest result in the room (a player passes or fails), played from the app's
 * assets. Loaded when a contest live starts, released when the room closes.
 */
public class SharedMediaPlayer {

    /** The result sound in the app's assets. */
    private static final String RESULT_SOUND = "player_result.mp3";

    private static volatile SharedMediaPlayer instance;

    private MediaPlayer player;
    private boolean prepared;

    private SharedMediaPlayer() {
    }

    public static SharedMediaPlayer getInstance() {
        if (instance == null) {
            synchronized (SharedMediaPlayer.class) {
                if (instance == null) {
                    instance = new SharedMediaPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the result sound; without the asset the room stays silent.
     */
    public void initMusicAsset(Context context) {
        recyclerAsset();
        player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(RESULT_SOUND)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            prepared = true;
        } catch (IOException e) {
            prepared = false;
        }
    }

    public void startPlay(Context context) {
        if (player == null) {
            initMusicAsset(context);
        }
        if (prepared) {
            player.start();
        }
    }

    /**
     * Stops the sound and rewinds it for the next result.
     */
    public void reset() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        if (prepared) {
            player.seekTo(0);
        }
    }

    public void recyclerAsset() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
