package unnamed;

import com.alvino.mvvm.entity.msg.SystemMsgResponse;
import com.alvino.mvvm.entity.msg.UserMsgResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The message calls as the repositories offer them; MessageRepository answers them through
 * MessageApi and MsgRepository passes them on.
 */
public interface MessageDataSource {

    Observable<BaseResponse<SystemMsgResponse>> getSystemMsg(HashMap<String, String> map);

    Observable<BaseResponse<UserMsgResponse>> getUserMsg(HashMap<String, String> map);
}
