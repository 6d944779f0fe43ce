// Stand-in for the bundled ad SDK's offline H5 package info (not in the tree, served by no registry): where the
// package comes from and goes to, its scene, version and load type, and when its load started.
package com.kwad.sdk.hybrid.data;

public class HybridPackageInfo {
    public String packageUrl;
    public String downloadPath;
    public String sceneId;
    public String version;
    public int loadType;
    public String dirName;
    private long loadStartTime;

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }
}
