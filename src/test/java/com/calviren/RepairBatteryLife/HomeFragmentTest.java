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

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
        HomeFragment.reduced = false;
    }

    @Test
    public void batteryBroadcastShowsTheReadings() throws InterruptedException {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(312));
        MenuActivity activity = Screens.start();
        Screens.idle(0);

        // The arc steps on a java.util.Timer thread, through runOnUiThread.
        ArcProgress arc = (ArcProgress) activity.findViewById(R.id.arc_progress_battery);
        for (int i = 0; i < 500 && arc.getProgress() < 90; i++) {
            Thread.sleep(20);
            Screens.idle(20);
        }
        Thread.sleep(100);
        Screens.idle(100);
        assertEquals(90, arc.getProgress());

        assertEquals("31.2℃", text(activity, R.id.txTem));
        assertEquals("31.2℃", text(activity, R.id.txtTemp));
        assertEquals("4.2V", text(activity, R.id.txtVol));
        assertEquals("Li-poly", text(activity, R.id.txtTechBat));
        assertEquals("Charging", text(activity, R.id.txtStatus));
        assertEquals("Good", text(activity, R.id.txtHealth));
        assertEquals("AC", text(activity, R.id.txtChargingMethod));
        int capacity = Integer.parseInt(text(activity, R.id.txtBatCapacityCurent).replace(" mAh", ""));
        assertTrue(capacity >= 2600 && capacity <= 3250);
        assertEquals(90 * capacity / 100 + " mAh", text(activity, R.id.txtCapacityCurent));
    }

    @Test
    public void reducedTemperatureUnknownCodesAndMeasuredCurrent() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(312));
        MenuActivity activity = Screens.start();
        Screens.idle(0);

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
    }
}
