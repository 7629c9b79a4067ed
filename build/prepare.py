#!/usr/bin/env python3
"""Maven's generate-sources step (pom.xml runs it; build/README.md tells why each part is needed).

1. Stages under target/staged the sources that are in the build: every file of src/main/java except the
   first-commit files that README.md lists as still out.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes into target/classes
   (test AARs into target/test-classes), res made readable for Debian's aapt (API 29 framework).
3. Links src/main/res with the libraries' res (aapt), writes R for the app and for each library package,
   and the view-binding classes of the app's layouts into the packages the sources import them from.
4. Tells Robolectric where the manifest and the linked resources are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
STAGED = os.path.join(T, "staged")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "telsanix.sevtaxi.pm"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


# 1. Sources ------------------------------------------------------------------------------------------

def out_files():
    """The first-commit files README.md lists as still out of the build (`src/main/java/...` in backticks)."""
    text = read(os.path.join(ROOT, "README.md"))
    section = text.split("<!-- out:begin -->", 1)[-1].split("<!-- out:end -->", 1)[0]
    return set(re.findall(r"`(src/main/java/[^`]+)`", section))


def stage_sources():
    shutil.rmtree(STAGED, ignore_errors=True)
    out = out_files()
    src = os.path.join(ROOT, "src/main/java")
    for path in glob.glob(src + "/**/*", recursive=True):
        rel = os.path.relpath(path, ROOT)
        if os.path.isfile(path) and path.endswith((".kt", ".java")) and rel not in out:
            dest = os.path.join(STAGED, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


# 2. AARs ---------------------------------------------------------------------------------------------

def attr_of(tag, key):
    m = re.search(r'\s%s="([^"]*)"' % key, tag)
    return m.group(1) if m else None


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], check=True,
                          stdout=subprocess.PIPE, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", dump))


def unpack_aars():
    """Returns [(name, package, res dir or None, R.txt or None)]."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            classes = os.path.join(T, "test-classes" if name.startswith("androidx.test") else "classes")
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                              if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', read(manifest)).group(1) if os.path.exists(manifest) else None
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        libs.append((name, package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None))
    return libs


def sanitize_res(libs, known):
    """Copies each library's res into target/aar-res, rewritten so that aapt v1 (API 29) links it."""
    base = os.path.join(T, "aar-res")
    shutil.rmtree(base, ignore_errors=True)
    files = {}
    for name, _, res, _ in libs:
        if not res:
            continue
        for folder in os.listdir(res):
            m = re.search(r"-v(\d+)", folder)
            if m and int(m.group(1)) > 29:
                continue
            for f in glob.glob(os.path.join(res, folder, "*")):
                files[os.path.join(base, name, folder, os.path.basename(f))] = f
    # material's <macro>s, expanded textually; attrs declared with different formats get the union
    macros, formats = {}, {}
    for dest, f in files.items():
        if "/values" in dest and f.endswith(".xml"):
            text = read(f)
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[n] = v.strip()
            for tag in re.findall(r"<attr\s[^>]*>", text):
                n, fm = attr_of(tag, "name"), attr_of(tag, "format")
                if fm and ":" not in n:
                    formats.setdefault(n, set()).update(fm.split("|"))

    def macro(m):
        v = macros.get(m.group(1), m.group(0))
        return re.sub(r"@macro/([\w.]+)", macro, v)

    def attr_tag(m):
        tag, n = m.group(0), attr_of(m.group(0), "name")
        if n.startswith("android:"):
            return re.sub(r'\s+format="[^"]*"', "", tag)
        if n in formats and attr_of(tag, "format"):
            return re.sub(r'format="[^"]*"', 'format="%s"' % "|".join(sorted(formats[n])), tag)
        return tag

    def attr_ok(m):
        return m.group(0) if m.group(1) in known else ""

    for dest, f in files.items():
        if not f.endswith(".xml"):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(f, dest)
            continue
        text = read(f)
        text = re.sub(r"@macro/([\w.]+)", macro, text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'<id name="', '<item type="id" name="', text)
        text = re.sub(r"<attr\s[^>]*>", attr_tag, text)
        text = re.sub(r'\s+android:(\w+)="[^"]*"', attr_ok, text)
        text = re.sub(r'\s*<attr (?:format="[^"]*" )?name="android:(\w+)"[^>]*/>', attr_ok, text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', attr_ok, text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        if "/layout" in dest:
            text = text.replace('"@id/', '"@+id/')
        write(dest, text)
    return [os.path.join(base, name) for name, _, res, _ in libs if res and os.path.isdir(os.path.join(base, name))]


# 3. Resources, R, view bindings ----------------------------------------------------------------------

def app_res():
    """src/main/res as aapt v1 takes it: it has no navigation type, so graphs are linked as xml resources,
    and an id is declared where it is first named (`@+id/`), since aapt v1 reads forward references as errors."""
    dest = os.path.join(T, "app-res")
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(APP_RES, dest)
    nav = os.path.join(dest, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dest, "xml"), exist_ok=True)
        for f in os.listdir(nav):
            os.rename(os.path.join(nav, f), os.path.join(dest, "xml", f))
        os.rmdir(nav)
    for f in glob.glob(os.path.join(dest, "*", "*.xml")):
        text = read(f)
        write(f, text.replace("@navigation/", "@xml/").replace('"@id/', '"@+id/'))
    return dest


