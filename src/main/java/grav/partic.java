package grav;

import java.awt.Graphics;

public class partic {
	double x,y,z,vx,vy,vz;
	// distance from the well, for the colour
	double d;

	public partic(double newx, double newy, double newz, double newvx, double newvy, double newvz) {
		x=newx; y=newy; z=newz; vx=newvx; vy=newvy; vz=newvz;
	}

	// one step: pulled towards the well, then moved
	public void calc(gwell w) {
		double dx=w.x-x, dy=w.y-y, dz=w.z-z;
		// softened by 1000 (about 32 px), so the pull stays finite and smooth on the well
		d=Math.sqrt(dx*dx+dy*dy+dz*dz+1000);
		// pull of g/sqrt(d), weaker further out
		double f=w.g/(d*Math.sqrt(d));
		vx+=dx*f; vy+=dy*f; vz+=dz*f;
		x+=vx; y+=vy; z+=vz;
	}

	// draw partical
	public void display(Graphics g) {
		g.setColor(col.ccheck((int)d));
		g.fillRect((int)x,(int)y,1,1);
	}
}
