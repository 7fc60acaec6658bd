/*
 * Tests the projects tab, a project's detail and the screens its tiles open, progress by type,
 * node progress with photos and past periods, cost rows grouped by year, and the summary project
 * list. Most tests log in with loginDemo and then build the screen directly from the extras
 * forProject puts, instead of navigating to it. Load-more paths are checked with the server
 * stopped and started again, using pullUp or onLoadmore together with the changes flag from the
 * base class. Each next call takes the intent a screen started and builds the target activity from
 * it, so clicks are checked without real navigation.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ProjectCost;
import cn.briroza.tianjian.logic.bean.Summary;
import cn.briroza.tianjian.ui.AttendanceActivity;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.tianjian.ui.PhotoViewActivity;
import cn.briroza.tianjian.ui.ProjectCostListActivity;
import cn.briroza.tianjian.ui.ProjectDetailActivity;
import cn.briroza.tianjian.ui.ProjectListActivity;
import cn.briroza.tianjian.ui.ProjectNodeInfoListActivity;
import cn.briroza.tianjian.ui.ProjectNodePeriodListActivity;
import cn.briroza.tianjian.ui.ProjectTypeListActivity;
import cn.briroza.tianjian.ui.ProjectTypeTotalsActivity;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;

/** Projects tab, project detail and its tiles, progress by type, node progress, summary project list. */
public class ProjectJobsTest extends JobTestBase {

    /** The project extras the detail screen's tiles put. */
    private static Intent forProject(Class<?> screen) {
        // The project object is serialised into the intent along with plain projectId, projectName
        // and period extras, so screens reading either form get the same project; period is left
        // empty.
        PrjPowerList.PrjPower project = new PrjPowerList.PrjPower();
        project.setCWR_PRJID("p1");
        project.setCWR_PRJ_NAME("滨江花园二期住宅楼");
        return new Intent(RuntimeEnvironment.application, screen).putExtra("project", project)
                .putExtra("projectId", "p1").putExtra("projectName", "滨江花园二期住宅楼").putExtra("period", "");
    }

