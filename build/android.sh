#!/usr/bin/env bash
# Android part of the Maven build (pom.xml runs it in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/android/aar):
#  1. unpacks every AAR, jetifying first the ones still compiled against android.support;
#  2. puts their classes (classes.jar and libs/*.jar) into target/classes, where the compilers and
#     Robolectric find them;
#  3. packages the app's res with every AAR's res through Debian's aapt into target/android/resources.apk
#     and writes R.java for each library package (the packages whose R.java is checked in keep theirs);
#  4. writes com/android/tools/test_config.properties, through which Robolectric reads the resources;
#  5. puts the compile-time android.view.View of build/SdkView.java into target/classes.
set -euo pipefail
target=$1
android_all=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/android
framework=/usr/share/android-framework-res/framework-res.apk

if [ ! -f "$work/libs.done" ] || [ -n "$(find "$work/aar" -newer "$work/libs.done" -print -quit)" ]; then
    rm -rf "$work/lib" "$work/jetified"
    mkdir -p "$work/lib" "$work/jetified" "$target/classes"
    jetify=()
    for aar in "$work"/aar/*.aar; do
        name=$(basename "$aar" .aar)
        unzip -p "$aar" classes.jar > "$work/jetified/$name.jar" 2>/dev/null || true
        # androidx itself keeps a few android.support classes of its own: it is never jetified.
        # grep -c reads to the end, so unzip is not cut off by a closed pipe (pipefail).
        if unzip -p "$aar" AndroidManifest.xml | grep -ca 'package="androidx\.' >/dev/null; then
            :
        elif unzip -p "$work/jetified/$name.jar" 2>/dev/null | grep -ca 'android/support/' >/dev/null \
            || unzip -p "$aar" 'res/*' 2>/dev/null | grep -ca 'android\.support\.' >/dev/null; then
            jetify+=("$aar" "$work/jetified/$name.aar")
        fi
        rm -f "$work/jetified/$name.jar"
    done
    if [ ${#jetify[@]} -gt 0 ]; then
        java -cp "$work/jetifier/*" "$base/build/Jetify.java" "${jetify[@]}"
    fi
    for aar in "$work"/aar/*.aar; do
        name=$(basename "$aar" .aar)
        [ -f "$work/jetified/$name.aar" ] && aar=$work/jetified/$name.aar
        mkdir -p "$work/lib/$name"
        unzip -q -o "$aar" -d "$work/lib/$name"
        for jar in "$work/lib/$name"/classes.jar "$work/lib/$name"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || true
        done
    done
    touch "$work/libs.done"
fi

# Resources: the app's first (it overrides), then each library's; public.xml fixes the ids that the
# checked-in R.java files hold.
res_args=(-S "$base/src/main/res")
lib_res=()
packages=()
for dir in "$work"/lib/*/; do
    [ -d "$dir/res" ] && lib_res+=("$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
rm -rf "$work/r-all" "$work/r" "$work/public"
mkdir -p "$work/r-all" "$work/r" "$work/assets"
python3 "$base/build/resources.py" "$base/src/main/java" "$work/public" "$base/src/main/res" "${lib_res[@]}"
res_args+=(-S "$work/public")
for dir in "${lib_res[@]}"; do res_args+=(-S "$dir"); done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$work/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$work/assets" \
    -I "$framework" -F "$work/resources.apk" -J "$work/r-all" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

# R.java for every package whose R is not checked in.
(cd "$work/r-all" && find . -name R.java) | while read -r r; do
    [ -f "$base/src/main/java/$r" ] && continue
    mkdir -p "$work/r/$(dirname "$r")"
    cp "$work/r-all/$r" "$work/r/$r"
done

config=$work/test-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$work/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$work/assets
android_custom_package=com.raldero.liveplayer
PROPS

java -cp "$work/jetifier/*" "$base/build/SdkView.java" "$android_all" "$target/classes"
