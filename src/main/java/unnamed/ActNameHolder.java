/*
 * Holds one replaceable actName string, set by the constructor and changed through setActName,
 * beside the public constant SETTING_TAG.
 */
package unnamed;

/**
 * 标记
 */
public class ActNameHolder {
    public static final String SETTING_TAG = "settting";
    private String actName;

    public ActNameHolder(String actName) {
        this.actName = actName;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
