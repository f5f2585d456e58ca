#!/usr/bin/env bash
# Unpacks the library AARs (classes onto the class path, res for aapt) and runs Debian's aapt
# over the app's and the libraries' resources: R sources, R.txt and the packaged resource table.
set -euo pipefail
target=${1:-target}
aars=$target/aars; x=$target/aars-x; gen=$target/generated-sources/aapt
mkdir -p src/main/assets "$x" "$gen" "$target/classes" "$target/test-classes"
if [ ! -e "$x/.done" ]; then
  for aar in "$aars"/*.aar; do
    d=$x/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      # Library XML that aapt v1 rejects: <id/> tags, formats on re-declared android: attrs,
      # forward @id/ references in layouts.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    d=$x/test-$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
  done
  touch "$x/.done"
fi
stamp=$target/R.txt
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
args=(); pkgs=()
for d in "$x"/*/; do
  case "$d" in */test-*) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --output-text-symbols "$target" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -S src/main/res "${args[@]}"
