#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, then Debian's
# aapt2 compiles every resource folder and links R and the resource apk that Robolectric reads.
set -e
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
T=target; A=$T/aar
mkdir -p $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
libs=''; pkgs=''
for f in $A/*.aar; do
  n=$(basename $f .aar); d=$A/$n
  rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qo $j -d $T/classes -x 'META-INF/*'; fi
  done
  if [ -d $d/res ]; then
    $AAPT2 compile --dir $d/res -o $T/flat/$n.zip
    libs="$libs -R $T/flat/$n.zip"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    pkgs="$pkgs${pkgs:+:}$p"
  fi
done
$AAPT2 compile --dir src/main/res -o $T/app-res.zip
$AAPT2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml $libs -R $T/app-res.zip \
  --java $T/generated-sources/r --extra-packages $pkgs -o $T/resources.ap_
B=$(pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.dream.magic2\n' \
  $B/$T/resources.ap_ $B/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
