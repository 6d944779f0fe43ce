/*
 * CameraXConfig.Provider that returns the config given at construction, passing that same object
 * to ProcessCameraProvider.a on each call before returning it.
 */
package com.evvono.healthy.spring;

import androidx.camera.core.CameraXConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig cameraXConfig;

    @Override // androidx.camera.core.CameraXConfig.Provider
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig config = this.cameraXConfig;
        ProcessCameraProvider.a(config);
        return config;
    }

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.cameraXConfig = cameraXConfig;
    }
}
