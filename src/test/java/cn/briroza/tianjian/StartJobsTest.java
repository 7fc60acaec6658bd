/*
 * Drives LoginActivity and MainActivity under Robolectric against the backend server run by
 * JobTestBase, using that base's helpers to log in, wait and follow started activities. Each test
 * checks one outcome through toasts, started intents, finishing state, view visibility or
 * AppData's stored user.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.briroza.tianjian.common.basic.BasicWebViewActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.tianjian.ui.fragment.HomeFragment;
import cn.briroza.tianjian.ui.fragment.MainFragment;

/** Start, log in, agreement links and the main screen's tabs. */
public class StartJobsTest extends JobTestBase {

    @Test
    public void loginOpensMainWithHomeTabAndIsRemembered() throws Exception {
        // "demo"/"123456" is the pair the backend accepts here; the wrong-password test below uses
        // the same account with "bad".
        LoginActivity login = login("demo", "123456");
        // The login answer arrives asynchronously; the activity finishing marks a successful
        // login.
        waitUntil(() -> login.isFinishing());
        // The user name comes from the backend's answer as stored in the AppData singleton.
        assertEquals("张伟", AppData.instance().getLoginUser().getUserName());
        MainActivity main = next(login, MainActivity.class);
        // MainFragment sits in fl_container and keeps its tab pages as child fragments tagged with
        // their class names; the home page being visible means the home tab is selected.
        MainFragment shell = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Fragment home = shell.getChildFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());

        // a stored login skips the form on the next start
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh LoginActivity finishes at once and starts MainActivity, which shows the login
        // kept in AppData outlived the first activity.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsRefusalAndStays() throws Exception {
        LoginActivity login = login("demo", "bad");
        // The refusal is asynchronous, so the test waits for a toast before reading its text.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login leaves AppData without a logged-in user.
        assertFalse(AppData.instance().getLoginUser().hasLogin());
    }

    @Test
    public void emptyAccountSendsNothing() throws Exception {
        server.stop(); // a request sent now would fail with a toast of its own
        LoginActivity login = login("", "123456");
        // The pause leaves time for any request that had been sent to fail and add its own toast.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        // Exactly one toast shows that the validation message was the only reaction and no request
        // failed against the stopped server.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(login.isFinishing());
    }

    @Test
    public void noNetworkShowsTipAndSendsNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report no connection, so the check
        // happens before any request and is read without waiting.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoginActivity login = login("demo", "123456");
        assertEquals(View.VISIBLE, login.findViewById(R.id.networkTips).getVisibility());
        assertFalse(login.isFinishing());
    }

    @Test
    public void meTabWithoutLoginOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Besides starting LoginActivity, MainActivity finishes itself.
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementLinkOpensWebView() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // yinsixieyi is the agreement link's view id in the login layout.
        login.findViewById(R.id.yinsixieyi).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(BasicWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("隐私协议", intent.getStringExtra("title"));
        // The web activity is built from the captured intent itself, so its extras drive the title
        // and URL checked next.
        BasicWebViewActivity web = Robolectric.buildActivity(BasicWebViewActivity.class, intent).setup().get();
        assertTrue(shows(web, "隐私协议"));
        // The doubled slash is part of the expected URL.
        assertEquals("http://app.example/2011//html/privacy.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
