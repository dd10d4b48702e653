package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.SearchViewQueryTextEvent;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

/**
 * 输入框窗口绑定：
 * 1、查询
 * 2、输入内容改变事件
 * 3、输入内容改变
 * <p>
 * Binding utility methods for {@link SearchView}.
 */
public final class SearchViewBindings {

    /**
     * Throws so the class can never be instantiated, not even through reflection.
     */
    private SearchViewBindings() {
        throw new AssertionError("No instances.");
    }

    /**
     * 输入框窗口绑定
     *
     * @param view              窗口类
     * @param submitImmediately true:如果需要立即提交
     */
    @CheckResult
    @NonNull
    public static Consumer<? super CharSequence> query(@NonNull final SearchView view, final boolean submitImmediately) {
        // A null view fails here, when the consumer is created, rather than on the first value.
        Preconditions.checkNotNull(view, "view == null");

        return new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence text) {
                // setQuery changes the view, so accept must run on the main thread. When
                // submitImmediately is true, each value also submits the query.
                view.setQuery(text, submitImmediately);
            }
        };
    }

    /**
     * Create an observable of query text change events for {@code view}.
     * <p>
     * *Warning:* The created observable keeps a strong reference to {@code view}. Unsubscribe
     * to free this reference.
     */
    @CheckResult
    @NonNull
    public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(@NonNull SearchView view) {
        Preconditions.checkNotNull(view, "view == null");
        return com.jakewharton.rxbinding2.widget.RxSearchView.queryTextChangeEvents(view);
    }

    /**
     * Create an observable of query text changes for {@code view}.
     * <p>
     * *Warning:* The created observable keeps a strong reference to {@code view}. Unsubscribe
     * to free this reference.
     */
    @CheckResult
    @NonNull
    public static InitialValueObservable<CharSequence> queryTextChanges(@NonNull SearchView view) {
        Preconditions.checkNotNull(view, "view == null");
        return com.jakewharton.rxbinding2.widget.RxSearchView.queryTextChanges(view);
    }
}
