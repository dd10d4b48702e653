/*
 * Abstract base for events that carry a non-null AdapterView they came from.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

public abstract class AdapterViewEvent {
    AdapterViewEvent() {
    }

    @NonNull
    public abstract AdapterView<?> view();
}
