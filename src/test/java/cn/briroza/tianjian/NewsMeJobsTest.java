/*
 * Tests the main screen's news and profile tabs against the test backend. mainAt logs in with the
 * demo account, builds MainActivity from the intent the login screen started, and selects a tab by
 * position. firstList waits until the tab's pager has pages and returns the first page's list once
 * it has rows. The tests cover the notice list and its refresh, a notice's detail page, push
 * switches that persist into a new MainActivity, and a logout that clears the login state.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.tianjian.ui.NoticeDetailActivity;
import cn.jpush.android.api.JPushInterface;

/** The 动态 tab with its notices and detail; the 我的 tab: profile, push switches, logout. */
public class NewsMeJobsTest extends JobTestBase {

    /**
     * Tabs are picked by position, so reordering the tab segment changes which screen each test
     * reaches.
     */
    private MainActivity mainAt(int tab) throws Exception {
        LoginActivity login = login("demo", "123456");
        waitUntil(() -> login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        return main;
    }

    private static RecyclerView firstList(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.contentViewPager);
        // Pages exist only after the adapter is set and the looper has run, so both are waited for
        // before child 0 is read.
        waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycleview);
        // Waits for laid-out child views as well as the item count so tests can click rows
        // directly.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void newsTabShowsTypeTabsAndFirstTypeNoticesWithoutDoublingOnRefresh() throws Exception {
        MainActivity main = mainAt(2);
        RecyclerView list = firstList(main);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.contentViewPager)).getAdapter().getCount());
        assertTrue(shows(main, "安全动态") && shows(main, "行业资讯"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shows(list, "关于开展冬季施工安全大检查的通知"));
        assertTrue(shows(list, "安全部"));

        // a row reused for a notice with a picture shows its cover again
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder, not one of the list's own, so binding position 1 and then position 0 into
        // it shows whether a rebind restores what the first bind hid.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        View cover = row.itemView.findViewById(R.id.notice_iv);
        adapter.bindViewHolder(row, 1);
        // Polls instead of asserting so the visibility is read after the looper has run anything
        // the bind posted.
        waitUntil(() -> cover.getVisibility() == View.GONE);
        adapter.bindViewHolder(row, 0);
        waitUntil(() -> cover.getVisibility() == View.VISIBLE);

        // The observer is registered before the refresh so the reply's onChanged is caught. A
        // count of 3 afterwards means the refreshed page replaced the rows and was not added to
        // them.
        boolean[] changed = changes(list);
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        waitUntil(() -> changed[0]);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void noticeOpensDetailWithContent() throws Exception {
        MainActivity main = mainAt(2);
        firstList(main).getChildAt(0).performClick();
        NoticeDetailActivity detail = next(main, NoticeDetailActivity.class);
        assertTrue(shows(detail, "关于开展冬季施工安全大检查的通知"));
        // The detail body goes into the WebView as data with a base URL, and the shadow keeps the
        // last such call.
        String html = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("冬季施工安全大检查"));
    }

    @Test
    public void meTabShowsUserAndKeepsPushSwitches() throws Exception {
        MainActivity main = mainAt(3);
        waitUntil(() -> shows(main, "张伟"));
        assertTrue(shows(main, "账号：demo"));
        Switch wait = main.findViewById(R.id.mWaitPush);
        // The push alias follows this switch: cleared when it is off, set to the user's id when it
        // is on.
        wait.setChecked(false);
        assertNull(JPushInterface.getAlias(main, 0));
        wait.setChecked(true);
        assertEquals("u1", JPushInterface.getAlias(main, 0));
        wait.setChecked(false);
        ((Switch) main.findViewById(R.id.mMessagePush)).setChecked(false);
        // With both switches off, push counts as stopped.
        assertTrue(JPushInterface.isPushStopped(main));

        // A new MainActivity must read the saved switch states, so both switches come back off.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) again.findViewById(R.id.tabs)).selectTab(3);
        assertFalse(((Switch) again.findViewById(R.id.mWaitPush)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.mMessagePush)).isChecked());
    }

    @Test
    public void logoutAfterConfirmReturnsToLoginForm() throws Exception {
        MainActivity main = mainAt(3);
        // Push is resumed first so the later check shows that the logout itself stops it.
        JPushInterface.resumePush(main);
        // Waits for the video SDK token that login sets, so the test can check that logout clears
        // it.
        waitUntil(() -> EZOpenSDK.getInstance().getEZAccessToken().getAccessToken() != null);
        main.findViewById(R.id.logout_btn).performClick();
        // Logout asks for confirmation in a dialog, and the logout happens only when its confirm
        // button is tapped.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, "确定").performClick();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(JPushInterface.isPushStopped(main));
        assertFalse(AppData.instance().getLoginUser().hasLogin());
        assertNull(EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());

        // With nobody logged in, a new login screen must stay open and show the form instead of
        // finishing on its own.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertTrue(again.findViewById(R.id.sign_in_button).isShown());
    }
}
