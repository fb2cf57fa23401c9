// The start command's host run (README): starts the API stand-in, launches the app's launcher
// activity under Robolectric, lets the splash open PrimaryActivity and writes a PNG of that screen.
package apphost;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apistub.ApiServer;
import gr.brivetia.injectionservice.activities.MainActivity;
import gr.brivetia.injectionservice.activities.PrimaryActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        ApiServer server = Host.startApi();
        try {
            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue("no settings from the API", Host.waitFor(() -> splash.settingsLoaded));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertTrue("the splash opened no screen", next != null);
            PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View decor = primary.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screens/primary.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PrimaryActivity drawn to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
