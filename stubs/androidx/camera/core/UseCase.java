// Stand-in for CameraX's use case (a device library that no registry here serves): the type only.
package androidx.camera.core;

public abstract class UseCase {
}
