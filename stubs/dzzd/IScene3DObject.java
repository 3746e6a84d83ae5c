// Stand-in for the dzzd engine: an object placed in the scene.
package dzzd;

public interface IScene3DObject {
	void zoom(double x, double y, double z);
	IPoint3D getRotation();
	IPoint3D getPosition();
	IAxis3D getAxis3D();
}
