/*
 * Holds one grade privilege: an id, title, description, logo, a timeLimitFlag and the
 * unlockingGrade it belongs to. Gson fills it through the SerializedName annotations, and setters
 * can also set each field directly.
 */
package com.alvino.mvvm.entity.user.level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Privilege implements Serializable {

    /**
     * Each SerializedName repeats the field's own name, which pins the JSON key. Renaming a Java
     * field therefore leaves the expected key unchanged, while changing the annotation value
     * changes what Gson reads and writes.
     */
    @SerializedName("timeLimitFlag")
    private int timeLimitFlag;
    @SerializedName("logo")
    private String logo;
    @SerializedName("description")
    private String description;
    @SerializedName("gradePrivilegeId")
    private int gradePrivilegeId; // 等级权益 ID
    @SerializedName("title")
    private String title;

    @SerializedName("unlockingGrade")
    private int unlockingGrade;

    public String getDescription() {
        return description;
    }

    public int getGradePrivilegeId() {
        return gradePrivilegeId;
    }

    public String getLogo() {
        return logo;
    }

    public int getTimeLimitFlag() {
        return timeLimitFlag;
    }

    public String getTitle() {
        return title;
    }

    public int getUnlockingGrade() {
        return unlockingGrade;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGradePrivilegeId(int gradePrivilegeId) {
        this.gradePrivilegeId = gradePrivilegeId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTimeLimitFlag(int timeLimitFlag) {
        this.timeLimitFlag = timeLimitFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlockingGrade(int unlockingGrade) {
        this.unlockingGrade = unlockingGrade;
    }
}
