#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/(test-)classes) and runs Debian's aapt: R for the app's
# packages and the AARs', and the resource apk that Robolectric loads.
set -euo pipefail
base=$1; build=$2; fw=$3; app_extra=${4:-}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
aar_root=$build/aar; gen=$build/generated-sources/aapt
rm -rf "$aar_root" "$gen"; mkdir -p "$aar_root" "$gen" "$build/classes" "$build/test-classes"
pkg_of() { grep -oE '(^|[[:space:]])package="[^"]*"' "$1" | head -1 | sed 's/.*package="\(.*\)"/\1/'; }
res_args=(-S "$base/src/main/res"); asset_args=(); pkgs=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
shopt -s nullglob
for scope in main test; do
  out=$build/classes; [ $scope = test ] && out=$build/test-classes
  for f in "$build/aar-files/$scope"/*.aar; do
    [ $scope = test ] && [ -f "$build/aar-files/main/$(basename "$f")" ] && continue   # test lists all AARs
    d=$aar_root/$scope/$(basename "$f" .aar); mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do                  # AAR classes -> target/(test-)classes
      [ -f "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF); done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then            # aapt v1 rejects these two forms
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' {} +
      res_args+=(-S "$d/res"); fi
    [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
    if [ -f "$d/AndroidManifest.xml" ] && { [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then
      p=$(pkg_of "$d/AndroidManifest.xml"); [ -n "$p" ] && pkgs+=("$p"); fi   # AAR code reads <its package>.R
  done
done
main_pkg=$(pkg_of "$base/src/main/AndroidManifest.xml"); IFS=: read -r -a app_pkgs <<< "$app_extra"
extra=$(printf '%s\n' "${app_pkgs[@]}" "${pkgs[@]}" | grep -v "^$main_pkg\$" | grep . | sort -u | paste -sd: - || true)
extra_args=(); [ -n "$extra" ] && extra_args=(--extra-packages "$extra")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${res_args[@]}" "${asset_args[@]}" -J "$gen" "${extra_args[@]}" --output-text-symbols "$build" -F "$build/resources.ap_"
