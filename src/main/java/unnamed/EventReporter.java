/*
 * Encrypts one event attribute value with the key from CipherUtils.getKey and hands it to
 * EventSender as a one-entry map. The method is static synchronized, so concurrent reports run one
 * at a time.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventReporter {
    /**
     * 上报加密后的事件
     *
     * @param context
     * @param event   事件标识
     * @param key     事件属性key
     * @param value   事件属性值,会使用默认参数加密value
     */
    public static synchronized void reportEncrypted(Context context, String event, String key, String value) {
        if (StringUtils.isEmpty(event) || StringUtils.isEmpty(key) || (context == null)) {
            return;
        }

        // Any Throwable from encryption or sending is caught and dropped, so the caller never sees
        // a failure.
        try {
            String cipheredValue = CipherUtils.encrypt(CipherUtils.getKey(), value);

            Map<String, String> map = new HashMap<String, String>();
            map.put(key, cipheredValue);

            EventSender.send(context, event, map);
        } catch (Throwable e) {

        }
    }
}
