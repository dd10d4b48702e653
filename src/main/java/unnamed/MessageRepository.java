/*
 * Message data source that forwards system-message and user-message queries unchanged to the API
 * it was created with. One instance is shared through double-checked locking on a volatile field.
 * The API passed to later getInstance calls is ignored until destroyInstance clears the instance,
 * after which the next call builds a new one around that call's API.
 */
package unnamed;

import com.alvino.mvvm.entity.msg.SystemMsgResponse;
import com.alvino.mvvm.entity.msg.UserMsgResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class MessageRepository implements MessageDataSource {
    private MessageApi api;

    private static volatile MessageRepository instance;

    private MessageRepository(MessageApi api) {
        this.api = api;

    }

    public static void destroyInstance() {
        instance = null;
    }

    public static MessageRepository getInstance(MessageApi api) {
        if (instance == null) {
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    instance = new MessageRepository(api);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SystemMsgResponse>> getSystemMsg(HashMap<String, String> params) {
        // Returns the API's Observable directly, so the request runs when a caller subscribes.
        return api.getSystemMsg(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserMsgResponse>> getUserMsg(HashMap<String, String> params) {
        return api.getUserMsg(params);
    }
}
