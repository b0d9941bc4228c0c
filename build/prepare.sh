#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. target/src-in: src/main/java less the files and folders listed in build/not-yet-in.txt;
#  2. the AAR libraries copied to target/aar: classes into target/classes, each unpacked into
#     target/aar-x, whose res aapt reads;
#  3. aapt: R.java for the app and every library package, and the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
LIST=${2:-build/not-yet-in.txt}
mkdir -p $T

# 1. sources
rm -rf $T/src-in
cp -al src/main/java $T/src-in
{ grep -v '^\s*#' "$LIST" || true; } | awk 'NF {print $1}' | while read -r p; do
  rm -rf "$T/src-in/${p#src/main/java/}"
done

# stand-ins for outside code that can't be had (each file says what it replaces)
[ -d stubs/java ] && cp -al stubs/java/. $T/src-in/

# 2. AAR libraries (unpacked once for each new AAR)
mkdir -p $T/classes $T/aar-x
pkgs=()
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
    if [ -d "$d/res" ]; then python3 build/mend-library-res.py "$d/res"; fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] || [ -f "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# 3. resources
res_args=(-S src/main/res)
for d in $T/aar-x/*/; do [ -d "$d/res" ] && res_args+=(-S "$d/res"); done
extra=$(printf '%s\n' "${pkgs[@]}" androidx.databinding.library com.bribetra.dot.face com.bribetra.dot.document com.bribetra.android.commons | sort -u | grep -v '^om.vodafone.mva$' | paste -sd:)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_

# Robolectric reads this from the test class path
mkdir -p $T/robolectric-config/com/android/tools
cat > $T/robolectric-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=om.vodafone.mva
PROPS
