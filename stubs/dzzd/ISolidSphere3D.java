// Stand-in for the dzzd engine: a sphere that moves through the scene.
package dzzd;

public interface ISolidSphere3D {
	void setRadius(double radius);
	IPoint3D getSource();
	IPoint3D getDestination();
	void setScene3D(Scene3D scene);
	void moveSlide(int steps);
}
