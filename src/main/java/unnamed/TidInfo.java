/*
 * Immutable holder of a tid, its seed and a timestamp; isEmpty treats a null holder, or a null or
 * empty tid, as empty, whatever the seed holds.
 */
package unnamed;

import android.text.TextUtils;

public final class TidInfo {
    private final String tid;
    private final String tidSeed;
    private final long timestamp;
    public TidInfo(String tid, String tidSeed, long timestamp) {
        this.tid = tid;
        this.tidSeed = tidSeed;
        this.timestamp = timestamp;
    }

    public static boolean isEmpty(TidInfo tidInfo) {
        return tidInfo == null || TextUtils.isEmpty(tidInfo.tid);
    }

    public String getTid() {
        return tid;
    }

    public String getTidSeed() {
        return tidSeed;
    }

    public long getTimestamp() {
        return timestamp;
    }


}
