#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, resources into aapt) and runs Debian's aapt
# to make R and target/resources.ap_ from the app's manifest and resources.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar/x
res_args=()
packages=()
# Packages whose R the first commit holds itself.
own=" androidx.lifecycle.process androidx.lifecycle.viewmodel.savedstate cn.zenbedex.android com.syvetor.bugly "
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$t/aar/main/$name.aar" ]; then into=$t/classes; else into=$t/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$into" -x "META-INF/*" 2>/dev/null || true
  done
  [ -f "$t/aar/main/$name.aar" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects <id name="x"/> in values
    if [ ! -f "$dir/.aapt1" ]; then
      # aapt 1 rejects <id name="x"/> and a format on android: attrs in values, and ids used before they are made
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      touch "$dir/.aapt1"
    fi
    res_args+=(-S "$dir/res")
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case "$own" in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
  fi
done
# the app's own R packages that its code imports
packages+=(com.talratra.guang com.talratra.guang.antiaddictionsdk com.syvetor.basis com.syvetor.syhsdk
  com.talratra.guang.adsource.baidusource com.talratra.guang.adsource.csjsource
  com.talratra.guang.adsource.meteorsource com.talratra.guang.adsource.sigmobsource)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework_res" -J $t/generated-sources/r ${extra:+--extra-packages "$extra"} -F $t/resources.ap_
