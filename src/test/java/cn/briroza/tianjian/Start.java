/*
 * Resolves the app's launcher activity through Robolectric's package manager, runs it while plain
 * HTTP goes through the local BackendServer, and renders its window into a PNG. The server has to
 * start first, because its port goes into the proxy properties. It is stopped in the finally block
 * whatever fails in between.
 */
package cn.briroza.tianjian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Runs the app in its host (not a test; README: mvn -B test -Dtest=Start): starts the backend stand-in,
 * points the JVM proxy at it, starts the launcher activity the manifest declares, and writes a screenshot
 * of what it shows to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start();
        // http.proxyHost and http.proxyPort send plain-HTTP URL connections for any host to the
        // local server, so the app's requests reach it without changing their URLs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The intent is limited to the main/launcher category and this app's package; get(0)
            // takes the first match and throws IndexOutOfBoundsException if the manifest declares
            // none.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
            // asSubclass throws ClassCastException if the declared class is not an Activity,
            // before anything is built.
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            // Runs main-looper tasks posted during setup, so work queued by the activity has run
            // before the window is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // EXACTLY specs force the decor view to 480×800 px, matching the bitmap; without
            // measure and layout it would draw at size zero.
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            // With NATIVE graphics mode this bitmap receives real pixels from the draw call.
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screens/" + type.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Started " + type.getName() + "; screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
