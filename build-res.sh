#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, then compiles and links the resources with Debian's
# aapt2: R classes for the app, for each library package and for the other R packages that the files import,
# a resource apk, and Robolectric's test_config.
set -e
T=target
rm -rf $T/aar $T/aar-classes $T/flat $T/build-src $T/generated-sources/r
mkdir -p $T/aar $T/aar-classes $T/flat $T/generated-sources/r $T/test-classes/com/android/tools
pk="com.pelvivel.superpower:com.kwad.sdk:com.qq.e:com.huawei.updatesdk:com.fun.ad.sdk.channel.csj"
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d $T/aar/$n
  if [ -f $T/aar/$n/classes.jar ]; then
    # the Kotlin module files stay: Kotlin finds a library's top-level functions through them
    unzip -qo $T/aar/$n/classes.jar -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true
    unzip -qo $T/aar/$n/classes.jar 'META-INF/*.kotlin_module' -d $T/aar-classes 2>/dev/null || true
  fi
  if [ -d $T/aar/$n/res ]; then
    aapt2 compile --dir $T/aar/$n/res -o $T/flat/$n.zip
    pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)"
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt2 link -o $T/app-res.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay $assets \
  --java $T/generated-sources/r --extra-packages "$pk" -R $T/flat/*.zip
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evvono.healthy.spring\n' \
  "$PWD/$T/app-res.apk" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
