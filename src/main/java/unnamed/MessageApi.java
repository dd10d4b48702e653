/*
 * Retrofit service with two GET calls for message lists. Each sends its HashMap entries as query
 * parameters to a fixed relative path and returns an Observable of the parsed BaseResponse.
 */
package unnamed;

import com.alvino.mvvm.entity.msg.SystemMsgResponse;
import com.alvino.mvvm.entity.msg.UserMsgResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MessageApi {

    /**
     *  系统消息
     */
    @GET("user/message/systemMessageList")
    Observable<BaseResponse<SystemMsgResponse>> getSystemMsg(@QueryMap HashMap<String,String> map);

    /**
     *  用户消息
     */
    @GET("user/message/userMessageList")
    Observable<BaseResponse<UserMsgResponse>> getUserMsg(@QueryMap HashMap<String,String> map);
}
