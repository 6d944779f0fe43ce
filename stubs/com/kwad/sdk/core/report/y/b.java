// Stand-in for the bundled ad SDK's model class b (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.report.y;

public class b extends com.kwad.sdk.core.response.json.JsonParsable {
    public int awr;
    public int aws;
    public int kg;
    public int awt;
    public int awu;
    public String awv;
    public long aww;
    public int awx;
    public long awy;
    public int adnType;
    public String adnName;
    public int awz;
    public int awA;
    public String WA;
    public int awB;
    public String awC;
    public int awD;
    public int downloadSource;
    public int awE;
    public String awF;
    public String awG;
    public int awH;
    public int auX;
    public String awI;
    public String awJ;
    public int awK;
    public int awL;
    public long awM;
    public long KR;
    public long awN;
    public int awO;
    public int awP;
    public int awQ;
    public int awR;
    public com.kwad.sdk.core.report.y.a awS;
    public int NG;
    public long vu;
    public int awT;
    public int awU;
    public int awV;
    public double kj;
    public String awW;
    public int awX;
    public int awY;
    public int adxResult;
    public int awZ;
    public int axa;
    public int axb;
    public int axc;
    public String axd;
}
