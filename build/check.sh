#!/usr/bin/env bash
# Quick compile check for work in progress, without Maven (so several people can run it at once).
# Usage: build/check.sh [path-prefix ...]
#   Runs aapt over src/main/res and javac over every main-version file plus stubs/, into a private
#   temp dir, then prints the errors of files whose path starts with one of the prefixes
#   (e.g. src/main/java/com/sk/pritavex/module/login/ stubs/), or a summary when none are given.
# Needs one `mvn -B generate-sources` (or test) run first, for target/aars and target/cp.txt.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
tmp=$(mktemp -d /tmp/check.XXXXXX)
trap 'rm -rf "$tmp"' EXIT
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp_jars=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd: -)

res_args=(); packages=()
for dir in target/aars/*/; do
  case "$dir" in *androidx*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
mkdir -p "$tmp/r" "$tmp/out"
if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$tmp/r" --custom-package com.sk.pritavex \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" > "$tmp/aapt.log" 2>&1; then
  echo "aapt FAILED:"; cat "$tmp/aapt.log"; exit 1
fi
build/main-files.sh > "$tmp/files.txt"
find "$tmp/r" stubs -name '*.java' >> "$tmp/files.txt" 2>/dev/null
javac -J-Xmx2500m -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 500000 -d "$tmp/out" -cp "target/classes:$cp_jars" @"$tmp/files.txt" > "$tmp/javac.log" 2>&1
total=$(grep -c ': error:' "$tmp/javac.log")
files=$(grep ': error:' "$tmp/javac.log" | cut -d: -f1 | sort -u | wc -l)
if [ $# -eq 0 ]; then
  echo "errors: $total in $files files"
  grep ': error:' "$tmp/javac.log" | cut -d: -f1 | sed 's|/[^/]*$||' | sort | uniq -c | sort -rn | head -40
else
  pattern=$(printf '^%s|' "$@"); pattern=${pattern%|}
  awk -v pat="$pattern" '/^[^ ].*: (error|warning):/ { show = ($0 ~ pat) } show' "$tmp/javac.log"
  echo "errors in the given paths: $(grep ': error:' "$tmp/javac.log" | grep -cE "$pattern") (all files: $total)"
fi
