/*
 * Declares five calls, each returning an RxJava Observable of a BaseResponse that wraps the result
 * type.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.share.ShareResponse;
import com.alvino.mvvm.entity.shortvideo.VideoShareInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface ShareApi {

    io.reactivex.Observable<BaseResponse<ShareResponse>> inviteShare(int type);

    io.reactivex.Observable<BaseResponse<VideoShareInfo>> share(@QueryMap HashMap<String, String> parames);

    io.reactivex.Observable<BaseResponse<VideoShareInfo>> shareGoods(@QueryMap HashMap<String, String> parames);

    io.reactivex.Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest body);

    io.reactivex.Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> parames);
}
