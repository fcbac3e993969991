#!/bin/bash
# Run by Maven (generate-sources) from the project dir, after maven-dependency-plugin copied the
# AARs to target/aar/{main,test}. Puts AAR classes on the class path, runs aapt, writes Robolectric's config.
set -euo pipefail
T=target A=target/aar R_PKG=com.lljy.cjfdj FW=/usr/share/android-framework-res/framework-res.apk
if [ -f $T/app.ap_ ] && [ -z "$(find pom.xml aapt.sh stubs/res src/main/res src/main/assets src/main/AndroidManifest.xml $A -newer $T/app.ap_ | head -1)" ]; then
  echo "aapt: up to date"; exit 0; fi
RES=()
for f in $A/main/*.aar $A/test/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  out=$T/classes; [[ $f == $A/test/* ]] && out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  if [[ $f == $A/main/* && -d $d/res ]]; then  # aapt2-only syntax -> aapt v1
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
      s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    RES+=(-S $d/res); fi
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
set -x
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${RES[@]}" \
  -A src/main/assets -I $FW --custom-package $R_PKG --extra-packages com.viterbi.common -J $T/generated-sources/r --output-text-symbols $T -F $T/app.ap_
{ set +x; } 2>/dev/null
# Library R classes: the symbols listed in each AAR's R.txt, with the app's ids (as AGP does)
for d in $A/main/*/; do [ -s $d/R.txt ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); mkdir -p $T/generated-sources/r/${p//.//}
  awk -v pkg=$p 'NR==FNR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3]=v; next }
    ($2 " " $3) in id { c[$2]=c[$2] "    public static final " $1 " " $3 " = " id[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (t in c) print "  public static final class " t " {\n" c[t] "  }"; print "}" }' \
    $T/R.txt $d/R.txt > $T/generated-sources/r/${p//.//}/R.java
done
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" $R_PKG > $T/test-classes/com/android/tools/test_config.properties
