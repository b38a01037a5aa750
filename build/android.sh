#!/usr/bin/env bash
# Unpacks the Android libraries (.aar) that Maven copied into target/aar: their classes go to
# target/classes, Glide's two aars are jetified first, and Debian's aapt compiles the app's and
# every library's resources into R.java (target/generated-sources/r) and target/weather.ap_.
# $1: the class path of jetifier-processor.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/aar-res" "$t/generated-sources/r"
for name in glide gifdecoder; do
  aar=$(ls "$t"/aar/$name-*.aar)
  if [ ! -e "$aar.jetified" ]; then
    java -cp "$1" build/Jetify.java "$aar" "$aar.out"
    mv "$aar.out" "$aar" && touch "$aar.jetified"
  fi
done
res=()
packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*' > /dev/null
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$extra" \
  -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/weather.ap_"
