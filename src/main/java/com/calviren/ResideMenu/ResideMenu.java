/*
 * Builds its layers from residemenu_custom, and attachToActivity moves the activity's first
 * content child into itself on top of them. openMenu and closeMenu show or hide the item list and
 * the shadow, and animate the content and the shadow between full size and CONTENT_SCALE; opened
 * records the state that was last asked for. While the menu is open, onInterceptTouchEvent turns a
 * tap on the content into a close.
 */
package com.calviren.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The side menu. It takes the activity's content into itself, above a background image and the
 * menu's items; opening the menu shrinks the content and moves it aside so that the items show
 * beside it, and a tap on the shrunken content closes the menu again.
 */
public class ResideMenu extends FrameLayout {
    private static final float CONTENT_SCALE = 0.6f;
    private static final long ANIMATION_MILLIS = 250;

    private final ImageView imageViewBackground;
    private final ImageView imageViewShadow;
    private final ScrollView scrollViewLeftMenu;
    private final LinearLayout layoutLeftMenu;
    /**
     * The activity's original content view. It is null until attachToActivity runs, so opening,
     * closing and touches must all come after that call.
     */
    private View content;
    private boolean opened = false;

    public ResideMenu(Context context) {
        super(context);
        // Inflating with this as root adds the layout's views as children before the content is
        // added, so the content is drawn above the background and the items.
        LayoutInflater.from(context).inflate(R.layout.residemenu_custom, this);
        imageViewBackground = (ImageView) findViewById(R.id.iv_background);
        imageViewShadow = (ImageView) findViewById(R.id.iv_shadow);
        scrollViewLeftMenu = (ScrollView) findViewById(R.id.sv_left_menu);
        layoutLeftMenu = (LinearLayout) findViewById(R.id.layout_left_menu);
    }

    public void setBackground(int imageResource) {
        imageViewBackground.setImageResource(imageResource);
    }

    /**
     * Moves the activity's content view into the menu, after setContentView.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child is taken, so setContentView must already have run.
        content = frame.getChildAt(0);
        frame.removeView(content);
        addView(content);
        // The menu takes the content's place in the frame, which MenuActivityTest checks.
        frame.addView(this);
    }

    public void addMenuItem(ResideMenuItem menuItem) {
        layoutLeftMenu.addView(menuItem);
    }

    public void openMenu() {
        opened = true;
        scrollViewLeftMenu.setVisibility(VISIBLE);
        imageViewShadow.setVisibility(VISIBLE);
        // The shadow is scaled slightly larger than the content, 0.65 against 0.6, so it reaches
        // past the content's edges.
        scaleAside(imageViewShadow, CONTENT_SCALE + 0.05f);
        scaleAside(content, CONTENT_SCALE);
    }

    public void closeMenu() {
        opened = false;
        scrollViewLeftMenu.setVisibility(INVISIBLE);
        imageViewShadow.setVisibility(INVISIBLE);
        // Scale 1 also sets translationX back to 0 in scaleAside, so both views return to where
        // they started.
        scaleAside(imageViewShadow, 1);
        scaleAside(content, 1);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Scales the view about its left edge's middle; below full size it also moves right, clear of
     * the items' titles.
     */
    private void scaleAside(View view, float scale) {
        view.setPivotX(0);
        // The vertical pivot uses the menu's height, not the view's own; the two agree when the
        // view fills the menu.
        view.setPivotY(getHeight() / 2f);
        // Example: on a 1000×1600 menu, opening gives scale 0.6 and translationX 650, so the
        // content spans x 650 to 1250, partly off-screen, and leaves the left 650 pixels for the
        // items. The animation lasts ANIMATION_MILLIS while opened changes at once.
        view.animate().scaleX(scale).scaleY(scale).translationX(scale < 1 ? getWidth() * 0.65f : 0)
                .setDuration(ANIMATION_MILLIS);
    }

    /**
     * While the menu is open, a touch on the shrunken content closes the menu and goes no further.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the start of a gesture is checked.
        if (opened && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect contentRect = new Rect();
            // getHitRect accounts for the view's scale and translation, so the test uses the
            // shrunken, moved rectangle in this layout's coordinates.
            content.getHitRect(contentRect);
            if (contentRect.contains((int) event.getX(), (int) event.getY())) {
                closeMenu();
                // Returning true takes the whole gesture from the children, so the screen under
                // the tap receives nothing.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
