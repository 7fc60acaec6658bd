/*
 * Tests reporting a hazard and working through a rectification task from start to finish.
 * openReport and openTask build the form screens, and choose stands in for each picker screen: it
 * builds the picker the form started, selects a row, confirms it and hands the result back with
 * receiveResult. addPhoto taps the grid's add cell, picks camera or gallery in the sheet, and
 * supplies a small JPEG the way Android would. After a save or submit, ask and fetch read the
 * backend directly through an explicit proxy to check the stored fields and that the uploaded file
 * bytes match the photo.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.Duration;

import javax.imageio.ImageIO;

import cn.briroza.tianjian.databinding.ActivityRiskDetailBinding;
import cn.briroza.tianjian.databinding.ViewRiskAddOpinionBinding;
import cn.briroza.tianjian.logic.bean.RiskProjectBean;
import cn.briroza.tianjian.ui.RiskAddActivity;
import cn.briroza.tianjian.ui.RiskDetailActivity;
import cn.briroza.tianjian.ui.RiskGovernListActivity;
import cn.briroza.tianjian.ui.SelectCatetoryActivity;
import cn.briroza.tianjian.ui.SelectDsDescribeActivity;
import cn.briroza.tianjian.ui.SelectDsProjectActivity;
import cn.briroza.tianjian.ui.SelectPeopleActivity;

/** Reporting a hazard and rectifying a task: pickers, photos, dates and uploads. */
public class ReportJobsTest extends JobTestBase {

    @Test
    public void reportingSavesSubmitsAndLinksThePhoto() throws Exception {
        loginDemo();
        // openReport waits until both the hazard types and the default project have loaded.
        RiskAddActivity add = openReport();
        add.findViewById(R.id.et_ds_level).performClick();
        // The chosen level reaches its field only after choose hands the picker's result back to
        // the form.
        choose(add, "低");
        opinion(add).btnDsDescribeSelete.performClick();
        choose(add, "脚手架连墙件缺失");
        assertEquals("低", text(add.getWindow().getDecorView(), R.id.et_ds_level));
        form(add).etCheckPart.setText("3号楼北侧外架");
        // Takes the camera path, so the photo is written to the output URI the form supplied.
        byte[] photo = addPhoto(add, opinion(add).ngSolution, "拍照");

        // Save first, then send. The save shows a dialog that must close before send is tapped.
        add.findViewById(R.id.btn_save_troubleshoot).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        add.findViewById(R.id.btn_send_troubleshoot).performClick();
        waitUntil(() -> add.isFinishing());

        // The sent hazard is read back from the backend by its check part.
        JSONObject hazard = hazard("3号楼北侧外架");
        assertEquals("脚手架连墙件缺失", hazard.getString("dsDescribe"));
        assertEquals("低", hazard.getString("dsLevel"));
        assertEquals("城南学校综合楼", hazard.getString("projectName"));
        assertEquals(1, hazard.getIntValue("statusFlag"));
        // Attachments are looked up by hazard id with an empty government id; the one file URL is
        // then fetched and must return exactly the bytes of the photo.
        JSONObject files = ask("securityAttachment/getSecurityAttachInfo", "troubleshootingId", hazard.getString("id"), "dangerGovernmentId", "");
        assertEquals(1, files.getJSONObject("investigateFile").getJSONArray("fileList").size());
        assertArrayEquals(photo, fetch(files.getJSONObject("investigateFile").getJSONArray("fileList").getString(0)));
    }

