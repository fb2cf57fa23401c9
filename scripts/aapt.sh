#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin unpacked the AARs.
#  - puts every AAR's classes.jar (and libs/*.jar) onto the class path by unzipping it into
#    target/classes (compile-scope AARs) or target/test-classes (test-only AARs),
#  - compiles src/main/res + every AAR's res/ with Debian's aapt v1 against API-29 framework-res,
#  - generates R.java for every library package (--extra-packages), drops the app's own R.java
#    (the hand-written one in src/main/java is compiled instead),
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
BASE=$1; T=$2
AAR=$T/aar; GEN=$T/generated-sources/r; TMPGEN=$T/aapt-gen; APK=$T/resources.ap_
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=gr.brivetia.aravidis
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes"
# maven-dependency-plugin copied the .aar files to $AAR/{main,test}; unzip each into a folder of its own
for a in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
  [ -f "$a" ] || continue
  # copy-dependencies has no working "test only" filter: drop test AARs that are also main ones
  case $a in "$AAR"/test/*) [ -f "$AAR/main/${a##*/}" ] && { rm -f "$a"; continue; } ;; esac
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
done
unz() { # $1 = dir of unpacked AARs, $2 = classes output dir
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done; return 0
}
unz "$AAR/main" "$T/classes"
unz "$AAR/test" "$T/test-classes"

# aapt v1 rejects two things newer AAR values.xml files contain: the <id name=".."/> tag
# ("Found tag id where item is expected") and a format on an android: attr inside a
# declare-styleable ('Attribute "android:translationX" has already been defined'). Rewrite both.
for f in "$AAR"/main/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
             s#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g;
             s#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' "$f"
done
# aapt v1 resolves @id/x only if x was seen before; material's layouts use ids defined later in
# the same file ("No resource found ... '@id/material_clock_period_am_button'"). Declare every
# @+id of each AAR in a values file first.
for r in "$AAR"/main/*/res; do
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$r" 2>/dev/null | sed 's#@+id/##' | sort -u || true)
  [ -n "$ids" ] || continue
  mkdir -p "$r/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$r/values/aapt_v1_ids.xml"
done

# -S order = precedence: app first, then the AARs (main ones only: test AARs have no res we need)
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$T/empty-assets; mkdir -p "$ASSETS"; }
rm -rf "$TMPGEN" "$GEN"; mkdir -p "$TMPGEN" "$GEN"

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$TMPGEN" --extra-packages "$EXTRA" -F "$APK"

# keep library R classes only; the app's R is the hand-written src/main/java/gr/brivetia/aravidis/R.java
rm -f "$TMPGEN/${APP_PKG//.//}/R.java"
cp -r "$TMPGEN"/. "$GEN"/

CFG=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
