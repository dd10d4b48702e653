/*
 * Lazily created, process-wide singleton that implements ShoppingService by forwarding each call
 * unchanged to the ShoppingService it wraps. It returns that service's Observables as they are.
 * Creation uses double-checked locking on a volatile field.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.user.collection.CollectionDeleteRequest;
import com.alvino.mvvm.entity.user.collection.CollectionResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

public class ShopRepository extends BaseModel implements ShoppingService {
    private static volatile ShopRepository instance;
    private final ShoppingService api;

    private ShopRepository(ShoppingService api) {
        this.api = api;
    }

    /**
     * The api argument matters only on the first successful call. Later calls return the existing
     * instance and ignore their argument, even if it differs or is null.
     */
    public static ShopRepository getInstance(ShoppingService api) {
        if (instance == null) {
            synchronized (ShopRepository.class) {
                // The second null check inside the lock keeps two threads that both passed the
                // first check from building two instances.
                if (instance == null) {
                    instance = new ShopRepository(api);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse> addCarGodsBean(AddCarRequest bean) {
        return this.api.addCarGodsBean(bean);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SkuResponse>> onGetSkuList(Map<String, String> map) {
        return this.api.onGetSkuList(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CollectionResponse>> onCollectionData() {
        return this.api.onCollectionData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CollectionResponse>> onDeleteCollectionData(CollectionDeleteRequest bean) {
        return this.api.onDeleteCollectionData(bean);
    }
}
