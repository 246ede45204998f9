#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (androidx.test's,
# which Robolectric brings, to target/test-classes). Then Debian's aapt makes R for the app and for each
# library with an R.txt, and target/resources.apk, which Robolectric reads (test_config.properties).
set -e
res=() pk=()
mkdir -p target/classes target/test-classes target/generated-sources/r
for a in target/aar/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    case $a in
        */androidx.test.*) out=target/test-classes ;;
        *) out=target/classes
           [ -d "$d/res" ] && res+=(-S "$d/res")
           [ -f "$d/R.txt" ] && pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")") ;;
    esac
    unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pk[*]}")" \
    -J target/generated-sources/r -F target/resources.apk
