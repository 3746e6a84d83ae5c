// Stand-in for the dzzd engine: what the render loop calls each frame.
package dzzd;

public interface IScene3DRenderCallBack {
	void render3DObjectMonitor(IScene3DRender scene3DRender);
	void render3DWorldSpace(IScene3DRender scene3DRender);
}
