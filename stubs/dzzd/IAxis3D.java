// Stand-in for the dzzd engine: an object's right (X) and forward (Z) unit vectors.
package dzzd;

public interface IAxis3D {
	IPoint3D getAX();
	IPoint3D getAZ();
}
