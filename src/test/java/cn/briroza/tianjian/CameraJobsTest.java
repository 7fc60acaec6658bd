/*
 * Robolectric tests of the camera screens: the device list reached from the home tile, the live
 * player, followed cameras, and screenshots passed on to a new hazard report. Each test starts
 * from deviceList, which logs out of the camera SDK, logs the demo user in and waits for the seed
 * projects. Bottom-sheet rows are chosen through the most recent dialog, and a player counts as
 * playing once its loading view is gone. Helpers such as login, next, waitUntil, shows, find and
 * server come from JobTestBase.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import cn.briroza.tianjian.logic.adapter.PickImgAdapter;
import cn.briroza.tianjian.ui.DeviceFollowActivity;
import cn.briroza.tianjian.ui.DeviceListActivity;
import cn.briroza.tianjian.ui.EZUIPlayerActivity;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.tianjian.ui.RiskAddActivity;

/** Cameras: the device list from 查看摄像, the live player, followed cameras, screenshots to a hazard report. */
public class CameraJobsTest extends JobTestBase {

    /** Taps the shown text's nearest clickable view below root. */
    private static boolean tap(View root, String text) {
        // The text usually sits in a child view while the listener is on a row or button above it,
        // so the loop climbs parents until it finds one with a listener; if the text is not found
        // or nothing up the chain is clickable, the result is false.
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v.performClick();
            }
        }
        return false;
    }

    /** Taps a row of the bottom sheet shown last. */
    private static void pick(String text) {
        // Relies on the preceding tap having opened the sheet; if that dialog was already
        // dismissed, the showing assertion fails.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(tap(sheet.getWindow().getDecorView(), text));
    }

    /** Launcher, login, home tile 查看摄像: the device list once it shows the seed projects. */
    private DeviceListActivity deviceList() throws Exception {
        EZOpenSDK.getInstance().logout(); // as on a first start: the player has to fetch the token
        LoginActivity login = login("demo", "123456");
        // Login finishes once it has handed over to the main screen, and next then picks up that
        // started activity.
        waitUntil(() -> login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        waitUntil(() -> shows(main, "查看摄像"));
        assertTrue(tap(main.getWindow().getDecorView(), "查看摄像"));
        DeviceListActivity list = next(main, DeviceListActivity.class);
        // The list is loaded only when both seed project names appear, so tests can tap them
        // straight away.
        waitUntil(() -> shows(list, "滨江花园二期住宅楼") && shows(list, "青山水库除险加固"));
        return list;
    }

    /** Starts the player the given screen opened and waits until it reports playing. */
    private static EZUIPlayerActivity playing(Activity from) throws Exception {
        EZUIPlayerActivity player = next(from, EZUIPlayerActivity.class);
        // The loading view becoming GONE is the sign that playback started; the activity must also
        // still be open.
        waitUntil(() -> player.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertFalse(player.isFinishing());
        return player;
    }

    @Test
    public void deviceListShowsProjectsAndCameraPlays() throws Exception {
        DeviceListActivity list = deviceList();
        assertFalse(shows(list, "东湖片区雨污分流"));
        View root = list.getWindow().getDecorView();
        // Index 2 of getCompoundDrawables is the right-hand drawable, which marks a project with
        // either the warning or the success icon.
        assertEquals(R.drawable.ic_warning, shadowOf(find(root, "科技大道拓宽改造").getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals(R.drawable.ic_success, shadowOf(find(root, "城南学校综合楼").getCompoundDrawables()[2]).getCreatedFromResId());
        assertTrue(tap(root, "滨江花园二期住宅楼"));
        pick("塔吊监控");
        EZUIPlayerActivity player = playing(list);
        assertTrue(shows(player, "滨江花园二期住宅楼"));
        // After the logout in deviceList, a non-null token shows that the player fetched a new one
        // itself.
        assertNotNull(EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());

        // 切换 plays another camera of the project
        assertTrue(tap(player.getWindow().getDecorView(), "切换"));
        pick("基坑监控");
        // Switching cameras shows the loading view again straight away, before the new stream
        // hides it.
        assertEquals(View.VISIBLE, player.findViewById(R.id.loading).getVisibility());
        waitUntil(() -> player.findViewById(R.id.loading).getVisibility() == View.GONE);

        // with no token, once its fetch fails, 截图 and 切换 find no player and do nothing
        EZOpenSDK.getInstance().logout();
        // With the token cleared and the server down, the player's next token fetch cannot
        // succeed.
        server.stop();
        assertTrue(tap(list.getWindow().getDecorView(), "滨江花园二期住宅楼"));
        pick("塔吊监控");
        EZUIPlayerActivity idle = next(list, EZUIPlayerActivity.class);
        // The player is considered idle once the latest dialog has closed, which happens after the
        // failed fetch.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle.findViewById(R.id.jietu_btn).performClick();
        assertTrue(tap(idle.getWindow().getDecorView(), "切换"));
        pick("基坑监控");
        // Neither the screenshot button nor the camera switch may add a screenshot when no player
        // exists.
        assertFalse(shows(idle, "1张截图"));
    }

    @Test
    public void followedProjectIsListedAndPlaysThere() throws Exception {
        DeviceListActivity list = deviceList();
        tap(list.getWindow().getDecorView(), "城南学校综合楼");
        pick("主入口监控");
        EZUIPlayerActivity player = playing(list);
        assertFalse(shows(player, "切换"));
        assertTrue(tap(player.getWindow().getDecorView(), "关注"));
        assertTrue(shows(player, "已关注"));

        assertTrue(tap(list.getWindow().getDecorView(), "我的关注"));
        DeviceFollowActivity follow = next(list, DeviceFollowActivity.class);
        waitUntil(() -> shows(follow, "城南学校综合楼"));
        tap(follow.getWindow().getDecorView(), "城南学校综合楼");
        pick("主入口监控");
        // Peeking leaves the intent queued for playing to consume, and keeps it so the result can
        // be delivered back later.
        Intent intent = shadowOf(follow).peekNextStartedActivityForResult().intent;
        EZUIPlayerActivity again = playing(follow);

        // unfollowing there empties the list on the way back
        assertTrue(tap(again.getWindow().getDecorView(), "已关注"));
        again.finish();
        // Robolectric does not return results by itself, so the player's result code is handed to
        // the follow screen, which then drops the unfollowed project.
        shadowOf(follow).receiveResult(intent, shadowOf(again).getResultCode(), null);
        waitUntil(() -> !shows(follow, "城南学校综合楼"));
    }

    @Test
    public void screenshotsGoToHazardReportAsPhotos() throws Exception {
        DeviceListActivity list = deviceList();
        tap(list.getWindow().getDecorView(), "青山水库除险加固");
        pick("坝顶监控");
        EZUIPlayerActivity player = playing(list);
        player.findViewById(R.id.jietu_btn).performClick();
        // Lets a second of clock time pass between the two captures; the later check requires two
        // distinct photo paths.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.findViewById(R.id.jietu_btn).performClick();
        assertTrue(shows(player, "2张截图"));
        player.findViewById(R.id.commit_risk_btn).performClick();
        RiskAddActivity report = next(player, RiskAddActivity.class);
        // The report's photo grid adapter holds the screenshot file paths it was given.
        List<String> photos = ((PickImgAdapter) ((AdapterView<?>) report.findViewById(R.id.ng_solution)).getAdapter()).getData();
        assertEquals(2, new HashSet<>(photos).size());
        assertTrue(new File(photos.get(0)).exists());
    }
}
