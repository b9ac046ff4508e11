#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes), then lets aapt
# make R for the app, its modules and libraries, the resource package for Robolectric, and
# Butter Knife's R2 copies.
set -e
cd "$(dirname "$0")/.."
t=target; mkdir -p $t/classes $t/generated-sources/r $t/aar
# Packages whose code says R. (besides the manifest's own)
modules=(com.evdelin.earn bill.zts.com.bill com.classic.car com.appeaser.sublimepickerlibrary)
res=(-S src/main/res); [ -d stubs/res ] && res+=(-S stubs/res)
pkgs=("${modules[@]}")
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -rf $t/classes/META-INF  # the jars' manifests
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
# R2: the package's R under Butter Knife's names
r=$t/generated-sources/r
sed 's/class R /class R2 /' $r/com/classic/car/R.java > $r/com/classic/car/R2.java
sed 's/class R /class R2 /' $r/bill/zts/com/bill/R.java > $r/bill/zts/com/bill/R2.java
