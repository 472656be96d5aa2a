#!/usr/bin/env python3
"""Flatten an Android dependency graph for Maven.

Usage: python3 tools/flatten-deps.py tree.txt [group:artifact-to-skip ...] > deps.xml
where tree.txt comes from a *probe* pom listing only the top-level AARs (no exclusions):
  mvn -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -Dverbose -DoutputFile=tree.txt
(tree 3.x only *collects* POMs, so it works even though Google's POMs often omit <type>aar</type>).

Picks the highest version of every group:artifact seen anywhere in the graph (what Gradle does),
reads <packaging> from the POM in ~/.m2 to know whether it is an AAR, and prints <dependency>
elements with <type>aar</type> where needed and a wildcard exclusion, so the pom lists the
whole closure explicitly.  Test-only entries (robolectric's own graph) are skipped.
"""
import re, sys, os
from pathlib import Path

M2 = Path(os.environ.get("M2_REPO", Path.home() / ".m2/repository"))
coord = re.compile(r"([\w.\-]+):([\w.\-]+):(jar|aar|pom|bundle):([^:\s()]+):(compile|runtime|provided|test)")
conflict = re.compile(r"omitted for conflict with ([^\s)]+)")

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

best, scopes, order, edges, stack = {}, {}, [], {}, []
for line in open(sys.argv[1]):
    m = coord.search(line)
    if not m:
        continue
    g, a, _t, v, s = m.groups()
    ga = (g, a)
    if ga not in best:
        order.append(ga)
    for x in [v] + conflict.findall(line):
        if ga not in best or vkey(x) > vkey(best[ga]):
            best[ga] = x
    scopes.setdefault(ga, set()).add(s)
    depth = m.start() // 3 - 1                  # tree lines indent by 3 characters per level
    del stack[depth:]
    if stack:
        edges.setdefault(stack[-1], set()).add(ga)   # stack[-1] depends on ga
    stack.append(ga)

# A library before everything it depends on (android-prep.sh hands the AARs' res to aapt in this
# order, and with several -S the first match wins: a library overrides its dependencies, as in Gradle).
indeg = {ga: 0 for ga in order}
for src, dsts in edges.items():
    for d in dsts:
        if d != src:
            indeg[d] += 1
ready = [ga for ga in order if indeg[ga] == 0]
topo = []
while ready:
    ga = ready.pop(0)
    topo.append(ga)
    for d in sorted(edges.get(ga, ()), key=order.index):
        if d == ga:
            continue
        indeg[d] -= 1
        if indeg[d] == 0:
            ready.append(d)
topo += [ga for ga in order if ga not in topo]   # cycles, if any

def packaging(g, a, v):
    pom = M2 / g.replace(".", "/") / a / v / f"{a}-{v}.pom"
    if not pom.exists():
        return "?"
    m = re.search(r"<packaging>\s*([\w-]+)\s*</packaging>", pom.read_text(errors="ignore"))
    return m.group(1) if m else "jar"

skip = set(sys.argv[2:])  # group:artifact to leave out
for g, a in topo:
    v = best[(g, a)]
    if scopes[(g, a)] <= {"test"} or scopes[(g, a)] <= {"provided"} or f"{g}:{a}" in skip:
        continue
    p = packaging(g, a, v)
    t = "<type>aar</type>" if p == "aar" else ""
    print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
