/*
 * Hosts the app's three screens in main_fragment and switches between them through a ResideMenu
 * built around the layout. onCreate must set the content view before setUpMenu, because
 * attachToActivity moves the content's first child into the menu and the title bar's button is
 * looked up afterwards. Each menu item's click reaches onClick, which replaces the shown fragment
 * with a new instance and closes the menu.
 */
package com.calviren.RepairBatteryLife;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calviren.ResideMenu.ResideMenu;
import com.calviren.ResideMenu.ResideMenuItem;

/**
 * The launcher activity: a title bar with the menu button above main_fragment, which shows one
 * screen at a time, and the side menu that switches between the screens.
 */
public class MenuActivity extends FragmentActivity implements View.OnClickListener {
    private ResideMenu resideMenu;
    private ResideMenuItem itemHome;
    private ResideMenuItem itemRepair;
    private ResideMenuItem itemReduceTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setUpMenu();
        // Home is added only on a first start: after a recreation the fragment manager restores
        // the screen that was shown, and adding Home again would replace it.
        if (savedInstanceState == null)
            changeFragment(new HomeFragment());
    }

    private void setUpMenu() {
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.menu_background);
        resideMenu.attachToActivity(this);

        itemHome = new ResideMenuItem(this, R.drawable.icon_home, R.string.battery_info);
        itemRepair = new ResideMenuItem(this, R.drawable.icon_repair, R.string.battery_repair);
        itemReduceTemp = new ResideMenuItem(this, R.drawable.icon_temp, R.string.REDUCE_TEMP);
        itemHome.setOnClickListener(this);
        itemRepair.setOnClickListener(this);
        itemReduceTemp.setOnClickListener(this);
        resideMenu.addMenuItem(itemHome);
        resideMenu.addMenuItem(itemRepair);
        resideMenu.addMenuItem(itemReduceTemp);

        findViewById(R.id.title_bar_left_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resideMenu.openMenu();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Items are matched by identity against the fields set in setUpMenu; any other view only
        // closes the menu.
        if (view == itemHome)
            changeFragment(new HomeFragment());
        else if (view == itemRepair)
            changeFragment(new RepairFragment());
        else if (view == itemReduceTemp)
            changeFragment(new ReduceTempFragment());
        resideMenu.closeMenu();
    }

    private void changeFragment(Fragment targetFragment) {
        // replace drops whatever fragment the container holds, so each pick builds a fresh screen
        // rather than reusing the last one; the commit runs later on the main looper, which is why
        // the tests idle after a pick.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, targetFragment, "fragment")
                .commit();
    }

    /**
     * Lets callers such as MenuActivityTest check whether the menu is open.
     */
    public ResideMenu getResideMenu() {
        return resideMenu;
    }
}
