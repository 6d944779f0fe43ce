// Stand-in for the bundled ad SDK's model class RangerConfig (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.ranger.config.model;

public class RangerConfig extends com.kwad.sdk.core.response.json.JsonParsable {
    public String name;
    public String type;
    public String value;
    public java.util.List<String> items;
    public String fieldName;
    public String className;
    public java.util.List<com.kwad.sdk.ranger.config.model.RangerConfig> children;
}
