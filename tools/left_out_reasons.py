#!/usr/bin/env python3
"""Writes the README's left-out section from tools/left-out.txt and the errors of a compile-all build.

Usage: python3 tools/left_out_reasons.py LOG... (Maven logs of the builds that made the list, first pass first)
Each left-out file gets the first error the compiler gave for it.
"""
import re, sys

log = [l for a in sys.argv[1:] for l in open(a, encoding='utf-8', errors='replace').read().splitlines()]
first = {}
for line in log:
    m = re.match(r'\[ERROR\] (?:file://)?\S*?/generated-sources/app/(\S+?\.(?:kt|java))[:\[](\S*)\]?\s+(.*)', line)
    if m and m.group(1) not in first:
        first[m.group(1)] = m.group(3).strip()
files = [l.strip() for l in open('tools/left-out.txt') if l.strip() and not l.startswith('#')]
readme = open('README.md', encoding='utf-8').read()
head = readme.split('## Files left out of the build')[0]
out = [head + '## Files left out of the build\n',
       f'{len(files)} files of `src/main/java` are not compiled yet (`tools/left-out.txt`); each with the first error '
       'the compiler gave for it (most name a class or member that is still missing, or a '
       'file that is itself left out):\n']
for f in sorted(files):
    reason = first.get(f, 'depends on files left out')
    out.append(f'- `{f}`: {reason.replace("`", "")[:160]}')
open('README.md', 'w', encoding='utf-8').write('\n'.join(out) + '\n')
