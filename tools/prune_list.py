#!/usr/bin/env python3
"""Shrinks build.list to the files that compile: compiles (mvn compile), drops every file
that an error names, and repeats until the build passes. Prints what it dropped.
Usage, from the project's root: python3 tools/prune_list.py [candidates-file]
With a candidates file, the list starts as build.list plus the candidates."""
import re
import subprocess
import sys

TOP_LEVEL = re.compile(r"^(?:@[\w.:()\"]+\s+)*(?:(?:private|internal|public|inline|const|suspend|"
                       r"operator|infix|tailrec|lateinit)\s+)*(?:fun|val|var)\b")
LISTED = re.compile(r"(?:file://)?/[^ ]*/target/listed/([^:\[]+\.(?:kt|java))")


def read(path):
    return [l.strip() for l in open(path) if l.strip() and not l.startswith("#")]


def facade_copy(entry, listed):
    """True for XKt.java beside a listed X.kt with top-level members: kotlinc makes the facade
    XKt from X.kt, and javac's copy would replace it."""
    if not entry.endswith("Kt.java"):
        return False
    kt = entry[:-len("Kt.java")] + ".kt"
    if kt not in listed:
        return False
    src = open(kt, encoding="utf-8", errors="replace").read()
    return "@file:JvmName" not in src and any(TOP_LEVEL.match(l) for l in src.splitlines())


def main():
    entries = read("build.list")
    if len(sys.argv) > 1:
        entries = sorted(set(entries) | set(read(sys.argv[1])))
    listed = set(entries)
    by_rel = {}
    for e in entries:
        if facade_copy(e, listed):
            print(f"left out {e}: a copy of the facade kotlinc makes")
            continue
        rel = e.split("/", 3)[3] if e.startswith("src/main/java/") else e[len("stubs/"):]
        by_rel[rel] = e
    dropped = []
    while True:
        open("build.list", "w").write("".join(e + "\n" for e in sorted(by_rel.values())))
        out = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True).stdout
        bad = {m.group(1) for line in out.splitlines() if line.startswith("[ERROR]")
               for m in [LISTED.search(line)] if m}
        bad &= set(by_rel)
        if not bad:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print(out[-3000:])
                sys.exit("compile failed without naming a listed file")
            break
        print(f"dropping {len(bad)} of {len(by_rel)}", flush=True)
        for rel in bad:
            dropped.append(by_rel.pop(rel))
    print(f"{len(by_rel)} files compile; dropped {len(dropped)}")


if __name__ == "__main__":
    main()
