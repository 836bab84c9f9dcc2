package com.bravatro.mall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatro.mall.server.MallServer;
import com.bravatro.mall.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test; README: mvn test -Dtest=Launcher). It does the host's part, as Android would: the
 * mall server stand-in is started and the API host setting pointed at it before the application is created; then
 * MyApplication, then the launcher intent to MainActivity. It waits for the home feed, writes a screenshot to
 * target/start-screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    private static MallServer SERVER;

    /** Before the application is created (a static initializer would run only after it). */
    @BeforeClass
    public static void startServer() {
        SERVER = new MallServer().start();
        System.setProperty(MyApplication.API_HOST_PROPERTY, SERVER.url());
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Frames pass (the clock moves a frame at a time), so that what arrived is laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            texts.clear();
            collect(root, texts);
            if (texts.size() > 20) {
                break;
            }
            Thread.sleep(50);
        }
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
        System.out.println("The screen shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        SERVER.stop();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
