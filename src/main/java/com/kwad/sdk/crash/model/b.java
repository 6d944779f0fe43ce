/*
 * Holds crash-module fields that are filled from JSON through the KsJson annotation; aEi defaults
 * to 0 and VW to 1.
 */
package com.kwad.sdk.crash.model;

import com.ksad.json.annotation.KsJson;
import com.evvono.healthy.spring.Vr;

/**
 * 崩溃模块的数据模型。
 */
@KsJson
public class b extends com.kwad.sdk.core.response.a.a {
    public int aEi = 0;
    public String aEk;
    public String aEl;
    public String aEm;
    public String aEj = Vr.a("");
    public String aEn;
    public String version;
    public int VW = 1;
}
