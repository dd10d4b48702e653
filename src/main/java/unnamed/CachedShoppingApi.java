/*
 * Wraps a ShopApiService in one shared instance that is itself a ShopApiService, so it can be
 * passed wherever the service is expected. Every override hands its arguments unchanged to the
 * wrapped service and returns that call's Observable, adding nothing of its own. getInstance must
 * supply a service before first use. destroyInstance clears the shared instance, so the next
 * getInstance builds a fresh wrapper.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsCoupon;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class CachedShoppingApi extends BaseModel implements ShopApiService {

  private final ShopApiService api;
  /**
   * volatile lets the double-checked lock in getInstance hand other threads a fully constructed
   * wrapper.
   */
  private static volatile CachedShoppingApi instance = null;

  /**
   * 私有构造函数
   */
  private CachedShoppingApi(ShopApiService api) {
    this.api = api;
  }

  /**
   * 为单元测试提供处理单例的方法
   */
  @VisibleForTesting
  public static void destroyInstance() {
    // Only drops the reference; the next getInstance call wraps whatever service it is then given.
    instance = null;
  }


  /**
   * 单例模式
   */
  public static CachedShoppingApi getInstance(ShopApiService shopService) {
    // The outer check avoids locking once the wrapper exists; the inner one, under the lock, stops
    // two threads that both saw null from each creating a wrapper.
    if (instance == null) {
      synchronized (CachedShoppingApi.class) {
        if (instance == null) {
          // shopService is used only here, so later calls return the existing wrapper and ignore
          // their argument; a null service would be stored and throw NullPointerException on the
          // first API call.
          instance = new CachedShoppingApi(shopService);
        }
      }
    }
    return instance;
  }


  /**
   * 商品详情
   */
  @Override
  public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long productId) {
    return api.getGoodsDetail(productId);
  }

  /**
   * 商品获取优惠券
   */
  @Override
  public Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq getCouponReq) {
    return api.getCouponTarget(getCouponReq);
  }

  /**
   * 获取对应商品的优惠券列表
   */
  @Override
  public Observable<BaseResponse<List<GoodsCoupon>>> getCouponListById(HashMap<String, String> requestData) {
    return api.getCouponListById(requestData);
  }

  /**
   * 添加到购物车
   */
  @Override
  public Observable<BaseResponse> addCarGodsBean(AddCarRequest addCarBean) {
    return api.addCarGodsBean(addCarBean);
  }

  @Override
  public Observable<BaseResponse< PayAmountBean>> integralInfo() {
    return api.integralInfo();
  }

  /**
   * 订单预览
   */
  @Override
  public Observable<BaseResponse<OrderPreResponse>> onOrderPre(OrderSubmitRequest request) {
    return api.onOrderPre(request);
  }

  @Override
  public Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest request) {
    return api.warehouseApply(request);
  }

  @Override
  public Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio() {
    return api.onWarehouseRatio();
  }

  /**
   * 收藏
   */
  @Override
  public Observable<BaseResponse> onCollection(HashMap<String, String> requestData) {
    return api.onCollection(requestData);
  }

  @Override
  public Observable<BaseResponse<ContactResponse>> onShoppingService() {
    return api.onShoppingService();
  }
}
