#!/bin/bash
# Puts the unpacked AARs' classes on the class path, makes R and the resource APK with Debian's
# aapt, and writes the test_config.properties that Robolectric reads. Called by the pom.
set -e
cd "$(dirname "$0")/.."
B="$1"
for aar in "$B"/aar/*/*.aar; do
    dir="${aar%.aar}"
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
for jar in "$B"/aar/main/*/classes.jar "$B"/aar/main/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes"
done
for aar in "$B"/aar/test/*.aar; do
    jar="${aar%.aar}/classes.jar"
    [ -f "$B/aar/main/$(basename "$aar")" ] || unzip -qo "$jar" -d "$B/test-classes"
done
packages="com.chat.guide.realguide:com.solravan.randomvideochat:android.support.design"
res=()
for dir in "$B"/aar/main/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J "$B/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    "${assets[@]}" --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$B/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.jalrivo.videochatmst
PROPS
