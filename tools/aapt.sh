#!/usr/bin/env bash
# Compiles src/main/res + the res/ of every AAR extracted by setup-aars.sh with aapt (aapt1),
# producing $OUT/resources.ap_ (for Robolectric) and R.java for the app and every AAR package.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target}; FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
[ -f .aars/aars.txt ] || { echo "run tools/setup-aars.sh first" >&2; exit 1; }
GEN=$OUT/generated-sources/aapt; rm -rf "$GEN"; mkdir -p "$GEN"
res=(-S src/main/res); pkgs=()
for d in .aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets -I "$FRAMEWORK" "${res[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$OUT/resources.ap_"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $OUT/resources.ap_"
