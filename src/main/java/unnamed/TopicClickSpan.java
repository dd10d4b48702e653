package unnamed;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span over one "#topic#" of a video title; a tap reports the topic's position and
 * title.
 */
public class TopicClickSpan extends ClickableSpan {

    private final int position;
    private final OnItemClickListener listener;
    private final String title;

    public TopicClickSpan(int position, OnItemClickListener listener, String title) {
        this.position = position;
        this.listener = listener;
        this.title = title;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.itemClick(position, title);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The colour comes from the span laid over the same range; only the underline is dropped.
        ds.setUnderlineText(false);
    }
}
