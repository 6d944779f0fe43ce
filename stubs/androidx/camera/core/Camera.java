// Stand-in for CameraX's camera (a device library that no registry here serves): the type only.
package androidx.camera.core;

public interface Camera {
}
