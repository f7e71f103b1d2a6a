#!/bin/sh
# Called by exec-maven-plugin after maven-dependency-plugin copied every AAR to target/aar.
# AAR classes -> target/classes; app res + all AAR res -> aapt -> target/gen/**/R.java + target/app.ap_
set -e
cd target
rm -rf aarx gen && mkdir -p aarx gen classes
S= P=
for a in aar/*.aar; do
  d=aarx/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -J gen -F app.ap_
