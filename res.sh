#!/usr/bin/env bash
# Run by the pom at generate-sources: unpacks the AARs that Maven copied into target/aar, then
# Debian's aapt links the app's resources with theirs into R classes for every package and into
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=""
for aar in target/aar/*/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [[ $aar == target/aar/main/* && -d $dir/res ]] || continue
  # aapt v1 can't read <id name=".."/> in values.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -Ei 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' {} +
  res+=(-S "$dir/res")
  packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "${packages%:}" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
