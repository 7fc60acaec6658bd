/*
 * Shared base for the Robolectric job tests. A new backend server starts before each test and
 * stops after it, and two JVM proxy properties send the app's HTTP traffic to it. The helpers
 * drive the app the way a user would: login fills in and submits the form, next builds whichever
 * activity a screen started, and pullUp and changes perform a load-more and watch for the
 * adapter's reply. waitUntil pumps the main looper so that posted callbacks and network replies
 * get delivered. find and shows walk the view tree looking for visible text. Subclasses stop the
 * server to make requests fail, then call startBackend again to bring it back.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import cn.briroza.tianjian.ui.LoginActivity;

/** Starts the backend stand-in for each test and points the app at it through the JVM proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /**
     * Set again by startBackend before every test; a test that stops it and calls startBackend
     * gets a new server with the proxy port rewritten.
     */
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // Both properties apply to the whole JVM, so the port has to be written again each time a
        // new server starts or requests would go to the old one.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopBackend() {
        // Runs after every test, failed ones included.
        server.stop();
    }

    /** Idles the main looper until the condition holds, for a few seconds at most. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 250 rounds with a 20 ms sleep each give about five seconds plus idling time. The looper
        // is idled before each check so queued callbacks, including replies posted back to the
        // main thread, run before the condition is read.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The sleep lets work on other threads, such as HTTP calls, move forward before the
            // looper is drained again.
            Thread.sleep(20);
        }
        // Reached only when all 250 checks returned false; a condition that throws ends the wait
        // at once with its own exception.
        fail("timed out");
    }

    /** Pulls the list up past its end, as a finger does to load more. */
    protected static void pullUp(RecyclerView list) {
        // Scrolling to the last item first puts the list at its end, so the upward drag counts as
        // pulling past it and not as an ordinary scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The touch events go to the list's parent, which has to be the layout that handles the
        // pull.
        ViewGroup layout = (ViewGroup) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600, moves 20 pixels, jumps to 100 and lifts: 500 pixels up in
        // total, with events 10 ms apart and sharing one downTime.
        float[] ys = {600, 580, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    /** A flag that the list's adapter sets when its rows are redrawn. */
    protected static boolean[] changes(RecyclerView list) {
        // A one-element array so the anonymous observer can write to it. Only onChanged sets it,
        // so item-range notifications leave it false, and the observer is never unregistered.
        boolean[] changed = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        return changed;
    }

    /** Types into the launcher's login form and taps the sign-in button; returns the login screen. */
    protected static LoginActivity login(String account, String password) {
        // setup takes the activity through create, start and resume before the fields are filled
        // in.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.email)).setText(account);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.fogertCheckbox)).setChecked(true);
        // The click only starts the sign-in; callers must wait for the reply, as loginDemo does.
        activity.findViewById(R.id.sign_in_button).performClick();
        return activity;
    }

    /** Logs the demo user in through the launcher and waits until it moves on to MainActivity. */
    protected static void loginDemo() throws Exception {
        final LoginActivity activity = login("demo", "123456");
        // Finishing shows that the login reply arrived and the next screen was started.
        waitUntil(() -> activity.isFinishing());
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records started intents without launching them; this takes the next one off
        // that queue, so each intent can be used only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Throws if no view with this id exists under root or if that view is not a TextView.
     */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown TextView below root with exactly this text, or null. */
    protected static TextView find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // Depth-first in child order, so the first match in layout order wins; the loop ends at
        // once for views that are not groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TextView find(Activity activity, String text) {
        // Starting at the decor view covers the whole window, title bar included.
        return find(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    protected static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }
}
