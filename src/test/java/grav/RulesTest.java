package grav;

import static org.junit.Assert.*;

import org.junit.Test;

// the rules the jobs rest on, without the window
public class RulesTest {
	@Test
	public void calcPullsAndStaysFinite() {
		gwell w=new gwell(400,400,400,30);
		partic p=new partic(100,400,400,0,0,0);
		p.calc(w);
		assertTrue(p.vx>0 && p.x>100);
		// on the well
		p=new partic(400,400,400,0,0,0);
		p.calc(w);
		assertEquals(400, p.x, 0);
		assertTrue(Double.isFinite(p.vx));
		// leaving the window's edge at 24 a frame, it swings back in
		p=new partic(0,400,400,-24,0,0);
		boolean back=false;
		for (int i=0; i<300 && !back; i++) {
			p.calc(w);
			back=p.x>0;
		}
		assertTrue(back);
	}

	@Test
	public void ccheckWrapsAndCaps() {
		col.setup();
		col.start=5;
		assertSame(col.colors.elementAt(4), col.ccheck(1199));
		assertSame(col.colors.elementAt(4), col.ccheck(5000));
		assertSame(col.colors.elementAt(10), col.ccheck(5));
		col.start=1199;
		col.add();
		assertEquals(0, col.start);
	}
}
