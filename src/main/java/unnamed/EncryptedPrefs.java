/*
 * Stores and reads string values in encrypted form under a preference name and key. EventSender
 * does the storage and CipherUtils supplies the key and cipher. Both methods lock on the
 * EncryptedPrefs class, so a read and a write made through this class never interleave. Bad input
 * and any Throwable stay inside: reads return null and writes do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefs {

    /**
     * Returns null for a null context, an empty name or key, an empty stored value, or a failure
     * in key lookup or decryption. In every other case it returns the decrypted text.
     */
    public static String getEncryptedValue(Context context, String preferenceName, String key) {
        synchronized (EncryptedPrefs.class) {
            String result = null;
            if (context != null && !com.alvino.mvvm.utils.StringUtils.isEmpty(preferenceName) && !com.alvino.mvvm.utils.StringUtils.isEmpty(key)) {
                try {
                    String pref = EventSender.get(context, preferenceName, key, "");
                    if (com.alvino.mvvm.utils.StringUtils.isEmpty(pref)) {
                        return null;
                    } else {
                        String encryptionKey = CipherUtils.getKey();
                        result = CipherUtils.decrypt(encryptionKey, pref);
                        return result;
                    }
                } catch (Throwable e) {
                    return result;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Encrypts value with CipherUtils.getKey() and passes EventSender a one-entry map of key to
     * ciphertext. A failure is swallowed, so the caller gets no signal that nothing was stored.
     */
    public static void putEncryptedValue(Context context, String preferenceName, String key, String value) {
        synchronized (EncryptedPrefs.class) {
            if (!com.alvino.mvvm.utils.StringUtils.isEmpty(preferenceName) && !com.alvino.mvvm.utils.StringUtils.isEmpty(key)) {
                if (context != null) {
                    try {
                        String encryptionKey = CipherUtils.getKey();
                        String valueInto = CipherUtils.encrypt(encryptionKey, value);
                        Map<String, String> valueIntoMap = new HashMap<>();
                        valueIntoMap.put(key, valueInto);
                        EventSender.put(context, preferenceName, valueIntoMap);
                    } catch (Throwable e) {
                        //Do nothing
                    }
                }
            }
        }
    }

}
