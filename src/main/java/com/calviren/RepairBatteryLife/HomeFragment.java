package com.calviren.RepairBatteryLife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calviren.ResideMenu.ResideMenu;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen showing battery readings from the ACTION_BATTERY_CHANGED broadcast, plus a banner
 * ad.
 */
public class HomeFragment extends Fragment {
	private ResideMenu resideMenu;

	private View parentView;
	private String chargingMethod = "";
	broadcastReceiver_Battery_Change receiver;
	IntentFilter if_battery_change;
	ArcProgress arc_progress_battery;
	TextView txTem, txtTemp, txtHealth, txtVol, txtTechBat, txtBatCapacityCurent, txtCapacityCurent, txtChargingMethod,
			txtStatus;
	static Vec2F myCanvasViewPos;
	static Vec2F viewSize;
	/**
	 * Captured once at class load; GraphView compares it with the last fix time.
	 */
	public static Calendar cal = Calendar.getInstance();
	/**
	 * When true, both temperature labels show 2 ℃ less than the reading.
	 */
	public static boolean reduced=false;
	Timer timer;
	
	private AdView mAdView;
	
	private void showBannerAds() {
		mAdView = (AdView) parentView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		parentView = inflater.inflate(R.layout.home, container, false);
		setUpViews();		
		initHomeFragment();
		showBannerAds();
		return parentView;
	}
	@Override
	public void onStart() {
		super.onStart();
		// A restart keeps the view, so the receiver that onStop removed is registered again.
		if (receiver == null) {
			receiver = new broadcastReceiver_Battery_Change();
			getActivity().registerReceiver(receiver, if_battery_change);
		}
	}
	@Override
	public void onStop() {
		parentView.getContext().unregisterReceiver(receiver);
		receiver = null;
		super.onStop();
	}

	private void setUpViews() {
		MenuActivity parentActivity = (MenuActivity) getActivity();
		resideMenu = parentActivity.getResideMenu();
	}

	private void initHomeFragment() {

		if_battery_change = new IntentFilter(Intent.ACTION_BATTERY_CHANGED); // Filter for battery change broadcasts
		arc_progress_battery = (ArcProgress) parentView.findViewById(R.id.arc_progress_battery);
		txTem = (TextView) parentView.findViewById(R.id.txTem);
		txtTemp = (TextView) parentView.findViewById(R.id.txtTemp);
		txtHealth = (TextView) parentView.findViewById(R.id.txtHealth);
		txtVol = (TextView) parentView.findViewById(R.id.txtVol);
		txtTechBat = (TextView) parentView.findViewById(R.id.txtTechBat);
		txtBatCapacityCurent = (TextView) parentView.findViewById(R.id.txtBatCapacityCurent);
		txtCapacityCurent = (TextView) parentView.findViewById(R.id.txtCapacityCurent);
		txtChargingMethod = (TextView) parentView.findViewById(R.id.txtChargingMethod);
		txtStatus = (TextView) parentView.findViewById(R.id.txtStatus);
		receiver = new broadcastReceiver_Battery_Change();
		
		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state right after
		// registering.
		getActivity().registerReceiver(receiver, if_battery_change);

	}

