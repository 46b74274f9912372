#!/usr/bin/env bash
# Unpacks the AndroidX/Material aars that Maven copied into target/aars, puts their classes into
# target/classes, and runs Debian's aapt over the app's and the libraries' resources: it writes R.java
# for the app and for each library, and the resource table (target/resources.ap_) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/generated-sources/r"
res_args=()
packages=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'; fi
  # aapt1 takes an id declared as <item type="id">, not as <id> (lifecycle 2.3 and savedstate 1.1 use <id>)
  if [ -d "$d/res/values" ]; then sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml; fi
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
