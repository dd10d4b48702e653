// Stand-in for the app's server: what users do, kept in memory while the server runs.
package stub.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Accounts and tokens, SMS codes, and per-user data. Endpoints run one at a time (the server
 * locks the store around each call), so nothing here needs its own locking. Other parts keep
 * their per-user data with bag(user, key, initial).
 */
public final class Store {
    public static final class User {
        public long id;
        public String mobile;
        /** null until set (code login creates accounts without one). */
        public String password;
        public String nickname;
        public String headImage = "";
        public String introduce = "";
        public int integral;
        public int grade = 1;
        public int exp;
        public String createTime;
        public String channel;
        public String imei;
        final Map<String, Object> bag = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private long nextId = 10001;
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** mobile -> latest code sent, and the code per (mobile, type). */
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, String> smsByType = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    /** Uploaded files by object key. */
    public final Map<String, byte[]> files = new HashMap<>();

    public synchronized long nextId() {
        return nextId++;
    }

    // ---- accounts

    public User userByMobile(String mobile) {
        return mobile == null ? null : byMobile.get(mobile);
    }

    public User userById(long id) {
        return users.get(id);
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User createUser(String mobile, String password) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + (mobile != null && mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : u.id);
        u.createTime = J.now();
        users.put(u.id, u);
        byMobile.put(mobile, u);
        return u;
    }

    public String issueToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        String token = sb.toString();
        tokens.put(token, u.id);
        return token;
    }

    public void revokeToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    // ---- SMS codes

    /** Makes a random 6-digit code for mobile and type, kept until used. */
    public String newSmsCode(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastSms.put(mobile, code);
        smsByType.put(mobile + "#" + type, code);
        return code;
    }

    public String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    /** True and used up when code is the one last sent to mobile for one of the types. */
    public boolean useSmsCode(String mobile, String code, int... types) {
        if (mobile == null || code == null) {
            return false;
        }
        for (int type : types) {
            String key = mobile + "#" + type;
            if (code.equals(smsByType.get(key))) {
                smsByType.remove(key);
                if (code.equals(lastSms.get(mobile))) {
                    lastSms.remove(mobile);
                }
                return true;
            }
        }
        return false;
    }

    // ---- payments: nothing is paid unless a test or a points payment marks it

    public void markPaid(String orderNo) {
        paidOrders.add(orderNo);
    }

    public boolean isPaid(String orderNo) {
        return orderNo != null && paidOrders.contains(orderNo);
    }

    // ---- per-user data

    /** The user's value under key, made by initial on first use. */
    @SuppressWarnings("unchecked")
    public <T> T bag(User u, String key, Supplier<T> initial) {
        return (T) u.bag.computeIfAbsent(key, k -> initial.get());
    }

    /** The user's list under key. */
    public List<Map<String, Object>> list(User u, String key) {
        return bag(u, key, ArrayList::new);
    }
}
