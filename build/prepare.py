#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, antrun).

1. Copies src/main/java and stubs/ (not stubs/server/, the stand-in API server, which pom.xml
   compiles with the tests) into target/filtered-src, leaving out the files named in
   build/excluded-sources.txt (the sources that don't compile yet).
2. Unpacks every AAR that copy-dependencies put in target/aars: its classes.jar and libs/*.jar
   go into target/classes, its res/ into target/aar-res (with the changes Debian's aapt 1 needs),
   its assets/ into one merged assets folder.
3. Runs aapt over src/main/res, the AAR resources and their assets: R for the app's packages and
   for every AAR package, and the resource APK Robolectric loads (target/resources.ap_).
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(BASE, "target")
FILTERED = os.path.join(TARGET, "filtered-src")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
AARS = os.path.join(TARGET, "aars")
AAR_OUT = os.path.join(TARGET, "aar")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
RES_APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["tv.standard.nebula", "tv.standard.nebula.core", "tv.standard.nebula.content.featured",
                "tv.standard.ui", "tv.nebula.player"]
# AARs only the tests use: their classes go to target/test-classes.
TEST_ONLY = ("androidx.test.",)
M2 = os.path.expanduser("~/.m2/repository")


def excluded():
    path = os.path.join(BASE, "build", "excluded-sources.txt")
    names = set()
    if os.path.exists(path):
        for line in open(path):
            line = line.strip()
            if line and not line.startswith("#"):
                names.add(line)
    return names


def filter_sources():
    skip = excluded()
    wanted = {}
    for root_dir in (os.path.join(BASE, "src", "main", "java"), os.path.join(BASE, "stubs")):
        if not os.path.isdir(root_dir):
            continue
        for d, dirs, files in os.walk(root_dir):
            if d == os.path.join(BASE, "stubs"):
                dirs[:] = [x for x in dirs if x != "server"]  # the stand-in API server: a test source root
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, root_dir)
                if rel in skip or os.path.relpath(src, BASE) in skip:
                    continue
                wanted[rel] = src
    for d, _, files in os.walk(FILTERED):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), FILTERED)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel, src in wanted.items():
        dst = os.path.join(FILTERED, rel)
        if os.path.exists(dst) and os.path.getmtime(dst) == os.path.getmtime(src) \
                and os.path.getsize(dst) == os.path.getsize(src):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith("/") or n.upper().startswith("META-INF/") and not (
                    n.endswith(".kotlin_module") or "/services/" in n):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def aar_graph(aars):
    """Order AARs so that each comes before the AARs it depends on (dependents first)."""
    info = {}
    for a in aars:
        with zipfile.ZipFile(os.path.join(AARS, a)) as z:
            man = z.read("AndroidManifest.xml").decode()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        info[a] = pkg
    deps = {a: set() for a in aars}
    by_artifact = {}
    for a in aars:
        by_artifact[artifact_key(a)] = a
    for a in aars:
        pom = find_pom(a)
        if not pom:
            continue
        try:
            tree = ET.parse(pom)
        except ET.ParseError:
            continue
        ns = {"m": "http://maven.apache.org/POM/4.0.0"}
        for dep in tree.getroot().findall(".//m:dependencies/m:dependency", ns):
            g = dep.findtext("m:groupId", "", ns)
            art = dep.findtext("m:artifactId", "", ns)
            for cand in (art, art + "-android"):
                key = g + "." + cand
                if key in by_artifact and by_artifact[key] != a:
                    deps[a].add(by_artifact[key])
    order, seen = [], set()

    def visit(a):
        if a in seen:
            return
        seen.add(a)
        for d in sorted(deps[a]):
            visit(d)
        order.append(a)
    for a in sorted(aars):
        visit(a)
    order.reverse()  # dependents first
    return order, info


def artifact_key(aar_name):
    m = re.match(r"(.+)-\d[\w.\-]*\.aar$", aar_name)
    return m.group(1) if m else aar_name


def find_pom(aar_name):
    key = artifact_key(aar_name)
    version = aar_name[len(key) + 1:-4]
    parts = key.split(".")
    for i in range(len(parts) - 1, 0, -1):
        group, artifact = ".".join(parts[:i]), ".".join(parts[i:])
        pom = os.path.join(M2, *group.split("."), artifact, version, f"{artifact}-{version}.pom")
        if os.path.exists(pom):
            return pom
    return None


MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_res(src, dst):
    """Copies an AAR's res/ with the changes aapt 1 needs."""
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                for m in MACRO_RE.finditer(open(os.path.join(d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()

    def inline(text):
        for _ in range(5):
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    for d, _, files in os.walk(src):
        folder = os.path.basename(d)
        for f in files:
            s = os.path.join(d, f)
            out = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, out)
                continue
            t = open(s, encoding="utf-8").read()
            t = inline(t)
            t = MACRO_RE.sub("", t)
            t = re.sub(r'@android:color/system_[\w]+', "#FF808080", t)
            if folder.startswith("color"):
                t = re.sub(r'\s+android:lStar="[^"]*"', "", t)
            if folder.startswith("values"):
                t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"(\s*/>)', r"\1\2", t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+"\s*/>)', r"<attr \1", t)
                t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            if folder.startswith("layout"):
                t = re.sub(r'"@id/', '"@+id/', t)
            open(out, "w", encoding="utf-8").write(t)


