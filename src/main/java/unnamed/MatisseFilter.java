/*
 * Abstract filter for media items: subclasses supply the accepted MIME types and the filter logic,
 * and matches checks an item's content type against that set.
 */
package unnamed;

import android.content.Context;

import com.lxj.matisse.MimeType;
import com.lxj.matisse.internal.entity.Item;
import com.lxj.matisse.internal.entity.b;

import java.util.Set;

/**
 * 快速过滤匹配
 */
public abstract class MatisseFilter {

    /**不限制大小*/
    public static final int UNLIMITED = Integer.MAX_VALUE;

    /**KI字节*/
    public static final int KILOBYTE = 1024;

    public static final int NONE = 0;

    /**
     * Returns true at the first type whose checkType accepts the item's content URI; an empty set
     * gives false.
     */
    protected boolean matches(Context context, Item item){
        for (MimeType mimeType : getMimeTypes()) {
            if (mimeType.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

    protected abstract Set<MimeType> getMimeTypes();

    /**
     * 过滤方法
     */
    public abstract b filter(Context context, Item item);
}
