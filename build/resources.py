#!/usr/bin/env python3
"""Prepares resources for Debian's aapt (build/android.sh runs it).
1. Rewrites the libraries' res in place where aapt2's syntax is one that aapt does not take:
   <id name=".."/> becomes <item type="id" name=".."/>, an attribute listed twice in one
   declare-styleable is kept once, and a framework attribute there loses the format it restates.
   android:lStar (API 31) is not in Debian's framework-res (API 29): it becomes an attribute of the
   app named android_lStar, so R keeps the field ColorStateListItem_android_lStar that core reads.
   A layout's reference to an id that the layout declares further down (@id/x) becomes @+id/x.
2. Writes OUT_RES/values/public.xml so that aapt gives every resource named in the checked-in
   R.java files the id written there. Only resources that some res directory defines are declared
   (aapt refuses a public name that nothing defines). Every other resource type gets a type id
   of its own above 0x7f03 through one public entry: aapt places types without one in the first
   free slots, and stops ("First type is not attr!") when slot 1 holds anything but attr, which
   the checked-in R puts at 0x7f04.
Usage: resources.py SRC_JAVA OUT_RES APP_RES LIB_RES..."""
import glob, os, re, sys

src, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]


def dedupe_styleable(match):
    seen = set()
    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return re.sub(r'\s+format="[^"]*"', '', attr.group(0))
        return attr.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', keep, match.group(0), flags=re.S)


for res in res_dirs[1:]:
    for path in glob.glob(os.path.join(res, 'layout*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        if '"@id/' in text:
            open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        fixed = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
        fixed = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_styleable, fixed, flags=re.S)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)

ids = {}
for path in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))] = int(m.group(2), 0)

defined = {}
for res in res_dirs:
    for path in glob.glob(os.path.join(res, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if folder != 'values':
            defined[(folder, name)] = name
        if not path.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8', errors='replace').read()
        defined.update((('id', n), n) for n in re.findall(r'@\+id/(\w+)', text))
        if folder == 'values':
            for tag, attrs in re.findall(r'<(\w+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                kind = re.search(r'\btype="(\w+)"', attrs)
                if not name or tag in ('declare-styleable', 'public', 'resources'):
                    continue
                kind = kind.group(1) if tag == 'item' and kind else {'attr': 'attr', 'enum': 'id', 'flag': 'id'}.get(tag, tag)
                defined[(kind, name.group(1).replace('.', '_'))] = name.group(1)

lines = []
declared = {}
for (kind, name), value in sorted(ids.items(), key=lambda item: item[1]):
    if (kind, name) in defined:
        declared[kind] = value >> 16 & 0xff
        lines.append(f'    <public type="{kind}" name="{defined[(kind, name)]}" id="0x{value:08x}" />')
TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction',
         'id', 'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string',
         'style', 'transition', 'xml')
TAGS = {'string-array': 'array', 'integer-array': 'array'}
used = {value >> 16 & 0xff for value in ids.values()}
free = (n for n in range(4, 256) if n not in used)
for kind in TYPES:
    if kind in declared:
        continue
    if kind in {k for k, _ in ids}:
        type_id = {value >> 16 & 0xff for (k, _), value in ids.items() if k == kind}.pop()
        taken = {value & 0xffff for (k, _), value in ids.items() if k == kind}
        names = sorted(real for (k, _), real in defined.items() if TAGS.get(k, k) == kind)
        if names:
            index = min(n for n in range(0x10000) if n not in taken)
            lines.append(f'    <public type="{kind}" name="{names[0]}" id="0x7f{type_id:02x}{index:04x}" />')
        continue
    names = sorted(real for (k, _), real in defined.items() if TAGS.get(k, k) == kind)
    if names:
        lines.append(f'    <public type="{kind}" name="{names[0]}" id="0x7f{next(free):02x}0000" />')
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
# aapt takes a public id only for an id that a values file declares, not one that a layout makes.
app_ids = set()
for path in glob.glob(os.path.join(res_dirs[0], '*', '*.xml')):
    app_ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
with open(os.path.join(out, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
            + ''.join(f'    <item type="id" name="{n}" />\n' for n in sorted(app_ids)) + '</resources>\n')
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
