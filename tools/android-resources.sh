#!/usr/bin/env bash
# Android resource step of the Maven build (no Android SDK, no Gradle).  pom.xml runs it through
# exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every .aar
# dependency to target/aar-files (app) and target/aar-files-test (test-only).
# Needs Debian's aapt (aapt1) and android-framework-res (API 29), plus bash, unzip, sed.
#
#  1. unpacks each AAR: classes.jar (+ libs/*.jar) are unzipped into target/classes (test-only
#     AARs: target/test-classes), which Maven puts on the compile and test classpaths;
#  2. patches AAR values that only aapt2 accepts: <id name=".."/>, format= on android: attrs;
#  3. builds framework-ext.apk: a second "android" package (id 0x01) declaring the API 30+
#     attributes that newer AARs reference (android:lStar) at their real ids, since aapt1 only
#     has API 29's framework-res.apk (set ANDROID_FRAMEWORK_EXT=0 to leave it out);
#  4. stages src/main/res for aapt1: res/navigation/X.xml -> xml/X.xml plus a navigation/X alias
#     (aapt1 has no navigation type), forward "@id/" references -> "@+id/", and a public.xml
#     made from the committed R.java: each resource that res defines at R's id, every id declared
#     with an <item type="id"> (aapt1 applies <public> before it sees @+id in layouts);
#  5. runs aapt: app res first (highest priority), then every AAR's res as an overlay.  Writes
#     target/android/resources.ap_ (resources.arsc, compiled xml, assets) and an R.java for the
#     package of every AAR that has resources.  No R is written for the app: the committed
#     src/main/java/.../R.java is compiled, its ids pinned by that public.xml;
#  6. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
set -euo pipefail

usage="usage: android-resources.sh <basedir> <build dir> <app package> [<classes dir> <test-classes dir>]"
BASE=$(cd "${1:?$usage}" && pwd)
OUT=${2:?$usage}
APP_PACKAGE=${3:?$usage}
CLASSES=${4:-$OUT/classes}
TEST_CLASSES=${5:-$OUT/test-classes}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

WORK=$OUT/android
GEN=$OUT/generated-sources/r
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/aar" "$WORK/aar-test" "$GEN" "$CLASSES" "$TEST_CLASSES"
shopt -s nullglob

