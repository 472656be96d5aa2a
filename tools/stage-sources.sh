#!/usr/bin/env bash
# generate-sources step of pom.xml: the source root that kotlinc and javac compile.
#   tools/stage-sources.sh <basedir> <staged dir>
# Hard-links (or copies) src/main/java and stubs/ into <staged dir>, less every file or folder that
# build-excludes.txt lists (one path a line, relative to the project, then "#" and the reason).
# Deleting a line from that list brings the file into both compilers. EXCLUDES=<file> stages with another list
# (to see what a change would bring in, in a build folder of one's own: mvn -Dbuild.dir=...).
set -euo pipefail
base=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
for root in src/main/java stubs; do
  [ -d "$base/$root" ] || continue
  cp -al "$base/$root/." "$out/" 2>/dev/null || cp -a "$base/$root/." "$out/"
done
n=0
while IFS= read -r line; do
  p=${line%%#*}; p=$(echo "$p" | sed -e 's/[[:space:]]*$//' -e 's/^[[:space:]]*//')
  [ -n "$p" ] || continue
  case $p in
    src/main/java/*) rel=${p#src/main/java/} ;;
    stubs/*) rel=${p#stubs/} ;;
    *) echo "stage-sources: $p is not under src/main/java or stubs" >&2; exit 1 ;;
  esac
  [ -e "$base/$p" ] || { echo "stage-sources: $p listed in build-excludes.txt does not exist" >&2; exit 1; }
  rm -rf "${out:?}/$rel"; n=$((n + 1))
done < "${EXCLUDES:-$base/build-excludes.txt}"
echo "stage-sources: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) source files, $n exclusions"
