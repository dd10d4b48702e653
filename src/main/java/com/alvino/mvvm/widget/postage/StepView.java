/*
 * Builds one TextView per step from a list of StepModel and stacks them vertically. Each call to
 * setmDatas throws the previous rows away and rebuilds them from the list given.
 */
package com.alvino.mvvm.widget.postage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Vertical list of a parcel's tracking steps, one row per step: label, what happened and when,
 * with the step's icon on the left.
 */
public class StepView extends LinearLayout {

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Clears first, so passing null or an empty list leaves the view empty. Each row's text is the
     * title line, the content and a time line, where the title and time lines appear only when
     * non-empty. For example, title "A", content null and time "" give the text "A\n".
     */
    public void setmDatas(List<StepModel> datas) {
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (StepModel step : datas) {
            TextView row = new TextView(getContext());
            StringBuilder text = new StringBuilder();
            if (step.getTitle() != null && step.getTitle().length() > 0) {
                text.append(step.getTitle()).append('\n');
            }
            // A null content adds nothing, so the row is never "null".
            text.append(step.getContent() == null ? "" : step.getContent());
            if (step.getTime() != null && step.getTime().length() > 0) {
                text.append('\n').append(step.getTime());
            }
            row.setText(text);
            row.setCompoundDrawablesWithIntrinsicBounds(step.getIconRes(), 0, 0, 0);
            addView(row);
        }
    }
}
