// Stand-in for the bundled ad SDK's report parameters (not in the tree, served by no registry): only the play
// duration is set here.
package com.kwad.sdk.core.report;

public class j {
    public long playDuration;

    public void ai(long playDuration) {
        this.playDuration = playDuration;
    }
}
