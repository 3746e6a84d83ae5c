/*
 * Loads a 3DS scene and, through the render callbacks, draws an animated loading message until a
 * mesh named after the model file exists. After that it sets up the camera, light and background
 * once. On each later frame, render3DWorldSpace turns the camera with the mouse, moves a collision
 * sphere with the arrow keys and jetpack, and places the camera 200 units above the sphere. The
 * loaded flag and the cached camera fields are set in render3DObjectMonitor and only read in
 * render3DWorldSpace.
 */
import dzzd.DzzD;
import dzzd.DzzDApplet;
import dzzd.IAxis3D;
import dzzd.ICamera3D;
import dzzd.IDirectInput;
import dzzd.IMesh3D;
import dzzd.IPoint3D;
import dzzd.IScene3DObject;
import dzzd.IScene3DRender;
import dzzd.IScene3DRenderCallBack;
import dzzd.ISolidSphere3D;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

public final class DzzDDemoApplet extends DzzDApplet implements IScene3DRenderCallBack {

	boolean loaded;
	ICamera3D cam;
	IPoint3D camRotation;
	IPoint3D camPosition;
	IAxis3D camAxis;
	/**
	 * Replaced every frame by a value between 15 and 30 that depends on fuel.
	 */
	double speed = 10.;
	double jetpack = 5.;
	/**
	 * Starts at 0, so the jetpack has no lift until fuel has been regained.
	 */
	double fuel;
	ISolidSphere3D sphere;
	String model1File = "QUAKECOMP2.3DS";
	String model1Base = "QUAKE1/";
	int loadCount = 0;

	public void init3DzzD() {

		String baseURL = getBaseURL();

		getScene3DRender().setScene3DRenderCallBack(this);

		loaded = false;

		sphere = DzzD.newSolidSphere3D();
		sphere.setRadius(80.);
		sphere.getSource().set(0., 100., 0.);

		// render3DObjectMonitor treats the scene as loaded once a mesh named model1File can be
		// found.
		getScene3DRender().getScene3D().loadScene3DFrom3DS(baseURL + model1Base,
		    model1File);

	}

	public void start3DzzD() {

	}

	public void render3DstartCallBack(IScene3DRender scene3DRender) {

	}

	public void render3DObjectMonitor(IScene3DRender scene3DRender) {

		IMesh3D q3mesh1 = scene3DRender.getScene3D().getMesh3DByName(model1File);

		if (q3mesh1 == null) {

			Graphics g = scene3DRender.getRender3D().getCanvas().getGraphics();

			int w2 = scene3DRender.getRender3D().getWidth() >> 1;
			int h2 = scene3DRender.getRender3D().getHeight() >> 1;

			g.setFont(new Font("Arial", Font.BOLD, 24));

			// Red is 255 minus the low byte of loadCount and blue is the low byte, so the text
			// fades from red (count 0) to blue (count 255) and then wraps.
			g.setColor(new Color((255 - (loadCount & 0xff))<<16 | (loadCount & 0xff)));

			String s = "LOADING";
			
			// Adds one dot per ten ticks, so with the 100 ms sleep below there is roughly one dot
			// per second.
			for (int i=0; i < loadCount/10; i++)
				s += ".";
				
			g.drawString(s, w2 - 50, h2);
			
			Thread.yield();
			
			g.setFont(new Font("Arial", Font.ITALIC, 16));

			g.setColor(new Color(0x555555));

			g.drawString("please wait this may take some time (>1min)", w2 - 140,
					h2 + 25);
			g.dispose();

			// Screen updates stay off while the mesh is missing and are turned back on once it
			// exists.
			scene3DRender.getRender3D().setScreenUpdateEnabled(false);
						
			loadCount++;
			
			try {
	      Thread.sleep(100);

      } catch (InterruptedException e) {
      }
			return;

		}

		else
			scene3DRender.getRender3D().setScreenUpdateEnabled(true);

		// Runs once, on the first frame where the mesh exists, and fills the fields that
		// render3DWorldSpace needs.
		if (!loaded) {

			int id = 0;

			scene3DRender.getScene3D().setCurrentCamera3DById(id);
			scene3DRender.getScene3D().getCamera3DById(id).setFOV(45.);

			((IScene3DObject) scene3DRender.getScene3D().getMesh3DById(0)).zoom(
					15., 15., 15.);
			scene3DRender.getScene3D().getLight3DById(0)
					.getRotation().set(-0.8, 3.741592653589793, 0.);

			cam = scene3DRender.getScene3D().getCamera3DById(id);
			camRotation = ((IScene3DObject) cam).getRotation();
			camPosition = ((IScene3DObject) cam).getPosition();
			camAxis = ((IScene3DObject) cam).getAxis3D();

			cam.setZMax(2. * 35000.);

			loaded = true;

			scene3DRender.getScene3D().setBackgroundColor(0xDDDDFF);

		}

	}

