/*
 * Static Observable factories for a PopupMenu: dismisses delegates to RxBinding's own RxPopupMenu,
 * while itemClicks wraps the menu in PopupMenuItemClickObservable; both reject a null menu first.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

/**
 * RxView对于PopupMenu的方法（不继承于View）
 */
public final class RxPopupMenu {
    /**
     * Throws so the class is used only through its static methods.
     */
    private RxPopupMenu() {
        throw new AssertionError("No instances.");
    }

    /**
     * 一个Observable，可以发射PopupMenu的disMiss动作
     */
    @CheckResult
    @NonNull
    public static Observable<Object> dismisses(@NonNull PopupMenu view) {
        Preconditions.checkNotNull(view, "view == null");
        return com.jakewharton.rxbinding2.widget.RxPopupMenu.dismisses(view);
    }

    /**
     * 一个Observable，可以发射PopupMenu的事件
     */
    @CheckResult
    @NonNull
    public static Observable<MenuItem> itemClicks(@NonNull PopupMenu view) {
        Preconditions.checkNotNull(view, "view == null");
        return new PopupMenuItemClickObservable(view);
    }
}
