/*
 * Process-wide singleton that passes each AddressApi call unchanged to the delegate it was first
 * built with. Each method returns the delegate's Observable as is, without subscribing to it or
 * changing it.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.user.address.AddAddressRequest;
import com.alvino.mvvm.entity.user.address.AddressResponse;
import com.alvino.mvvm.entity.user.address.AreaBeanResp;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressModel extends BaseModel implements AddressApi {

    private final AddressApi delegate;

    private static volatile AddressModel instance;

    private AddressModel(AddressApi api) {
        this.delegate = api;
    }

    /**
     * Double-checked locking on the volatile field means only the first caller's api is stored.
     * Later calls ignore their argument and get the same instance.
     */
    public static AddressModel getInstance(AddressApi api) {
        if (null == instance) {
            synchronized (AddressModel.class) {
                if (null == instance) {
                    instance = new AddressModel(api);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<AreaBeanResp>>> getAreaData(HashMap<String, String> param) {
        // The param map goes straight to the delegate with no copy or validation here.
        return delegate.getAreaData(param);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<AddressResponse>> getAddressList() {
        return delegate.getAddressList();
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onDeleteAddress(Map<String, String> param) {
        return delegate.onDeleteAddress(param);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onUpdateAddress(AddAddressRequest request, boolean isSave) {
        return delegate.onUpdateAddress(request, isSave);
    }
}
