/*
 * A mutable holder that pairs an address with an optional area and an integer type, read and
 * replaced through plain getters and setters.
 */
package unnamed;

import com.alvino.mvvm.entity.address.AreaBean;
import com.alvino.mvvm.entity.user.address.AddressBean;

public class AddressSelection {
    private AreaBean areaBean;
    private AddressBean addressBean;
    private int type;

    public AddressSelection(int type, AddressBean addressBean, AreaBean areaBean) {
        this.type = type;
        this.addressBean = addressBean;
        this.areaBean = areaBean;
    }

    /**
     * This constructor leaves areaBean null until setAreaBean is called, so getAreaBean callers
     * must handle null.
     */
    public AddressSelection(int type, AddressBean addressBean) {
        this.type = type;
        this.addressBean = addressBean;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public AreaBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
