/** Stand-in for Fragmentation's SupportActivity (not served): only the members this app calls. */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /**
     * Puts the fragment into the container, tagged with its class name.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragmentation.commit(getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName()));
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back: pops the fragment back stack, or finishes when it is empty. Override to handle it first.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
