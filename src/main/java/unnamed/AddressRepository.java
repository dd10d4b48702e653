/*
 * Forwards address-book operations to one AddressApiService and returns each call's RxJava
 * Observable unchanged. A single shared instance is built lazily through getInstance. The
 * add-or-update call picks between two service endpoints by a flag.
 */
package unnamed;

import com.alvino.mvvm.entity.user.address.AddAddressRequest;
import com.alvino.mvvm.entity.user.address.AddressResponse;
import com.alvino.mvvm.entity.user.address.AreaBeanResp;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressRepository implements AddressApi{

    /**
     * Volatile so that a thread which sees a non-null reference outside the lock also sees a fully
     * constructed repository.
     */
    private volatile static AddressRepository instance = null;

    private AddressApiService apiService;

    private AddressRepository(AddressApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only the first call's service is kept; later calls return that same instance and ignore
     * their argument.
     */
    public static AddressRepository getInstance(AddressApiService apiService) {
        if (instance == null) {
            synchronized (AddressRepository.class) {
                if (instance == null) {
                    instance = new AddressRepository(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<AddressResponse>> getAddressList() {
        return apiService.getAddressList();
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onDeleteAddress(Map<String, String> rawParameters) {
        return apiService.onDeleteAddress(rawParameters);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<AreaBeanResp>>> getAreaData(HashMap<String, String> rawParameters) {
        return apiService.getAreaData(rawParameters);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onUpdateAddress(AddAddressRequest addAddressRequest, boolean isAdd) {
        // True sends the request to the add endpoint and false sends it to the update endpoint,
        // with the same request object either way.
        if (isAdd) {
            return apiService.onAddAddress(addAddressRequest);
        }
        return apiService.onUpdateAddress(addAddressRequest);
    }
}
