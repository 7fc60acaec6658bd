/*
 * Robolectric tests of the hazard screens: the searchable, paged hazard list; the per-level tabs;
 * a hazard's detail view; the rectification to-do list; and the level summary. Screens are usually
 * built straight from an intent and run through setup after loginDemo. Rows are read from the
 * adapter behind the common recycleview list, and every assertion on a count waits until paging or
 * loading has finished. The expected counts and ids come from the demo server's seed data.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.logic.bean.RiskGovern;
import cn.briroza.tianjian.ui.InvestigateActivity;
import cn.briroza.tianjian.ui.RiskAddActivity;
import cn.briroza.tianjian.ui.RiskDetailActivity;
import cn.briroza.tianjian.ui.RiskGovernListActivity;
import cn.briroza.tianjian.ui.RiskListActivity;
import cn.briroza.tianjian.ui.SummaryDetailActivity;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;

/** Hazard list, hazards by level, viewing a hazard, the rectification to-do list, the level summary. */
public class HazardJobsTest extends JobTestBase {

    /**
     * Extras come in key, value pairs, so ("data_id", "h01", "business_type", "investigate")
     * becomes two string extras; an odd count fails on the missing value. setup runs the activity
     * through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Every list screen here uses the same recycleview id, so one lookup serves them all.
     */
    private static RecyclerView rows(View root) {
        return root.findViewById(R.id.recycleview);
    }

    /** The level tab's page that the pager adapter made for position t. */
    private static Fragment page(InvestigateActivity screen, int t) {
        // FragmentPagerAdapter stores each page under the tag "android:switcher:" + pager id + ":"
        // + item id; this lookup assumes the item id equals the position, and it returns null
        // until the tab has been shown.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.contentViewPager + ":" + t);
    }

    @SuppressWarnings("unchecked")
    private static <T> T item(RecyclerView list, int i) {
        // The cast is unchecked, so asking for the wrong bean type fails with a ClassCastException
        // where the result is used.
        return (T) ((BaseBindingAdapter) list.getAdapter()).getItem(i);
    }

    private static void search(Activity activity, String keywords) {
        EditText box = activity.findViewById(R.id.et_keywords);
        box.setText(keywords);
        // Only a key-down Enter is sent; that is the event that starts the screen's search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void hazardListShowsSeedHazardsSearchNarrowsAndOpensHazardOrReport() throws Exception {
        loginDemo();
        RiskListActivity list = open(RiskListActivity.class, "business_type", "investigate");
        RecyclerView rows = rows(list.getWindow().getDecorView());
        // The first page holds 12 rows, newest first, so h26 leads.
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("h26", ((RiskBean) item(rows, 0)).id);
        assertTrue(shows(list, "城南学校综合楼") && shows(list, "触电"));

        pullUp(rows);
        // Pulling up loads a second page of 12, giving 24.
        waitUntil(() -> rows.getAdapter().getItemCount() == 24);

        search(list, "城南");
        // Searching replaces the rows with the 5 hazards of the matching project.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            assertEquals("城南学校综合楼", ((RiskBean) item(rows, i)).projectName);
        }

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(RiskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the tapped row's id and the list's own business_type.
        assertEquals("h26", detail.getStringExtra("data_id"));
        assertEquals("investigate", detail.getStringExtra("business_type"));

        find(list.getWindow().getDecorView(), "添加").performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(RiskAddActivity.class.getName(), add.getComponent().getClassName());
        // The add button opens the report screen in add mode.
        assertEquals("add", add.getStringExtra("opt_state"));
    }

    @Test
    public void eachLevelTabShowsOnlyItsLevel() throws Exception {
        loginDemo();
        ActivityController<InvestigateActivity> controller = Robolectric.buildActivity(InvestigateActivity.class).setup();
        InvestigateActivity screen = controller.get();
        String[] levels = {"高", "中", "低"};
        // Seed counts per level: 12 high, 7 medium, 8 low; the summary test expects the same
        // totals.
        int[] counts = {12, 7, 8};
        for (int t = 0; t < 3; t++) {
            ((QMUITabSegment) screen.findViewById(R.id.tabSegment)).selectTab(t);
            RecyclerView rows = rows(page(screen, t).getView());
            int count = counts[t];
            waitUntil(() -> rows.getAdapter().getItemCount() == count);
            for (int i = 0; i < count; i++) {
                assertEquals(levels[t], ((RiskBean) item(rows, i)).dsLevel);
            }
        }
        // the last tab, 低, is shown: its newest hazard with its date as text
        View first = rows(page(screen, 2).getView()).getChildAt(0);
        // LocalDate prints as yyyy-MM-dd, so the seed's newest low-level hazard is dated yesterday
        // at 10:10.
        assertTrue(shows(first, LocalDate.now().minusDays(1) + " 10:10"));
        first.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("h27", detail.getStringExtra("data_id"));
        assertEquals("investigate_level", detail.getStringExtra("business_type"));

        // made again by the system, as after a rotation, the tab keeps its level
        RecyclerView again = rows(page(controller.recreate().get(), 2).getView());
        waitUntil(() -> again.getAdapter().getItemCount() == 8);
        assertEquals("低", ((RiskBean) item(again, 0)).dsLevel);
    }