	/* Battery state */
	public void setStatus(int status) {
		String strStatus = "";
		switch (status) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			strStatus = getResources().getString(R.string.BATTERY_STATUS_CHARGING);
			txtStatus.setText(strStatus);
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			strStatus = getResources().getString(R.string.BATTERY_STATUS_DISCHARGING);
			txtStatus.setText(strStatus);
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			strStatus = getResources().getString(R.string.BATTERY_STATUS_FULL);
			txtStatus.setText(strStatus);
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			strStatus = getResources().getString(R.string.BATTERY_STATUS_NOT_CHARGING);
			txtStatus.setText(strStatus);
			break;
		case BatteryManager.BATTERY_STATUS_UNKNOWN:
			strStatus = getResources().getString(R.string.HEALTH_UNKNOWN);
			txtStatus.setText(strStatus);
			break;

		}

	}

	/**
	 * Unlisted codes, including 0 from a missing extra, leave the text unchanged.
	 */
	public void setHealth(int health) {
		String strHealth = "";
		switch (health) {
		case BatteryManager.BATTERY_HEALTH_GOOD:
			strHealth = getResources().getString(R.string.BATTERY_HEALTH_GOOD);
			txtHealth.setText(strHealth);
			break;
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			strHealth = getResources().getString(R.string.BATTERY_HEALTH_OVERHEAT);
			txtHealth.setText(strHealth);
			break;
		case BatteryManager.BATTERY_HEALTH_UNKNOWN:
			strHealth = getResources().getString(R.string.HEALTH_UNKNOWN);
			txtHealth.setText(strHealth);
			break;
		case BatteryManager.BATTERY_HEALTH_DEAD:
			strHealth = getResources().getString(R.string.BATTERY_HEALTH_DEAD);
			txtHealth.setText(strHealth);
			break;
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			strHealth = getResources().getString(R.string.BATTERY_HEALTH_OVER_VOLTAGE);
			txtHealth.setText(strHealth);
			break;
		case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
			strHealth = getResources().getString(R.string.BATTERY_HEALTH_UNSPECIFIED_FAILURE);
			txtHealth.setText(strHealth);
			break;
		}
	}
	/*
	 * BATTERY_PLUGGED_AC 1 Power source is an AC charger. constant value: 1
	 * (0x00000001) BATTERY_PLUGGED_USB 2 Power source is a USB port.
	 */

	public void charginMethod(int plugged) {

		// Any other value, such as 0 when unplugged, leaves the previous text.
		switch (plugged) {
		case BatteryManager.BATTERY_PLUGGED_AC:
			chargingMethod = "AC";
			txtChargingMethod.setText(chargingMethod);
			break;
		case BatteryManager.BATTERY_PLUGGED_USB:
			chargingMethod = "USB";
			txtChargingMethod.setText(chargingMethod);
			break;
		default:
			break;
		}

	}

	/**
	 * Animates the arc from 0 to power, one step every 20 ms after a 50 ms start, so 80% takes
	 * about 50 + 80 * 20 = 1650 ms.
	 */
	private void fillData(int power) {
		// A newer reading restarts the animation, so the earlier timer stops here; each task
		// cancels its own timer.
		if (timer != null)
			timer.cancel();
		final Timer ownTimer = new Timer();
		timer = ownTimer;
		arc_progress_battery.setProgress(power);
		arc_progress_battery.setProgress(0);	
		// animate the progress from 0 up to the current power
		timer.schedule(new TimerTask(){
			@Override
			public void run(){
				// The timer thread can fire after the fragment detaches; getActivity() is then
				// null and the timer stops.
				if (getActivity() != null) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Runs on the UI thread because ArcProgress is a view; the timer stops
						// once the target is reached, so power 0 cancels on the first tick.
						if (arc_progress_battery.getProgress() >= power)
							ownTimer.cancel();
						else
							arc_progress_battery.setProgress(arc_progress_battery.getProgress() + 1);
						}
					});				
				} else
					ownTimer.cancel();
			}}, 50, 20);				
	}

	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	public class broadcastReceiver_Battery_Change extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
				int temp = 0;
				int level = 0;
				DecimalFormat df = new DecimalFormat("0.0");
				// The temperature extra is in tenths of ℃: 312 shows 31.2℃, or 29.2℃ when reduced.
				temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
				level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
				// Level becomes a percentage: level 45 of scale 50 gives 90. A missing scale
				// defaults to 100.
				int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
				int mCurrentPower = (level * 100) / scale;

				int vol = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
				int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
				int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
				int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);

				fillData(mCurrentPower);
				// getDoubleExtra returns the default 0 when "current" is missing or not a double,
				// which selects the estimated branch below.
				double cap = intent.getDoubleExtra("current", 0) / 1000;

				if(reduced){
					txTem.setText(df.format(temp*0.1-2) + "℃");
					txtTemp.setText(df.format(temp * 0.1-2) + "℃");
				}
				else{
					txTem.setText(df.format(temp*0.1) + "℃");
					txtTemp.setText(df.format(temp * 0.1) + "℃");
				}
				// The voltage extra is in mV: 4200 shows 4.2V.
				txtVol.setText(df.format(vol * 0.001) + "V");
				txtTechBat.setText("" + intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
				setStatus(status);
				setHealth(health);
				charginMethod(plugged);
				int min=2600, max=3251;
				Random r = new Random();
				// The capacity shown is a random value in 2600–3250 mAh, drawn again on every
				// broadcast.
				int batteryCapacity=r.nextInt(max - min) + min;
				if (cap == 0){
					// Remaining capacity is that percentage of the random value: 80% of 3000 gives
					// 2400 mAh.
					txtCapacityCurent.setText(mCurrentPower * batteryCapacity / 100 + " mAh");
					txtBatCapacityCurent.setText(batteryCapacity + " mAh");
				}
				else {
					txtCapacityCurent.setText(cap + "mAh");
					txtBatCapacityCurent.setText(batteryCapacity + " mAh");
				}
			}
		}
	}
}
