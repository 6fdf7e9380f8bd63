#!/usr/bin/env bash
# Runs in generate-sources, right after maven-dependency-plugin has copied every AAR
# to <build dir>/aar/<scope>/. It
#  1. unpacks each AAR and unzips its classes.jar (and libs/*.jar) into target/classes
#     (test-scoped AARs, e.g. androidx.test:monitor, into target/test-classes),
#     so they sit on the compile and test class paths;
#  2. runs aapt: R.java for the app and for every AAR that has resources, and the
#     binary resource table <build dir>/<name>.ap_ that Robolectric loads;
#  3. compiles the native-lib stand-in stubs/c/*.c into <build dir>/native/libnative-lib.so.
# Usage: android-prepare.sh <basedir> <build dir> <java home> <name>
set -euo pipefail
base=$1 out=$2 jhome=$3 name=$4
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && command -v gcc >/dev/null && [ -f "$fw" ] ||
  { echo "need: apt-get install aapt android-framework-res unzip gcc" >&2; exit 1; }

res=(-S "$base/src/main/res")   # the app's own resources come first and win
pkgs=()
mkdir -p "$out/classes" "$out/test-classes"
for aar in "$out"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=${aar%.aar}/
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  # aapt2-only shorthand <id name="x"/> (lifecycle 2.3+, savedstate 1.1+): aapt1 needs <item type="id">
  [ -d "${dir}res" ] && find "${dir}res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  # a library needs its own R class only if it declares resources (non-empty R.txt)
  if [ "$scope" != test ] && [ -s "${dir}R.txt" ]; then
    [ -d "${dir}res" ] && res+=(-S "${dir}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n1)")
  fi
done

rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" "${extra[@]}" \
  -J "$out/generated-sources/r" -F "$out/$name.ap_"

mkdir -p "$out/native"
gcc -shared -fPIC -O2 -Wall -I"$jhome/include" -I"$jhome/include/linux" \
  -o "$out/native/libnative-lib.so" "$base"/stubs/c/*.c
