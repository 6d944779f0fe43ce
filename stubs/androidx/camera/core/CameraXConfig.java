// Stand-in for CameraX's configuration (a camera library that no registry here serves; the camera is a device and
// is not rebuilt): a configuration, and the provider an application offers of it.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
