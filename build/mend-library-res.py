"""Mends library resource values that Debian's aapt 1 (framework API 29) refuses, as they are unpacked:
a framework attribute given a format again inside declare-styleable loses the format, an attribute
named twice in one declare-styleable keeps its first entry, <id> tags become <item type="id">, and
values of attributes the API 29 framework lacks (android:lStar and later) are dropped."""
import os, re, sys

LATER_ATTRS = ("android:lStar",)


def dedupe(block):
    seen = set()

    def keep(m):
        name = m.group(1)
        if name in seen:
            return ""
        seen.add(name)
        return m.group(0)

    return re.sub(r'<attr name="([^"]+)"\s*/>', keep, block.group(0))


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith(".xml"):
            continue
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, new, flags=re.S)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        if os.path.basename(root).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        for attr in LATER_ATTRS:
            new = re.sub(r'\s*<item name="%s">[^<]*</item>' % attr, "", new)
            new = re.sub(r'\s%s="[^"]*"' % attr, "", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
