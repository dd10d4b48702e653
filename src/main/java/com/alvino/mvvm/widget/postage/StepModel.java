/*
 * Holds the data of one tracking step for display. StepView reads the title, content and time as
 * text and the icon as a left-hand drawable, and the setters let an existing row be changed before
 * the list is set again.
 */
package com.alvino.mvvm.widget.postage;

/**
 * One row of a parcel's tracking steps: what happened, its icon, the step's label, when, and
 * whether it is the current step.
 */
public class StepModel {

    private String content;
    /**
     * Drawable resource id, drawn left of the row's text by StepView; 0 shows no icon there.
     */
    private int iconRes;
    private String title;
    /**
     * Kept as ready-made text and shown exactly as given, with no parsing or formatting.
     */
    private String time;
    private boolean current;

    public StepModel(String content, int iconRes, String title, String time, boolean current) {
        this.content = content;
        this.iconRes = iconRes;
        this.title = title;
        this.time = time;
        this.current = current;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
