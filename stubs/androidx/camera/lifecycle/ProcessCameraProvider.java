// Stand-in for CameraX's process camera provider (a device library that no registry here serves): it opens no
// camera; it keeps the configuration the application gives it.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraXConfig;

public final class ProcessCameraProvider {
    private static CameraXConfig config;

    /** Configures the process's camera provider. */
    public static void a(CameraXConfig cameraXConfig) {
        config = cameraXConfig;
    }
}
