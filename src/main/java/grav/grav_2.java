/*
 * Holds the particle list and the gravity well and drives the animation. set fills the list with
 * one of five starting layouts, and run redraws everything into the shared off-screen Graphics
 * about every 30 ms. Each frame clears to black, lets each particle move under the well and draw
 * itself, then advances the colour offset, draws the well and asks the window to repaint.
 */
package grav;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

public class grav_2 implements Runnable {
	int amount;
	int size;
	Graphics g;
	gwell gravp;
	Vector particals=new Vector();
	Main win;

	public grav_2(int size, int amount, Graphics gg, Main w) {
		win=w;
		this.amount=amount;
		this.size=size;
		g=gg;

		col.setup();

		// The well starts at the centre of the cube with strength 30.
		gravp=new gwell(size/2,size/2,size/2,30);

		// set type
		set((int)(rand(4)));
	}

	public gwell getgrav() {
		return gravp;
	}

	public void set(int type) {
		double x,y,z,a,rad;
		rad=0;

		switch (type) {
			case 0:
				for (int i=0; i<amount; i++ )
					particals.addElement(new partic(rand(size),rand(size),rand(size),rand(-3,3),rand(-3,3),rand(-3,3)));
				break;
			case 1:
				x=rand(size);
				y=rand(size);
				z=rand(size);
				rad=0;
				a=rand(.1,6);
				for (int i=0; i<amount; i++ ) {
					// The angle steps by 2π/size per particle, so with size 800 the 20000
					// particles go round 25 times.
					rad=(2.0/size)*i*Math.PI;
					// size/200 is integer division, e.g. 800/200 = 4, so each part stays within
					// 4a.
					particals.addElement(new partic(x,y,z,Math.cos(rad)*rand(-(size/200*a),size/200*a),Math.sin(rad)*rand(-(size/200*a),size/200*a),Math.sin(rad)*rand(-(size/200*a),size/200*a)));
				}
				break;
			case 2:
				x=rand(size);
				y=rand(size);
				z=rand(size);
				rad=0;
				for (int i=0; i<amount; i++ ) {
					rad=(2.0/size)*i*Math.PI;
					particals.addElement(new partic(x,y,z,Math.cos(rad)*rand(-.1,.1),Math.sin(rad)*rand(-.1,.1),rand(-.1,.1)));
				}
				break;
			case 3:
				x=rand(size);
				y=rand(size);
				z=rand(size);
				rad=0;
				a=rand(360);
				for (int i=0; i<amount; i++ ) {
					rad=(2.0/size)*i*Math.PI;
					// sin(a)*.2 adds the same drift to all three parts of every particle.
					particals.addElement(new partic(x,y,z,Math.cos(rad)*rand(-.1,.1)+Math.sin(a)*.2,Math.sin(rad)*rand(-.1,.1)+Math.sin(a)*.2,rand(-.1,.1)+Math.sin(a)*.2));
				}
				break;
			case 4:
				x=rand(size);
				y=rand(size);
				z=rand(size);
				rad=0;
				a=rand(360);
				for (int i=0; i<amount; i++ ) {
					rad=(2.0/size)*i*Math.PI;
					// A y velocity of 0 keeps this burst in the x–z plane.
					particals.addElement(new partic(x,y,z,Math.cos(rad)*rand(-10,10),0,Math.sin(rad)*rand(-10,10)));
				}
				break;
		}
	}

	public static double rand(double t) {
		return Math.random()*t;
	}
	public static double rand(int t) {
		return Math.random()*t;
	}
	public static double rand(double f, double t) {
		return Math.random()*(t-f)+f;
	}
	public static int rand(int f, int t) {
		return (int)(Math.random()*(t-f)+f);
	}

	public void run() {
		long time;

		while (true) {
			// Particles are rebuilt before a frame is drawn. The flag is cleared first, so a key
			// pressed during the rebuild is kept for the next frame.
			if (win.rebuild) {
				win.rebuild=false;
				particals.removeAllElements();
				set(win.rebuildNum);
			}

			time=System.currentTimeMillis();
			// draw background
			g.setColor(new Color(0,0,0));
			g.fillRect(0,0,size,size);
			// loop for particals
			Enumeration e=particals.elements();
			partic p;
			while(e.hasMoreElements()){
				p=(partic)(e.nextElement());
				p.calc(gravp);
				p.display(g);
			}
			// move colors
			col.add();

			gravp.draw(g);
			win.repaint();
			try {
				// A 12 ms frame sleeps 18 ms; a frame over 30 ms does not sleep.
				long rest=30-(System.currentTimeMillis()-time);
				if (rest > 0)
					Thread.sleep(rest);
			} catch (InterruptedException ee) {}
		}
	}
}
