#!/usr/bin/env bash
# Android part of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks the AAR dependencies onto the class paths, compiles the resources with Debian's aapt
# into R classes and the resource APK that Robolectric loads, and writes ButterKnife's R2.
# Usage: build-android.sh <target dir> <R packages a:b:c> "<R2 packages, space separated>"
set -euo pipefail
target=$1
r_packages=$2
r2_packages=$3
root=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: each unpacked once; its classes.jar and libs/*.jar go to the scope's class folder
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$target/aar/main/$(basename "$aar")" ] && continue
    dir=$target/aar-unpacked/$scope/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
      done
    fi
  done
done

# 2. resources: the app's res first (aapt v1: the first -S wins), then each library's
res_args=(-S "$root/src/main/res")
packages=$r_packages
for dir in "$target"/aar-unpacked/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages=$packages:$pkg
  fi
done
out=$target/generated-sources/aapt
mkdir -p "$out"
aapt package -f -m --auto-add-overlay -J "$out" -M "$root/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -I "$framework" --extra-packages "$packages" -F "$target/resources.ap_"

# 3. R2: ButterKnife's constant copy of R, same ids
for pkg in $r2_packages; do
  dir=$out/${pkg//.//}
  sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

# 4. where Robolectric finds the manifest and the resource APK
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=me.jessyan.armscomponent.pingliu
EOF
