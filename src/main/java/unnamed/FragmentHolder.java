/*
 * Holds one Fragment reference, set through the constructor or setter; it stays null after the
 * no-argument constructor.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * fragment bean
 */

public class FragmentHolder {

    private Fragment mFragment;

    public FragmentHolder() {
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    public FragmentHolder(Fragment fragment) {
        this.mFragment = fragment;
    }
}
