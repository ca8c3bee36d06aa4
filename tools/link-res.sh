#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AAR dependencies' classes on the class path,
# links src/main/res with Debian's aapt into target/app-res.ap_, writes R for the app and for each
# library package, and writes Robolectric's test_config.properties.
# Arguments: the path of the android-all jar (for the attributes that framework-res.apk lacks) and
# the build directory.
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL="$1"
T=$(realpath -m "${2:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

# 1. Unpack each AAR once: classes into the compile (or test) class path, resources kept for aapt.
unpack() { # $1 = aar file, $2 = class output directory
    local name dir
    name=$(basename "$1" .aar)
    dir=$T/aar/$name
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
    # aapt v1 does not read the <id name="x"/> form that aapt2 writes.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
    touch "$dir/.done"
}
for aar in $T/aar-main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar-test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

# 2. Attributes that AndroidX uses and the API 29 framework-res.apk lacks, as an extra "android"
# package built once.
if [ ! -f $T/framework-ext.apk ]; then
    ext=$T/framework-ext; rm -rf $ext; mkdir -p $ext/res/values
    aapt dump resources $FRAMEWORK | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $ext/have.txt
    mkdir -p $ext/jar && unzip -qo "$ANDROID_ALL" 'android/R$attr.class' -d $ext/jar
    javap -constants -cp $ext/jar 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9-]*\);/\1 \2/p' > $ext/all.txt
    {
        echo '<resources>'
        while read -r name value; do
            grep -qx "$name" $ext/have.txt && continue
            printf '<attr name="%s"/>\n<public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$name" "$value"
        done < $ext/all.txt
        echo '</resources>'
    } > $ext/res/values/attrs.xml
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $ext/AndroidManifest.xml
    aapt package -f -x -M $ext/AndroidManifest.xml -S $ext/res -F $T/framework-ext.apk
fi

# 3. Link the app's resources with every library's.
libres=()
for dir in $T/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && libres+=(-S "$dir/res")
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
    -A src/main/assets -I $FRAMEWORK -I $T/framework-ext.apk -J $T/generated-sources/r --extra-packages com.valtaza.endic.lib \
    --output-text-symbols $T -F $T/app-res.ap_ 2>&1 | grep -v 'entry count inconsistent\|^ResourceType W' || true
[ -f $T/app-res.ap_ ] && [ $T/app-res.ap_ -nt src/main/AndroidManifest.xml ] || { echo "aapt failed" >&2; exit 1; }

# 4. Each library reads its own R: its R.txt symbols with the values of the final link.
awk '{ v[$2" "$3] = $4; for (i = 5; i <= NF; i++) v[$2" "$3] = v[$2" "$3]" "$i } END { for (k in v) print k"\t"v[k] }' $T/R.txt > $T/R.values
for dir in $T/aar/*/; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && echo "$pkg $dir/R.txt"
done | sort > $T/R.packages
for pkg in $(cut -d' ' -f1 $T/R.packages | sort -u); do
    out=$T/generated-sources/r/${pkg//.//}
    mkdir -p "$out"
    grep "^$pkg " $T/R.packages | cut -d' ' -f2 | xargs cat | sort -u | awk -v pkg="$pkg" -F'\t' '
        FNR == NR { val[$1] = $2; next }
        {
            split($0, f, " "); kind = f[1]; type = f[2]; name = f[3]
            if (!((type" "name) in val)) next
            v = val[type" "name]
            if (kind == "int[]") { sub(/^\{ */, "", v); sub(/ *\}$/, "", v); line = "public static final int[] " name " = { " v " };" }
            else line = "public static final int " name " = " v ";"
            body[type] = body[type] "        " line "\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in body) print "    public static final class " t " {\n" body[t] "    }"
            print "}"
        }' $T/R.values - > "$out/R.java"
done

# 5. Robolectric finds the manifest and the linked resources through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app-res.ap_
android_custom_package=flc.ast
EOF