    @Test
    public void saveWithoutProjectShowsItsMessageAndSendsNothing() throws Exception {
        loginDemo();
        // The server is down from the start, so no project loads and the project field stays
        // empty.
        server.stop();
        RiskAddActivity add = Robolectric.buildActivity(RiskAddActivity.class, new Intent()
                .putExtra("opt_state", "add").putExtra("business_type", "investigate")).setup().get();
        // A sleep followed by a single idle lets the failed startup requests finish before the
        // save is tapped.
        Thread.sleep(300);
        waitUntil(() -> true);
        add.findViewById(R.id.btn_save_troubleshoot).performClick();
        assertEquals("项目名称不能为空!", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        waitUntil(() -> true);
        // After waiting again, the validation message is still the only toast, so the failed
        // requests showed none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rectifyingATaskMovesItOnWithItsPhotoAndNextPerson() throws Exception {
        loginDemo();
        RiskDetailActivity task = openTask("[隐患整改]");
        waitUntil(() -> shows(task, "提交") && opinion(task) != null);
        // Advances the looper a further second so any delayed posts in the form have run before
        // its views are used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewRiskAddOpinionBinding opinion = opinion(task);

        // A view covers the date field and opens a date dialog; confirming the dialog fills in the
        // field.
        opinion.vRectificationDateShadows.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        opinion.etRectificationReply.setText("已整改完毕");
        opinion.vNextNameShadows.performClick();
        choose(task, "刘洋");
        assertEquals("刘洋", opinion.etNextName.getText().toString());
        // Takes the gallery path, so the form gets a content URI whose stream is registered with
        // the resolver.
        byte[] photo = addPhoto(task, opinion.ngCorrectionResults, "从相册中选取");
        task.findViewById(R.id.btn_save_govern).performClick();
        waitUntil(() -> task.isFinishing());

        // The data_id extra of the detail intent is the task's id on the backend.
        String id = task.getIntent().getStringExtra("data_id");
        JSONObject now = ask("securitytask/getSecurityTask", "taskId", id);
        assertEquals("review", now.getString("activityId"));
        assertEquals("刘洋", now.getString("reviewer"));
        assertEquals("已整改完毕", now.getString("rectificationReply"));
        // The field's text is parsed with the pattern it is shown in, using the JVM's default time
        // zone, and must equal the stored milliseconds.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(opinion.etRectificationDate.getText().toString()).getTime(),
                now.getLongValue("rectificationDate"));
        JSONObject files = ask("securityAttachment/getSecurityAttachInfo", "troubleshootingId", now.getString("troubleshootingId"), "dangerGovernmentId", id);
        assertArrayEquals(photo, fetch(files.getJSONObject("rectificationFile").getJSONArray("fileList").getString(0)));
    }

