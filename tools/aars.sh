#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars and
# target/test-aars, puts their classes into target/classes and target/test-classes, and makes R for
# the app and for each AAR package that has resources, with Debian's aapt, into target/app-res.ap_.
set -euo pipefail
fw=$1
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/aapt" "$t/aar-x"
# The first-commit code also imports R from these packages of its own.
res=(-S src/main/res)
pkgs=(free.mdownload org.pelvolix.videoplayer com.m.module.bill.google com.google.android.gms.common)
unpack() {
  local aar d
  for aar in $(find "$1" -name '*.aar' 2>/dev/null | sort); do
    d=$t/aar-x/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
    if [ "$2" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 10 rejects the <id name="x"/> shorthand in values.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$fw" \
  "${res[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$t/generated-sources/aapt" -F "$t/app-res.ap_"
