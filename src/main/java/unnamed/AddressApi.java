/*
 * Declares the address operations as RxJava Observables that each emit a BaseResponse: loading
 * region data, listing addresses, deleting one and updating one. Updating takes the request body
 * plus an isEdit flag. Region and delete calls take string maps, and listing takes nothing.
 */
package unnamed;

import com.alvino.mvvm.entity.user.address.AddAddressRequest;
import com.alvino.mvvm.entity.user.address.AddressResponse;
import com.alvino.mvvm.entity.user.address.AreaBeanResp;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface AddressApi {

  /**
   * 获取地区数据
   */
  io.reactivex.Observable<BaseResponse<List<AreaBeanResp>>> getAreaData(HashMap<String, String> request);

  /**
   * 删除用户收货地址
   */
  io.reactivex.Observable<BaseResponse> onDeleteAddress(Map<String, String> request);

  /**
   * 更新用户收货地址
   */
  io.reactivex.Observable<BaseResponse> onUpdateAddress(AddAddressRequest request, boolean isEdit);

  /**
   * 我的收货地址列表
   */
  io.reactivex.Observable<BaseResponse<AddressResponse>> getAddressList();
}
