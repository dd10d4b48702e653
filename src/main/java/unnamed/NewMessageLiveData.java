/*
 * A single-shot LiveData carrying string resource ids. observe adapts a plain listener into an
 * Observer, so callers receive an int id without dealing with boxing.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class NewMessageLiveData extends SingleLiveEvent<Integer> {

    public interface OnNewMessageListener {
        void onNewMessage(@StringRes int msg);
    }

    public void observe(LifecycleOwner owner, final OnNewMessageListener listener) {
        super.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Null values are dropped here, because passing them on would throw when the
                // Integer is unboxed to the int parameter.
                if (integer == null) return;
                listener.onNewMessage(integer);
            }
        });
    }
}
