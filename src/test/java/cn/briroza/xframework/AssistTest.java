/*
 * Checks two helpers from xframework's assist and update packages under a plain Application:
 * UpdateInfo parsing against the app's own version code, and Averager's running mean.
 */
package cn.briroza.xframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.briroza.xframework.core.common.assist.Averager;
import cn.briroza.xframework.core.common.update.UpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistTest {

    @Test
    public void updateInfoComparesWithAppVersion() throws Exception {
        // the manifest's versionCode is 1000000, version 1.0
        UpdateInfo newer = UpdateInfo.parse(RuntimeEnvironment.getApplication(),
                "{\"success\":true,\"data\":{\"markets\":[{\"version\":\"1.2.3\",\"url\":\"http://app.example/a.apk\"}]}}");
        // The asserted codes follow major×1000000 + minor×1000 + patch: 1.2.3 gives 1002003.
        assertEquals(1002003, newer.versionCode);
        // 1002003 is above the manifest's 1000000, so an update is reported.
        assertTrue(newer.hasUpdate);
        assertEquals("http://app.example/a.apk", newer.url);

        // JSON without "success" or "url" still parses; 1.0.0 gives 1000000, equal to the app's
        // code, so there is no update.
        UpdateInfo same = UpdateInfo.parse(RuntimeEnvironment.getApplication(), "{\"data\":{\"markets\":[{\"version\":\"1.0.0\"}]}}");
        assertEquals(1000000, same.versionCode);
        assertFalse(same.hasUpdate);
    }

    @Test
    public void averagerAverages() {
        Averager averager = new Averager();
        // An empty averager reports 0.
        assertEquals(0, averager.getAverage().intValue());
        averager.add(1);
        averager.add(2.5f);
        averager.add(4);
        // (1 + 2.5 + 4) / 3 = 2.5.
        assertEquals(2.5f, averager.getAverage().floatValue(), 0.0001f);
    }
}
