/*
 * Holds nine static config items built in the static block: eight k items with int defaults and
 * one d item whose default is false. init has an empty body; its @InvokeBy annotation ties it to
 * initConfigList in com.kwad.sdk.core.config.d, and any call to it initializes the class, which
 * runs the static block.
 */
package com.kwad.components.ad.interstitial.b;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.item.d;
import com.kwad.sdk.core.config.item.k;
import com.evvono.healthy.spring.StringDecryptor2;

public final class a {
   public static k jr;
   public static k jv;
   public static k js;
   public static k jp;
   public static k jo;
   public static d ju;
   public static k jw;
   public static k jt;
   public static k jq;

   static {
      // Five k items default to 0, while jq, js and jw default to 1, 999 and 3.
      int defaultValue = 0;
      jo = new k(StringDecryptor2.decrypt(""), defaultValue);
      jp = new k(StringDecryptor2.decrypt(""), defaultValue);
      jq = new k(StringDecryptor2.decrypt(""), 1);
      jr = new k(StringDecryptor2.decrypt(""), defaultValue);
      js = new k(StringDecryptor2.decrypt(""), 999);
      jt = new k(StringDecryptor2.decrypt(""), defaultValue);
      ju = new d(StringDecryptor2.decrypt(""), false);
      jv = new k(StringDecryptor2.decrypt(""), defaultValue);
      jw = new k(StringDecryptor2.decrypt(""), 3);
   }

   @InvokeBy(
      invokerClass = com.kwad.sdk.core.config.d.class,
      methodId = "initConfigList"
   )
   public static void init() {
   }
}
