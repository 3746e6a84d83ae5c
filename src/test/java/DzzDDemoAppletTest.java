/*
 * Tests the demo applet against the stub engine by hosting it in a 640x480 frame and then calling
 * its two render callbacks directly, not through the thread that start() launches. Input reaches
 * the applet as AWT events dispatched to the renderer's canvas, which records keys, the mouse
 * position and button 3 for the applet to poll. load() repeats the object-monitor callback until
 * the applet reports loaded or 50 calls pass. Only the first test runs start() and sleeps on that
 * flag.
 */
import static java.awt.event.KeyEvent.*;
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import dzzd.IPoint3D;
import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class DzzDDemoAppletTest {
	DzzDDemoApplet a = new DzzDDemoApplet();
	/**
	 * The stub's getCanvas returns the Render3D itself, so events sent here update the input
	 * state.
	 */
	Canvas c = a.getRender3D().getCanvas();

	void show(String base) {
		// The base is set before init(), which in the stub calls init3DzzD.
		a.model1Base = base;
		Frame f = new Frame();
		f.add(a);
		f.setSize(640, 480);
		f.setVisible(true);
		a.init();
	}

	void load() {
		show("QUAKE1/");
		for (int i = 0; i < 50 && !a.loaded; i++)
			a.render3DObjectMonitor(a);
	}

	// One frame of the render loop, with the input that came before it.
	void frame(AWTEvent e) {
		// dispatchEvent runs the canvas's processEvent on this thread, so the input is recorded
		// before the frame reads it.
		c.dispatchEvent(e);
		a.render3DWorldSpace(a);
	}

	KeyEvent key(int id, int code) { return new KeyEvent(c, id, 0, 0, code, CHAR_UNDEFINED); }

	@Test
	public void startLoadsTheSceneAndSetsItUp() throws Exception {
		show("QUAKE1/");
		a.start();
		for (int i = 0; i < 100 && !a.loaded; i++)
			Thread.sleep(50);
		assertNotNull(a.camAxis);
	}

	@Test
	public void aMissingSceneKeepsTheLoadingScreen() {
		// The stub loader only prints the failed read and adds nothing.
		show("NONE/");
		for (int i = 0; i < 5; i++)
			a.render3DObjectMonitor(a);
		assertEquals(5, a.loadCount);
		assertFalse(a.loaded);
	}

	@Test
	public void theMouseTurnsTheCameraAndThePitchStops() {
		load();
		// The centre of the canvas; 100 px left of it is expected to give a yaw of 0.03.
		int x = c.getWidth() / 2, y = c.getHeight() / 2;
		frame(new MouseEvent(c, MOUSE_MOVED, 0, 0, x - 100, y, 0, false));
		assertEquals(.03, a.camRotation.getY(), 2e-4);
		// An extreme upward move expects the pitch to be held at exactly PI/2.5.
		frame(new MouseEvent(c, MOUSE_MOVED, 0, 0, x, -9999, 0, false));
		assertEquals(Math.PI / 2.5, a.camRotation.getX(), 0);
	}

	@Test
	public void arrowsWalkAndTheSphereFallsWithTheCameraAbove() {
		load();
		IPoint3D s = a.sphere.getSource(), d = a.camAxis.getAZ();
		double x = s.getX(), y, z = s.getZ(), v = a.speed;
		frame(key(KEY_PRESSED, VK_UP));
		// The stub's moveSlide copies the destination to the source, so the source holds the moved
		// position.
		assertEquals(x + d.getX() * v, s.getX(), 1e-9);
		assertEquals(z + d.getZ() * v, s.getZ(), 1e-9);
		// Releasing UP leaves only LEFT held for the next frame.
		c.dispatchEvent(key(KEY_RELEASED, VK_UP));
		x = s.getX();
		y = s.getY();
		v = a.speed;
		frame(key(KEY_PRESSED, VK_LEFT));
		assertEquals(x - a.camAxis.getAX().getX() * v / 2, s.getX(), 1e-9);
		// One frame is expected to lower Y by 10, with the camera 200 above the sphere.
		assertEquals(y - 10, s.getY(), 1e-9);
		assertEquals(s.getY() + 200, a.camPosition.getY(), 0);
	}

	@Test
	public void theJetpackLiftsAndBurnsFuelThatBuildsWhileIdle() {
		load();
		for (int i = 0; i < 50; i++)
			a.render3DWorldSpace(a);
		// 50 idle frames are expected to leave the fuel at 5.
		assertEquals(5, a.fuel, 1e-9);
		double y = a.sphere.getSource().getY();
		frame(new MouseEvent(c, MOUSE_PRESSED, 0, BUTTON3_DOWN_MASK, 0, 0, 1, false));
		assertEquals(y - 5, a.sphere.getSource().getY(), 1e-9);
		// One frame with button 3 held expects Y to change by -5 and fuel to drop by 0.3.
		assertEquals(4.7, a.fuel, 1e-9);
	}

	@Test
	public void hAndSSwitchTheRenderer() {
		load();
		frame(key(KEY_PRESSED, VK_H));
		assertEquals("JOGL", a.getRender3D().getImplementationName());
		frame(key(KEY_PRESSED, VK_S));
		assertEquals("SOFT", a.getRender3D().getImplementationName());
	}
}
