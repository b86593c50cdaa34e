/*
 * Checks HomeFragment's battery screen under Robolectric, sending ACTION_BATTERY_CHANGED
 * broadcasts built by battery() and reading the labels and the arc. A sticky broadcast sent before
 * start lets the screen read the battery at once; later broadcasts are delivered when the main
 * looper is idled. HomeFragment.reduced is a static flag shared between tests, so it is cleared
 * after each one.
 */
package com.calviren.RepairBatteryLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Level 45 of scale 50 is 90%, the value the arc should climb to. Temperature is in tenths of
     * a degree, so 312 reads 31.2℃, and voltage 4200 is in millivolts and shows as 4.2V.
     */
    static Intent battery(int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra("temperature", temperature).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly")
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
    }

    static String text(MenuActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void notReduced() {
        // A flag left set would lower the temperatures that the next test reads.
        HomeFragment.reduced = false;
    }

    @Test
    public void batteryBroadcastShowsTheReadings() throws InterruptedException {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(312));
        MenuActivity activity = Screens.start();
        Screens.idle(0);

        ArcProgress arc = (ArcProgress) activity.findViewById(R.id.arc_progress_battery);
        // The arc animates instead of jumping, so climb waits for it. Equality with 90 also shows
        // that the arc stops at the level instead of overshooting.
        assertEquals(90, climb(arc, 90));

        assertEquals("31.2℃", text(activity, R.id.txTem));
        assertEquals("31.2℃", text(activity, R.id.txtTemp));
        assertEquals("4.2V", text(activity, R.id.txtVol));
        assertEquals("Li-poly", text(activity, R.id.txtTechBat));
        assertEquals("Charging", text(activity, R.id.txtStatus));
        assertEquals("Good", text(activity, R.id.txtHealth));
        assertEquals("AC", text(activity, R.id.txtChargingMethod));
        // The design capacity is read back from the screen because only its range, 2600 to 3250
        // mAh, is fixed. The current capacity must then be 90% of it, with integer division: 3000
        // gives 2700 mAh.
        int capacity = Integer.parseInt(text(activity, R.id.txtBatCapacityCurent).replace(" mAh", ""));
        assertTrue(capacity >= 2600 && capacity <= 3250);
        assertEquals(90 * capacity / 100 + " mAh", text(activity, R.id.txtCapacityCurent));
    }

    @Test
    public void reducedTemperatureUnknownCodesAndMeasuredCurrent() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(312));
        MenuActivity activity = Screens.start();
        Screens.idle(0);

        // With reduced set, the same 312 reading must show 2 degrees lower, 29.2℃.
        HomeFragment.reduced = true;
        activity.sendBroadcast(battery(312).putExtra(BatteryManager.EXTRA_HEALTH, 0)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0).putExtra("current", 1500000.0));
        Screens.idle(0);

        assertEquals("29.2℃", text(activity, R.id.txTem));
        assertEquals("29.2℃", text(activity, R.id.txtTemp));
        // Health 0 and unplugged are not listed: the labels keep the previous broadcast's words.
        assertEquals("Good", text(activity, R.id.txtHealth));
        assertEquals("AC", text(activity, R.id.txtChargingMethod));
        // A measured current in µA shows as is, in mAh.
        assertEquals("1500.0mAh", text(activity, R.id.txtCapacityCurent));

        // Leaving the app and coming back, twice: the readings keep coming.
        Screens.leaveAndReturn();
        // With reduced still set, 305 must read 28.5℃, which shows the screen still takes
        // broadcasts after a stop and restart.
        activity.sendBroadcast(battery(305));
        Screens.idle(0);
        assertEquals("28.5℃", text(activity, R.id.txTem));
        Screens.leaveAndReturn();
    }

    @Test
    public void aNewReadingRestartsTheArcAndNoTimerIsLeftRunning() throws InterruptedException {
        // Timer threads that already exist, from earlier tests or elsewhere, are recorded so that
        // only threads started here count.
        List<Thread> before = timerThreads();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(312));
        MenuActivity activity = Screens.start();
        Screens.idle(0);
        // Level 25 of 50 sets a new target of 50% while the first climb towards 90 may still be
        // running; the arc must end at 50.
        activity.sendBroadcast(battery(312).putExtra(BatteryManager.EXTRA_LEVEL, 25));
        Screens.idle(0);

        ArcProgress arc = (ArcProgress) activity.findViewById(R.id.arc_progress_battery);
        assertEquals(50, climb(arc, 50));

        // Home is left while its arc still climbs.
        activity.sendBroadcast(battery(312));
        Screens.idle(0);
        // Switching to Repair replaces HomeFragment, and no timer thread it started may outlive
        // it.
        Screens.openFromMenu(activity, Screens.REPAIR);
        List<Thread> left = timerThreads();
        // A cancelled timer's thread ends on its own schedule, so the check polls up to 50 times,
        // 20 ms apart, for about a second.
        for (int i = 0; i < 50 && !before.containsAll(left); i++) {
            Thread.sleep(20);
            left = timerThreads();
        }
        left.removeAll(before);
        assertEquals(List.of(), left);
    }

    /**
     * The arc steps on a java.util.Timer thread, through runOnUiThread: waits, as a person does,
     * until it reaches target and a while longer; returns where it stopped.
     */
    private static int climb(ArcProgress arc, int target) throws InterruptedException {
        // The loop needs both real sleeps and looper idling: the timer thread ticks in real time,
        // but its runOnUiThread updates run only when the paused main looper is idled. The
        // 500-step cap bounds the wait at about 10 seconds.
        for (int i = 0; i < 500 && arc.getProgress() < target; i++) {
            Thread.sleep(20);
            Screens.idle(20);
        }
        // The extra 300 ms would catch an arc that went past the target.
        Thread.sleep(300);
        Screens.idle(300);
        return arc.getProgress();
    }

    private static List<Thread> timerThreads() {
        List<Thread> timers = new ArrayList<Thread>();
        // java.util.Timer names its threads "Timer-" followed by a number.
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().startsWith("Timer-"))
                timers.add(thread);
        return timers;
    }
}
