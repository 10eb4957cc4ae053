#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar: their classes go to $1/classes, their resources
# go with the app's through aapt, which writes R to $1/gen and the resource APK to $1/res.apk.
set -e
target=$1
cd "$(dirname "$0")"
mkdir -p "$target/classes" "$target/gen"
res=() packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/gen" -F "$target/res.apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
