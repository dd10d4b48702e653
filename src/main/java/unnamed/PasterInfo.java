/*
 * Mutable data holder for an icon path, a name and an integer type, each with a getter and setter;
 * the fields stay null or zero until set.
 */
package unnamed;

public class PasterInfo {

    private String iconPath;
    private String name;
    private int pasterType;

    private String pasterLabel;

    public String getIconPath() {
        return iconPath;
    }

    public String getName() {
        return name;
    }

    public int getPasterType() {
        return pasterType;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPasterType(int pasterType) {
        this.pasterType = pasterType;
    }
}
