#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Links each source file named in build.list into target/listed/, the one
   source root that kotlinc and javac compile.
2. Unzips the classes of the AAR dependencies (copied by maven-dependency-plugin
   into target/aars/main and target/aars/all) into target/classes, and those of
   test-only AARs into target/test-classes.
3. Runs Debian's aapt (aapt 1) over src/main/res and the AARs' res folders,
   filtered first for what aapt 1 can't read, makes R for the app's and the
   libraries' packages, compiles R into target/classes, and writes the resource
   apk and the test_config.properties that Robolectric reads.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
LISTED = os.path.join(TARGET, "listed")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
# Library classes and R are kept apart and copied into fresh class folders on each build, so
# that no class of a file that has left build.list outlives it.
BASE_CLASSES = os.path.join(TARGET, "base-classes")
BASE_TEST_CLASSES = os.path.join(TARGET, "base-test-classes")
SOURCE_ROOTS = ("src/main/java/", "stubs/")
APP_PACKAGE = "com.caltarix.app.android.lib"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the code imports, beside the app's own.
CODE_R_PACKAGES_FILE = os.path.join(ROOT, "tools", "r-packages.txt")


def link_listed_sources():
    shutil.rmtree(LISTED, ignore_errors=True)
    os.makedirs(LISTED)
    with open(os.path.join(ROOT, "build.list")) as f:
        entries = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    for path in entries:
        root = next((r for r in SOURCE_ROOTS if path.startswith(r)), None)
        if root is None or not os.path.isfile(path):
            sys.exit(f"build.list: not a source file under {SOURCE_ROOTS}: {path}")
        dest = os.path.join(LISTED, path[len(root):])
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if os.path.lexists(dest):
            sys.exit(f"build.list: {path} stands twice in the build")
        os.symlink(os.path.join(ROOT, path), dest)
    print(f"prepare_build: {len(entries)} listed sources")


def aar_name(path):
    return os.path.basename(path)[:-len(".aar")]


def unzip_jar_into(jar_bytes_path, dest):
    with zipfile.ZipFile(jar_bytes_path) as jar:
        for item in jar.infolist():
            if item.is_dir() or item.filename.endswith("module-info.class"):
                continue
            jar.extract(item, dest)


def unpack_aars():
    main = sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar")))
    main_names = {aar_name(p) for p in main}
    test_only = [p for p in sorted(glob.glob(os.path.join(TARGET, "aars", "all", "*.aar")))
                 if aar_name(p) not in main_names]
    exploded = os.path.join(TARGET, "aars", "exploded")
    for aars, dest in ((main, BASE_CLASSES), (test_only, BASE_TEST_CLASSES)):
        for aar in aars:
            out = os.path.join(exploded, aar_name(aar))
            if not os.path.isdir(out):
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
            stamp = os.path.join(dest, ".aar-" + aar_name(aar))
            if os.path.exists(stamp):
                continue
            os.makedirs(dest, exist_ok=True)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.isfile(jar):
                    unzip_jar_into(jar, dest)
            open(stamp, "w").close()
    return [os.path.join(exploded, aar_name(a)) for a in main]


# ---- filtering AAR resources for aapt 1 -------------------------------------------------

LOCALE = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def keep_folder(name):
    """aapt 1 with API 29's framework: drop folders for API 30 and up, and translations."""
    parts = name.split("-")[1:]
    for q in parts:
        m = re.fullmatch(r"v(\d+)", q)
        if m and int(m.group(1)) >= 30:
            return False
        if LOCALE.match(q) and q not in ("land", "port", "night", "large", "small", "ldrtl", "ldltr"):
            return False
    return True


folder_key = [""]  # the AAR being filtered
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def filter_aar_res(aar_dirs, macros, seen_attrs):
    """Copies each AAR's res into target/aar-res/<aar>/res in a form aapt 1 accepts."""
    out_dirs = []
    for aar in aar_dirs:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res):
            continue
        for values in glob.glob(os.path.join(res, "values*", "*.xml")):
            with open(values, encoding="utf-8") as f:
                for name, body in MACRO.findall(f.read()):
                    macros[name] = body.strip()
    for aar in aar_dirs:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        folder_key[0] = aar
        dest = os.path.join(TARGET, "aar-res", os.path.basename(aar), "res")
        shutil.rmtree(dest, ignore_errors=True)
        for folder in sorted(os.listdir(res)):
            if not keep_folder(folder):
                continue
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            for name in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, name)
                dst = os.path.join(dest, folder, name)
                if not name.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                with open(src, encoding="utf-8") as f:
                    text = f.read()
                text = fix_xml(text, folder, macros, seen_attrs)
                with open(dst, "w", encoding="utf-8") as f:
                    f.write(text)
        out_dirs.append(dest)
    return out_dirs


