package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class ShoppingServiceProxy2  extends BaseModel implements ShoppingApi3 {


  public static ShoppingServiceProxy2 getInstance(ShoppingApi3 service){
    if(Instance == null){
      synchronized (ShoppingServiceProxy2.class){
        if(Instance == null){
          Instance = new ShoppingServiceProxy2(service);
        }
      }
    }

    return Instance;
  }

  private final ShoppingApi3 service;
  private static volatile  ShoppingServiceProxy2 Instance = null;

  private ShoppingServiceProxy2(ShoppingApi3 service) {
    this.service = service;
  }

  @Override public io.reactivex.Observable<BaseResponse> onShoppingService(HashMap<String, String> stringHashMap) {
    return service.onShoppingService(stringHashMap);
  }
}