def link(lib_res):
    rdir = os.path.join(T, "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST, "-S", app_res()]
    for d in lib_res:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", rdir,
            "-m", "-J", rdir, "--non-constant-id"]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(rdir, *APP_PACKAGE.split("."), "R.java")
    write(os.path.join(STAGED, *APP_PACKAGE.split("."), "R.java"), read(app_r))
    linked = {}
    for line in read(os.path.join(rdir, "R.txt")).splitlines():
        p = line.split(" ", 3)
        if p[0] == "int" and p[1] != "styleable":
            linked[(p[1], p[2])] = p[3]
    return linked


def library_r(libs, linked):
    """Per library package, an R with the symbols of its R.txt and the linked values."""
    symbols = {}
    for _, package, _, rtxt in libs:
        if package and rtxt and package != APP_PACKAGE:
            symbols.setdefault(package, []).extend(read(rtxt).splitlines())
    for package, lines in symbols.items():
        types, styleables, current = {}, {}, None
        for line in lines:
            p = line.split(" ", 3)
            if len(p) < 4:
                continue
            if p[1] == "styleable":
                if p[0] == "int[]":
                    current = p[2]
                    styleables[current] = (re.findall(r"0x[0-9a-fA-F]+", p[3]), [])
                elif current and p[2].startswith(current + "_"):
                    styleables[current][1].append((p[2][len(current) + 1:], int(p[3])))
                continue
            types.setdefault(p[1], {})[p[2]] = linked.get((p[1], p[2]), "0")
        out = ["package %s;" % package, "", "public final class R {"]
        for kind, names in sorted(types.items()):
            out.append("  public static final class %s {" % kind)
            out += ["    public static int %s = %s;" % (n, v) for n, v in sorted(names.items())]
            out.append("  }")
        out.append("  public static final class styleable {")
        for s, (ids, kids) in sorted(styleables.items()):
            resolved = []
            for child, i in kids:
                if child.startswith("android_"):
                    resolved.append((int(ids[i], 16), child))
                else:
                    resolved.append((int(linked.get(("attr", child), "0"), 16), child))
            resolved.sort()
            out.append("    public static int[] %s = { %s };" % (s, ", ".join("0x%08x" % v for v, _ in resolved)))
            out += ["    public static int %s_%s = %d;" % (s, c, i) for i, (_, c) in enumerate(resolved)]
        out += ["  }", "}", ""]
        write(os.path.join(STAGED, *package.split("."), "R.java"), "\n".join(out))


def camel(name, upper):
    parts = [p for p in name.split("_") if p]
    s = "".join(p[0].upper() + p[1:] for p in parts)
    return s if upper else s[0].lower() + s[1:]


def binding_packages():
    """Where the sources import each binding class from; the app's databinding package otherwise."""
    found = {}
    for path in glob.glob(os.path.join(STAGED, "**", "*"), recursive=True):
        if path.endswith((".kt", ".java")) and os.path.isfile(path):
            for pkg, cls in re.findall(r"^import ([\w.]+)\.(\w+Binding)\b", read(path), re.M):
                found.setdefault(cls, set()).add(pkg)
    return found


