package unnamed;

import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.user.collection.CollectionDeleteRequest;
import com.alvino.mvvm.entity.user.collection.CollectionResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 描述 商品相关
 */
public interface ShoppingService {

    /**
     *收藏列表接口
     * */
    Observable<BaseResponse<CollectionResponse>> onCollectionData();


    /**
     *商品详情请求sku列表
     * */
    Observable<BaseResponse<SkuResponse>> onGetSkuList(Map<String,String> map);


    /**
     *收藏列表删除
     * */
    Observable<BaseResponse<CollectionResponse>> onDeleteCollectionData(CollectionDeleteRequest request);


    /***
     * 添加购物车
     */
    Observable<BaseResponse> addCarGodsBean(AddCarRequest addCarEntity);

}
