// Stand-in for the dzzd engine: the applet that holds the renderer's canvas
// and runs the render loop.
package dzzd;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

public abstract class DzzDApplet extends Applet implements IScene3DRender {
	Scene3D scene = new Scene3D();
	Render3D render = new Render3D();
	IScene3DRenderCallBack callBack;

	public abstract void init3DzzD();
	public abstract void start3DzzD();

	public void init() {
		setLayout(new BorderLayout());
		add(render);
		validate();
		init3DzzD();
	}

	public void start() {
		start3DzzD();
		new Thread(() -> {
			while (true) {
				callBack.render3DObjectMonitor(this);
				callBack.render3DWorldSpace(this);
				if (render.screenUpdate) {
					Graphics g = render.getGraphics();
					g.setColor(new Color(scene.backgroundColor));
					g.fillRect(0, 0, render.getWidth(), render.getHeight());
					g.dispose();
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	// The code base: where the applet's class was loaded from.
	public String getBaseURL() { return getClass().getProtectionDomain().getCodeSource().getLocation().toString(); }

	public IScene3DRender getScene3DRender() { return this; }
	public void setScene3DRenderCallBack(IScene3DRenderCallBack callBack) { this.callBack = callBack; }
	public Scene3D getScene3D() { return scene; }
	public Render3D getRender3D() { return render; }
	public void switchRender3D(String name) { render.name = name; }
}