# --- 1+2: AARs -------------------------------------------------------------------------------
lib_res=()      # -S args, one per AAR that has resources
lib_pkgs=()     # their manifest packages: each gets a generated R class
for aar in "$OUT"/aar-files/*.aar; do
  dir=$WORK/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ]; then
    values=("$dir"/res/values*/*.xml)
    if [ ${#values[@]} -gt 0 ]; then
      sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        "${values[@]}"
    fi
    lib_res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then lib_pkgs+=("$pkg"); else echo "warning: no package in $aar's manifest: no R" >&2; fi
  fi
done
for aar in "$OUT"/aar-files-test/*.aar; do   # e.g. androidx.test:monitor, which Robolectric needs
  dir=$WORK/aar-test/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$TEST_CLASSES"; fi
  done
done

# --- 3: framework attributes newer than API 29 -----------------------------------------------
includes=(-I "$FRAMEWORK_RES")
if [ "${ANDROID_FRAMEWORK_EXT:-1}" != 0 ]; then
  EXT=$WORK/framework-ext
  mkdir -p "$EXT/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$EXT/AndroidManifest.xml"
  # name, format and id exactly as android.R.attr has them (API 31+); add more the same way
  cat > "$EXT/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  "$AAPT" package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$EXT/framework-ext.apk"
  includes+=(-I "$EXT/framework-ext.apk")
fi

# --- 4: stage the app's res ------------------------------------------------------------------
# a copy of src/main/res, plus generated values in a separate overlay dir (so they cannot clash
# with the app's own values files, e.g. an ids.xml that already declares a pinned id)
RES=$WORK/res
GENRES=$WORK/res-generated
cp -r "$BASE/src/main/res" "$RES"
mkdir -p "$GENRES/values"
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for f in "$RES"/navigation/*.xml; do
      n=$(basename "$f" .xml)
      if [ -e "$RES/xml/$n.xml" ]; then
        echo "res/navigation/$n.xml and res/xml/$n.xml: aapt1 needs the name for both" >&2; exit 1
      fi
      mv "$f" "$RES/xml/$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'
  } > "$GENRES/values/navigation_aliases.xml"
  rm -r "$RES/navigation"
fi
find "$RES" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
# public.xml: every resource of the committed R.java that src/main/res defines keeps R's id
# (ids are all declared here; styles turn '_' back into '.'; R.styleable is not a resource type)
R_JAVA=$BASE/src/main/java/${APP_PACKAGE//.//}/R.java
defined() {   # type name: does the staged res define it?
  case $1 in
    id) return 0 ;;
    anim|drawable|layout|mipmap|xml|font) compgen -G "$RES/$1*/$2.*" >/dev/null ;;
    *) grep -qs "name=\"$2\"" "$RES"/values*/*.xml "$GENRES"/values/*.xml ;;
  esac
}
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '
    match($0, /static final class [A-Za-z_]+/) { type = substr($0, RSTART + 19, RLENGTH - 19); next }
    type != "" && type != "styleable" && match($0, /static final int [A-Za-z0-9_]+ *= *[0-9]+/) {
      decl = substr($0, RSTART + 17, RLENGTH - 17); split(decl, kv, / *= */)
      name = kv[1]; if (type == "style") gsub(/_/, ".", name)
      printf "%s %s 0x%08x\n", type, name, kv[2]
    }' "$R_JAVA" | while read -r type name id; do
    if defined "$type" "$name"; then
      [ "$type" = id ] && echo "    <item type=\"id\" name=\"$name\"/>"
      echo "    <public type=\"$type\" name=\"$name\" id=\"$id\"/>"
    fi
  done
  echo '</resources>'
} > "$WORK/public.xml"
mv "$WORK/public.xml" "$GENRES/values/public.xml"

# --- 5: aapt ---------------------------------------------------------------------------------
pkg_args=()
if [ ${#lib_pkgs[@]} -gt 0 ]; then
  # --custom-package moves the "main" R to the first library package, so none is written for
  # the app package; --extra-packages gives the others.  Each holds all resources.
  extra=$(IFS=:; echo "${lib_pkgs[*]:1}")
  pkg_args=(--custom-package "${lib_pkgs[0]}")
  if [ -n "$extra" ]; then pkg_args+=(--extra-packages "$extra"); fi
fi
assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

cmd=("$AAPT" package -f -m --auto-add-overlay
  -M "$BASE/src/main/AndroidManifest.xml"
  -S "$RES" -S "$GENRES" "${lib_res[@]}"
  "${assets[@]}"
  "${includes[@]}"
  -J "$GEN" "${pkg_args[@]}"
  --output-text-symbols "$WORK"
  -F "$WORK/resources.ap_")
printf '%q ' "${cmd[@]}" > "$WORK/aapt-command.txt"
status=0
"${cmd[@]}" 2> "$WORK/aapt.log" || status=$?
# the "ResourceType W ... beyond type entryCount" lines are framework-ext lookups: harmless
grep -v '^ResourceType W' "$WORK/aapt.log" >&2 || true
if [ "$status" != 0 ]; then
  echo "aapt failed ($status); command: $WORK/aapt-command.txt" >&2
  exit "$status"
fi
if [ -e "$GEN/${APP_PACKAGE//.//}/R.java" ]; then
  echo "aapt generated an R for $APP_PACKAGE; the committed one must be used" >&2; exit 1
fi
echo "aapt: $WORK/resources.ap_, R.java for ${#lib_pkgs[@]} library packages in $GEN"

# --- 6: Robolectric's build-system config ----------------------------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
