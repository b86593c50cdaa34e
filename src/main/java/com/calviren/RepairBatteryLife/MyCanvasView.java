/*
 * Animates a list of particles that is filled from outside the view, and asks for the next frame
 * by calling invalidate at the end of onDraw. While the particles drift, each pair is tested once
 * for a bounce and each particle is turned back at the edges of ReduceTempFragment.viewSize. After
 * gotoCenter, every particle instead heads for the centre. update then moves the particle, and
 * draw paints it spun or still as ReduceTempFragment.isRotating says.
 */
package com.calviren.RepairBatteryLife;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Draws the running apps' icons as particles that drift and bounce inside
 * ReduceTempFragment.viewSize; gotoCenter() draws them all to the centre, where the fan is.
 */
public class MyCanvasView extends View {
    // A particle's side in pixels, as DrawableParticle draws it.
    private static final int SIZE = 64;
    /**
     * onDraw reads this list by index each frame, so a particle added between frames joins on the
     * next one.
     */
    public List<DrawableParticle> rParticles = new ArrayList<DrawableParticle>();
    /**
     * Nothing here clears the flag once it is set, so the view stays in centre mode for the rest
     * of its life.
     */
    private boolean toCenter = false;
    private final Random rnd = new Random();

    public MyCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void gotoCenter() {
        toCenter = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < rParticles.size(); i++) {
            DrawableParticle p = rParticles.get(i);
            // Each frame covers a tenth of the gap. A particle at x 100 in a 1064-pixel-wide view
            // aims at (1064-64)/2 = 500 and gets v.x 40.
            if (toCenter) {
                // A tenth of the remaining way each frame, so it settles on the centre.
                p.v = new Vec2F(((getWidth() - SIZE) / 2f - p.coords.x) / 10, ((getHeight() - SIZE) / 2f - p.coords.y) / 10);
            } else {
                // A new particle, added at rest, starts to drift.
                if (p.v.x == 0 && p.v.y == 0)
                    p.v = new Vec2F(rnd.nextFloat() * 8 - 4, rnd.nextFloat() * 8 - 4);
                // Starting at i + 1 tests each unordered pair once per frame; testing both orders
                // would swap a pair's velocities twice and undo the bounce.
                for (int j = i + 1; j < rParticles.size(); j++)
                    bounce(p, rParticles.get(j));
                // The edge check comes after the bounces, so a velocity just taken from another
                // particle is also checked against the edges.
                keepInside(p);
            }
            p.update();
            p.draw(canvas, ReduceTempFragment.isRotating);
        }
        // Requesting the next frame from inside onDraw keeps the animation running for as long as
        // the view is drawn.
        invalidate();
    }

    /**
     * Two overlapping particles that move towards each other swap velocities, as equal masses do.
     */
    private void bounce(DrawableParticle a, DrawableParticle b) {
        // A penetration of zero or less means the two particles don't overlap.
        if (a.findPenetration(b.getLocation()) <= 0)
            return;
        Vec2F va = a.getVelocity(), vb = b.getVelocity();
        float dX = b.getLocation().x - a.getLocation().x;
        float dY = b.getLocation().y - a.getLocation().y;
        // The dot product of the relative velocity with the offset from a to b is positive only
        // while the two close in, so an overlapping pair that is already moving apart isn't
        // swapped back into each other. Example: a moves right at 3 and b rests 10 pixels to its
        // right, so 3*10 = 30 > 0; a stops and b takes 3.
        if ((va.x - vb.x) * dX + (va.y - vb.y) * dY > 0) {
            a.v = vb;
            b.v = va;
        }
    }

    /**
     * Turns the velocity back at an edge of the view, before the step would cross it.
     */
    private void keepInside(DrawableParticle p) {
        Vec2F size = ReduceTempFragment.viewSize;
        // viewSize stays null until it is set elsewhere; until then, particles aren't held inside.
        if (size == null)
            return;
        Vec2F location = p.getLocation(), velocity = p.getVelocity();
        // The test looks one step ahead, at location plus velocity. The right and bottom limits
        // subtract SIZE because location is the particle's top-left corner, as the centring in
        // onDraw also assumes.
        if (location.x + velocity.x < 0 || location.x + velocity.x > size.x - SIZE)
            velocity.x = -velocity.x;
        if (location.y + velocity.y < 0 || location.y + velocity.y > size.y - SIZE)
            velocity.y = -velocity.y;
    }
}
