/*
 * Search-history entry that wraps one text value. equals and hashCode treat null and empty text as
 * the same value, so hash-based collections hold at most one such entry.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.text.TextUtils;

public class VideoSearchHistory {

    private String text;

    public VideoSearchHistory(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Uses an exact class check, so an instance of a subclass never equals a
        // VideoSearchHistory.
        if (obj == null || VideoSearchHistory.class != obj.getClass()) {
            return false;
        }

        VideoSearchHistory rhs = (VideoSearchHistory) obj;

        // Non-empty text matches by content. Null or empty text matches only an rhs whose text is
        // null or empty.
        if (!TextUtils.isEmpty(text) ?
                !text.equals(rhs.getText()) :
                !TextUtils.isEmpty(rhs.getText())) {
            return false;
        }
        return true;
    }


    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {

        // Null and empty text both hash to 0, which matches equals treating them as equal.
        return !TextUtils.isEmpty(text) ? text.hashCode() : 0;
    }

    public void setText(String text) {
        this.text = text;
    }
}
