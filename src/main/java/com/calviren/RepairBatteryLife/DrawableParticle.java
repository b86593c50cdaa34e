package com.calviren.RepairBatteryLife;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * Particle drawn as a square image whose top-left corner is coords; rad is the side length in
 * pixels, fixed at 64.
 */
public class DrawableParticle {
	public Vec2F coords;
	private int rad; // radius
	public Vec2F v; // velocity
	public Drawable img;
	private Paint brush;
	private static Random rnd = new Random();

	public Vec2F getLocation() {
		return coords;
	}

	public Vec2F getVelocity() {
		return v;
	}

	public DrawableParticle(int x, int y, Drawable drawable) {
		coords = new Vec2F(x, y);
		rad = 64;

		v = new Vec2F(0, 0);
		img = drawable;
		brush = new Paint();
	}

	public void update() {
		// Moves one step by the velocity, changing coords in place, so a Vec2F got from
		// getLocation() shows the move.
		coords.add(v);
	}

	/**
	 * A positive result means overlap: r is this particle's 64 plus a fixed 64 for the other, so
	 * points 100 apart give 128 - 100 = 28.
	 */
	public float findPenetration(Vec2F with) {
		// Get difference in x and y
		float dX = this.coords.x - with.x;
		float dY = this.coords.y - with.y;

		// Find the distance
		int r = rad + 64;
		float distance = (float) Math.sqrt(dX * dX + dY * dY);

		return r - distance;
	}

	public void draw(Canvas canvas, boolean isRotating) {
		img.setBounds((int) coords.x, (int) coords.y, (int) coords.x + rad, (int) coords.y + rad);
		brush.setColor(Color.CYAN);
		if (isRotating) {
			// Halo centred on the image, 10 px past its half-size: 32 + 10 = 42 px radius.
			canvas.drawCircle(coords.x + rad / 2, coords.y + rad / 2, rad / 2 + 10, brush);
			img.setAlpha(126);
		} else {
			img.setAlpha(120);
		}
		img.draw(canvas);
	}
}
