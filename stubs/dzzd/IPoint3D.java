// Stand-in for the dzzd engine: a point.
package dzzd;

public interface IPoint3D {
	IPoint3D set(double x, double y, double z);
	void setX(double x);
	void setY(double y);
	void setZ(double z);
	double getX();
	double getY();
	double getZ();
	void copy(IPoint3D p);
}
