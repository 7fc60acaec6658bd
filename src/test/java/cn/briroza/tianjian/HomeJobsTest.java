/*
 * Robolectric tests of the home tab after a real login through the launcher: the my-apps grid with
 * badges, the totals and summaries, menu pages in the web view, and editing my apps in the
 * more-menu screen. The tall screen qualifier gives room for the lower home rows too. Tiles are
 * found by their name text and inspected by walking the view tree: tile, tiles, badge and mark
 * climb from that text to the tile, its grid or its edit mark. Screens that would be started are
 * usually checked by the intent they record; when their behaviour matters, they are built from
 * that intent and results are handed back by hand.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.briroza.tianjian.common.basic.BasicWebViewActivity;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.tianjian.ui.MoreMenuActivity;
import cn.briroza.tianjian.ui.RiskListActivity;
import q.rorbin.badgeview.QBadgeView;

/** The home tab: my apps with badges, totals and summaries; menu web pages; managing my apps. */
@Config(qualifiers = "h1200dp")
public class HomeJobsTest extends JobTestBase {

    /** Logs the demo user in through the launcher and waits until the home tab shows all its rows. */
    private static MainActivity home() throws Exception {
        LoginActivity login = login("demo", "123456");
        waitUntil(() -> login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        // Badges come from a later load than the rows, so home waits for the to-do badge as well
        // as the attendance row.
        waitUntil(() -> shows(main, "今日考勤") && !badge(find(main, "待办")).isEmpty());
        return main;
    }

    /**
     * Flattens the tree depth-first, each view before its children, root included.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The home tile with this name. */
    private static View tile(Activity main, String name) {
        // The name text sits directly in its tile, so the tile is the text's parent.
        return (View) find(main, name).getParent();
    }

    /** The names on the tiles of the grid that holds this tile. */
    private static List<String> tiles(View tile) {
        // The tile's grandparent is the grid; names come out in grid order, skipping badge views,
        // which are TextViews too and would otherwise add their counts.
        ViewGroup grid = (ViewGroup) ((View) tile.getParent()).getParent();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            for (View v : views(grid.getChildAt(i))) {
                if (v instanceof TextView && !(v instanceof QBadgeView)) {
                    names.add(((TextView) v).getText().toString());
                }
            }
        }
        return names;
    }

    /** The shown badge text of a home tile, or "". */
    private static String badge(View tile) {
        // Called with the name text, so its parent is the tile; hidden badges are skipped, and the
        // first shown one gives the text.
        for (View v : views((View) tile.getParent())) {
            if (v instanceof QBadgeView && v.isShown()) {
                return ((TextView) v).getText().toString();
            }
        }
        return "";
    }

