#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#
# In:  target/android/aar-main/*.aar   AARs of compile/runtime scope (maven-dependency-plugin copy-dependencies)
#      target/android/aar-test/*.aar   AARs of test scope only
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets
# Out: target/classes/**               classes of main AARs (classes.jar + libs/*.jar), so javac/kotlinc see them
#      target/test-classes/**          classes of test-only AARs (androidx.test:monitor, ...)
#      target/generated-sources/r/**/R.java   R for the app package, EXTRA_PACKAGES and every library package
#      target/android/resources.ap_    the resource APK (resources.arsc + compiled XML + manifest + assets)
#      target/test-classes/com/android/tools/test_config.properties   tells Robolectric where these are
#
# Needs: aapt and android-framework-res (Debian), unzip, a JDK (javap).
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}" "${ANDROID_ALL_JAR:?}"
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}

die() { echo "android-res.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "'$AAPT' not found: apt-get install aapt android-framework-res"
command -v unzip >/dev/null || die "unzip not found: apt-get install unzip"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found: apt-get install android-framework-res"
[ -f "$ANDROID_ALL_JAR" ] || die "android-all jar not found: $ANDROID_ALL_JAR"

A=$BUILD_DIR/android
GEN=$BUILD_DIR/generated-sources/r
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
rm -rf "$A/unpacked" "$A/fw" "$GEN"
mkdir -p "$A/unpacked/main" "$A/unpacked/test" "$A/fw/res/values" "$GEN" "$CLASSES" "$TEST_CLASSES"

# ---- 1. unpack AARs; their classes go where javac, kotlinc and surefire already look
unpack() { # <dir of .aar> <unpack root> <classes dir>
  local f n d j rc
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$2/$n
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      rc=0; unzip -q -o "$j" -d "$3" -x 'META-INF/MANIFEST.MF' 'module-info.class' >/dev/null 2>&1 || rc=$?
      [ $rc -eq 0 ] || [ $rc -eq 11 ] || die "unzip $j failed ($rc)"   # 11: nothing to exclude
    done
  done
}
unpack "$A/aar-main" "$A/unpacked/main" "$CLASSES"
unpack "$A/aar-test" "$A/unpacked/test" "$TEST_CLASSES"

# ---- 2. aapt (v1) compatibility shims for AAR resources written for aapt2 (on the unpacked copies)
#  - <id name="x"/>                       -> <item type="id" name="x"/>  (aapt 1: "Found tag id where item is expected")
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>    (aapt 1: "Attribute android:x has already been defined")
#  - <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ..>  (aapt 1: "Fraction types not allowed")
#  - <macro name="m">v</macro> + @macro/m -> v substituted textually, definitions dropped (material >= 1.6)
#  - @id/x used before its @+id/x         -> every @+id is declared up front in an overlay of its own
expand_macros() { # <res dir>
  local script=$A/macros.sed i
  sed -n -E 's#^ *<macro name="([^"]*)">(.*)</macro> *$#\1\t\2#p' "$1"/values*/*.xml \
    | awk -F'\t' '{ v=$2; gsub(/[\\&|]/, "\\\\&", v); printf "s|@macro/%s([^A-Za-z0-9_.])|%s\\1|g\n", $1, v }' > "$script"
  for i in 1 2 3; do  # macros may name macros
    { grep -rl '@macro/' "$1" || true; } | xargs -r sed -i -E -f "$script"
  done
  find "$1" -path '*/values*/*.xml' -exec sed -i -E '/^ *<macro name=.*<\/macro> *$/d' {} +
  if grep -rq -e '<macro' -e '@macro/' "$1"; then die "$1: macros left after expansion"; fi
}
RES_ARGS=()
IDS_SHIM=$A/ids-shim/res
rm -rf "$A/ids-shim"; mkdir -p "$IDS_SHIM/values"
for d in "$A"/unpacked/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
  if grep -rq '<macro' "$d/res"; then expand_macros "$d/res"; fi
  RES_ARGS+=(-S "${d%/}/res")
done
{
  echo '<resources>'
  for r in "$RES" "$A"/unpacked/main/*/res; do
    [ -d "$r" ] && grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$r" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_SHIM/values/ids.xml"
RES_ARGS+=(-S "$IDS_SHIM")

# ---- 3. packages that get a copy of R: the app's extras and every R package that AAR code
#         refers to (found in the class files, e.g. androidx/appcompat/R$styleable)
PKGS=$( {
  tr ':' '\n' <<<"$EXTRA_PACKAGES"
  for d in "$A"/unpacked/main/*/; do
    if [ -f "$d/classes.jar" ]; then
      { unzip -p "$d/classes.jar" '*.class' 2>/dev/null || true; } \
        | { grep -aoE '([A-Za-z0-9_]+/)+R\$[a-z]+' || true; } | sed -E 's#/R\$[a-z]+$##; s#/#.#g'
    fi
  done
} | grep -v -x -e '' -e android -e "$APP_PACKAGE" | sort -u | paste -sd: -)

# ---- 4. framework-res in Debian is API 29. Newer public framework resources that AARs use
#         (android:lStar, API 31, in androidx.core >= 1.7; @android:color/system_* in material >= 1.5)
#         are declared in a small supplement package 'android' at their real IDs, read from
#         android.R$<type> of the android-all jar. Values are placeholders: at run time Robolectric
#         uses the real framework of SDK 35, by ID.
TYPES="attr id string dimen color drawable integer bool"
"$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null > "$A/fw/framework-res.txt"
javap -constants -cp "$ANDROID_ALL_JAR" $(printf 'android.R$%s ' $TYPES) > "$A/fw/android-R.txt"
{
  echo '<resources>'
  for t in $TYPES; do
    awk -v c="android.R\$$t" '$0 ~ /^public final class / { on = ($4 == c) }
      on && /static final int [A-Za-z0-9_]+ = -?[0-9]+;$/ { sub(/;$/, "", $NF); print $(NF-2), $NF }' "$A/fw/android-R.txt" | sort > "$A/fw/android-all-$t.txt"
    sed -n "s/.*spec resource 0x[0-9a-f]* android:$t\/\([A-Za-z0-9_]*\):.*/\1/p" "$A/fw/framework-res.txt" | sort -u > "$A/fw/framework-res-$t.txt"
    join -v1 "$A/fw/android-all-$t.txt" "$A/fw/framework-res-$t.txt" | while read -r n id; do
      case $t in
        attr) d="<attr name=\"$n\"/>";;
        id) d="<item type=\"id\" name=\"$n\"/>";;
        string) d="<string name=\"$n\">x</string>";;
        dimen) d="<dimen name=\"$n\">0dp</dimen>";;
        color) d="<color name=\"$n\">#00000000</color>";;
        drawable) d="<drawable name=\"$n\">#00000000</drawable>";;
        integer) d="<integer name=\"$n\">0</integer>";;
        bool) d="<bool name=\"$n\">false</bool>";;
      esac
      printf '  %s\n  <public type="%s" name="%s" id="0x%08x"/>\n' "$d" "$t" "$n" "$id"
    done
  done
  echo '</resources>'
} > "$A/fw/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$A/fw/AndroidManifest.xml"
"$AAPT" package -f -x -M "$A/fw/AndroidManifest.xml" -S "$A/fw/res" -F "$A/fw/framework-supplement.apk"

