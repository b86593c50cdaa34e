/*
 * Shows a temperature-reduction screen. When the view is created it lists the running non-system
 * apps once, then feeds their icons into the canvas view one every 500 ms. The canvas's first
 * layout pass records its size and position in static fields. The begin button shows and spins the
 * fan image, and when the spin ends a random drop in degrees is shown and faded out. An
 * interstitial ad is requested right after inflation and shown as soon as it loads.
 */
package com.calviren.RepairBatteryLife;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ReduceTempFragment extends Fragment {
    LinearLayout ll;
    public static boolean reduced = false;
    /**
     * Set true when the fan spin starts and reset to false each time InitUI rebuilds the screen.
     */
    public static boolean isRotating = false;
    /**
     * Filled once by the canvas's first global layout, so it stays null until the canvas has been
     * laid out.
     */
    static Vec2F viewSize;
    static Vec2F myCanvasViewPos;
    /**
     * Static so the icon-feeding runnable can read it. onCreateView replaces it before InitUI
     * runs.
     */
    static List<AppRunning> listApps;

    /**
     * getInfoApps sets only uId, ico, name and packageName; the remaining fields keep their
     * default zero values there.
     */
    public static class AppRunning {
        public int uId;
        public Drawable ico;
        public String name;
        public String packageName;
        public float perApp;
        public long startTime;
        public long cuTime;
        public long csTime;
    }

    InterstitialAd mInterstitialAd;

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Needs ll to be inflated first, because the ad is built with the layout's context. The
     * listener shows the ad on load, and showInterstitial checks isLoaded again before showing.
     */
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ll = (LinearLayout) inflater.inflate(R.layout.reduce_temp, container, false);
        showFullAds();
        // Must come before InitUI, whose delayed runnable reads listApps.size() and the icons.
        listApps = getInfoApps();
        InitUI();
        return ll;
    }

    int currentIndex = 0;

    void InitUI() {
        isRotating = false;
        currentIndex = 0;
        final MyCanvasView content = (MyCanvasView) ll.findViewById(R.id.myCanvasView);
        if (content != null) {
            // Clears icons left from an earlier view so the feed starts from an empty canvas.
            content.rParticles.clear();
            final Handler handler = new Handler();
            // Adds one app icon every 500 ms. It reposts itself after each icon it adds, and stops
            // once currentIndex reaches the list size.
            Runnable runnableCode = new Runnable() {
                @Override
                public void run() {
                    if (content == null)
                        return;
                    if (currentIndex < listApps.size()) {
                        content.rParticles.add(new DrawableParticle(0, 0, listApps.get(currentIndex).ico));
                        currentIndex++;
                        handler.postDelayed(this, 500);
                    }
                }
            };
            // With 4 apps, icons are added at 500, 1000, 1500 and 2000 ms. At 2500 ms currentIndex
            // is 4, so the runnable stops without reposting.
            handler.postDelayed(runnableCode, 500);

            ViewTreeObserver observer = content.getViewTreeObserver();
            final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call so the size and position are captured only once,
                    // from the first completed layout.
                    content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    ReduceTempFragment.viewSize = new Vec2F(content.getWidth(), content.getHeight());
                    ReduceTempFragment.myCanvasViewPos = new Vec2F(content.getX(), content.getY());
                }
            };
            observer.addOnGlobalLayoutListener(listener);

            Button beginButton = (Button) ll.findViewById(R.id.btnBeginReduce);
            beginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView fan = (ImageView) ll.findViewById(R.id.fan);
                    fan.setVisibility(View.VISIBLE);
                    content.gotoCenter();
                    HomeFragment.reduced = true;
                    // Spins the fan 1200 degrees over 10000 ms, which is 120 degrees per second at
                    // a constant rate.
                    runRotationImage((ImageView) ll.findViewById(R.id.fan), 10000, 1200);
                }
            });

            // Fades from fully opaque to transparent over 2 s; it starts 1 s after InitUI, once
            // the label text is set.
            final Animation loadingAnimation = new AlphaAnimation(1, 0);
            loadingAnimation.setDuration(2000);

            Handler handlerLoading = new Handler();
            handlerLoading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TextView tv = (TextView) ll.findViewById(R.id.txtLoadingApps);
                    tv.setText("Loading applications ...");
                    tv.startAnimation(loadingAnimation);

                }
            }, 1000);
        }
    }

    /**
     * Runs the ViewPropertyAnimator rotation on img. The "Apps optimization" label fades in at 862
     * ms, and runnableAfter runs only when the rotation ends. rotation is in degrees and duration
     * in milliseconds.
     */
    void runRotationImage(ImageView img, long duration, int rotation) {
        isRotating = true;
        final Animation optimizationAnimation = new AlphaAnimation(1, 0);
        optimizationAnimation.setDuration(2000);
        final Animation fadeAnimation = new AlphaAnimation(1, 0);
        fadeAnimation.setDuration(2000);
        Handler optimizationAppsHandler = new Handler();
        optimizationAppsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView tv = (TextView) ll.findViewById(R.id.txtAppsOptimization);
                tv.setText("Apps optimization ...");
                tv.startAnimation(optimizationAnimation);
            }
        }, 862);

        final Runnable runnableAfter = new Runnable() {
            @Override
            public void run() {
                ImageView fan = (ImageView) ll.findViewById(R.id.fan);
                fan.setVisibility(View.INVISIBLE);

                Random rnd = new Random();
                // The expression is evaluated left to right as (a / 100f * b) / 100f, where a is
                // 0..299 and b is 0..99. The result ranges from 0 up to 2.9601. For example, a =
                // 150 and b = 40 gives 1.5 * 40 / 100 = 0.6.
                float reduction = rnd.nextInt(300) / 100f * rnd.nextInt(100) / 100f;
                final Animation fadeAnimation = new AlphaAnimation(1, 0);
                fadeAnimation.setDuration(3000);
                TextView tv = (TextView) ll.findViewById(R.id.txtTempR);
                // "#.##" keeps at most two decimals and drops trailing zeros, so 0.6 shows as
                // "-0.6℃" and 0 shows as "-0℃".
                tv.setText("-" + new DecimalFormat("#.##").format(reduction) + "℃");
                tv.startAnimation(fadeAnimation);
            }
        };

        img.animate().rotationBy(rotation).withEndAction(runnableAfter).setDuration(duration).setInterpolator(new LinearInterpolator()).start();
    }

