// Stand-in for the dzzd engine: a point.
package dzzd;

class Point3D implements IPoint3D {
	double x, y, z;

	public Point3D set(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void copy(IPoint3D p) { set(p.getX(), p.getY(), p.getZ()); }
}
