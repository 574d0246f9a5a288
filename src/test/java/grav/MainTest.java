/*
 * Starts the program once on a daemon thread, then drives its window with synthetic mouse and key
 * events and checks its fields and its 800 by 800 image buffer. The shared static window is found
 * by polling the open frames. Every check polls the same way until its condition holds or about
 * five seconds pass. A key press counts as a rebuild only once 20000 particles exist again and the
 * first one is a new object.
 */
package grav;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;

// the program as Main joins it, driven by AWT events as a user's mouse and keys would
public class MainTest {
	static Main win;

	@BeforeClass
	public static void open() throws Exception {
		// new Main never returns, so the program runs on a daemon thread
		Thread t=new Thread(() -> Main.main(new String[0]));
		t.setDaemon(true);
		t.start();
		assertTrue(waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof Main) win=(Main)f;
			return win!=null && win.gravp!=null;
		}));
	}

	static boolean waitFor(BooleanSupplier c) throws InterruptedException {
		// Tries up to 100 times, 50 ms apart. The final check decides the result, so a condition
		// met during the last sleep still counts.
		for (int i=0; i<100 && !c.getAsBoolean(); i++)
			Thread.sleep(50);
		return c.getAsBoolean();
	}

	static BufferedImage buffer() {
		return (BufferedImage)win.imageBuffer;
	}

	static int coloured() {
		int n=0;
		for (int x=0; x<800; x++)
			for (int y=0; y<800; y++) {
				Color c=new Color(buffer().getRGB(x,y));
				// Pixels with equal red, green and blue are skipped, so only non-grey colours are
				// counted.
				if (c.getRed()!=c.getGreen() || c.getGreen()!=c.getBlue())
					n++;
			}
		return n;
	}

	static Object first() {
		return win.sim.particals.elementAt(0);
	}

	// presses a key and tells whether the loop then built 20000 new particles
	static boolean press(int code) throws Exception {
		Object old=first();
		win.dispatchEvent(new KeyEvent(win, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
		return waitFor(() -> {
			Vector v=win.sim.particals;
			// Size and first element are read under the vector's lock.
			synchronized (v) {
				return !win.rebuild && v.size()==20000 && v.elementAt(0)!=old;
			}
		});
	}

	@Test
	public void startDrawsMovingParticles() throws Exception {
		assertEquals("gravity", win.getTitle());
		assertTrue(win.isShowing());
		assertEquals(20000, win.sim.particals.size());
		assertTrue(waitFor(() -> coloured()>0));
		partic p=(partic)first();
		double x=p.x, y=p.y, z=p.z;
		// The test passes once any coordinate of the first particle differs from its captured
		// value.
		assertTrue(waitFor(() -> p.x!=x || p.y!=y || p.z!=z));
	}

	@Test
	public void dragMovesWell() throws Exception {
		win.dispatchEvent(new MouseEvent(win, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 123, 234, 1, false));
		assertEquals(123, win.gravp.x);
		assertEquals(234, win.gravp.y);
		// The pixel at the drag point must turn Color.gray.
		assertTrue(waitFor(() -> buffer().getRGB(123,234)==Color.gray.getRGB()));
	}

	@Test
	public void layoutKeysRebuild() throws Exception {
		for (int k=0; k<5; k++) {
			assertTrue(press(KeyEvent.VK_0+k));
			assertEquals(k, win.rebuildNum);
		}
		// 7 picks no layout
		assertFalse(press(KeyEvent.VK_7));
	}

	@Test
	public void spaceRebuildsSomeLayout() throws Exception {
		assertTrue(press(KeyEvent.VK_SPACE));
		assertTrue(win.rebuildNum>=0 && win.rebuildNum<5);
	}
}
