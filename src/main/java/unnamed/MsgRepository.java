/*
 * Keeps one instance that forwards system and user message queries, each a map of request
 * parameters, to the source given on first creation and returns that source's Observable
 * unchanged.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.msg.SystemMsgResponse;
import com.alvino.mvvm.entity.msg.UserMsgResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

/**
 * Process-wide repository that passes message calls to the MessageDataSource it was created with.
 */
public class MsgRepository extends BaseModel implements MessageDataSource {

    private final MessageDataSource repository;

    /**
     * Drops the shared instance, so the next getInstance builds a new one around whatever source
     * it is given.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        sInstance = null;
    }

    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance.
     */
    private static volatile MsgRepository sInstance = null;

    private MsgRepository(MessageDataSource repository) {
        this.repository = repository;
    }

    /**
     * Once an instance exists, the argument is ignored, so a different source has no effect until
     * destroyInstance runs.
     */
    public static MsgRepository getInstance(MessageDataSource repository) {
        if (sInstance == null) {
            synchronized (MsgRepository.class) {
                if (sInstance == null) {
                    sInstance = new MsgRepository(repository);
                }
            }
        }
        return sInstance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SystemMsgResponse>> getSystemMsg(HashMap<String, String> map) {

        return repository.getSystemMsg(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserMsgResponse>> getUserMsg(HashMap<String, String> map) {
        return repository.getUserMsg(map);
    }
}
