#!/usr/bin/env python3
"""Jetify class files in place: what Gradle's jetifier does for an AAR still compiled against the old
Android support library (no Jetifier runs under Maven). Every CONSTANT_Utf8 of the constant pool
(class names, descriptors, signatures) has its android.support names replaced by their AndroidX
names; nothing else in the class file changes (indexes stay, only those entries' lengths do).
Usage: tools/jetify.py <classes dir> <file listing the .class paths relative to it>
"""
import struct, sys

# support-library class or package (slashed) -> AndroidX; longest match first
MAP = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}
KEYS = sorted(MAP, key=len, reverse=True)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(s):
    out, i = [], 0
    while i < len(s):
        for k in KEYS:
            if s.startswith(k, i):
                out.append(MAP[k]); i += len(k); break
        else:
            out.append(s[i]); i += 1
    return "".join(out)


def jetify(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            raw = data[pos + 3:pos + 3 + n]
            if b"android/support/" in raw:
                new = remap(raw.decode("utf-8", "surrogatepass")).encode("utf-8", "surrogatepass")
                changed |= new != raw
                raw = new
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            pos += 3 + n
        else:
            size = 1 + SIZES[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):  # long and double take two slots
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


if __name__ == "__main__":
    base, listing = sys.argv[1], sys.argv[2]
    n = 0
    for rel in open(listing).read().split():
        path = f"{base}/{rel}"
        with open(path, "rb") as f:
            new = jetify(f.read())
        if new is not None:
            with open(path, "wb") as f:
                f.write(new)
            n += 1
    print(f"jetify: {n} classes rewritten")
