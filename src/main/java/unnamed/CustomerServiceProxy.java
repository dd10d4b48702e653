/*
 * Forwards onShoppingService calls to the CustomerServiceApi given at first creation. It is a
 * lazily created singleton, built under double-checked locking on the volatile Instance field.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class CustomerServiceProxy  extends BaseModel implements CustomerServiceApi {


  /**
   * Later calls return the first instance and ignore their service argument.
   */
  public static CustomerServiceProxy getInstance(CustomerServiceApi service){
    if(Instance == null){
      synchronized (CustomerServiceProxy.class){
        if(Instance == null){
          Instance = new CustomerServiceProxy(service);
        }
      }
    }

    return Instance;
  }

  private final CustomerServiceApi service;
  private static volatile  CustomerServiceProxy Instance = null;

  private CustomerServiceProxy(CustomerServiceApi service) {
    this.service = service;
  }

  @Override public io.reactivex.Observable<BaseResponse> onShoppingService(HashMap<String, String> stringHashMap) {
    return service.onShoppingService(stringHashMap);
  }
}
