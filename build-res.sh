#!/usr/bin/env bash
# AARs + Android resources for a Maven build, run by maven-antrun-plugin at generate-sources.
#   $1 = project basedir; $2 (optional) = more packages to get an R class, ':'-separated, for
#   code that imports R from packages other than the manifest's (e.g. "app").  Needs: target/aar-files/{main,test}/*.aar (maven-dependency-plugin
#   copy-dependencies), Debian packages aapt and android-framework-res, and unzip or python3.
# Produces:
#   target/aar/<file>/...            each AAR unpacked (res/, AndroidManifest.xml, R.txt, classes.jar)
#   target/aar-classes/{main,test}  the classes of main / test-only AARs (classes.jar + libs/*.jar)
#   target/generated-sources/aapt    R.java for the app package and every library package with res
#   target/resources.ap_             resource APK for Robolectric (binary resources)
#   target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
set -euo pipefail
base=$(cd "${1:-.}" && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "build-res.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
unz() { # unz archive destdir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else python3 -m zipfile -e "$1" "$2"; fi; }

mkdir -p "$t/aar" "$t/aar-classes/main" "$t/aar-classes/test"
# 1. unpack each AAR once (a stamp per AAR skips it on the next build)
for kind in main test; do
  for f in "$t/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$t/aar/$n"
    [ "$kind" = test ] && [ -e "$t/aar-files/main/$n.aar" ] && continue   # main AAR, done above
    if [ ! -e "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"; unz "$f" "$d"
      out="$t/aar-classes/$kind"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "$out"; done
      # kotlinc 1.7 crashes on the module files of Kotlin 2.x libraries (room-rxjava2 2.8):
      # drop those whose metadata major version is >= 2 (Java callers do not need them)
      for m in "$out"/META-INF/*.kotlin_module; do
        [ -e "$m" ] && [ "$(od -An -tu1 -j7 -N1 "$m" | tr -d ' ')" -ge 2 ] && rm -f "$m"
      done
      # aapt (v1) cannot read some aapt2-era value syntax: rewrite it
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # aapt2 accepts forward @id/ references, aapt needs @+id/
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      echo "$kind" > "$d/.stamp"
    fi
  done
done

# 2. aapt: app res first (the first -S wins on duplicates), then every main AAR's res
manifest="$base/src/main/AndroidManifest.xml"
res_args=(-S "$base/src/main/res")
pkgs=()
[ -n "${2:-}" ] && IFS=: read -r -a pkgs <<< "$2"
for d in "$t/aar"/*/; do
  d=${d%/}
  grep -qx main "$d/.stamp" 2>/dev/null || continue
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# assets: the AARs' first, then the app's (which win)
rm -rf "$t/generated-sources/aapt" "$t/merged-assets"
mkdir -p "$t/generated-sources/aapt" "$t/test-classes/com/android/tools" "$t/merged-assets"
for d in "$t/aar"/*/assets "$base/src/main/assets"; do
  [ -d "$d" ] && cp -r "$d/." "$t/merged-assets/"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -A "$t/merged-assets" -I "$fw" \
  -J "$t/generated-sources/aapt" ${extra:+--extra-packages "$extra"} \
  -F "$t/resources.ap_"

# 3. Robolectric's binary-resources config
app_pkg=$(tr '\n' ' ' < "$manifest" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
EOP
echo "build-res.sh: R for $app_pkg and ${#pkgs[@]} more packages; $t/resources.ap_"
