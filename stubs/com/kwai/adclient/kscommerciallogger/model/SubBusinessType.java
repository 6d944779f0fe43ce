// Stand-in for the commercial logger's sub-business types (vendor code, not in the tree, served by no registry).
package com.kwai.adclient.kscommerciallogger.model;

public enum SubBusinessType {
    MESSAGE
}