    /**
     * All these screens use the same list id.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycleview);
    }

    @Test
    public void projectsTabListsSearchesAndOpensDetail() throws Exception {
        LoginActivity login = login("demo", "123456");
        waitUntil(() -> login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(1);
        waitUntil(() -> shows(main, "滨江花园二期住宅楼") && shows(main, "城南学校综合楼"));
        // Six rows arrive on the first page, before any load-more.
        assertEquals(6, list(main).getAdapter().getItemCount());
        boolean[] loaded = changes(list(main));
        // The pull triggers a load-more, and loaded flips when the adapter reports the new page.
        pullUp(list(main));
        waitUntil(() -> loaded[0]);

        // a search after a load-more starts again from the first page, once for a key's down and up
        int[] answers = {0};
        // Counts every onChanged after the search; exactly one must arrive even though Enter is
        // sent as both key down and key up.
        list(main).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        TextView keywords = main.findViewById(R.id.et_keywords);
        keywords.setText(" 学校 ");
        keywords.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        keywords.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> list(main).getAdapter().getItemCount() == 1);
        // Leaves time for a possible second search reply to arrive, then idles so it would be
        // counted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers[0]);
        // Only the searched project is left, so clicking it opens that project's detail.
        list(main).getChildAt(0).performClick();
        ProjectDetailActivity detail = next(main, ProjectDetailActivity.class);
        assertTrue(shows(detail, "城南学校综合楼"));
    }

    @Test
    public void detailShowsHeadFiguresAndAttendanceTilePagesThisProject() throws Exception {
        loginDemo();
        // Built directly from the forProject extras; loginDemo has already set up the logged-in
        // user that the detail's requests need.
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, forProject(ProjectDetailActivity.class)).setup().get();
        // Money figures are grouped by thousands and followed by their unit.
        waitUntil(() -> shows(detail, "128,000,000元") && shows(detail, "69,300,000元") && shows(detail, "4次"));
        assertTrue(shows(detail, "周明"));

        detail.findViewById(R.id.item_attendance).performClick();
        AttendanceActivity attendance = next(detail, AttendanceActivity.class);
        waitUntil(() -> shows(attendance, "周明"));
        // Attendance is limited to this project, so a person on another project must not appear.
        assertFalse(shows(attendance, "刘洋"));
        // Fifteen rows on the first page.
        assertEquals(15, list(attendance).getAdapter().getItemCount());
        // a load-more that fails is asked for again by the next one
        server.stop();
        boolean[] failed = changes(list(attendance));
        attendance.onLoadmore((RefreshLayout) attendance.findViewById(R.id.refreshlayout));
        waitUntil(() -> failed[0]);
        // The next load-more must ask for the same page again, so exactly one row arrives and the
        // count goes from 15 to 16.
        startBackend();
        attendance.onLoadmore((RefreshLayout) attendance.findViewById(R.id.refreshlayout));
        waitUntil(() -> list(attendance).getAdapter().getItemCount() == 16);
    }

    @Test
    public void laggingFilterListsOnlyLaggingProjects() throws Exception {
        loginDemo();
        ProjectTypeTotalsActivity totals = Robolectric.buildActivity(ProjectTypeTotalsActivity.class).setup().get();
        // Waits for the type totals before tapping the lagging filter.
        waitUntil(() -> shows(totals, "房屋建筑"));
        totals.findViewById(R.id.laggingItem).performClick();
        ProjectTypeListActivity lagging = next(totals, ProjectTypeListActivity.class);
        waitUntil(() -> shows(lagging, "城南学校综合楼"));
        assertEquals(1, list(lagging).getAdapter().getItemCount());

        list(lagging).getChildAt(0).performClick();
        // The intent is read without launching the node screen; the row's project id must arrive
        // as projectId.
        Intent intent = shadowOf(lagging).getNextStartedActivity();
        assertEquals(ProjectNodeInfoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("p2", intent.getStringExtra("projectId"));
    }

    @Test
    public void nodeThumbnailOpensPhotoViewerAtThatPhoto() throws Exception {
        loginDemo();
        ProjectNodeInfoListActivity nodes = Robolectric.buildActivity(ProjectNodeInfoListActivity.class,
                forProject(ProjectNodeInfoListActivity.class)).setup().get();
        // The thumbnail container comes with the node rows, so it can be null until the reply
        // arrives; two thumbnails are expected.
        waitUntil(() -> nodes.findViewById(R.id.image_lay) != null
                && ((ViewGroup) nodes.findViewById(R.id.image_lay)).getChildCount() == 2);
        ViewGroup thumbs = nodes.findViewById(R.id.image_lay);
        assertTrue(shows(nodes, "1号楼主体"));
        assertTrue(shows(nodes, "2025-03-01 至 2027-06-30"));

        // Taps the second thumbnail. The viewer's counter shows the position passed in plus one,
        // over the photo count, so position 1 gives 2/2.
        thumbs.getChildAt(1).performClick();
        Intent intent = shadowOf(nodes).getNextStartedActivity();
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        assertTrue(shows(photo, (intent.getIntExtra("position", -1) + 1) + "/2"));
        ViewGroup pager = photo.findViewById(R.id.viewPager);
        // The pager's first page gets its drawable only after the photo has loaded.
        waitUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void pastPeriodOpensUnderTheProjectNameAndLeadsToDetail() throws Exception {
        loginDemo();
        ProjectNodeInfoListActivity nodes = Robolectric.buildActivity(ProjectNodeInfoListActivity.class,
                forProject(ProjectNodeInfoListActivity.class)).setup().get();
        nodes.findViewById(R.id.futuresSchedule).performClick();
        ProjectNodePeriodListActivity periods = next(nodes, ProjectNodePeriodListActivity.class);
        waitUntil(() -> list(periods).getChildCount() >= 3);
        // Empties the queue so the next check can show that a click on the title row starts
        // nothing.
        shadowOf(periods).clearNextStartedActivities();
        list(periods).getChildAt(0).performClick(); // a year's title row
        assertNull(shadowOf(periods).getNextStartedActivity());
        list(periods).getChildAt(1).performClick();
        // The period row opens another node list, which must still show the project name.
        ProjectNodeInfoListActivity past = next(periods, ProjectNodeInfoListActivity.class);
        assertTrue(shows(past, "滨江花园二期住宅楼"));
        waitUntil(() -> shows(past, "主体结构"));
        // Tapping the node title opens its detail text.
        past.findViewById(R.id.node_title).performClick();
        assertTrue(shows(past, "承台施工完成90%"));
        past.findViewById(R.id.checkAll).performClick();
        assertTrue(shows(next(past, ProjectDetailActivity.class), "滨江花园二期住宅楼"));
    }

    @Test
    public void costsStandUnderTheirYearRows() throws Exception {
        loginDemo();
        ProjectCostListActivity costs = Robolectric.buildActivity(ProjectCostListActivity.class,
                forProject(ProjectCostListActivity.class)).setup().get();
        BaseBindingAdapter adapter = (BaseBindingAdapter) list(costs).getAdapter();
        // More than six items means year rows have been added among the six cost rows.
        waitUntil(() -> adapter.getItemCount() > 6);
        Set<String> years = new HashSet<>();
        String year = null;
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ProjectCost row = (ProjectCost) adapter.getItem(i);
            // Rows with id -1 are year headers whose period holds the year. Every other row must
            // carry the year of the header above it, and no year header may appear twice.
            if ("-1".equals(row.getId())) {
                year = row.getPeriod();
                assertTrue(years.add(year));
            } else {
                assertEquals(year, row.getYear());
                rows++;
            }
        }
        assertEquals(6, rows);
        // The first item is a year header, and its year is shown with the year suffix.
        assertTrue(shows(costs, ((ProjectCost) adapter.getItem(0)).getPeriod() + "年"));
    }

    @Test
    public void summaryProjectListOpensAttendanceForARow() throws Exception {
        loginDemo();
        Summary summary = new Summary();
        summary.setLevel("2");
        ProjectListActivity projects = Robolectric.buildActivity(ProjectListActivity.class,
                new Intent().putExtra("summary", summary)).setup().get();
        waitUntil(() -> shows(projects, "城南学校综合楼"));
        // a failed load-more lets go of the list, so it can be refreshed again
        server.stop();
        pullUp(list(projects));
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(((SmartRefreshLayout) projects.findViewById(R.id.refreshlayout)).autoRefresh());
        list(projects).getChildAt(0).performClick();
        // Restarted before the attendance screen is built so its requests succeed; the click only
        // queued the intent.
        startBackend();
        AttendanceActivity attendance = next(projects, AttendanceActivity.class);
        waitUntil(() -> shows(attendance, "李娜"));
    }
}
