/*
 * Keeps SerializableCookie objects in the "cookie" table through BaseDao, converting between rows
 * and cookies with SerializableCookie's static helpers. The shared instance opens CookieDbHelper
 * with the context saved by init, so init must run before the first getInstance. A later init does
 * not change an instance that already exists.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lzy.okgo.cookie.SerializableCookie;

public class CookieDao  extends BaseDao<SerializableCookie>{

    private static Context appContext;

    private static volatile CookieDao instance = null;

    private CookieDao() {
        super(new CookieDbHelper(appContext));
    }

    public static CookieDao getInstance() {
        if (instance == null){
            // Double-checked locking; because instance is volatile, other threads see it only
            // after construction has finished.
            synchronized(CookieDao.class){
                if (instance == null) {
                    instance = new CookieDao();
                }
            }
        }
        return instance;
    }

    public static void init(Context context){
        appContext = context;
    }

    @Override
    public ContentValues getContentValues(SerializableCookie cookie) {
        return SerializableCookie.getContentValues(cookie);
    }

    @Override
    public SerializableCookie parseCursorToBean(Cursor cursor) {
        return SerializableCookie.parseCursorToBean(cursor);
    }

    @Override
    public String getTableName() {
        return "cookie";
    }

    @Override
    public void unInit() {

    }
}
