// Stand-in for the bundled ad SDK's load error codes (not in the tree, served by no registry).
package com.kwad.sdk.core.network;

public final class ErrorCode {
    public static final ErrorCode NO_VALID_AD = new ErrorCode(40003, "no valid ad");
    public static final ErrorCode NO_AD_READY = new ErrorCode(40004, "no ad ready");

    public final int errorCode;
    public final String msg;

    private ErrorCode(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
