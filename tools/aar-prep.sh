#!/usr/bin/env bash
# Runs in Maven's initialize phase.
#  1. copies src/main/java and stubs/ into target/src, less the files the pom leaves out of the build;
#  2. unpacks the AARs (copied to $T/aars by maven-dependency-plugin) and puts their classes on the class path
#     (extracted into target/classes);
#  3. fixes their res/ for aapt v1 + API 29, runs aapt, writes the library R classes, BuildConfig and
#     Robolectric's com/android/tools/test_config.properties.
# Usage: aar-prep.sh <target dir> <app package> [source file left out of the build ...]
set -eu
T="$1"; PKG="$2"; shift 2; B="$(cd "$T/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}
# start from an empty output dir: stale app classes (hilt_aggregated_deps, *_ComponentTreeDeps) on the class path make Hilt skip
# the Dagger component on a rebuild without clean
rm -rf "$T/classes" "$T/kaptStubs" "$T/generated-sources/kapt" "$T/src"
mkdir -p "$T/aapt" "$T/aar" "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/src"
cp -r "$B/src/main/java/." "$T/src/"
if [ -d "$B/stubs" ]; then (cd "$B/stubs" && find . \( -name '*.kt' -o -name '*.java' \) -exec cp --parents {} "$T/src" \;); fi
for f in "$@"; do rm "$T/src/${f#src/main/java/}"; done
PKGS=(); RES=(); LIBR=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aar/$n"
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' || true; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && LIBR+=("$p=$d/R.txt")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$T/aar-res/$n"; rm -rf "$r"; cp -r "$d/res" "$r"
    # qualifier dirs that need API > 29 (v30+): aapt v1 cannot resolve their android: attrs
    find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])([-].*)?$' -exec rm -rf {} +
    python3 "$B/tools/res-fix.py" "$r"
    RES+=("-S" "$r")
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
$AAPT package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 23 --target-sdk-version 29 \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${RES[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 || { head -60 "$T/aapt.log"; exit 1; }
cat > "$T/generated-sources/r/${PKG//.//}/BuildConfig.java" <<J
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "debug";
}
J
rm -rf "$T/generated-sources/r-libs"; mkdir -p "$T/generated-sources/r-libs"
python3 "$B/tools/gen-lib-r.py" "$T/aapt/R.txt" "$T/generated-sources/r-libs" "$PKG" "${LIBR[@]}"
# library R classes are compiled here straight into target/classes (they are big; kotlinc need not parse them)
find "$T/generated-sources/r-libs" -name R.java > "$T/r-libs.list"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-libs.list"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
echo "aar-prep: $(ls "$T"/aars/*.aar | wc -l) AARs, ${#PKGS[@]} with res, $# source files left out"