	public void render3DStart(IScene3DRender scene3DRender) {

	}

	public void render3DCameraSpace(IScene3DRender scene3DRender) {

	}

	public void render3DPixelsUpdate(IScene3DRender scene3DRender) {

	}

	public void render3DPixelsUpdated(IScene3DRender scene3DRender) {

	}

	public void render3DEnd(IScene3DRender scene3DRender) {

	}

	public void render3DSwitched(IScene3DRender scene3DRender) {

	}

	public void render3DWorldSpace(IScene3DRender scene3DRender) {

		if (!loaded)
			return;

		IDirectInput di = scene3DRender.getRender3D().getDirectInput();

		IPoint3D az = camAxis.getAZ();

		// camera control code

		double ax = camRotation.getX();
		double ay = camRotation.getY();

		double dx = di.getMouseX();
		double dy = di.getMouseY();

		// Each pixel the mouse is from the centre turns the camera by 3e-4 radians per frame, so
		// 100 px left adds 0.03 rad of yaw.
		ay += (scene3DRender.getRender3D().getWidth() * .5 - dx)
		    * 6000. / 2E07;
		ax += (scene3DRender.getRender3D().getHeight() * .5 - dy)
		    * 6000. / 2E07;

		// Limits pitch to about plus or minus 72 degrees.
		if (ax > Math.PI / 2.5)
			ax = Math.PI / 2.5;
		if (ax < -Math.PI / 2.5)
			ax = -Math.PI / 2.5;

		camRotation.setY(ay);
		camRotation.setX(ax);

		double ox = 0, oy = 0, oz = 0;

		if (di.isKey(KeyEvent.VK_UP)) {

			ox = az.getX() * speed;
			oy = az.getY() * speed;
			oz = az.getZ() * speed;

		}

		// This assigns rather than adds, so when both keys are held, DOWN wins over UP.
		if (di.isKey(KeyEvent.VK_DOWN)) {

			ox = -az.getX() * speed;
			oy = -az.getY() * speed;
			oz = -az.getZ() * speed;

		}

		// Strafing runs at half speed and is added to any forward motion.
		if (di.isKey(KeyEvent.VK_RIGHT)) {

			IPoint3D ax1 = camAxis.getAX();

			ox += ax1.getX() * speed * .5;
			oy += ax1.getY() * speed * .5;
			oz += ax1.getZ() * speed * .5;

		}

		if (di.isKey(KeyEvent.VK_LEFT)) {

			IPoint3D ax1 = camAxis.getAX();

			ox -= ax1.getX() * speed * .5;
			oy -= ax1.getY() * speed * .5;
			oz -= ax1.getZ() * speed * .5;

		}

		if (di.isKey(KeyEvent.VK_H))
			if (!scene3DRender.getRender3D().getImplementationName().equals("JOGL"))
				scene3DRender.switchRender3D("JOGL");

		if (di.isKey(KeyEvent.VK_S))
			if (!scene3DRender.getRender3D().getImplementationName().equals("SOFT"))
				scene3DRender.switchRender3D("SOFT");

		if (di.isMouseB3()) { // jetpack

			// Lift equals the remaining fuel, which drops by 0.3 each frame while the button is
			// held.
			jetpack = fuel;

			if (fuel > 0.)
				fuel -= .3;

		}

		else { // regain fuel

			if (fuel < 40.)
				fuel += .1;

			jetpack = 0.;

			speed = 15.;

		}

		// Overrides the assignment above: fuel 0 gives 15 and fuel 40 gives 30.
		speed = 15. + 15. * fuel / 40.;

		sphere.getDestination().setX(sphere.getSource().getX() + ox);
		// The constant -10 acts as gravity each frame, and jetpack lift counters it.
		sphere.getDestination().setY(sphere.getSource().getY() + (oy - 10) + jetpack);
		sphere.getDestination().setZ(sphere.getSource().getZ() + oz);

		sphere.setScene3D(scene3DRender.getScene3D());

		// The camera then copies the sphere's source as its updated position.
		sphere.moveSlide(3);

		((IScene3DObject) cam).getPosition().copy(sphere.getSource());
		((IScene3DObject) cam).getPosition().setY(sphere.getSource().getY() + 200.);

	}


}
