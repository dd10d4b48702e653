/*
 * Holds one integer pay type, which can be read or set through the field or the accessors.
 */
package unnamed;

public class PayTypeInfo {
    public int payType = 0;

    public PayTypeInfo(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