//////////////
//get list of applications running
//////////////

    public List<AppRunning> getInfoApps() {
        // Builds the list of running apps that are not system apps, keeping the order returned by
        // ProcessManager and one entry per label.
        List<AppRunning> appLs = new ArrayList<AppRunning>();

        List<ProcessManager.Process> processes = ProcessManager.getRunningApps();
        for (ProcessManager.Process process : processes) {
            try {
                ApplicationInfo app = process.getApplicationInfo(getActivity(), PackageManager.GET_META_DATA);
                // Apps with FLAG_SYSTEM set are skipped.
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    AppRunning appRunning = new AppRunning();
                    String nameapp = getActivity().getPackageManager().getApplicationLabel(app).toString();
                    appRunning.uId = app.uid;
                    appRunning.packageName = app.packageName;
                    appRunning.ico = getActivity().getPackageManager().getApplicationIcon(appRunning.packageName);
                    appRunning.name = nameapp;
                    boolean check = false;
                    // Linear scan for an entry with the same label. Processes of one app, and
                    // different packages that share a label, keep only the first entry seen.
                    for (int i = 0; i < appLs.size(); i++) {
                        if (appLs.get(i).name.equals(appRunning.name)) {
                            check = true;
                            break;
                        }
                    }
                    if (!check)
                        appLs.add(appRunning);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appLs;
    }
}
