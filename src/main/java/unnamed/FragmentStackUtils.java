package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows fragments over a screen in a container, as a back stack named by each fragment's class.
 */
public class FragmentStackUtils {

    /**
     * A fragment of the stack that may handle the back press itself.
     */
    public interface BackClickListener {
        /**
         * @return true when the fragment consumed the back press
         */
        boolean onBackClick();
    }

    public static void replace(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean addToBackStack) {
        replace(fragmentManager, fragment, containerId, addToBackStack, 0, 0, 0, 0);
    }

    public static void replace(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean addToBackStack,
                               int enter, int exit, int popEnter, int popExit) {
        String name = fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        transaction.replace(containerId, fragment, name);
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragments of the back stack, bottom first.
     */
    public static List<Fragment> getFragmentsInStack(FragmentManager fragmentManager) {
        fragmentManager.executePendingTransactions();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).getName());
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /**
     * The fragment on top of the back stack, or null when the stack is empty.
     */
    public static Fragment getTopInStack(FragmentManager fragmentManager) {
        List<Fragment> fragments = getFragmentsInStack(fragmentManager);
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public static void pop(FragmentManager fragmentManager) {
        fragmentManager.popBackStackImmediate();
    }

    /**
     * Pops back to the last fragment of the given class; inclusive pops that one too.
     */
    public static void popTo(FragmentManager fragmentManager, Class<?> fragmentClass, boolean inclusive) {
        fragmentManager.popBackStackImmediate(fragmentClass.getName(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public static void popAll(FragmentManager fragmentManager) {
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Empties the back stack and removes the fragments it showed.
     */
    public static void removeAll(FragmentManager fragmentManager) {
        List<Fragment> fragments = getFragmentsInStack(fragmentManager);
        popAll(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
