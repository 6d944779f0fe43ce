// Stand-in for the bundled ad SDK's build-time annotation (not in the tree, served by no registry): it marks a
// model whose public fields are read from and written to JSON under their own names.
package com.ksad.json.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KsJson {
}
