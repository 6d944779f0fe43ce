// Stand-in for the commercial logger's business types (vendor code, not in the tree, served by no registry).
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_REWARD,
    OTHER
}
