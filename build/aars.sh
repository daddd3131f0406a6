#!/bin/bash
# Run by the pom (generate-sources). Maven puts no AAR on a class path, so: unzip each AAR that
# maven-dependency-plugin copied to target/aars/, put its classes.jar (+ libs/*.jar) into target/classes,
# and compile src/main/res + every AAR's res with Debian's aapt into R.java (app + library packages)
# and a resource APK that Robolectric (binary resources mode) loads via test_config.properties.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" ${3:+-x "$3"}; else (mkdir -p "$2" && cd "$2" && jar xf "$OLDPWD/$1"); fi; }
# the project's own module packages that the code imports R from: same ids as the app's R
res=(); pkgs=(com.engine.panda.cleanking com.quatatec.unitionadaction.lock com.quatatec.unitionadaction.notification
  com.quatatec.unitionadalliance.fusion com.quatatec.unitionadalliance.wanyu com.quatatec.unitionadalliance.youlianghui com.mides.sdk com.comm.regular com.chad.library)
mkdir -p "$T/classes"
for a in "$T"/aars/*.aar; do
  d="${a%.aar}"; rm -rf "$d"; x "$a" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes" 'META-INF/*'; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -I "$FW" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" "${extra[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
P
