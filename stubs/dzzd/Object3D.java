// Stand-in for the dzzd engine: a mesh, camera or light; no geometry or view is kept.
package dzzd;

class Object3D implements IMesh3D, ICamera3D, IScene3DObject, IAxis3D {
	String name;
	Point3D position = new Point3D(), rotation = new Point3D();

	Object3D(String name) { this.name = name; }

	public void setFOV(double fov) {}
	public void setZMax(double zMax) {}
	public void zoom(double x, double y, double z) {}
	public IPoint3D getRotation() { return rotation; }
	public IPoint3D getPosition() { return position; }
	public IAxis3D getAxis3D() { return this; }

	// Rotation x is the pitch, y the yaw.
	public IPoint3D getAX() { return new Point3D().set(Math.cos(rotation.y), 0., Math.sin(rotation.y)); }

	public IPoint3D getAZ() {
		double c = Math.cos(rotation.x);
		return new Point3D().set(-Math.sin(rotation.y) * c, Math.sin(rotation.x), Math.cos(rotation.y) * c);
	}
}
