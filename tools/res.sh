#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path, patches what aapt v1
# rejects in their res, and compiles all resources with Debian's aapt into target/resources.ap_ and R classes.
set -e
cd "$(dirname "$0")/.."
T=target; U=$T/aar-x; GEN=$T/generated-sources/r
mkdir -p $T; exec 9>$T/.res.lock; flock 9
mkdir -p $U $T/classes $T/test-classes/com/android/tools $GEN $T/native
stamp=$U/.done
if [ ! -f $stamp ]; then
  for a in $T/aar/*.aar; do
    n=$(basename "$a" .aar); d=$U/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    dest=$T/classes; case $n in monitor-*) dest=$T/test-classes;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $dest -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#="@id/#="@+id/#g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[a-zA-Z]+)"#<attr name="\1"#g; s#<attr name="(android:[a-zA-Z]+)" format="[^"]*"#<attr name="\1"#g' {} +
      rm -rf "$d"/res/values-v31 "$d"/res/color-v31
    fi
  done
  touch $stamp
fi
S=(); P=()
for d in $U/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
P+=(com.quavenix.admob_ads com.pelvonia.zoomimageview)
extra=$(IFS=:; echo "${P[*]}")
files=$(find src/main/res src/main/assets -type f | sort)
sum=$( (echo $files; cat src/main/AndroidManifest.xml src/main/java/com/talsalix/profilepicturemaker/R.java tools/*.py $files) | md5sum)
if [ "$sum" != "$(cat $T/.res.sum 2>/dev/null)" ] || [ ! -f $T/resources.ap_ ]; then
  NEW=$T/gen-new; rm -rf $NEW; mkdir -p $NEW
  aapt package -f -m --auto-add-overlay -J $NEW -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F $NEW.ap_ --extra-packages "$extra"
  python3 tools/fixtypes.py $NEW.ap_ $NEW
  rm -f $NEW/com/talsalix/profilepicturemaker/R.java
  rm -rf $GEN; mv $NEW $GEN; mv $NEW.ap_ $T/resources.ap_; echo "$sum" > $T/.res.sum
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.talsalix.profilepicturemaker
P
if [ -f stubs/nativelib/nativelib.c ]; then gcc -shared -fPIC -o $T/native/libnativelib.so stubs/nativelib/nativelib.c; fi
