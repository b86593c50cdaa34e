/*
 * Drives MenuActivity through Screens. It checks the start-up state, that the menu button opens
 * the side menu, that each of the three items shows its screen and closes the menu, and that a tap
 * on the shrunken content closes the menu without changing the screen.
 */
package com.calviren.RepairBatteryLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calviren.ResideMenu.ResideMenu;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void startShowsHomeWithTheSideMenuAndBanner() {
        MenuActivity activity = Screens.start();
        Screens.idle(100);

        assertTrue(Screens.shown(activity) instanceof HomeFragment);
        ResideMenu menu = activity.getResideMenu();
        // The ResideMenu has taken the layout's place as the content frame's first child.
        assertSame(menu, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(menu.isOpened());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void menuButtonOpensTheMenuAndItsItemsSwitchScreens() {
        MenuActivity activity = Screens.start();
        ResideMenu menu = activity.getResideMenu();
        ViewGroup items = (ViewGroup) activity.findViewById(R.id.layout_left_menu);
        // Three rows, in the order Home, Repair, Reduce Temp that the Screens constants index.
        assertEquals(3, items.getChildCount());

        activity.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(menu.isOpened());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_left_menu).getVisibility());

        items.getChildAt(Screens.REPAIR).performClick();
        // The 300 ms cover the fragment commit and the 250 ms menu animation.
        Screens.idle(300);
        assertTrue(Screens.shown(activity) instanceof RepairFragment);
        assertFalse(menu.isOpened());

        Screens.openFromMenu(activity, Screens.REDUCE_TEMP);
        assertTrue(Screens.shown(activity) instanceof ReduceTempFragment);
        Screens.openFromMenu(activity, Screens.HOME);
        assertTrue(Screens.shown(activity) instanceof HomeFragment);

        // A tap on the shrunken content closes the menu without reaching the screen.
        activity.findViewById(R.id.title_bar_left_menu).performClick();
        // Idling lets the open animation finish, so the content's hit rectangle is the shrunken,
        // moved one.
        Screens.idle(300);
        long now = SystemClock.uptimeMillis();
        // At 90% of the width and mid-height, the tap lands inside the content, which spans from
        // 65% to 125% of the menu's width once scaled.
        MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, menu.getWidth() * 0.9f,
                menu.getHeight() / 2f, 0);
        menu.dispatchTouchEvent(tap);
        assertFalse(menu.isOpened());
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }
}