    @Test
    public void hazardShowsItsFieldsAndPhotosReadOnlyOnceSubmitted() throws Exception {
        loginDemo();
        RiskDetailActivity detail = open(RiskDetailActivity.class, "data_id", "h01", "business_type", "investigate");
        waitUntil(() -> shows(detail, "1号楼东侧外架"));
        assertTrue(shows(detail, "滨江花园二期住宅楼") && shows(detail, "脚手架连墙件缺失") && shows(detail, "高"));
        GridView photos = detail.findViewById(R.id.ng_solution);
        // Both photo cells must exist and the second must have its image loaded before the screen
        // counts as finished.
        waitUntil(() -> photos.getChildCount() == 2
                && ((ImageView) photos.getChildAt(1).findViewById(R.id.iv_img)).getDrawable() != null);
        // h01 is submitted, so the project field neither takes focus nor opens a picker, and the
        // troubleshoot section stays hidden.
        assertFalse(detail.findViewById(R.id.et_project_name).isFocusable());
        assertFalse(detail.findViewById(R.id.et_project_name).hasOnClickListeners());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_troubleshoot).getVisibility());

        RiskDetailActivity draft = open(RiskDetailActivity.class, "data_id", "h25", "business_type", "investigate");
        View project = draft.findViewById(R.id.et_project_name);
        // h25 is still a draft; its project picker is attached only after the data loads, so the
        // test waits for it.
        waitUntil(() -> project.hasOnClickListeners());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.ll_troubleshoot).getVisibility());
    }

    @Test
    public void rectificationListPagesOnAndOpensTask() throws Exception {
        loginDemo();
        RiskGovernListActivity list = open(RiskGovernListActivity.class);
        RecyclerView rows = rows(list.getWindow().getDecorView());
        // 15 rows on the first page and 18 after one pull; the set of 18 distinct ids shows that
        // no task repeats across pages.
        waitUntil(() -> rows.getAdapter().getItemCount() == 15);
        pullUp(rows);
        waitUntil(() -> rows.getAdapter().getItemCount() == 18);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            ids.add(((RiskGovern) item(rows, i)).id);
        }
        assertEquals(18, ids.size());

        search(list, "城南");
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(((RiskGovern) item(rows, i)).name.contains("城南学校综合楼"));
        }

        // getChildAdapterPosition maps the first on-screen row to its adapter item, so the task
        // checked is the one actually tapped.
        RiskGovern task = item(rows, rows.getChildAdapterPosition(rows.getChildAt(0)));
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(RiskDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("echo", intent.getStringExtra("opt_state"));
        assertEquals(task.bizId, intent.getStringExtra("biz_id"));
        // Tapping a task opens the detail screen in echo mode with the task's bizId and the
        // rectification business type.
        assertEquals("rectification", intent.getStringExtra("business_type"));
    }

    @Test
    public void levelSummaryShowsBackendCountsAndOpensListForLevel() throws Exception {
        loginDemo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SummaryDetailActivity.class).putExtra("type", 1);
        SummaryDetailActivity summary = Robolectric.buildActivity(SummaryDetailActivity.class, intent).setup().get();
        RecyclerView rows = rows(summary.getWindow().getDecorView());
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Each row reads level, total and overdue: the totals match the level tabs, and the 4 for
        // 高 is the size of the overdue list opened below.
        String[][] expected = {{"高", "12", "4"}, {"中", "7", "1"}, {"低", "8", "1"}};
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i);
            assertTrue(shows(row, expected[i][0]) && shows(row, expected[i][1]) && shows(row, expected[i][2]));
        }

        // The overdue cell opens a list of just the overdue high-level hazards, without the add
        // button.
        rows.getChildAt(0).findViewById(R.id.overdue_layout).performClick();
        RiskListActivity overdue = next(summary, RiskListActivity.class);
        RecyclerView due = rows(overdue.getWindow().getDecorView());
        waitUntil(() -> due.getAdapter().getItemCount() == 4);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            ids.add(((RiskBean) item(due, i)).id);
        }
        assertEquals(new HashSet<>(Arrays.asList("h02", "h05", "h12", "h20")), ids);
        assertTrue(shows(overdue, "GC-002") && find(overdue.getWindow().getDecorView(), "添加") == null);

        // The total cell of the second row opens every medium-level hazard, 7 in all.
        rows.getChildAt(1).findViewById(R.id.amount_layout).performClick();
        RiskListActivity level = next(summary, RiskListActivity.class);
        RecyclerView all = rows(level.getWindow().getDecorView());
        waitUntil(() -> all.getAdapter().getItemCount() == 7);
        for (int i = 0; i < 7; i++) {
            assertEquals("中", ((RiskBean) item(all, i)).dsLevel);
        }
    }
}