VIEW_PACKAGES = {"View": "android.view", "ViewGroup": "android.view", "ViewStub": "android.view",
                 "SurfaceView": "android.view", "TextureView": "android.view", "WebView": "android.webkit"}


def view_class(tag):
    if "." in tag:
        return tag
    return "%s.%s" % (VIEW_PACKAGES.get(tag, "android.widget"), tag)


def view_bindings():
    imported = binding_packages()
    layouts = {}
    for path in glob.glob(os.path.join(APP_RES, "layout*", "*.xml")):
        layouts.setdefault(os.path.basename(path)[:-4], path)
    for layout, path in sorted(layouts.items()):
        cls = camel(layout, True) + "Binding"
        text = read(path)
        root = re.search(r"<([\w.]+)[\s>]", re.sub(r"<\?xml[^>]*>|<!--.*?-->", "", text, flags=re.S)).group(1)
        merge = root == "merge"
        root_type = "android.view.View" if merge else view_class(root)
        fields = []
        for m in re.finditer(r"<([\w.]+)\s([^>]*?)android:id=\"@\+id/(\w+)\"([^>]*)>", text):
            tag, attrs, vid = m.group(1), m.group(2) + m.group(4), m.group(3)
            if tag == "include":
                inc = re.search(r'layout="@layout/(\w+)"', attrs).group(1)
                inc_cls = camel(inc, True) + "Binding"
                inc_pkg = sorted(imported.get(inc_cls, {APP_PACKAGE + ".databinding"}))[0]
                fields.append((inc_pkg + "." + inc_cls, vid, True))
            else:
                fields.append((view_class(tag), vid, False))
        for pkg in sorted(imported.get(cls, {APP_PACKAGE + ".databinding"})):
            lines = ["package %s;" % pkg, "", "import android.view.LayoutInflater;", "import android.view.View;",
                     "import android.view.ViewGroup;", "import androidx.viewbinding.ViewBinding;",
                     "import %s.R;" % APP_PACKAGE, "", "/** Generated by build/prepare.py from layout %s. */" % layout,
                     "public final class %s implements ViewBinding {" % cls,
                     "  private final %s rootView;" % root_type]
            for t, vid, _ in fields:
                lines.append("  public final %s %s;" % (t, camel(vid, False)))
            args = ", ".join(["%s rootView" % root_type] + ["%s %s" % (t, camel(v, False)) for t, v, _ in fields])
            lines.append("  private %s(%s) {" % (cls, args))
            lines.append("    this.rootView = rootView;")
            lines += ["    this.%s = %s;" % (camel(v, False), camel(v, False)) for _, v, _ in fields]
            lines += ["  }", "  @Override public %s getRoot() { return rootView; }" % root_type,
                      "  public static %s inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }" % cls,
                      "  public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {" % cls]
            if merge:
                lines += ["    inflater.inflate(R.layout.%s, parent);" % layout, "    return bind(parent);", "  }",
                          "  public static %s inflate(LayoutInflater inflater, ViewGroup parent) {" % cls,
                          "    return inflate(inflater, parent, true);", "  }"]
            else:
                lines += ["    View root = inflater.inflate(R.layout.%s, parent, false);" % layout,
                          "    if (attach) parent.addView(root);", "    return bind(root);", "  }"]
            lines.append("  public static %s bind(View rootView) {" % cls)
            vals = []
            for t, vid, inc in fields:
                find = "rootView.findViewById(R.id.%s)" % vid
                if inc:
                    vals.append("%s.bind(%s)" % (t, find))
                else:
                    vals.append("(%s) %s" % (t, find))
            lines.append("    return new %s(%s);" % (cls, ", ".join(["(%s) rootView" % root_type] + vals)))
            lines += ["  }", "}", ""]
            write(os.path.join(STAGED, *pkg.split("."), cls + ".java"), "\n".join(lines))


# 4. Robolectric --------------------------------------------------------------------------------------

def robolectric_config():
    write(os.path.join(T, "test-classes/com/android/tools/test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (MANIFEST, os.path.join(T, "resources.ap_"), APP_PACKAGE))


def main():
    stage_sources()
    libs = unpack_aars()
    lib_res = sanitize_res(libs, framework_attrs())
    linked = link(lib_res)
    library_r(libs, linked)
    view_bindings()
    robolectric_config()


if __name__ == "__main__":
    sys.exit(main())
