#!/usr/bin/env bash
# Prints, colon-separated, every package whose R class the sources use: for <android.extraPackages>.
#   tools/r-packages.sh [src/main/java]
# Counts `import x.y.R;`, qualified uses `x.y.R.<type>`, and the file's own package when it uses a
# bare `R.` without importing an R. Library (AAR) packages are added by android-prep.sh itself.
set -euo pipefail
src=${1:-src/main/java}
{
  grep -rhoE --include='*.java' --include='*.kt' '^import [a-zA-Z0-9_.]+\.R;?$' "$src" | sed -E 's/^import //; s/\.R;?$//'
  grep -rhoE --include='*.java' --include='*.kt' '\b([a-z][a-zA-Z0-9_]*\.)+R\.(anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml)\b' "$src" \
    | sed -E 's/\.R\.[a-z]+$//'
  grep -rlE --include='*.java' --include='*.kt' '(^|[^.A-Za-z0-9_])R\.(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\b' "$src" \
    | while read -r f; do
        grep -qE '^import [a-zA-Z0-9_.]+\.R;?$' "$f" || sed -nE 's/^package ([a-zA-Z0-9_.]+);?.*/\1/p' "$f" | head -1
      done
} | grep -vE '^(android|androidx\.|com\.google\.android\.material)' | sort -u | paste -sd: -
