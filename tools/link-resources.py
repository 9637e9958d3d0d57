#!/usr/bin/env python3
"""Links the app's resources the way the Android Gradle plugin would, with Debian's aapt v1.

Run by Maven in generate-sources (see pom.xml). For every AAR in target/aars it puts classes.jar and
libs/*.jar onto target/classes and a normalised copy of res/ under target/aar-res; it builds
target/framework-extras.apk (the public android.R entries that android-all has and API 29 lacks);
then aapt writes R for the app and each library into target/generated-sources/r and packs
target/resources.ap_; target/AndroidManifest.xml is the manifest with ${applicationId} filled in.
"""
import os, re, shutil, subprocess, sys, zipfile, glob

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
android_all = sys.argv[1]
package = 'ir.taldalia.zibaziteacher'


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[0], r.stdout[-6000:], r.stderr[-6000:]))
    return r.stdout


def inline_macros(text, macros):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    return re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)


def normalise_values(text):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<(overlayable|staging-public-group)\b.*?</\1>', '', text, flags=re.S)
    text = re.sub(r'<(overlayable|staging-public-group)\b[^>]*/>', '', text)

    def styleable(m):
        seen, out = set(), []
        for attr in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>', m.group(2), flags=re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                attr = re.sub(r'\s+format="[^"]*"', '', attr)
            out.append(attr)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


def unpack_aars():
    consumers, packages = [], []
    aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
    # Consumers first: their resources win over those of the libraries they build on.
    rank = lambda p: (0 if 'material' in p else 1 if 'appcompat' in p else 3 if 'androidx.core.core' in p else 2, p)
    classes = os.path.join(target, 'classes')
    for aar in sorted(aars, key=rank):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(target, 'aar-jars', name, entry)
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            # Kotlin finds top-level functions through the .kotlin_module files.
                            if (e.endswith('.class') and not e.startswith('META-INF/')) or e.endswith('.kotlin_module'):
                                j.extract(e, classes)
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode() if 'AndroidManifest.xml' in names else ''
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            res = [e for e in names if e.startswith('res/') and not e.endswith('/')]
            macros = {}
            for e in res:
                if e.split('/')[1].startswith('values'):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode()))
            if not res:
                if rtxt.strip():
                    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                continue
            out = os.path.join(target, 'aar-res', name)
            shutil.rmtree(out, ignore_errors=True)
            for e in res:
                path = os.path.join(out, e)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(e)
                if e.endswith('.xml'):
                    text = inline_macros(data.decode(), macros)
                    if e.split('/')[1].startswith('values'):
                        text = normalise_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode()
                with open(path, 'wb') as f:
                    f.write(data)
            consumers.append(os.path.join(out, 'res'))
            if rtxt.strip():
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return consumers, packages


def framework_extras():
    """An apk of package android holding, at their real ids, the public entries API 29 lacks."""
    apk = os.path.join(target, 'framework-extras.apk')
    # Names API 29 has at all (public or not) can't be declared again; ids keep their type's byte.
    present = set(re.findall(r'spec resource (0x[0-9a-f]+) android:\^?([\w-]+)/(\S+):', run(['aapt', 'dump', 'resources', FRAMEWORK])))
    present_names = {(t.replace('-private', ''), n) for _, t, n in present}
    present = {p for p in present if not p[1].endswith('private')}
    type_bytes = {t: i[:6] for i, t, _ in present}
    work = os.path.join(target, 'framework-extras')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'res', 'values'))
    values, public = [], []
    for kind in ('attr', 'color', 'dimen', 'string', 'style', 'integer', 'bool', 'id'):
        out = run(['javap', '-constants', '-cp', android_all, 'android.R$' + kind])
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            rid = '0x%08x' % (int(value) & 0xffffffff)
            rname = name if kind != 'style' else name.replace('_', '.')
            if (kind, rname) in present_names or rid[:6] != type_bytes.get(kind):
                continue
            present_names.add((kind, rname))
            public.append('<public type="%s" name="%s" id="%s"/>' % (kind, rname, rid))
            values.append({'attr': '<attr name="%s"/>', 'color': '<color name="%s">#000000</color>',
                           'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s"></string>',
                           'style': '<style name="%s"/>', 'integer': '<integer name="%s">0</integer>',
                           'bool': '<bool name="%s">false</bool>', 'id': '<item type="id" name="%s"/>'}[kind] % rname)
    with open(os.path.join(work, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(values), '\n'.join(public)))
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'), '-I', FRAMEWORK,
         '-S', os.path.join(work, 'res'), '-F', apk])
    return apk


def main():
    for copy in ('src-filtered', 'src-dagger'):  # refilled by Maven
        shutil.rmtree(os.path.join(target, copy), ignore_errors=True)
    consumers, packages = unpack_aars()
    extras = framework_extras()
    with open(os.path.join(base, 'src', 'main', 'AndroidManifest.xml')) as f:
        manifest = f.read().replace('${applicationId}', package)
    merged = os.path.join(target, 'AndroidManifest.xml')
    with open(merged, 'w') as f:
        f.write(manifest)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', merged, '-I', FRAMEWORK, '-I', extras, '-S', os.path.join(base, 'src', 'main', 'res')]
    for res in consumers:
        cmd += ['-S', res]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '-F', os.path.join(target, 'resources.ap_'),
            '--extra-packages', ':'.join(sorted(set(packages) - {package}))]
    run(cmd)


main()
