#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpacks the AARs onto the class path, links the resources with
# aapt2 (R classes for the app and its libraries, the apk Robolectric reads), and picks the classes whose
# ButterKnife bindings are generated (those with none checked in) plus the @GlideModule for GlideApp.
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aars" "$B/aapt" "$B/classes" "$B/generated-sources/r" "$B/res-test/com/android/tools"

flats=() packages=()
for aar in $(tr ':' '\n' < "$B/deps.txt" | grep '\.aar$'); do
  name=$(basename "$aar" .aar); dir="$B/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$B/aapt/$name.zip"
    fi
  fi
  [ -f "$B/aapt/$name.zip" ] && flats+=(-R "$B/aapt/$name.zip")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$B/aapt/app" && mkdir -p "$B/aapt/app"
"$AAPT2" compile --dir "$ROOT/src/main/res" -o "$B/aapt/app/res.zip"
rm -rf "$B/generated-sources/r" && mkdir -p "$B/generated-sources/r"
"$AAPT2" link -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${flats[@]}" -R "$B/aapt/app/res.zip" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids "$ROOT/build/stable-ids.txt" \
  --java "$B/generated-sources/r" -o "$B/app.ap_"
rm -rf "$B/generated-sources/r/com/valvalix"

cat > "$B/res-test/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/app.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.yc.yaocaicang
PROPS

rm -rf "$B/bt-src" && mkdir -p "$B/bt-src"
cd "$ROOT/src/main/java"
for f in $(grep -rlE '@(BindView|OnClick|GlideModule)' --include='*.java' .); do
  base=${f%.java}
  if [ ! -f "$base"_ViewBinding.java ] && ! compgen -G "$base\$*_ViewBinding.java" >/dev/null; then
    mkdir -p "$B/bt-src/$(dirname "$f")" && cp "$f" "$B/bt-src/$f"
  fi
done
