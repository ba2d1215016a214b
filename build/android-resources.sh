#!/usr/bin/env bash
# Build step (called by maven-antrun at generate-sources): unpacks the AARs Maven copied to
# target/aars and target/test-aars, puts their classes on the class path, compiles the app's and
# the AARs' resources with aapt into target/resources.ap_ and writes the R classes.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r $t/r-txt
res_args=()
packages=()
for kind in aars test-aars; do
  [ -d $t/$kind ] || continue
  dest=$t/classes; [ $kind = test-aars ] && dest=$t/test-classes
  for aar in $t/$kind/*.aar; do
    [ $kind = test-aars ] && [ -f "$t/aars/$(basename "$aar")" ] && continue
    dir=$t/aar/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $dest
    done
    if [ $kind = aars ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    if [ $kind = aars ] && [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)=$dir/R.txt")
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ --output-text-symbols $t/r-txt \
  --extra-packages com.evnotor.commonsdk:com.evnotor.commonres:com.evnotor.user:com.evnotor.credit:com.evnotor.account:com.evnotor.merchant
python3 build/library-r.py $t/r-txt/R.txt $t/generated-sources/r "${packages[@]}"
