// Stand-in for the bundled ad SDK's model class CrashInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.crash;

public class CrashInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public java.util.List<String> firstStringList;
    public java.util.List<String> secondStringList;
    public java.util.List<String> thirdStringList;
    public double numericValue;
}
