/*
 * Gravity well with public position and strength, moved by mouse drags and passed to each
 * particle.
 */
package grav;

import java.awt.Color;
import java.awt.Graphics;

public class gwell {
	public int x,y,z,g;

	public gwell(int newx, int newy, int newz, int newg) {
		x=newx; y=newy; z=newz; g=newg;
	}

	// draw gravity well
	public void draw(Graphics gg) {
		gg.setColor(Color.gray);
		// Drawn centred on x,y; z is not used.
		gg.fillRect(x-1,y-1,3,3);
	}
}
