/*
 * Holds a user's grade state: currentExp, currentGrade, upgradeExp and the list of Privilege
 * entries. Gson maps these by field through SerializedName, and the setters also write them.
 */
package com.alvino.mvvm.entity.user.level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserGradeResponse implements Serializable {


    @SerializedName("currentExp")
    private int currentExp;

    @SerializedName("currentGrade")
    private int currentGrade;

    @SerializedName("gradePrivilegeList")
    private List<Privilege> gradePrivilegeList;

    @SerializedName("upgradeExp")
    private int upgradeExp;

    /**
     * The accessor names differ from the field: getExp and setExp reach currentExp, and getGrade
     * and setGrade reach currentGrade. Gson reads the annotated fields, not these methods, so the
     * JSON keys stay currentExp and currentGrade.
     */
    public int getExp() {
        return currentExp;
    }

    public int getGrade() {
        return currentGrade;
    }

    public List<Privilege> getGradePrivilegeList() {
        return gradePrivilegeList;
    }

    public int getUpgradeExp() {
        return upgradeExp;
    }

    public void setExp(int currentExp) {
        this.currentExp = currentExp;
    }

    public void setGrade(int currentGrade) {
        this.currentGrade = currentGrade;
    }

    public void setGradePrivilegeList(List<Privilege> gradePrivilegeList) {
        this.gradePrivilegeList = gradePrivilegeList;
    }

    public void setUpgradeExp(int upgradeExp) {
        this.upgradeExp = upgradeExp;
    }
}
