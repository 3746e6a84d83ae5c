// Stand-in for the dzzd engine: a mesh.
package dzzd;

public interface IMesh3D {
}
