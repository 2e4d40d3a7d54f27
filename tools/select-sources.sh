#!/usr/bin/env bash
# Gathers the sources the build compiles (run by exec-maven-plugin in generate-sources).
#
# The build compiles an explicit list, so that parts of the program come in as they compile.
# build/sources/*.txt: one path a line, relative to the project's root, a file or a folder
# (every .java and .kt below it); a line "-path" leaves that path out again; "#" starts a comment.
# A path's source root is the part up to src/main/java/, src/test/java/ or stubs/<party>/.
# Paths under src/test/java/ and stubs/server/ are test sources, all others main sources.
# SOURCE_SKIP (comma separated list names) leaves whole lists out, for a local build.
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}"
SEL=$BUILD_DIR/sel
rm -rf "$SEL"; mkdir -p "$SEL/main" "$SEL/test"
cd "$BASEDIR"

root_of() { # prints the source root of a path
  case $1 in
    src/main/java/*) echo src/main/java/ ;;
    src/test/java/*) echo src/test/java/ ;;
    stubs/*) echo "$1" | cut -d/ -f1-2 | sed 's#$#/#' ;;
    *) echo "select-sources.sh: no source root for $1" >&2; exit 1 ;;
  esac
}

IN=$SEL/in.txt; OUT=$SEL/out.txt; : > "$IN"; : > "$OUT"
for list in build/sources/*.txt; do
  name=$(basename "$list" .txt)
  case ",${SOURCE_SKIP:-}," in *",$name,"*) continue ;; esac
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r line; do
    [ -n "$line" ] || continue
    if [ "${line#-}" != "$line" ]; then p=${line#-}; dest=$OUT; else p=$line; dest=$IN; fi
    [ -e "$p" ] || { echo "select-sources.sh: $list names $p, which is not there" >&2; exit 1; }
    find "$p" -type f \( -name '*.java' -o -name '*.kt' \) >> "$dest"
  done
done
sort -u "$IN" | comm -23 - <(sort -u "$OUT") | while read -r f; do
  r=$(root_of "$f")
  case $r in src/test/java/|stubs/server/) kind=test ;; *) kind=main ;; esac
  mkdir -p "$SEL/$kind/$(dirname "${f#"$r"}")"
  cp "$f" "$SEL/$kind/${f#"$r"}"
done
echo "select-sources.sh: $(find "$SEL/main" -type f | wc -l) main and $(find "$SEL/test" -type f | wc -l) test sources"
