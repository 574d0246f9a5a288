/*
 * Builds a 1200-entry colour table of six 200-step gradients and hands out colours from a start
 * offset that add moves forward, so the same index changes hue from frame to frame.
 */
package grav;

import java.awt.Color;
import java.util.Vector;

public class col {
	static int start;
	static int times=6;
	static int time=1;
	static int size=times*200;
	static Vector colors=new Vector();

	public static void setup() {
		int a=0;
		int i=0;

		// start color
		start=(int)(Math.random()*times*200);

		// set colors
		for(;i<size/times*time;i++,a++) {
			// Within a band a counts 0 to 199, so one channel moves by up to 199 from 25 or 225.
			colors.addElement(new Color(225,25+a,25));
		}
		time++;

		a=0;
		for(;i<size/times*time;i++,a++) {
			colors.addElement(new Color(225-a,225,25));
		}
		time++;

		a=0;
		for(;i<size/times*time;i++,a++) {
			colors.addElement(new Color(25,225,25+a));
		}
		time++;

		a=0;
		for(;i<size/times*time;i++,a++) {
			colors.addElement(new Color(25,225-a,225));
		}
		time++;

		a=0;
		for(;i<size/times*time;i++,a++) {
			colors.addElement(new Color(25+a,25,225));
		}
		time++;

		a=0;
		for(;i<size/times*time;i++,a++) {
			colors.addElement(new Color(225,25,225-a));
		}
	}

	public static Color ccheck(int i) {
		// does the math for the color of the particals
		if (i>size-1)
			i=size-1;
		// Indexes past the end wrap once, e.g. start 1100 and i 300 give 1400-1200 = 200; one
		// subtraction suffices because both values are below 1200.
		if(i+start<size)
			return (Color)colors.elementAt(i+start);
		else
			return (Color)colors.elementAt(i+start-size);
	}

	public static void add(){
		// shift the start offset into the color vector
		start++;
		if (start>=size) {
			start=0;
		}
	}
}
