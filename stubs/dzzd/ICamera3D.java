// Stand-in for the dzzd engine: a camera.
package dzzd;

public interface ICamera3D {
	void setFOV(double fov);
	void setZMax(double zMax);
}
