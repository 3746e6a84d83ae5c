// Stand-in for the dzzd engine: the scene. The 3DS file is read, not parsed.
package dzzd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

public class Scene3D {
	Vector<Object3D> cameras = new Vector<>(), lights = new Vector<>(), meshes = new Vector<>();
	int backgroundColor;

	public void loadScene3DFrom3DS(String path, String file) {
		new Thread(() -> {
			try (InputStream in = new URL(path + file).openStream()) {
				for (byte[] b = new byte[8192]; in.read(b) >= 0;)
					;
				cameras.add(new Object3D("Camera"));
				lights.add(new Object3D("Light"));
				meshes.add(new Object3D(file));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}).start();
	}

	// By index: the loader may add while this runs.
	public IMesh3D getMesh3DByName(String name) {
		for (int i = 0; i < meshes.size(); i++)
			if (meshes.get(i).name.equals(name))
				return meshes.get(i);
		return null;
	}

	public IMesh3D getMesh3DById(int id) { return meshes.get(id); }
	public ICamera3D getCamera3DById(int id) { return cameras.get(id); }
	public IScene3DObject getLight3DById(int id) { return lights.get(id); }
	public void setCurrentCamera3DById(int id) {}
	public void setBackgroundColor(int rgb) { backgroundColor = rgb; }
}
