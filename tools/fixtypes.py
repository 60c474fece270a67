#!/usr/bin/env python3
"""aapt v1 insists that attr is the package's first type (id 1), while the committed R.java has attr at type A.
tools/pin.py pins attr at type 1 and the type that R.java has at 1 at type A; this script then swaps the two type
ids everywhere in the resource apk (resources.arsc and every compiled XML) and in the generated R classes, so that
all ids match R.java."""
import re, struct, sys, zipfile, glob

R = open('src/main/java/com/talsalix/profilepicturemaker/R.java').read()
A = (int(re.search(r'class attr \{.*?int \w+ = (\d+);', R, re.S).group(1)) >> 16) & 0xff

def swap(v):
    if v >> 24 != 0x7f:
        return v
    t = (v >> 16) & 0xff
    t = A if t == 1 else 1 if t == A else t
    return (v & 0xff00ffff) | (t << 16)

def value(b, o):  # Res_value at o: size u16, res0 u8, dataType u8, data u32
    if b[o + 3] in (1, 2, 7, 8):
        struct.pack_into('<I', b, o + 4, swap(struct.unpack_from('<I', b, o + 4)[0]))

def ref(b, o):
    struct.pack_into('<I', b, o, swap(struct.unpack_from('<I', b, o)[0]))

def table(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        typ, hs, size = struct.unpack_from('<HHI', b, o)
        if typ == 0x0200:
            package(b, o, hs, size)
        o += size

def package(b, p, hs, size):
    types = p + struct.unpack_from('<I', b, p + 268)[0]
    n = struct.unpack_from('<I', b, types + 8)[0]
    if n >= A:  # type names: entry i names type i + 1
        offs = types + struct.unpack_from('<H', b, types + 2)[0]
        x, y = struct.unpack_from('<I', b, offs)[0], struct.unpack_from('<I', b, offs + 4 * (A - 1))[0]
        struct.pack_into('<I', b, offs, y); struct.pack_into('<I', b, offs + 4 * (A - 1), x)
    o = p + hs
    while o < p + size:
        typ, chs, csize = struct.unpack_from('<HHI', b, o)
        if typ in (0x0201, 0x0202):
            t = b[o + 8]
            b[o + 8] = A if t == 1 else 1 if t == A else t
        if typ == 0x0201:
            count, start = struct.unpack_from('<II', b, o + 12)
            for i in range(count):
                e = struct.unpack_from('<I', b, o + chs + 4 * i)[0]
                if e == 0xffffffff:
                    continue
                e += o + start
                esize, flags = struct.unpack_from('<HH', b, e)
                if flags & 1:
                    ref(b, e + 8)
                    for k in range(struct.unpack_from('<I', b, e + 12)[0]):
                        m = e + esize + 12 * k
                        ref(b, m); value(b, m + 4)
                else:
                    value(b, e + esize)
        o += csize

def xml(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        typ, hs, size = struct.unpack_from('<HHI', b, o)
        if typ == 0x0180:
            for k in range((size - hs) // 4):
                ref(b, o + hs + 4 * k)
        elif typ == 0x0102:
            ext = o + hs
            start, asize, count = struct.unpack_from('<HHH', b, ext + 8)
            for k in range(count):
                value(b, ext + start + asize * k + 12)
        elif typ == 0x0104:
            value(b, o + hs + 4)
        o += size

def main(apk, gen):
    zin = zipfile.ZipFile(apk)
    items = [(i, bytearray(zin.read(i))) for i in zin.infolist()]
    zin.close()
    for info, b in items:
        if info.filename == 'resources.arsc':
            table(b)
        elif info.filename.endswith('.xml') and b[:2] == b'\x03\x00':
            xml(b)
    with zipfile.ZipFile(apk, 'w') as z:
        for info, b in items:
            z.writestr(info, bytes(b))
    for f in glob.glob(gen + '/**/R.java', recursive=True):
        s = open(f).read()
        s = re.sub(r'0x7f(0[0-9a-f])([0-9a-f]{4})', lambda m: '0x%08x' % swap(int(m.group(0), 16)), s)
        open(f, 'w').write(s)

if A != 1:
    main(sys.argv[1], sys.argv[2])
