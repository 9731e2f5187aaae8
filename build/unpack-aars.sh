#!/usr/bin/env bash
# Puts the AAR dependencies on the class path and generates R with Debian's aapt.
# Called by Maven (exec-maven-plugin, phase generate-sources) with the project's base dir.
# 1. Each AAR that maven-dependency-plugin copied to target/dependency/<scope>/ is unzipped; its
#    classes.jar and libs/*.jar go into target/classes (test scope: target/test-classes).
# 2. aapt builds R for the app and for each AAR's package from src/main/res plus the AARs' res,
#    and packs the resources into target/robolectric/resources.ap_ for Robolectric.
set -euo pipefail
base="${1:-.}"
cd "$base"
target="${2:-$base/target}"
deps="$target/dependency"
work="$target/aars"
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/robolectric"
res_args=()
packages=()
for scope_dir in "$deps"/*/; do
  scope=$(basename "$scope_dir")
  out="$target/classes"
  [ "$scope" = test ] && out="$target/test-classes"
  for aar in "$scope_dir"*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$work/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ "$scope" = test ]; then continue; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  done
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --custom-package com.sk.pritavex --extra-packages "$extra" \
  -F "$target/robolectric/resources.ap_"

# Robolectric reads where the resources and the manifest are from this file on the test class path.
# The start command runs the app from the main class path, so the file goes there.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/robolectric/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.sk.pritavex
PROPS
