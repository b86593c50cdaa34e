/*
 * Exercises the repair screen. The scan and repair buttons start GraphView's cell-by-cell walk,
 * whose progress reaches RepairFragment as FROM_GRAPHVIEW broadcasts with a PERCENT extra.
 * GraphView keeps its state in static fields, so openRepair resets them before each test, then
 * starts the app and opens the screen. runUntilToast plays the renderer's part until the closing
 * toast appears.
 */
package com.calviren.RepairBatteryLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepairFragmentTest {
    private MenuActivity activity;
    private GraphView graph;
    private Canvas canvas;

    @Before
    public void openRepair() {
        // Static fields survive between tests in one JVM, so each test starts with no scan done.
        GraphView.scaned = false;
        GraphView.canDrawAll = false;
        GraphView.wrongCells = 0;
        activity = Screens.start();
        Screens.openFromMenu(activity, Screens.REPAIR);
        graph = (GraphView) activity.findViewById(R.id.gv);
        // The bitmap has the graph's own size, so drawing covers the same cell grid the screen
        // would.
        canvas = new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /**
     * Does the renderer's part, which Robolectric leaves out: draws the grid, then lets 100 ms
     * pass, until the toast is shown; returns the number of steps.
     */
    private int runUntilToast(int button) {
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        int steps = 0;
        // The 2000-step cap ends a run whose toast never comes; the step count then makes the
        // assertion fail.
        while (ShadowToast.shownToastCount() == 0 && steps < 2000) {
            graph.draw(canvas);
            Screens.idle(100);
            steps++;
        }
        return steps;
    }

    private int redCells() {
        int red = 0;
        for (int cell : GraphView.listDetectedNode)
            if (cell == GraphView.RED)
                red++;
        return red;
    }

    private String percentLabel() {
        return ((TextView) activity.findViewById(R.id.textViewPercent)).getText().toString();
    }

    @Test
    public void scanStepsThroughEveryCellAndReportsTheErrorCells() {
        activity.findViewById(R.id.btnBeginFixing).performClick();
        assertEquals("Please scan first", ShadowToast.getTextOfLatestToast());

        // The grid has 19 rows and as many columns as fit at the same spacing. A 1080×600 view
        // gives 1080*19/600 = 34 columns in integer division, so 646 cells.
        int cells = 19 * (graph.getWidth() * 19 / graph.getHeight());
        int steps = runUntilToast(R.id.btnBeginScan);

        assertEquals(cells, GraphView.listDetectedNode.length);
        // One step per cell, plus the step that sends 100% and shows the toast.
        assertEquals(cells + 1, steps);
        assertEquals("   100%", percentLabel());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBarTop)).getProgress());
        assertTrue(GraphView.scaned);
        // The scan marks some cells red, and wrongCells and the toast must report the same count.
        assertTrue(redCells() > 0);
        assertEquals(redCells(), GraphView.wrongCells);
        assertEquals("Error cells found: " + redCells() + ". Press Fix to repair them.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixSavesTheTimeRepairsEveryCellAndTheNextScanFindsNone() {
        runUntilToast(R.id.btnBeginScan);
        int cells = GraphView.listDetectedNode.length;

        int steps = runUntilToast(R.id.btnBeginFixing);
        assertEquals("Finished", ShadowToast.getTextOfLatestToast());
        assertEquals(cells + 1, steps);
        // The repair run stores the time from HomeFragment.cal under Time in the TimeSaver
        // preferences.
        assertEquals(HomeFragment.cal.getTimeInMillis(),
                activity.getSharedPreferences("TimeSaver", Context.MODE_PRIVATE).getLong("Time", 0));
        assertEquals(0, redCells());
        assertEquals(0, GraphView.wrongCells);
        // A step after the last cell sends 100% and ends the fix mode, as it ends a scan.
        assertFalse(GraphView.canDrawAll);

        // Under 7 days after the fix, a scan turns no cell red.
        runUntilToast(R.id.btnBeginScan);
        assertEquals(0, redCells());
        assertEquals("Error cells found: 0. Press Fix to repair them.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void percentBroadcastsShowOnlyNumbers() {
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressBarTop);
        activity.sendBroadcast(new Intent("FROM_GRAPHVIEW").putExtra("PERCENT", "42"));
        Screens.idle(0);
        // The label is three spaces, then the text as received, then a percent sign.
        assertEquals("   42%", percentLabel());
        assertEquals(42, bar.getProgress());

        activity.sendBroadcast(new Intent("FROM_GRAPHVIEW"));
        // A broadcast without PERCENT and one whose text isn't a number are both ignored, so 42
        // stays.
        activity.sendBroadcast(new Intent("FROM_GRAPHVIEW").putExtra("PERCENT", "4x"));
        Screens.idle(0);
        assertEquals("   42%", percentLabel());
        assertEquals(42, bar.getProgress());

        // The bar gets the trimmed number 7, while the label shows " 7 " with its spaces.
        activity.sendBroadcast(new Intent("FROM_GRAPHVIEW").putExtra("PERCENT", " 7 "));
        Screens.idle(0);
        assertEquals("    7 %", percentLabel());
        assertEquals(7, bar.getProgress());
        // Percent broadcasts alone don't mark a scan as done.
        assertFalse(GraphView.scaned);

        // After the user leaves the app and comes back, the screen still takes the broadcasts.
        Screens.leaveAndReturn();
        activity.sendBroadcast(new Intent("FROM_GRAPHVIEW").putExtra("PERCENT", "64"));
        Screens.idle(0);
        assertEquals("   64%", percentLabel());
    }
}