# ---- 5. aapt: app res first (wins), then AAR res as overlays
if ! "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$RES" "${RES_ARGS[@]}" -A "$BASEDIR/src/main/assets" \
    -I "$FRAMEWORK_RES" -I "$A/fw/framework-supplement.apk" \
    ${PKGS:+--extra-packages "$PKGS"} \
    -J "$GEN" -F "$A/resources.ap_" > "$A/aapt.log" 2>&1; then
  cat "$A/aapt.log" >&2; die "aapt failed"
fi
# the supplement overlaps framework-res on purpose: drop the warnings that says so
grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' -e 'is larger than entry count' \
  -e 'Package not found for resource #01' "$A/aapt.log" || true
# aapt 1 writes a javadoc block per field (~1.4 MB per copy of R): drop the comments, keep the code
find "$GEN" -name R.java -exec sed -i -e '/^ *\/\*\*.*\*\/ *$/d' -e '/^ *\/\*\*/,/\*\/ *$/d' {} +
# ButterKnife's R2 (library modules): the same constants under the name R2
for p in $(tr ':' ' ' <<<"${R2_PACKAGES:-}"); do
  d=$GEN/${p//.//}
  sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

# ---- 6. Robolectric's build-system API (read by RobolectricTestRunner, see DefaultManifestFactory)
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: $(ls "$A"/unpacked/main | wc -l) main AARs, $(ls "$A"/unpacked/test | wc -l) test AARs, R in $(find "$GEN" -name R.java | wc -l) packages, $(stat -c %s "$A/resources.ap_") bytes of resources"
