package unnamed;

import android.support.v4.app.Fragment;

/**
 * Posted on the RxBus to ask the host screen to show a fragment; with no fragment it asks the host
 * to close the one shown. The type tells the host how to show it.
 */
public class FragmentEvent<T extends Fragment> {
    private T fragment;
    private int type;

    public FragmentEvent() {
    }

    public FragmentEvent(T fragment) {
        this.fragment = fragment;
    }

    public FragmentEvent(T fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    public T getFragment() {
        return fragment;
    }

    public int getType() {
        return type;
    }
}
