#!/usr/bin/env bash
# Recomputes tools/left-out.txt: starting from an empty list on a clean tree, compile, leave out every file
# with a compiler error, delete the compiled classes (stale ones would hide failures), and repeat until the
# build passes. Then: python3 tools/left_out_reasons.py target/fixpoint/pass-*.log (in pass order).
set -u
cd "$(dirname "$0")/.."
root=$(pwd); w=$root/target/fixpoint
rm -rf "$w"; mkdir -p "$w"; : > "$w/list"
for i in $(seq 1 60); do
  rm -rf target/classes target/generated-sources/app
  mvn -B -o compile -Dleft.out="$w/list" > "$w/pass-$i.log" 2>&1
  if grep -q 'BUILD SUCCESS' "$w/pass-$i.log"; then echo "pass $i: BUILD SUCCESS"; break; fi
  failing=$(grep -E '^\[ERROR\]' "$w/pass-$i.log" | grep -oE "(file://)?$root/target/generated-sources/app/[^: ]+\.(kt|java)" \
    | sed -E "s|^(file://)?$root/target/generated-sources/app/||" | sort -u)
  if [ -z "$failing" ]; then echo "pass $i: failed with no file errors, see $w/pass-$i.log"; exit 1; fi
  echo "$failing" >> "$w/list"
  echo "pass $i: left out $(echo "$failing" | wc -l) more"
done
{ echo '# Files of src/main/java that the build leaves out (paths relative to src/main/java); see README.'; sort -u "$w/list"; } > tools/left-out.txt
