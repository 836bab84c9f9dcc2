#!/usr/bin/env python3
"""Writes plain placeholder art: one solid shape a file (a filled rectangle, or a disc with 'round').
Usage: placeholder.py OUT.png RRGGBB [SIZE] [round]"""
import struct, sys, zlib

out, colour = sys.argv[1], sys.argv[2]
size = int(sys.argv[3]) if len(sys.argv) > 3 else 48
disc = 'round' in sys.argv[4:]
r, g, b = (int(colour[i:i + 2], 16) for i in (0, 2, 4))
rows = b''
for y in range(size):
    rows += b'\0'
    for x in range(size):
        inside = not disc or (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2) ** 2
        rows += bytes((r, g, b, 255 if inside else 0))
chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
with open(out, 'wb') as f:
    f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))
