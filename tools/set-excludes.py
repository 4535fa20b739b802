#!/usr/bin/env python3
"""Writes the exclusion list (a file of paths under src/main/java, one a line) into pom.xml,
between the EXCLUDES-BEGIN and EXCLUDES-END markers."""
import re, sys
paths = sorted(l.strip() for l in open(sys.argv[1]) if l.strip())
body = ''.join(f'            <exclude>{p.replace("src/main/java/", "", 1)}</exclude>\n' for p in paths)
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- EXCLUDES-BEGIN -->\n).*?(\s*<!-- EXCLUDES-END -->)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(paths), 'excluded')
