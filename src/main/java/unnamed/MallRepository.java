/*
 * Exposes the ShoppingService calls through one shared instance backed by a MallService. The
 * product-list, cart-add, favourites-list and favourites-delete requests each map to the service
 * method of the same name.
 */
package unnamed;

import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.user.collection.CollectionDeleteRequest;
import com.alvino.mvvm.entity.user.collection.CollectionResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

/**
 * Each call goes straight to the MallService and returns its observable unchanged.
 */
public class MallRepository implements ShoppingService {

    /**
     * volatile, so a thread that sees a non-null instance also sees its api field set.
     */
    private volatile static MallRepository instance = null;

    private MallService api;

    private MallRepository(MallService retrofitService) {
        this.api = retrofitService;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from both
     * constructing an instance. The argument is used only on the first call; later calls ignore it
     * and return the existing instance.
     */
    public static MallRepository getInstance(MallService retrofitService) {
        if (instance == null) {
            synchronized (MallRepository.class) {
                if (instance == null) {
                    instance = new MallRepository(retrofitService);
                }
            }
        }
        return instance;
    }

    /**
     * 获取列表
     */
    @Override
    public io.reactivex.Observable<BaseResponse<SkuResponse>> onGetSkuList(Map<String, String> options) {
        return api.onGetSkuList(options);
    }

    /**
     * 加入购物车
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addCarGodsBean(AddCarRequest options) {
        return api.addCarGodsBean(options);
    }

    /**
     * 收藏列表
     */
    @Override
    public io.reactivex.Observable<BaseResponse<CollectionResponse>> onCollectionData() {
        return api.onCollectionData();
    }


    /**
     * 删除收藏
     */
    @Override
    public io.reactivex.Observable<BaseResponse<CollectionResponse>> onDeleteCollectionData(CollectionDeleteRequest options) {
        return api.onDeleteCollectionData(options);
    }


}
