#!/bin/bash
# android-res.sh BASEDIR TARGET: puts the AARs' classes on the class path, links src/main/res with the
# libraries' res/ folders through Debian's aapt2 into R.java files and resources.ap_, and writes Robolectric's config.
set -euo pipefail
B=$1; T=$2; A=$T/aar
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes
stamp=$T/aar/.classes-stamp
if [ ! -f $stamp ]; then
  find $A -name '*.aar' | while read -r f; do rm -rf "${f%.aar}"; mkdir -p "${f%.aar}"; unzip -q -o "$f" -d "${f%.aar}"; done
  find $A/main -name '*.jar' -print0 | sort -z | xargs -0 -r -n1 unzip -q -o -d $T/classes
  find $A/test -name '*.jar' -print0 | sort -z | xargs -0 -r -n1 unzip -q -o -d $T/test-classes
  touch $stamp
fi
LIBS=(); PK=(su.nornetia.rtc)
while read -r man; do
  d=$(dirname "$man")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$d/res.flata" ] || aapt2 compile --dir "$d/res" -o "$d/res.flata"
    LIBS+=(-R "$d/res.flata")
  fi
  p=$(grep -oE 'package="[^"]+"' "$man" | head -1 | cut -d'"' -f2)
  # androidx.cardview.R is a checked-in source file; res/values/public.xml keeps its ids
  if [ -s "$d/R.txt" ] && [ "$p" != androidx.cardview ]; then PK+=("$p"); fi
done < <(find $A/main -name AndroidManifest.xml | sort)
rm -f $T/app-res.flata; aapt2 compile --dir $B/src/main/res -o $T/app-res.flata
GEN=$T/generated-sources/r; rm -rf $GEN; mkdir -p $GEN
extra=$(IFS=:; echo "${PK[*]}")
aapt2 link --auto-add-overlay --no-version-vectors -I $FW --manifest $B/src/main/AndroidManifest.xml \
  --java $GEN --extra-packages "$extra" -o $T/resources.ap_ "${LIBS[@]}" -R $T/app-res.flata
mkdir -p $T/test-classes/com/android/tools $T/merged-assets
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/merged-assets
android_custom_package=su.nornetia.ucim
P
