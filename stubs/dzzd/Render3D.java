// Stand-in for the dzzd engine's renderer, which is not rebuilt: a canvas that keeps
// its implementation name and reads its own keys and mouse.
package dzzd;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Render3D extends Canvas implements IDirectInput {
	String name = "SOFT";
	boolean screenUpdate;
	Map<Integer, Boolean> keys = new ConcurrentHashMap<>();
	int mouseX, mouseY;
	boolean mouseB3;

	Render3D() { enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK); }

	protected void processEvent(AWTEvent e) {
		if (e instanceof MouseEvent) {
			MouseEvent m = (MouseEvent) e;
			mouseX = m.getX();
			mouseY = m.getY();
			mouseB3 = (m.getModifiersEx() & InputEvent.BUTTON3_DOWN_MASK) != 0;
		} else if (e instanceof KeyEvent)
			keys.put(((KeyEvent) e).getKeyCode(), e.getID() == KeyEvent.KEY_PRESSED);
		super.processEvent(e);
	}

	public Canvas getCanvas() { return this; }
	public String getImplementationName() { return name; }
	public void setScreenUpdateEnabled(boolean enabled) { screenUpdate = enabled; }
	public IDirectInput getDirectInput() { return this; }
	public int getMouseX() { return mouseX; }
	public int getMouseY() { return mouseY; }
	public boolean isKey(int keyCode) { return keys.getOrDefault(keyCode, false); }
	public boolean isMouseB3() { return mouseB3; }
}
