/*
 * Opens a square window, creates an off-screen image that the simulation draws into, and then runs
 * the particle loop on the constructing thread, so the constructor never returns. Dragging the
 * mouse moves the gravity well to the pointer. Number keys 0 to 4, or space for a random 0 to 4,
 * pick a layout and raise a volatile flag that the loop polls before each frame. Painting only
 * copies the buffer, shifted past the frame borders.
 */
package grav;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Main extends Frame implements MouseMotionListener, KeyListener {
	Image imageBuffer = null;			
	Insets insets;

	volatile boolean rebuild=false;
	int rebuildNum=0;

	grav_2 sim;
	gwell gravp;

	public Main(String title, int size) {
		super(title);
		addWindowListener(new WindowCloser());
		addKeyListener(this);
		addMouseMotionListener(this);
		setVisible(true);
		// the insets are known once the frame is visible
		insets = getInsets();
		// Insets are added so the drawable area inside the borders is exactly size by size.
		super.setSize(size+insets.left+insets.right,size+insets.top+insets.bottom);
		// createImage needs a displayable frame, which is why it follows setVisible.
		imageBuffer = createImage(size, size);

		// start particals
		sim=new grav_2(size, 20000, getG(), this); 
		gravp=sim.getgrav();
		// run loops forever on this thread, while key and mouse events arrive on the AWT event
		// thread.
		sim.run();
	}

	public static void main(String[] argv) {
		new Main("gravity", 800);		
	}

	public void paint(Graphics g) {
		// draw the off-screen buffer
		if (imageBuffer != null) {
			g.drawImage(imageBuffer, insets.left, insets.top, null);
		}
	}

	public void update(Graphics g) {
		// skip clearing, just repaint
		paint(g);
	}
	
	public Graphics getG() {
		return imageBuffer.getGraphics();
	}

	public void mouseMoved(MouseEvent e) {
		e.consume();
	}
	public void mouseDragged(MouseEvent e) {
		// Window coordinates are shifted into buffer coordinates, e.g. a drag at (108,131) with
		// insets left 8 and top 31 puts the well at (100,100); z is left unchanged.
		gravp.x=e.getX()-insets.left;
		gravp.y=e.getY()-insets.top;
		e.consume();
	}

	public void keyTyped(KeyEvent e){}
	public void keyPressed(KeyEvent e){
		if ( KeyEvent.VK_SPACE==e.getKeyCode() ) {
			// Math.random()*5 lies in [0,5), so truncation gives 0 to 4.
			rebuildNum=(int)(Math.random()*5);
			rebuild=true;
		} else 
		if ( KeyEvent.VK_0==e.getKeyCode() ) {
			rebuildNum=0;
			rebuild=true;
		} else 
		if ( KeyEvent.VK_1==e.getKeyCode() ) {
			rebuildNum=1;
			rebuild=true;
		} else 
		if ( KeyEvent.VK_2==e.getKeyCode() ) {
			rebuildNum=2;
			rebuild=true;
		} else
		if ( KeyEvent.VK_3==e.getKeyCode() ) {
			rebuildNum=3;
			rebuild=true;
		} else
		if ( KeyEvent.VK_4==e.getKeyCode() ) {
			rebuildNum=4;
			rebuild=true;
		}
	}
	public void keyReleased(KeyEvent e){}
}
