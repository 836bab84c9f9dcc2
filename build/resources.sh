#!/usr/bin/env bash
# Puts the AARs' classes on the class path and runs Debian's aapt (v1): R.java for the app and for
# every library package, and the resources apk Robolectric loads. Called by Maven (generate-sources)
# with the target folder as its argument.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar/x
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$X" "$T/assets"

# unzip a jar into a class folder, without manifests, signatures and module descriptors
unjar() {
  unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
    'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
}

res_dirs=()
packages=()
for dir in main test; do
  for aar in "$T/aar/$dir"/*.aar; do
    name=$(basename "$aar" .aar)
    if [ "$dir" = test ] && [ -f "$T/aar/main/$name.aar" ]; then continue; fi
    out=$X/$name
    dest=$T/classes; [ "$dir" = test ] && dest=$T/test-classes
    if [ ! -f "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -qo "$aar" -d "$out"
      [ -f "$out/classes.jar" ] && unjar "$out/classes.jar" "$dest"
      for j in "$out"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
      if [ -d "$out/res" ]; then
        # aapt v1: <id name=".."/> as an item, no format on re-declared android: attrs (and none of API 31's
        # android:lStar), @+id in layouts
        find "$out/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
          's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:)#<attr $1#g; s#<attr name="android:lStar"/>##g' {} +
        find "$out/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
      fi
      touch "$out/.done"
    fi
    [ "$dir" = test ] && continue
    [ -d "$out/assets" ] && cp -r "$out/assets/." "$T/assets/"
    pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
    if [ -d "$out/res" ] || [ -s "$out/R.txt" ]; then
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
    [ -d "$out/res" ] && res_dirs+=(-S "$out/res")
  done
done
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$T/assets/"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.bravatro\.mall$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res_dirs[@]}" -A "$T/assets" \
  -I "$FW" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 ||
  { grep -v iCCP "$T/aapt.log"; exit 1; }
