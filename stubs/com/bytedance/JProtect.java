// Stand-in for the ByteDance security SDK's marker annotation (served by no registry here): it marks a class
// for the SDK's native protection and does nothing by itself.
package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
