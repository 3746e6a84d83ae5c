// Stand-in for the dzzd engine: the keys and mouse.
package dzzd;

public interface IDirectInput {
	int getMouseX();
	int getMouseY();
	boolean isKey(int keyCode);
	boolean isMouseB3();
}
