/*
 * Wraps a ShoppingServiceApi as a CustomerServiceApi and forwards onShoppingService to it;
 * getInstance lazily creates one shared instance under a lock on ShoppingRepository.class.
 */
package unnamed;

import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class ShoppingApiSingleton implements CustomerServiceApi {
    private ShoppingServiceApi shoppingApi;
    private static volatile ShoppingApiSingleton INSTANCE = null;

    public ShoppingApiSingleton (ShoppingServiceApi shoppingServiceApi){
        this.shoppingApi = shoppingServiceApi;
    }

    /**
     * The argument matters only while INSTANCE is still null; once an instance exists, later calls
     * return it and ignore the service they pass.
     */
    public static ShoppingApiSingleton getInstance(ShoppingServiceApi shoppingServiceApi) {
        if (INSTANCE == null) {
            synchronized (ShoppingRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShoppingApiSingleton(shoppingServiceApi);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onShoppingService(HashMap<String, String> paramEntity) {
        return shoppingApi.onShoppingService(paramEntity);
    }
}
