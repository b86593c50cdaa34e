/*
 * Tests ReduceTempFragment with real processes. install() registers fake apps in Robolectric's
 * package manager, and run() starts a process whose /proc cmdline carries the app's package name,
 * so ProcessManager finds them. The tests check which apps become particles and follow the cooling
 * run to its result. Started processes and the static flags ReduceTempFragment.isRotating and
 * HomeFragment.reduced outlive a test, so stopApps clears them afterwards.
 */
package com.calviren.RepairBatteryLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReduceTempFragmentTest {
    /**
     * Every process started by run(), kept so that stopApps can destroy it.
     */
    private final List<Process> running = new ArrayList<Process>();

    @After
    public void stopApps() {
        for (Process process : running)
            process.destroy();
        HomeFragment.reduced = false;
        ReduceTempFragment.isRotating = false;
    }

    /** Installs an app in the package manager; returns its icon. */
    private Drawable install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Only packages installed this way are known to the package manager, so a process named
        // after any other package has no ApplicationInfo.
        shadowOf(packageManager).installPackage(info);
        Drawable icon = new ColorDrawable(Color.MAGENTA);
        shadowOf(packageManager).setApplicationIcon(packageName, icon);
        return icon;
    }

    /** Runs a process that /proc shows under the given name, as an app's process is. */
    private void run(String name) throws Exception {
        // bash's exec -a replaces the shell with sleep and sets its first argument to name. The
        // process lives 60 seconds unless it is destroyed first, and the test machine needs bash.
        Process process = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 60").start();
        running.add(process);
        Path cmdline = Paths.get("/proc/" + process.pid() + "/cmdline");
        // The cmdline belongs to the shell until exec runs, so the loop waits, up to 250 tries 20
        // ms apart (about 5 seconds), until it starts with the name and its NUL terminator.
        for (int i = 0; i < 250 && !new String(Files.readAllBytes(cmdline)).startsWith(name + "\0"); i++)
            Thread.sleep(20);
    }

    @Test
    public void runningAppsJoinAndBeginCoolsTheBattery() throws Exception {
        Drawable userIcon = install("com.example.userapp", "User App", 0);
        // A running system app must not become a particle, which the count of one below checks.
        install("com.example.systemapp", "System App", ApplicationInfo.FLAG_SYSTEM);
        run("com.example.userapp");
        run("com.example.systemapp");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(HomeFragmentTest.battery(312));
        MenuActivity activity = Screens.start();
        Screens.openFromMenu(activity, Screens.REDUCE_TEMP);
        // The 1.5 seconds give the fragment time to list the apps and add their icons through its
        // posted runnable.
        Screens.idle(1500);

        MyCanvasView canvasView = (MyCanvasView) activity.findViewById(R.id.myCanvasView);
        assertEquals(1, canvasView.rParticles.size());
        assertSame(userIcon, canvasView.rParticles.get(0).img);
        // With every icon added, the runnable that adds them no longer reposts itself.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        activity.findViewById(R.id.btnBeginReduce).performClick();
        View fan = activity.findViewById(R.id.fan);
        assertEquals(View.VISIBLE, fan.getVisibility());
        // Drawing by hand stands in for the renderer; each draw runs onDraw, which moves the
        // particle a tenth of the way to the centre.
        Canvas canvas = new Canvas(
                Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 100; frame++)
            canvasView.draw(canvas);
        Vec2F location = canvasView.rParticles.get(0).getLocation();
        // After 100 frames the gap has shrunk by a factor of 0.9^100, about 0.00003, so the
        // particle sits within the tolerance of 1 pixel.
        assertEquals((canvasView.getWidth() - 64) / 2f, location.x, 1);
        assertEquals((canvasView.getHeight() - 64) / 2f, location.y, 1);

        TextView result = (TextView) activity.findViewById(R.id.txtTempR);
        assertEquals("", result.getText().toString());
        // The 10.5 seconds cover the cooling run. Afterwards the result shows as a one-digit
        // negative drop and the fan is hidden.
        Screens.idle(10500);
        assertTrue(result.getText().toString().matches("-\\d(\\.\\d\\d?)?℃"));
        assertEquals(View.INVISIBLE, fan.getVisibility());

        Screens.openFromMenu(activity, Screens.HOME);
        // Cooling sets HomeFragment.reduced, so the 31.2℃ reading shows 2 degrees lower.
        assertEquals("29.2℃", HomeFragmentTest.text(activity, R.id.txTem));
    }

    @Test
    public void appsAreListedOncePerLabelAndVanishedOnesAreSkipped() throws Exception {
        // Two packages share the label Twin, so they must yield a single entry.
        install("com.example.twin1", "Twin", 0);
        install("com.example.twin2", "Twin", 0);
        install("com.example.remote", "Remote", 0);
        run("com.example.twin1");
        run("com.example.twin2");
        // com.example.gone runs but isn't installed, so its lookup fails and it must be skipped.
        run("com.example.gone");
        // The :sync process maps to com.example.remote once the suffix is dropped.
        run("com.example.remote:sync");
        MenuActivity activity = Screens.start();
        Screens.openFromMenu(activity, Screens.REDUCE_TEMP);

        List<String> names = new ArrayList<String>();
        for (ReduceTempFragment.AppRunning app : ReduceTempFragment.listApps)
            names.add(app.name);
        // The names are sorted because the order of /proc entries isn't fixed.
        names.sort(null);
        assertEquals(List.of("Remote", "Twin"), names);
    }
}
