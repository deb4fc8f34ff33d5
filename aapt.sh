#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, and their
# resources beside src/main/res to Debian's aapt, which makes the R classes and target/res.apk.
set -e
cd target
res=(-S ../src/main/res)
packages=
rm -rf aar
for aar in aars/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J gen -F res.apk \
  --extra-packages "${packages#:}"
