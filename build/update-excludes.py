#!/usr/bin/env python3
"""Finds the main-version files that compile now and writes the rest into pom.xml's excludes list.

Compiles build/main-files.sh's list plus stubs/ and R with javac, drops every file that has an
error, and repeats until what is left compiles cleanly. The old version and h/a stay excluded by
folder. Run after `mvn -B generate-sources`. Usage: build/update-excludes.py
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
ALWAYS = ['h/a/**', 'com/sk/pritavex/activity/**', 'com/sk/pritavex/adapter/**', 'com/sk/pritavex/callback/**',
          'com/sk/pritavex/entity/**', 'com/sk/pritavex/view/**', 'com/sk/pritavex/wxapi/**',
          'com/sk/pritavex/app/MyApplication.java', 'com/sk/pritavex/common/Constants.java',
          'com/sk/pritavex/utils/HttpAddress.java', 'com/sk/pritavex/WBShareActivity.java']

def main():
    cp = open('target/cp.txt').read().strip().split(':')
    cp = ':'.join(['target/classes'] + [c for c in cp if not c.endswith('.aar')])
    files = subprocess.run(['build/main-files.sh'], capture_output=True, text=True, check=True).stdout.split()
    for base in ('stubs', 'target/generated-sources/r'):
        for d, _, names in os.walk(base):
            files += [os.path.join(d, n) for n in names if n.endswith('.java')]
    dropped = set()
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            live = [f for f in files if f not in dropped]
            with open(os.path.join(tmp, 'files'), 'w') as fh:
                fh.write('\n'.join(live))
            r = subprocess.run(['javac', '-J-Xmx2500m', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '500000',
                                '-d', os.path.join(tmp, 'out'), '-cp', cp, '@' + os.path.join(tmp, 'files')],
                               capture_output=True, text=True)
            bad = {m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stdout + r.stderr, re.M)}
            if r.returncode == 0 and not bad:
                break
            if not bad:
                sys.exit('javac failed without file errors:\n' + r.stderr[-3000:])
            dropped |= bad
            print(f'{len(dropped)} files dropped so far', file=sys.stderr)
    excl = []
    for f in sorted(dropped):
        if f.startswith('target/'):
            sys.exit('R does not compile: ' + f)
        excl.append(f.split('src/main/java/', 1)[1] if f.startswith('src/main/java/') else f.split('stubs/', 1)[1])
    lines = ['            <exclude>%s</exclude>' % e for e in ALWAYS + excl]
    pom = open('pom.xml').read()
    pom = re.sub(r'(<!-- EXCLUDES BEGIN -->\n).*?(<!-- EXCLUDES END -->)', lambda m: m.group(1) + '\n'.join(lines) + '\n' + m.group(2), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print(f'compiling {len(files) - len(dropped)} files, excluding {len(excl)} besides the old version')

main()
