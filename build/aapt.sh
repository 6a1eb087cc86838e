#!/bin/bash
# Unpacks the aars copied to target/aar/<scope>/ and runs aapt (R.java + target/resources.ap_).
set -e
T=target U=target/aar-unpacked
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rm -rf $U $T/generated-sources/r && mkdir -p $U $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=()
for a in $T/aar/*/*.aar; do
  d=$U/$(basename "$a" .aar) && unzip -qo "$a" -d "$d"
  case $a in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $T/classes ] || continue
  PKGS+=("$(pkg "$d/AndroidManifest.xml")")
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g' {} +
  fi
done
P=$(pkg src/main/AndroidManifest.xml)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$P" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES[@]}" -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$EXTRA"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$P" > $T/test-classes/com/android/tools/test_config.properties
