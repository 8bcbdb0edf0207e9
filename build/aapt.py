#!/usr/bin/env python3
"""Packages src/main/res with the res/ of each unpacked AAR through Debian's aapt (v1) and writes R.

Usage: aapt.py PROJECT_DIR BUILD_DIR. Library res/ folders are copied to BUILD_DIR/aar-res with the
fixes aapt v1 (API 29 framework) needs; the app's own res/ is used as it is.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

project, build = sys.argv[1], sys.argv[2]
aar_dir, res_out, gen = f"{build}/aar", f"{build}/aar-res", f"{build}/generated-sources/r"


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr [^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'(<attr) format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '')
    return re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(f"{src}/values*/*.xml"):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    for d in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(f"{dst}/{d}", exist_ok=True)
        for f in os.listdir(f"{src}/{d}"):
            s, t = f"{src}/{d}/{f}", f"{dst}/{d}/{f}"
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = fix_values(text) if d.startswith("values") else text.replace('"@id/', '"@+id/')
                text = inline_macros(text, macros)
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, t)


shutil.rmtree(res_out, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
res_dirs, packages = [f"{project}/src/main/res"], []
def reads_own_r(lib, pkg):
    if not os.path.isfile(f"{lib}/classes.jar"):
        return False
    with zipfile.ZipFile(f"{lib}/classes.jar") as jar:
        return any(pkg.replace(".", "/").encode() + b"/R$" in jar.read(n) for n in jar.namelist() if n.endswith(".class"))


for lib in sorted(glob.glob(f"{aar_dir}/*")):
    res = f"{lib}/res"
    pkg = re.search(r'package="([^"]+)"', open(f"{lib}/AndroidManifest.xml").read()).group(1)
    if os.path.isdir(res) and any(os.scandir(res)):
        copy_res(res, f"{res_out}/{os.path.basename(lib)}")
        res_dirs.append(f"{res_out}/{os.path.basename(lib)}")
    elif not reads_own_r(lib, pkg):
        continue
    if pkg not in packages:
        packages.append(pkg)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", f"{project}/src/main/AndroidManifest.xml",
       "-I", "/usr/share/android-framework-res/framework-res.apk",
       "--extra-packages", ":".join(packages), "-J", gen, "-F", f"{build}/resources.ap_"]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(f"{project}/src/main/assets"):
    cmd += ["-A", f"{project}/src/main/assets"]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# core's ColorStateListItem reads android:lStar, which the API 29 framework lacks: point it at app's lStar.
for rjava in glob.glob(f"{gen}/**/R.java", recursive=True):
    text = open(rjava, encoding="utf-8").read()
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) + f"\n        public static final int ColorStateListItem_android_lStar={m.group(1)};")
        open(rjava, "w", encoding="utf-8").write(text)

os.makedirs(f"{build}/test-classes/com/android/tools", exist_ok=True)
with open(f"{build}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_resource_apk={build}/resources.ap_\nandroid_custom_package=com.in10.goldklass\n")
