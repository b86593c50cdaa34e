/*
 * Runs a repair screen whose graph view is driven by static flags on GraphView. The scan button
 * switches the graph into scan mode. The fix button works only after GraphView.scaned is set; it
 * saves a time stamp and switches the graph into fix mode. Broadcasts with action "FROM_GRAPHVIEW"
 * carry a PERCENT string, which the inner receiver writes to the static text view and progress bar
 * set up by initUI. onResume resets the graph's counters, and each button press flashes the
 * button's background for 68 ms.
 */
package com.calviren.RepairBatteryLife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RepairFragment extends Fragment{
    LinearLayout ll;
    /**
     * Static so the receiver reads the views of the most recently created layout; initUI reassigns
     * both fields.
     */
    public static TextView tv ;
    public static ProgressBar pb;
    public static RepairFragment fixPinContext;
    ScanPercentReceiver spr;

    InterstitialAd mInterstitialAd;

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void showFullAds()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(ll.getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        ll = (LinearLayout)inflater.inflate(R.layout.repair, container, false);
        showFullAds();
        // Static handle to the current fragment instance, reassigned on each view creation.
        fixPinContext = this;
        if(fixPinContext == null)
            fixPinContext = new RepairFragment();
        initUI(ll);
        return ll;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Leaves both scan and fix modes off and zeroes the progress, so a resumed screen starts
        // idle.
        GraphView.canDrawFix = false;
        GraphView.canDrawAndScan = false;
        GraphView.currentCount = 0;
        GraphView.percent = 0;
        if(fixPinContext == null)
            fixPinContext = new RepairFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A restart keeps the view, so the receiver that onStop removed is registered again.
        if (spr == null) {
            spr = new ScanPercentReceiver();
            ll.getContext().registerReceiver(spr, new IntentFilter("FROM_GRAPHVIEW"));
        }
    }

    @Override
    public void onStop() {
        // the receiver is registered while the fragment is started
        if (spr != null) {
            ll.getContext().unregisterReceiver(spr);
            // Cleared so onStart registers it again, and a second onStop does not unregister twice,
            // which makes unregisterReceiver throw IllegalArgumentException.
            spr = null;
        }
        super.onStop();
    }

    public void initUI(final LinearLayout ll)
    {

        tv = (TextView) ll.findViewById(R.id.textViewPercent);
        pb = (ProgressBar) ll.findViewById(R.id.progressBarTop);
        spr = new ScanPercentReceiver();
        // Registered here, in onCreateView, removed in onStop and registered again in onStart.
        ll.getContext().registerReceiver(spr, new IntentFilter("FROM_GRAPHVIEW"));

        final Button beginScan = (Button) ll.findViewById(R.id.btnBeginScan);
        beginScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A press while fix mode is on is ignored, so a scan cannot interrupt a running
                // fix.
                if(GraphView.canDrawFix)
                    return;
                GraphView gview = (GraphView)ll.findViewById(R.id.gv);
                GraphView.canDrawAll = false;
                GraphView.canDrawFix = false;
                GraphView.canDrawAndScan = true;
                GraphView.currentCount = 0;
                GraphView.percent = 0;
                // Forces the graph to redraw with the new flags.
                gview.invalidate();

                beginScan.setBackgroundResource(R.drawable.gradientxanh);
                Handler handler = new Handler();
                Runnable r = new Runnable() {

                    public void run() {
                        beginScan.setBackgroundResource(R.drawable.gradienttrang);

                    }
                };
                // Restores the normal background after 68 ms, giving a short flash.
                handler.postDelayed(r, 68);
            }
        });


        final Button beginFix = (Button) ll.findViewById(R.id.btnBeginFixing);
        beginFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GraphView.scaned gates fixing, so the user is told to scan first until it is
                // set.
                if(!GraphView.scaned)
                {
                    Toast.makeText(ll.getContext(), R.string.Scan_First, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Saved before the graph switches into fix mode.
                    SaveTime();
                    GraphView gview = (GraphView)ll.findViewById(R.id.gv);
                    GraphView.canDrawAll = false;
                    GraphView.canDrawFix = true;
                    GraphView.canDrawAndScan = false;
                    GraphView.currentCount = 0;
                    GraphView.percent = 0;
                    gview.invalidate();

                    beginFix.setBackgroundResource(R.drawable.gradientdo);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {

                        public void run() {
                            beginFix.setBackgroundResource(R.drawable.gradienttrang);

                        }
                    };
                    handler.postDelayed(r, 68);
                }
            }
        });

    }

    /**
     * Stores HomeFragment.cal's time in milliseconds under "Time" in the "TimeSaver" preferences.
     * On commit, the editor applies clear() before the put, so "Time" is kept and other keys in
     * that file are removed.
     */
    public void SaveTime(){
        SharedPreferences spSaver = getActivity().getSharedPreferences("TimeSaver", Context.MODE_PRIVATE);
        long time = HomeFragment.cal.getTimeInMillis();
        SharedPreferences.Editor ed = spSaver.edit();
        ed.putLong("Time", time);
        ed.clear();
        ed.commit();
    }

    long GetLastTimeFromSharePr(){
        SharedPreferences SP = getActivity().getSharedPreferences("TimeSaver", Context.MODE_PRIVATE);
        // Returns 0 when no time has been saved.
        return SP.getLong("Time", 0);
    }

    public class ScanPercentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("PERCENT");
            // Returns early when the views are not set yet or the extra is missing.
            if(tv == null || pb == null || message == null)
                return;
            int value;
            try {
                value = Integer.parseInt(message.trim());
            } catch (NumberFormatException e) {
                // A non-numeric PERCENT is ignored, so neither the text nor the bar changes.
                return;
            }
            // The text uses the untrimmed message, while the bar uses the parsed number. For
            // example, "45" shows "   45%" and sets the progress to 45.
            tv.setText("   "+message+"%");
            pb.setProgress(value);
        }
    }
}
