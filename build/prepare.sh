#!/usr/bin/env bash
# Run by Maven (initialize): unpacks the AARs, links the resources with Debian's aapt into R and the resources
# package that Robolectric loads, and copies the sources that are compiled (src/main/java less not-compiled.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res-extra/values

# 1. each AAR in a folder of its own; its classes.jar and libs/*.jar into target/classes
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -f "$d/.unpacked-v2" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d $T/classes
  done
  # aapt 10 does not read some newer resource syntax: rewrite it
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr )format="[^"]*" (name="android:[^"]+")/$1$2/g;
      s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
      s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
      s/<attr name="android:lStar"\s*\/>//g;'
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
  fi
  touch "$d/.unpacked-v2"
done

# 2. every @+id name found in the AARs' and the app's XML, so that @id/x links before its @+id/x
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' $T/aar/*/res src/main/res 2>/dev/null | sed 's/@+id\///' | sort -u |
    sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'
} > $T/res-extra/values/ids.xml

# 3. aapt: R for the app's packages and every AAR package that has resources; the resources package for Robolectric
S=(-S src/main/res -S $T/res-extra)
P=com.ixvano.android.dpointsdk:io.privonor:io.privonor.sdk
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && P="$P:$pkg"
  fi
done
# the manifest that aapt links and Robolectric reads: the app's, with the AARs' components merged in
mkdir -p $T/merged
python3 build/merge-manifest.py src/main/AndroidManifest.xml $T/merged/AndroidManifest.xml $T/aar/*/AndroidManifest.xml

A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/merged/AndroidManifest.xml -I $FW "${S[@]}" "${A[@]}" \
  --extra-packages "$P" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/merged/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.evnevo.happygo
PROPS

# 4. the sources that are compiled: src/main/java less the paths in build/not-compiled.txt (comments with #)
rm -rf $T/included-src; mkdir -p $T/included-src
cp -r src/main/java/. $T/included-src/
# (a line !path puts back a path that a folder line above took out)
grep -vE '^\s*(#|$)' build/not-compiled.txt | while read -r p; do
  if [ "${p#!}" != "$p" ]; then
    q=${p#!}; mkdir -p "$(dirname "$T/included-src/$q")"
    if [ -d "src/main/java/$q" ]; then mkdir -p "$T/included-src/$q"; cp -r "src/main/java/$q/." "$T/included-src/$q/"; else cp "src/main/java/$q" "$T/included-src/$q"; fi
  else rm -rf "$T/included-src/$p"; fi
done
