#!/usr/bin/env bash
# generate-sources step of pom.xml (run by exec-maven-plugin). Needs: unzip, aapt, android-framework-res.
#   tools/android-prep.sh <basedir> <build dir> <local repo> <extra app packages a:b:c|auto> <framework-res.apk> [jetify]
# 1. unpacks every AAR listed by dependency:build-classpath (target/aar-main.txt, target/aar-all.txt)
#    into target/aar/<repository path>/ ;
# 2. copies the classes of the AARs (classes.jar + libs/*.jar) into target/classes, or into
#    target/test-classes for AARs only the tests use (androidx.test:monitor, ...);
# 3. runs aapt once over the app's res and every AAR's res: R.java for the app package, the extra
#    app packages and every AAR package with resources -> target/generated-sources/r, and the
#    binary resources -> target/resources.ap_ (Robolectric's android_resource_apk).
set -euo pipefail
base=$1 build=$2 repo=$3 app_extra=${4:-} fw=${5:-/usr/share/android-framework-res/framework-res.apk}
jetify=${6:-}   # group:artifact list (comma-separated) of AARs still compiled against android.support
aar_dir=$build/aar gen=$build/generated-sources/r

for tool in unzip aapt; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t main_aars < <(split "$build/aar-main.txt")
mapfile -t all_aars < <(split "$build/aar-all.txt")

# 1 + 2
mkdir -p "$build/classes" "$build/test-classes"
: > "$build/aar-classes.lst"
declare -A is_main=()
for f in "${main_aars[@]}"; do is_main[$f]=1; done
for f in "${all_aars[@]}"; do
  rel=${f#"$repo"/}; d=$aar_dir/${rel%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$f" -d "$d" || [ $? -eq 1 ]
  if [ -n "${is_main[$f]:-}" ]; then dest=$build/classes; else dest=$build/test-classes; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$dest" || [ $? -eq 1 ]    # 1 = warning only (e.g. an empty classes.jar)
    for ga in ${jetify//,/ }; do                       # no Jetifier under Maven: do its renaming here
      g=${ga%%:*}
      if [[ $rel == "${g//.//}/${ga##*:}"/* ]]; then
        { unzip -Z1 "$jar" 2>/dev/null || true; } | awk '/\.class$/' > "$build/jetify.lst"
        python3 "$(dirname "$0")/jetify.py" "$dest" "$build/jetify.lst"
      fi
    done
    { unzip -Z1 "$jar" 2>/dev/null || true; } | awk '/\.class$/' | sed "s|\$| ${rel%/*}|" >> "$build/aar-classes.lst"
  done
done
# two AARs with the same class: the later one silently replaced the earlier one's copy
dups=$(sort "$build/aar-classes.lst" | awk '{print $1}' | uniq -d | awk '$0 != "module-info.class"' | wc -l)
if [ "$dups" -gt 0 ]; then
  echo "android-prep: WARNING: $dups classes come from more than one AAR, see $build/aar-classes.lst" >&2
fi
# Java 7 class files (version 51) that ProGuard left without stack maps (Umeng's: Android's dex needs
# none) fail the JVM's verifier; marked version 50, they are verified the older way, by type inference.
awk '{print $1}' "$build/aar-classes.lst" | python3 -c '
import sys
for rel in sys.stdin.read().split():
    try:
        d = open(sys.argv[1] + "/" + rel, "rb").read()
    except FileNotFoundError:
        continue
    if d[6:8] == b"\0\x33" and b"StackMapTable" not in d and b"BootstrapMethods" not in d:
        open(sys.argv[1] + "/" + rel, "wb").write(d[:6] + b"\0\x32" + d[8:])
' "$build/classes"
# a module-info.class at the top of target/classes would make javac treat the app as a named module
rm -f "$build/classes/module-info.class" "$build/test-classes/module-info.class"

# The AARs' res were written for aapt2; three rewrites, same meaning, let aapt v1 read them:
#  <id name="x"/> -> <item type="id" name="x"/>      (lifecycle 2.3+, savedstate 1.1+, activity 1.5+)
#  <attr format=".." name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
#                                                     (constraintlayout 2.x: "already been defined")
#  "@id/x" in layouts -> "@+id/x"                     (material 1.3+: ids used before they are declared)
find "$aar_dir" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$aar_dir" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# 3
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$base/src/main/res")          # first -S wins: the app's resources override the libraries'
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=()
# "auto": every package whose R the sources use (tools/r-packages.sh); else a colon-separated list
[ "$app_extra" = auto ] && app_extra=$(bash "$(dirname "$0")/r-packages.sh" "$base/src/main/java")
[ -n "$app_extra" ] && IFS=: read -ra pkgs <<< "$app_extra"
for f in "${main_aars[@]}"; do
  rel=${f#"$repo"/}; d=$aar_dir/${rel%.aar}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then            # the library's classes read <its package>.R at run time
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# One complete R for the app package, whose inner classes lose 'final'; every other package gets an R
# whose inner classes extend them (fields are found through the superclass, in Java, Kotlin and the
# AARs' bytecode alike; constants stay constants). Much less source to compile than a full R each.
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${args[@]}" \
  -J "$gen" -F "$build/resources.ap_"
app_pkg=$(tr '\n' ' ' < "$base/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
app_r=$gen/${app_pkg//.//}/R.java
sed -i -E 's/^    public static final class ([A-Za-z_]+) \{/    public static class \1 {/' "$app_r"
inner=$(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$app_r")
for p in ${extra//:/ }; do
  [ "$p" = "$app_pkg" ] && continue
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"; echo "    private R() {}"
    for c in $inner; do echo "    public static final class $c extends $app_pkg.R.$c {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

# ButterKnife's R2 (its Gradle plugin made it: R's ids as constants usable in annotations): for every app
# package that has an R or imports an R2, a class whose inner classes extend the app package's R.
r2_pkgs=$( { [ -n "$app_extra" ] && printf '%s\n' ${app_extra//:/ }; echo "$app_pkg"
  grep -rhoE --include='*.java' --include='*.kt' '^import [a-zA-Z0-9_.]+\.R2;?' "$base/src/main/java" | sed -E 's/^import //; s/\.R2;?$//'
} | sort -u)
for p in $r2_pkgs; do
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R2 {"; echo "    private R2() {}"
    for c in $inner; do echo "    public static final class $c extends $app_pkg.R.$c {}"; done
    echo "}"; } > "$gen/${p//.//}/R2.java"
done
echo "android-prep: ${#all_aars[@]} AARs, R.java for $(find "$gen" -name R.java | wc -l) packages, resources.ap_ $(du -h "$build/resources.ap_" | cut -f1)"
