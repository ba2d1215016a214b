#!/usr/bin/env python3
"""Writes an R.java for each AAR package holding only the symbols of that AAR's R.txt, with the
values aapt gave the merged resources (as the Android Gradle plugin does for libraries)."""
import os, sys

merged_path, out_dir, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
merged = {}
for line in open(merged_path):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    merged[(typ, name)] = (kind, value)

for lib in libs:
    package, r_txt = lib.split("=", 1)
    types = {}
    for line in open(r_txt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in merged:
            continue
        kind, value = merged[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append((kind, parts[2], value))
    path = os.path.join(out_dir, *package.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as out:
        out.write(f"package {package};\n\npublic final class R {{\n")
        for typ, fields in types.items():
            out.write(f"  public static final class {typ} {{\n")
            for kind, name, value in fields:
                value = "new int[]" + value if kind == "int[]" else value
                out.write(f"    public static final {kind} {name} = {value};\n")
            out.write("  }\n")
        out.write("}\n")
