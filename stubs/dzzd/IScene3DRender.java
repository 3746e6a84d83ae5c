// Stand-in for the dzzd engine: the scene with its renderer.
package dzzd;

public interface IScene3DRender {
	void setScene3DRenderCallBack(IScene3DRenderCallBack callBack);
	Scene3D getScene3D();
	Render3D getRender3D();
	void switchRender3D(String name);
}
