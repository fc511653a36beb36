#!/usr/bin/env bash
# Unzips the Android libraries (AARs) that Maven copied to target/aars, puts each one's classes.jar
# into target/classes, and runs Debian's aapt over the app's and the libraries' resources: it makes
# R for the app (com.selrilin.playingpoetry.ru) and for each library, and the resource package
# target/playingpoetry.ap_ that Robolectric reads.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
res=() packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir" && chmod -R u+rwX "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
chmod -R u+rwX "$target/classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M AndroidManifest.xml -S res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/playingpoetry.ap_" \
  --auto-add-overlay --extra-packages "$extra"
