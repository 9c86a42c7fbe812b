#!/bin/bash
# Plain replacement for what the Android Gradle plugin does before javac/kotlinc, for a Maven build.
#   main: unzip every .aar in target/aar-files/main into target/aar/<name>/, unzip their classes.jar
#         (+ libs/*.jar) into target/classes, then run Debian's aapt over src/main/res + every AAR's res/
#         -> target/generated-sources/r/**/R.java (app package + each library package) and target/resources.apk
#   test: unzip every .aar in target/aar-files/test and their classes.jar into target/test-classes
# Needs: unzip, aapt, android-framework-res (apt-get install unzip aapt android-framework-res)
# After changing dependency versions run `mvn clean` (stale exploded AARs / classes would stay in target/).
set -euo pipefail
MODE=${1:?main|test}
TARGET=${2:?target dir}
BASEDIR=${3:?project basedir}
EXCLUDED=${4:-$BASEDIR/build-tools/excluded-sources.txt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

fix_res() {  # aapt2-era AAR values that aapt v1 rejects
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

explode() {   # $1 = dir with .aar files, $2 = dir for exploded AARs, $3 = classes output dir
  local src=$1 out=$2 classes=$3 aar name d
  mkdir -p "$out" "$classes"
  shopt -s nullglob
  for aar in "$src"/*.aar; do
    name=$(basename "$aar" .aar)
    d="$out/$name"
    if [ "$(cat "$d/.unpacked" 2>/dev/null)" != "$(stat -c %s "$aar")" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qq -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' '*module-info.class' 'META-INF/versions/*'
      done
      fix_res "$d"
      stat -c %s "$aar" > "$d/.unpacked"
    fi
  done
  for d in "$out"/*/; do   # a version no longer in the pom
    [ -f "$src/$(basename "$d").aar" ] || rm -rf "$d"
  done
}

if [ "$MODE" = test ]; then
  explode "$TARGET/aar-files/test" "$TARGET/aar-test" "$TARGET/test-classes"
  exit 0
fi

explode "$TARGET/aar-files/main" "$TARGET/aar" "$TARGET/classes"

# the sources compiled: src/main/java and stubs/android, less build-tools/excluded-sources.txt
app="$TARGET/generated-sources/app"
rm -rf "$app"; mkdir -p "$app"
cp -r "$BASEDIR/src/main/java/." "$app/"
if [ -d "$BASEDIR/stubs/android" ]; then cp -r "$BASEDIR/stubs/android/." "$app/"; fi
if [ -f "$EXCLUDED" ]; then
  { grep -v '^#' "$EXCLUDED" || true; } | while IFS= read -r f; do
    [ -n "$f" ] && rm -f "$app/$f"
  done
fi

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

# -S order: first wins on duplicates -> app res first. (No resource is defined twice among the pinned
# AARs, so their order does not matter; --auto-add-overlay lets later dirs add new resources.)
res=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  # a library needs its own R class when its R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
# the app's own code under com.jallenia.ad (RewardVideoActivity) imports com.jallenia.ad.R
pkgs+=(com.jallenia.ad)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt v1 rejects forward references (@id/x used before the @+id/x that defines it; aapt2 allows them).
# Declare every id used in any XML resource up front in a generated values file (lowest priority).
ids="$TARGET/generated-res/ids/values"
rm -rf "$TARGET/generated-res/ids"; mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for r in "$BASEDIR/src/main/res" "$TARGET"/aar/*/res; do
    [ -d "$r" ] && find "$r" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0r grep -ohE '@\+?id/[A-Za-z0-9_.]+' || true
  done | sed -E 's#@\+?id/##' | sort -u | sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/generated_ids.xml"
res+=(-S "$TARGET/generated-res/ids")
assets=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi
gen="$TARGET/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
     -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FW"
     "${res[@]}" "${assets[@]}" -J "$gen" -F "$TARGET/resources.apk" --extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
echo "aapt: $(cat "$TARGET/aapt-command.txt")"
"${cmd[@]}"

# BuildConfig (AGP generates it; only if the sources do not define one)
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -n1)
if ! find "$BASEDIR/src/main" -name 'BuildConfig.java' -o -name 'BuildConfig.kt' | grep -q .; then
  bc="$gen/${pkg//.//}/BuildConfig.java"
  cat > "$bc" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("${BUILDCONFIG_DEBUG:-true}");
  public static final String APPLICATION_ID = "$pkg";
  public static final String BUILD_TYPE = "${BUILDCONFIG_BUILD_TYPE:-debug}";
  public static final int VERSION_CODE = ${BUILDCONFIG_VERSION_CODE:-1};
  public static final String VERSION_NAME = "${BUILDCONFIG_VERSION_NAME:-1.0}";
}
JAVA
fi
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $(stat -c %s "$TARGET/resources.apk") bytes resources.apk"
