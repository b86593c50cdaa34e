/*
 * Inflates residemenu_item into itself and fills in the icon and title from the given resource
 * IDs. The caller sets the click listener.
 */
package com.calviren.ResideMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the side menu: an icon and a title.
 */
public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context, int icon, int title) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.residemenu_item, this);
        setGravity(Gravity.CENTER_VERTICAL);
        // This converts 12 dp to pixels. On a density 2 screen the padding is 24 pixels above and
        // below, and the cast drops any fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(icon);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
}
