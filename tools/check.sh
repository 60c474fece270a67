#!/usr/bin/env bash
# Compiles all Java of src/main/java, stubs/ and the generated R classes with javac (no Kotlin), printing only the
# errors in files whose path contains $1. Needs a prior `mvn -B -o -q generate-sources`.
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
find src/main/java stubs target/generated-sources/r -name '*.java' > "$out/files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$out/cls" -cp "target/classes:$(cat target/cp.txt)" @"$out/files" 2> "$out/err"
python3 - "$out/err" "${1:-}" <<'P'
import sys,re
txt=open(sys.argv[1]).read(); frag=sys.argv[2]
blocks=re.split(r'\n(?=\S[^\n]*\.java:\d+: )', txt)
errs=[b for b in blocks if re.match(r'\S[^\n]*\.java:\d+: error', b)]
mine=[b for b in errs if frag in b.split(':',1)[0]]
print('\n'.join(mine)); print(f"-- {len(mine)} errors matching '{frag}', {len(errs)} errors in all")
P
rm -rf "$out"
