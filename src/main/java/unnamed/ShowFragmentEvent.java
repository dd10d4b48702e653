package unnamed;

import android.support.v4.app.Fragment;

/**
 * Asks the room page to show a panel over itself.
 */
public class ShowFragmentEvent {
    private final Fragment showFragment;

    public ShowFragmentEvent(Fragment showFragment) {
        this.showFragment = showFragment;
    }

    public Fragment getShowFragment() {
        return showFragment;
    }
}