def stamp_of(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for d, _, files in sorted(os.walk(p)):
                for f in sorted(files):
                    fp = os.path.join(d, f)
                    h.update(f"{fp}:{os.path.getmtime(fp)}:{os.path.getsize(fp)}".encode())
        elif os.path.exists(p):
            h.update(f"{p}:{os.path.getmtime(p)}".encode())
    h.update(open(__file__, "rb").read())
    return h.hexdigest()


def android():
    aars = sorted(a for a in os.listdir(AARS) if a.endswith(".aar")) if os.path.isdir(AARS) else []
    stamp_file = os.path.join(TARGET, "android.stamp")
    stamp = stamp_of([AARS, APP_RES, MANIFEST])
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp \
            and os.path.exists(RES_APK) and os.path.isdir(os.path.join(CLASSES, "androidx")):
        return
    order, pkgs = aar_graph(aars)
    shutil.rmtree(AAR_OUT, ignore_errors=True)
    res_dirs, extra = [], []
    for a in order:
        dest_classes = TEST_CLASSES if a.startswith(TEST_ONLY) else CLASSES
        with zipfile.ZipFile(os.path.join(AARS, a)) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unzip_jar(io.BytesIO(z.read(n)), dest_classes)
                elif n.startswith("assets/") and not n.endswith("/"):
                    z.extract(n, AAR_OUT)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            rtxt = z.read("R.txt").strip() if "R.txt" in names else b""
            if has_res:
                raw = os.path.join(AAR_OUT, "raw", a)
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, raw)
                fixed = os.path.join(AAR_OUT, "res", a)
                fix_res(os.path.join(raw, "res"), fixed)
                res_dirs.append(fixed)
            if (has_res or rtxt) and not a.startswith(TEST_ONLY):
                extra.append(pkgs[a])
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT, exist_ok=True)
    packages = [p for p in APP_PACKAGES[1:]] + [p for p in dict.fromkeys(extra) if p not in APP_PACKAGES]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", R_OUT, "-F", RES_APK,
           "--extra-packages", ":".join(packages)]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(AAR_OUT, "assets")):
        cmd += ["-A", os.path.join(AAR_OUT, "assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    # com.intuit.sdp.R is in the tree with its own numeric ids
    shutil.rmtree(os.path.join(R_OUT, "com", "intuit", "sdp"), ignore_errors=True)
    open(stamp_file, "w").write(stamp)


def test_config():
    d = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={RES_APK}\n")
        f.write("android_custom_package=tv.standard.nebula\n")


if __name__ == "__main__":
    os.makedirs(CLASSES, exist_ok=True)
    filter_sources()
    android()
    test_config()
