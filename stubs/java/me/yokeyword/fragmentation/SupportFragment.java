/** Stand-in for Fragmentation's SupportFragment (not served): child fragments loaded, shown and hidden, and a lazy init on first show. */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean mViewReady;
    private boolean mLazyInited;
    private Bundle mSavedState;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
        mSavedState = savedInstanceState;
        if (!isHidden()) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mViewReady) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
    }

    /**
     * Only the hidden state counts here; Fragmentation also follows the user visible hint, as for
     * fragments in a ViewPager.
     */
    private void dispatchLazyInit() {
        if (!mLazyInited) {
            mLazyInited = true;
            onLazyInitView(mSavedState);
        }
    }

    /**
     * Called once, when this fragment is first shown.
     */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /**
     * Adds the fragments to the container, tagged with their class names; all but showPosition
     * start hidden.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        Fragmentation.commit(transaction);
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        Fragmentation.commit(getChildFragmentManager().beginTransaction()
                .show((Fragment) showFragment)
                .hide((Fragment) hideFragment));
    }
}
