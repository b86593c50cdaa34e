/*
 * Keeps the controller of the last started activity in a static field, so leaveAndReturn acts on
 * the activity that the latest start() returned. idle advances Robolectric's paused main looper by
 * the given time and runs the posted work that falls due in it.
 */
package com.calviren.RepairBatteryLife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Drives the app as a user does: starts MenuActivity, picks a screen from the side menu, waits.
 */
class Screens {
    /**
     * Indices of the items in the side menu, in the order MenuActivity adds them.
     */
    static final int HOME = 0, REPAIR = 1, REDUCE_TEMP = 2;

    static ActivityController<MenuActivity> controller;

    static MenuActivity start() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and have sizes.
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        return controller.get();
    }

    /** The user switches to another app, then back to this one. */
    static void leaveAndReturn() {
        // This lifecycle order is what a screen sees when the user leaves the app and comes back.
        controller.pause().stop().restart().resume();
        idle(0);
    }

    static void openFromMenu(MenuActivity activity, int item) {
        activity.findViewById(R.id.title_bar_left_menu).performClick();
        ((ViewGroup) activity.findViewById(R.id.layout_left_menu)).getChildAt(item).performClick();
        // The 300 ms cover the fragment change and the menu's 250 ms close animation.
        idle(300);
    }

    static Fragment shown(MenuActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
