#!/usr/bin/env python3
"""Keeps the values of the decompiled tables com.ixvirex.mjpet.R$id, R$color and R$drawable in the resource table.

  pin-resources.py ids    <dir of the R$ files> <generated res dir>
      writes values/ids.xml: every R$id name declared as an id (aapt pins only ids that values declare)
  pin-resources.py public <dir of the R$ files> <generated res dir> <R.txt of a first aapt pass>
      writes values/public.xml: every R$id, R$color and R$drawable name that the table defines, at its value
"""
import os
import re
import sys

TABLES = {"id": "R$id.java", "color": "R$color.java", "drawable": "R$drawable.java"}
FIELD = re.compile(r"public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);")


def fields(rdir, rtype):
    with open(os.path.join(rdir, TABLES[rtype]), encoding="utf-8") as f:
        return [(name, int(value, 0)) for name, value in FIELD.findall(f.read())]


def write(gen_res, name, entries):
    os.makedirs(os.path.join(gen_res, "values"), exist_ok=True)
    with open(os.path.join(gen_res, "values", name), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines("    %s\n" % e for e in entries)
        f.write("</resources>\n")


def main(mode, rdir, gen_res, symbols=None):
    if mode == "ids":
        write(gen_res, "ids.xml", ['<item type="id" name="%s"/>' % n for n, _ in fields(rdir, "id")])
        return
    defined = set()
    with open(symbols, encoding="utf-8") as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3 and parts[0] == "int":
                defined.add((parts[1], parts[2]))
    write(gen_res, "public.xml", ['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v)
                                  for t in TABLES for n, v in fields(rdir, t) if (t, n) in defined])


if __name__ == "__main__":
    main(*sys.argv[1:])