    @Test
    public void reviewingATaskCompletesItWithItsReviewPhoto() throws Exception {
        loginDemo();
        RiskDetailActivity task = openTask("[整改复查]");
        // The rectification grid must already have more than one cell, meaning the server's photo
        // is shown, before a new one is added.
        waitUntil(() -> shows(task, "提交") && opinion(task) != null && opinion(task).ngCorrectionResults.getAdapter().getCount() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewRiskAddOpinionBinding opinion = opinion(task);

        // the 整改 grid holds the server's photo beside a new one: only the new photos are sent
        opinion.etReviewDate.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        opinion.etReviewOpinion.setText("复查合格");
        opinion.etReviewSituation.setText("已整改");
        addPhoto(task, opinion.ngCorrectionResults, "从相册中选取");
        // Only the review photo's bytes are kept to compare with the upload.
        byte[] photo = addPhoto(task, opinion.ngReviewResults, "从相册中选取");
        task.findViewById(R.id.btn_save_govern).performClick();
        waitUntil(() -> task.isFinishing());

        String id = task.getIntent().getStringExtra("data_id");
        JSONObject now = ask("securitytask/getSecurityTask", "taskId", id);
        assertEquals(3, now.getIntValue("statusFlag"));
        assertEquals("复查合格", now.getString("reviewOpinion"));
        assertEquals("已整改", now.getString("reviewResult"));
        assertEquals("张伟", now.getString("reviewer"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(opinion.etReviewDate.getText().toString()).getTime(),
                now.getLongValue("reviewDate"));
        JSONObject files = ask("securityAttachment/getSecurityAttachInfo", "troubleshootingId", now.getString("troubleshootingId"), "dangerGovernmentId", id);
        // Two files means the photo already stored plus the new one; sending the old photo again
        // would make three.
        assertEquals(2, files.getJSONObject("rectificationFile").getJSONArray("fileList").size());
        assertArrayEquals(photo, fetch(files.getJSONObject("rectificationReviewFile").getJSONArray("fileList").getString(0)));
    }

    @Test
    public void pickedChoicesComeBackIntoTheirFields() throws Exception {
        loginDemo();
        RiskAddActivity add = openReport();
        add.findViewById(R.id.et_project_name).performClick();
        choose(add, "滨江花园二期住宅楼");
        assertEquals("滨江花园二期住宅楼", text(add.getWindow().getDecorView(), R.id.et_project_name));
        // the owner's second tab asks the flow role: only the project's 整改负责人
        add.findViewById(R.id.et_rect_username).performClick();
        // choose switches the picker to its second tab because the form asked for picker type 1.
        choose(add, "李娜");
        assertEquals("李娜", text(add.getWindow().getDecorView(), R.id.et_rect_username));
        form(add).etCheckPart.setText("5号楼电梯井");
        add.findViewById(R.id.btn_save_troubleshoot).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        JSONObject saved = hazard("5号楼电梯井");
        // The picked project and person are stored by id, not by their shown names.
        assertEquals("p1", saved.getString("projectId"));
        assertEquals("u2", saved.getString("rectificationUserId"));

        // an unsubmitted hazard opened from the list takes a check type
        RiskDetailActivity detail = Robolectric.buildActivity(RiskDetailActivity.class, new Intent()
                .putExtra("data_id", "h25").putExtra("business_type", "investigate")).setup().get();
        waitUntil(() -> shows(detail, "基坑东侧"));
        detail.findViewById(R.id.et_check_dategory).performClick();
        choose(detail, "季节性检查");
        assertEquals("季节性检查", text(detail.getWindow().getDecorView(), R.id.et_check_dategory));
    }

    @Test
    public void pickersKeepTheirRowsOnARefresh() throws Exception {
        loginDemo();
        // Each entry is a picker class, its intent and its expected row count; after a refresh the
        // count must be the same, so the refreshed rows replace the old ones.
        Object[][] pickers = {{SelectCatetoryActivity.class, new Intent(), 5},
                {SelectDsProjectActivity.class, new Intent().putExtra("category", "安全隐患").putExtra("type", "触电"), 1},
                {SelectDsDescribeActivity.class, new Intent().putExtra("dsDategory", "安全隐患").putExtra("dsType", "触电")
                        .putExtra("dsPorject", "临时用电"), 2}};
        for (Object[] picker : pickers) {
            Activity screen = Robolectric.buildActivity(((Class<?>) picker[0]).asSubclass(Activity.class), (Intent) picker[1]).setup().get();
            RecyclerView rows = screen.findViewById(R.id.recycleview);
            waitUntil(() -> rows.getAdapter().getItemCount() == (int) picker[2]);
            boolean[] changed = changes(rows);
            ((SmartRefreshLayout) screen.findViewById(R.id.refreshlayout)).autoRefresh();
            waitUntil(() -> changed[0]);
            assertEquals(picker[2], rows.getAdapter().getItemCount());
        }

        // the people picker's search after a load-more starts again from page 1
        RiskProjectBean project = new RiskProjectBean();
        project.id = "p1";
        SelectPeopleActivity people = Robolectric.buildActivity(SelectPeopleActivity.class, new Intent()
                .putExtra("selectUserNameType", 2).putExtra("riskProject", project)).setup().get();
        RecyclerView found = people.findViewById(R.id.recycleview);
        waitUntil(() -> found.getAdapter().getItemCount() == 4);
        boolean[] more = changes(found);
        // Calls the load-more directly, passing no layout.
        people.onLoadmore(null);
        waitUntil(() -> more[0]);
        TextView name = people.findViewById(R.id.et_keywords);
        name.setText("李娜");
        // Only key down is sent here.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
    }

    private RiskAddActivity openReport() throws Exception {
        RiskAddActivity add = Robolectric.buildActivity(RiskAddActivity.class, new Intent()
                .putExtra("opt_state", "add").putExtra("business_type", "investigate")).setup().get();
        waitUntil(() -> shows(add, "高处坠落") && shows(add, "城南学校综合楼"));
        return add;
    }

    private RiskDetailActivity openTask(String label) throws Exception {
        RiskGovernListActivity list = Robolectric.buildActivity(RiskGovernListActivity.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.recycleview);
        waitUntil(() -> rows.getChildCount() > 0);
        row(rows, label).performClick();
        return Robolectric.buildActivity(RiskDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static ActivityRiskDetailBinding form(Activity form) {
        return DataBindingUtil.findBinding(form.findViewById(R.id.ll_govern));
    }

    /** The opinion part that the logic adds to the form. */
    private static ViewRiskAddOpinionBinding opinion(Activity form) {
        ViewGroup top = form.findViewById(R.id.top_add_opinion);
        // The opinion part is inflated into this container later, so null means it is not there
        // yet; its binding is read from the inflated root.
        return top.getChildCount() == 0 ? null : DataBindingUtil.getBinding(top.getChildAt(0));
    }

    /** Starts the picker the form opened, taps the row with this text and 确定, and hands the result back. */
    private static void choose(Activity form, String row) throws Exception {
        // Takes the form's pending start-for-result, so the click just before must have opened a
        // picker.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        ViewGroup rows = picker.findViewById(R.id.recycleview);
        waitUntil(() -> rows.getChildCount() > 0);
        // Pickers started with type 1 show the wanted people on their second tab, which holds a
        // single row.
        if (started.intent.getIntExtra("selectUserNameType", 0) == 1) {
            ((QMUITabSegment) picker.findViewById(R.id.tabSegment)).selectTab(1);
            waitUntil(() -> rows.getChildCount() == 1);
        }
        // Rows can appear before the wanted one loads, so the test waits for a row starting with
        // the text.
        waitUntil(() -> startingWith(rows, row) != null);
        row(rows, row).performClick();
        ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.titleBar)).getChildAt(2)).getChildAt(0).performClick();
        // Passes the picker's result code and intent to the form as if the picker had finished.
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the grid's add cell and the sheet's item; the camera or gallery returns a small JPEG as Android would. */
    private static byte[] addPhoto(Activity form, GridView grid, String source) throws Exception {
        int before = grid.getAdapter().getCount();
        // The add cell is always the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), source).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 4 by 4 black JPEG; the same bytes are returned so the upload can be compared with
        // them.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Intent result = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
            // For the camera, the form names an output URI; the bytes are written there, and the
            // result carries no data.
            try (OutputStream out = form.getContentResolver().openOutputStream(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(jpeg.toByteArray());
            }
        } else {
            // For the gallery, the result carries a content URI whose stream the resolver shadow
            // returns.
            result = new Intent().setData(Uri.parse("content://media/external/images/media/7"));
            shadowOf(form.getContentResolver()).registerInputStream(result.getData(), new ByteArrayInputStream(jpeg.toByteArray()));
        }
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, result);
        // One more cell shows the form took the photo in.
        assertEquals(before + 1, grid.getAdapter().getCount());
        return jpeg.toByteArray();
    }

    /** The first TextView below root whose text starts with this. */
    private static View startingWith(View root, String start) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = startingWith(((ViewGroup) root).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View row(ViewGroup rows, String start) {
        for (int i = 0; ; i++) {
            if (startingWith(rows.getChildAt(i), start) != null) {
                // Returns the whole row, not the matching text view, so the click reaches the row
                // itself.
                return rows.getChildAt(i);
            }
        }
    }

    /** The backend's hazard found by its check part. */
    private JSONObject hazard(String checkPart) throws Exception {
        // start 1 and size 1 ask for a single item, so the wanted hazard must be the first match
        // for its check part.
        return ask("investigate/paging", "name", checkPart, "start", "1", "size", "1").getJSONArray("list").getJSONObject(0);
    }

    /** The backend's data for a /2011/ path, asked directly. */
    private JSONObject ask(String path, String... params) throws Exception {
        // fetch sends the request through the proxy to the test server, which answers by path.
        // Each name and value pair is appended with its value URL-encoded as UTF-8, leaving a
        // trailing &.
        StringBuilder url = new StringBuilder("http://app.example/2011/" + path + "?");
        for (int i = 0; i < params.length; i += 2) {
            url.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        // Only the reply's data object is returned.
        return JSON.parseObject(new String(fetch(url.toString()), "UTF-8")).getJSONObject("data");
    }

    private byte[] fetch(String url) throws Exception {
        // An explicit proxy that does not depend on the system properties and points at the
        // current server's port.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port()));
        try (InputStream in = new URL(url).openConnection(proxy).getInputStream()) {
            return in.readAllBytes();
        }
    }
}