    /** The add/remove mark of a tile in manage my apps. */
    private static View mark(View tile) {
        View v = tile;
        // Climbs from the name text until an ancestor contains a delete_img, which is the cell
        // holding both the name and its mark.
        while (v.findViewById(R.id.delete_img) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(R.id.delete_img);
    }

    /** Taps a view and returns the class name of the screen it starts. */
    private static String opens(Activity from, View view) {
        view.performClick();
        // getShortClassName is relative to the app package, hence values such as
        // ".ui.RiskListActivity".
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void homeShowsMyAppsBadgesTotalsAndSummaries() throws Exception {
        MainActivity main = home();
        // Seven apps and then the fixed 更多 tile, which is always last.
        assertEquals(Arrays.asList("待办", "待阅", "隐患排查", "隐患待办", "查看摄像", "进度填报", "通讯录", "更多"),
                tiles(find(main, "待办")));
        assertNotNull(((ImageView) ((ViewGroup) tile(main, "更多")).getChildAt(0)).getDrawable());
        assertEquals("20", badge(find(main, "待办")));
        assertEquals("4", badge(find(main, "待阅")));
        assertEquals("18", badge(find(main, "隐患待办")));
        assertEquals("", badge(find(main, "隐患排查")));
        assertEquals("总数：6", text(main.getWindow().getDecorView(), R.id.projectsumText));
        assertTrue(shows(main, "严重滞后"));
        assertTrue(shows(main, "安全隐患") && shows(main, "未闭合隐患") && shows(main, "出勤人次"));
        assertFalse(shows(main, "塔机监测"));

        // tapping 待阅 clears its badge at once; a pull to refresh brings the server's count back
        assertEquals(".common.basic.BasicWebViewActivity", opens(main, tile(main, "待阅")));
        // The badge is cleared locally as soon as the tile is tapped, without waiting for the
        // server.
        waitUntil(() -> badge(find(main, "待阅")).isEmpty());
        ((SmartRefreshLayout) main.findViewById(R.id.refreshlayout)).autoRefresh();
        waitUntil(() -> "4".equals(badge(find(main, "待阅"))));
    }

    @Test
    public void menuTapOpensWebPageWithUserParams() throws Exception {
        MainActivity main = home();
        tile(main, "通讯录").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("通讯录", intent.getStringExtra("title"));
        // The menu's page URL carries its menu id as a query parameter.
        assertEquals("http://app.example/2011/html/app.html?menuId=m13", intent.getStringExtra("url"));
        BasicWebViewActivity web = Robolectric.buildActivity(BasicWebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://app.example/2011/html/app.html?menuId=m13&"));
        // The user's details are appended after the menu id, with the name percent-encoded;
        // access_token and timestamp are matched only up to "=" because their values vary.
        for (String param : new String[]{"userId=u1", "orgId=org1", "account=demo", "userName=%E5%BC%A0%E4%BC%9F",
                "access_token=", "platform=Android", "version=1.0", "timestamp="}) {
            assertTrue(url, url.contains("&" + param));
        }
        assertTrue(shows(web, "通讯录"));

        // no plain-http content on a secure page; a page's file input gets the picked image
        WebView page = web.findViewById(R.id.webView);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        Uri[][] picked = new Uri[1][];
        // Calls the page's chrome client as a file input would, with a callback that stores
        // whatever URIs it receives.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, value -> picked[0] = value, null);
        IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        Uri image = Uri.parse("content://media/external/images/media/7");
        // An OK result carrying one image URI must reach the callback as a one-element array.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picked[0]);
    }

    @Test
    public void tilesCardsAndTotalsRouteToTheirScreens() throws Exception {
        MainActivity main = home();
        View tab = main.getWindow().getDecorView();
        assertEquals(".ui.RiskListActivity", opens(main, tile(main, "隐患排查")));
        assertEquals(".ui.RiskGovernListActivity", opens(main, tile(main, "隐患待办")));
        // Opening the hazard to-do screen clears that tile's badge too.
        waitUntil(() -> badge(find(main, "隐患待办")).isEmpty());
        assertEquals(".ui.DeviceListActivity", opens(main, tile(main, "查看摄像")));
        // The level card opens the per-level hazard tabs, the other card the project list, and the
        // total text the per-type totals.
        assertEquals(".ui.InvestigateActivity", opens(main, tab.findViewById(R.id.level1_layout)));
        assertEquals(".ui.ProjectListActivity", opens(main, tab.findViewById(R.id.level5_layout)));
        assertEquals(".ui.ProjectTypeTotalsActivity", opens(main, tab.findViewById(R.id.projectsumText)));
    }

    @Test
    public void editingMyAppsAndDoneSavesAndHomeReloads() throws Exception {
        MainActivity main = home();
        tile(main, "更多").performClick();
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric only records the start, so the more-menu screen is built from the recorded
        // intent.
        MoreMenuActivity more = Robolectric.buildActivity(MoreMenuActivity.class, started.intent).setup().get();
        waitUntil(() -> shows(more, "公文管理") && shows(more, "通讯录"));
        View grid = more.findViewById(R.id.gridview);
        find(more, "编辑").performClick();
        // Marks appear only once edit mode is on, which happens after 编辑 is tapped.
        waitUntil(() -> mark(find(grid, "进度填报")).isShown());
        // Removes 进度填报 from my apps, and the next tap adds 隐患治理.
        mark(find(grid, "进度填报")).performClick();
        mark(find(more, "隐患治理")).performClick();
        find(more, "完成").performClick();
        waitUntil(() -> more.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());

        // Delivers OK by hand so that main reloads its apps.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The added tile also gets its badge, the same 18 as the hazard to-do tile.
        waitUntil(() -> !shows(main, "进度填报") && "18".equals(badge(find(main, "隐患治理"))));
        // The removed tile is gone and the added one sits just before 更多.
        assertEquals(Arrays.asList("待办", "待阅", "隐患排查", "隐患待办", "查看摄像", "通讯录", "隐患治理", "更多"),
                tiles(find(main, "待办")));
    }

    /** Sends a touch event to the grid at the middle of one of its tiles. */
    private static void touch(GridView grid, int action, int position) {
        View at = grid.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // The event lands at the centre of the child at that position, in the grid's coordinates.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (at.getLeft() + at.getRight()) / 2f,
                (at.getTop() + at.getBottom()) / 2f, 0));
    }

    @Test
    public void longPressDragsAndAddingPastTheLimitAddsNothing() throws Exception {
        loginDemo();
        MoreMenuActivity more = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        waitUntil(() -> shows(more, "公文管理") && shows(more, "通讯录"));
        GridView grid = more.findViewById(R.id.gridview);
        // Clears starts recorded during setup, so the next check sees only the tile click.
        shadowOf(more).clearNextStartedActivities();
        // outside edit mode a tile routes like the home grid
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(RiskListActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // a long press enters edit mode and drags the tile
        touch(grid, MotionEvent.ACTION_DOWN, 0);
        // Idling a second lets the long-press delay pass with the finger still down, which enters
        // edit mode and picks up the tile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(more, "完成"));
        touch(grid, MotionEvent.ACTION_MOVE, 2);
        touch(grid, MotionEvent.ACTION_UP, 2);
        waitUntil(() -> mark(find(more, "隐患治理")).isShown());
        // Dropping tile 0 (待办) at position 2 shifts 待阅 and 隐患排查 up one place each.
        assertEquals(Arrays.asList("待阅", "隐患排查", "待办", "隐患待办"), tiles(find(grid, "待办")).subList(0, 4));
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // In edit mode a tile click starts no screen.
        assertNull(shadowOf(more).getNextStartedActivity());

        for (String name : new String[]{"隐患治理", "安全检查", "安全培训", "质量巡检", "材料验收"}) {
            mark(find(more, name)).performClick();
        }
        // After five additions the grid holds 12 cells.
        waitUntil(() -> grid.getChildCount() == 12);
        mark(find(more, "机械管理")).performClick();
        // The next add is refused with the limit toast.
        assertEquals("最多选择11个", ShadowToast.getTextOfLatestToast());
        // Passes through waitUntil once more, with a condition that holds at once, so the count is
        // read after that pass rather than straight after the tap.
        waitUntil(() -> true);
        assertEquals(12, grid.getChildCount());
        // The refused app is not among the grid's names.
        assertFalse(tiles(find(grid, "待办")).contains("机械管理"));
    }
}
