package unnamed;

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AutoCompleteTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull;

/** Static factory methods for creating {@linkplain Consumer actions} and other
 * bindings for {@link AutoCompleteTextView}.
 */
public final class RxAutoCompleteTextView {
    /**
     * Emits an event for each item click on the view's dropdown. The null check runs when this is
     * called, so a null view fails here rather than at subscribe time.
     */
    @CheckResult @NonNull
    public static Observable<AdapterViewItemClickEvent> itemClickEvents(@NonNull AutoCompleteTextView view)
    {
        checkNotNull(view, "view == null");
        return com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView.itemClickEvents(view);
    }

    /**
     * An action which sets the completion hint of {@code view}.
     */
    @CheckResult @NonNull
    public static Consumer<? super CharSequence> completionHint(@NonNull final AutoCompleteTextView view)
    {
        checkNotNull(view, "view == null");
        return new Consumer<CharSequence>() {
            @Override public void accept(CharSequence completionText) {
                view.setCompletionHint(completionText);
            }
        };
    }

    /**
     * An action which sets the threshold in chars to trigger the auto complete of {@code view}.
     */
    @CheckResult @NonNull
    public static Consumer<? super Integer> threshold(@NonNull final AutoCompleteTextView view)
    {
        checkNotNull(view, "view == null");
        return new Consumer<Integer>() {
            @Override public void accept(Integer threshold) {
                // The Integer is unboxed here, so a null item throws NullPointerException.
                view.setThreshold(threshold);
            }
        };
    }

    /**
     * Throws so that the class can never be instantiated, even through reflection; it holds only
     * static factories.
     */
    private RxAutoCompleteTextView()
    {
        throw new AssertionError("No instances.");
    }
}