ATTR_DEF = re.compile(r'\n\s*<attr name="([^":]+)"( format="[^"]*")?\s*(/>|>.*?</attr>)', re.S)
STYLEABLE = re.compile(r'<declare-styleable.*?</declare-styleable>', re.S)


def fix_xml(text, folder, macros, seen_attrs):
    text = MACRO.sub("", text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    # android:lStar (API 31) is unknown to API 29's framework: a local attr named
    # android_lStar keeps the R.styleable field name that androidx.core reads.
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    if '<attr name="android_lStar"/>' in text and "android_lStar" not in seen_attrs:
        text = text.replace('<resources>', '<resources>\n    <attr name="android_lStar" format="float"/>', 1)
    if folder.startswith("values"):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<attr format="([^"]*)" name="([^"]+)"', r'<attr name="\2" format="\1"', text)
        # An attr defined (with a format or values) by two libraries: keep the first definition.
        def top_level(match):
            name = match.group(1)
            if name in seen_attrs and seen_attrs[name] != folder_key[0]:
                return ""
            seen_attrs[name] = folder_key[0]
            return match.group(0)
        parts = []
        last = 0
        for st in STYLEABLE.finditer(text):
            parts.append(ATTR_DEF.sub(top_level, text[last:st.start()]))
            parts.append(strip_styleable_formats(st.group(0), seen_attrs))
            last = st.end()
        parts.append(ATTR_DEF.sub(top_level, text[last:]))
        text = "".join(parts)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def strip_styleable_formats(styleable, seen_attrs):
    """Inside a declare-styleable, an attr already defined elsewhere loses its definition."""
    def one(match):
        name = match.group(1)
        if name in seen_attrs and seen_attrs[name] != folder_key[0]:
            return "\n        " + '<attr name="%s"/>' % name
        seen_attrs[name] = folder_key[0]
        return match.group(0)
    return ATTR_DEF.sub(one, styleable)


def aar_packages(aar_dirs):
    pkgs = []
    for aar in aar_dirs:
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if os.path.isdir(os.path.join(aar, "res")) and os.path.isfile(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                pkgs.append(m.group(1))
    return pkgs


def digest(paths):
    h = hashlib.sha1()
    for base in paths:
        # A file (the manifest, the R package list) stands for itself; os.walk yields only folders.
        walked = [(os.path.dirname(base), None, [os.path.basename(base)])] if os.path.isfile(base) else os.walk(base)
        for dirpath, _, files in sorted(walked):
            for name in sorted(files):
                p = os.path.join(dirpath, name)
                h.update(p.encode())
                h.update(str(os.path.getmtime(p)).encode())
    return h.hexdigest()


def run_aapt(aar_dirs):
    app_res = os.path.join(ROOT, "src", "main", "res")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(ROOT, "src", "main", "assets")
    stamp = os.path.join(TARGET, "aapt.stamp")
    key = digest([app_res, assets, manifest, CODE_R_PACKAGES_FILE] + aar_dirs)
    if (os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(TARGET, "resources.ap_"))
            and os.path.isdir(os.path.join(BASE_CLASSES, "r"))):
        return
    macros, seen_attrs = {}, {}
    res_dirs = filter_aar_res(aar_dirs, macros, seen_attrs)
    packages = [p.strip() for p in open(CODE_R_PACKAGES_FILE) if p.strip() and not p.startswith("#")]
    packages += aar_packages(aar_dirs)
    packages = sorted(set(packages) - {APP_PACKAGE})
    gen = os.path.join(TARGET, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", os.path.join(TARGET, "resources.ap_"), "--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit("aapt failed")
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    r_classes = os.path.join(BASE_CLASSES, "r")
    shutil.rmtree(r_classes, ignore_errors=True)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", r_classes] + sources, check=True)
    with open(stamp, "w") as f:
        f.write(key)
    print(f"prepare_build: aapt made R for {len(sources)} packages")


def fresh_class_folders():
    for base, dest in ((BASE_CLASSES, CLASSES), (BASE_TEST_CLASSES, TEST_CLASSES)):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(base, exist_ok=True)
        subprocess.run(["cp", "-a", base, dest], check=True)
        r_classes = os.path.join(dest, "r")
        if os.path.isdir(r_classes):
            subprocess.run(["cp", "-a", r_classes + "/.", dest], check=True)
            shutil.rmtree(r_classes)


def write_robolectric_config():
    path = os.path.join(TEST_CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    assets = os.path.join(ROOT, "src", "main", "assets")
    with open(path, "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    link_listed_sources()
    aar_dirs = unpack_aars()
    run_aapt(aar_dirs)
    fresh_class_folders()
    write_robolectric_config()


if __name__ == "__main__":
    main()
