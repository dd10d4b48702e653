/*
 * Holds one mutable int amount, set in the constructor and read or replaced through the getter and
 * setter.
 */
package unnamed;

public class CloudMoney {
  private int  cloudMoney;

    public CloudMoney(int cloudMoney) {
        this.cloudMoney = cloudMoney;
    }

    public int getCloudMoney() {
        return cloudMoney;
    }

    public void setCloudMoney(int cloudMoney) {
        this.cloudMoney = cloudMoney;
    }
}
