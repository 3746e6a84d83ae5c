// Stand-in for the dzzd engine: the factory the demo calls. With no geometry to collide with,
// a sphere's moveSlide goes straight from its source to its destination.
package dzzd;

public class DzzD {
	public static ISolidSphere3D newSolidSphere3D() {
		return new ISolidSphere3D() {
			Point3D source = new Point3D(), destination = new Point3D();

			public void setRadius(double radius) {}
			public IPoint3D getSource() { return source; }
			public IPoint3D getDestination() { return destination; }
			public void setScene3D(Scene3D scene) {}
			public void moveSlide(int steps) { source.copy(destination); }
		};
	}
}
