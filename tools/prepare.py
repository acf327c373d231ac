#!/usr/bin/env python3
"""Prepares what plain Maven can't do for an Android app, before app-pom.xml builds.

1. Android libraries: walks the dependency graph of the <dependencyManagement> list in pom.xml
   (Gradle .module files first, else POMs; highest version wins; the listed versions are kept),
   fetches every file with ordinary `mvn dependency:resolve` calls, puts each AAR's classes.jar
   (and libs/*.jar) beside it as a jar, and installs one POM, quarario.local:android-deps, that
   names every resolved jar without transitive dependencies (android-test-deps: those only
   tests need). app-pom.xml depends on them.
2. Resources: merges the app's res/ with the AARs' res/ and runs Debian's aapt, which writes R
   for the app's and every library's package and the resource APK that Robolectric reads.
3. me.quarario.BuildConfig, from local.properties or the Maven properties handed in.

Usage: prepare.py [REPO=local Maven repository] KEY=VALUE... (BuildConfig defaults, overridden by
local.properties)
"""
import json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
REPO = os.path.expanduser('~/.m2/repository')  # the build hands in Maven's own: REPO=...
NS = '{http://maven.apache.org/POM/4.0.0}'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LOCAL_GROUP = 'quarario.local'


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))
    return out


def newer(a, b):
    return a if b is None or vkey(a) > vkey(b) else b


def path(g, a, v, ext, cls=''):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}{"-" + cls if cls else ""}.{ext}')


def mvn_fetch(coords):
    """Fetches (g, a, v, ext) files not yet in the local repository, in one Maven call."""
    todo = sorted({c for c in coords if not os.path.exists(path(*c))})
    if not todo:
        return
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v, e in todo)
    tmp = os.path.join(TARGET, 'fetch')
    os.makedirs(tmp, exist_ok=True)
    with open(os.path.join(tmp, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>quarario.local</groupId><artifactId>fetch</artifactId><version>1</version>'
                f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    for _ in range(2):
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(tmp, 'pom.xml'), '-Dmaven.repo.local=' + REPO,
                            'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                           capture_output=True, text=True)
        missing = [c for c in todo if not os.path.exists(path(*c))]
        if not missing:
            return
    if any(e not in ('module',) for *_, e in missing):
        print(r.stdout[-3000:], r.stderr[-3000:], file=sys.stderr)


# ---------------------------------------------------------------- POM reading

def pom_model(g, a, v):
    """Properties, dependencyManagement and dependencies of a POM, parents folded in."""
    tree = ET.parse(path(g, a, v, 'pom')).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props, dm = {}, {}
    parent = tree.find(NS + 'parent')
    if parent is not None:
        pc = (t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        if not os.path.exists(path(*pc, 'pom')):
            mvn_fetch([pc + ('pom',)])
        pp, pdm, _ = pom_model(*pc)
        props.update(pp)
        dm.update(pdm)
    g = t(tree, 'groupId') or g
    props.update({'project.groupId': g, 'project.version': v, 'pom.version': v, 'version': v})
    pe = tree.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps(el):
        out = []
        if el is None:
            return out
        for d in el.findall(NS + 'dependency'):
            out.append(dict(g=sub(t(d, 'groupId')), a=sub(t(d, 'artifactId')), v=sub(t(d, 'version')),
                            scope=t(d, 'scope') or 'compile', optional=t(d, 'optional') == 'true',
                            type=t(d, 'type') or 'jar', cls=t(d, 'classifier')))
        return out

    dme = tree.find(NS + 'dependencyManagement')
    for d in deps(dme.find(NS + 'dependencies') if dme is not None else None):
        if d['scope'] == 'import' and d['type'] == 'pom':
            c = (d['g'], d['a'], plain_version(d['v']))
            mvn_fetch([c + ('pom',)])
            dm.update(pom_model(*c)[1])
        else:
            dm.setdefault((d['g'], d['a']), d['v'])
    return props, dm, deps(tree.find(NS + 'dependencies'))


def plain_version(v):
    """A version range keeps its lowest bound ([1.0], [1.0,2.0) -> 1.0)."""
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    return m.group(1).strip() if m and m.group(1).strip() else v


# ---------------------------------------------------------------- Gradle module metadata

def pick_variant(module):
    variants = [x for x in module.get('variants', [])
                if x.get('attributes', {}).get('org.gradle.category', 'library') == 'library'
                and 'documentation' not in x.get('attributes', {}).get('org.gradle.category', '')]

    def score(x):
        at = x.get('attributes', {})
        plat = at.get('org.jetbrains.kotlin.platform.type')
        return ({'androidJvm': 3, 'jvm': 2, None: 1}.get(plat, 0),
                at.get('org.gradle.usage') == 'java-runtime',
                'release' in x['name'].lower() or 'debug' not in x['name'].lower())

    variants = [x for x in variants if score(x)[0] > 0]
    return max(variants, key=score) if variants else None


def read_node(g, a, v):
    """(artifact file extension or None, [(g, a, v)] deps, [(g, a, v)] constraints)."""
    if os.path.exists(path(g, a, v, 'module')):
        module = json.load(open(path(g, a, v, 'module')))
        var = pick_variant(module)
        if var is None:
            return None, [], []
        if 'available-at' in var:
            at = var['available-at']
            return None, [(at['group'], at['module'], at['version'])], []
        deps, cons = [], []
        for d in var.get('dependencies', []):
            if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                continue
            ver = d.get('version', {})
            ver = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
            if ver:
                deps.append((d['group'], d['module'], plain_version(ver)))
        for d in var.get('dependencyConstraints', []):
            ver = d.get('version', {})
            ver = ver.get('strictly') or ver.get('requires')
            if ver:
                cons.append((d['group'], d['module'], plain_version(ver)))
        files = var.get('files', [])
        ext = files[0]['name'].rsplit('.', 1)[1] if files else None
        return ext, deps, cons
    props, dm, ds = pom_model(g, a, v)
    packaging = ET.parse(path(g, a, v, 'pom')).getroot().findtext(NS + 'packaging') or 'jar'
    deps = []
    for d in ds:
        if d['scope'] not in ('compile', 'runtime') or d['optional'] or d['type'] == 'pom':
            continue
        ver = d['v'] or dm.get((d['g'], d['a']), '')
        if ver and '${' not in ver:
            deps.append((d['g'], d['a'], plain_version(ver)))
    ext = {'aar': 'aar', 'pom': None, 'bundle': 'jar'}.get(packaging.strip(), 'jar')
    return ext, deps, []


def resolve(roots):
    """Highest version wins; versions listed in pom.xml are kept. Returns {(g, a): (v, ext, scope)}."""
    managed = {}
    for g, a, v, scope in roots:
        if scope == 'import':
            mvn_fetch([(g, a, v, 'pom')])
            managed.update({ga: plain_version(mv) for ga, mv in pom_model(g, a, v)[1].items()})
    roots = [r for r in roots if r[3] != 'import']
    pinned = {(g, a): v for g, a, v, _ in roots}
    want = dict(pinned)
    pinned = {**managed, **pinned}
    nodes = {}
    while True:
        todo = [(g, a, v) for (g, a), v in want.items() if (g, a, v) not in nodes]
        if not todo:
            break
        mvn_fetch([c + ('pom',) for c in todo])
        gradle = []
        for c in todo:
            p = path(*c, 'pom')
            if os.path.exists(p) and 'published-with-gradle-metadata' in open(p, errors='replace').read():
                gradle.append(c + ('module',))
        mvn_fetch(gradle)
        for c in todo:
            if not os.path.exists(path(*c, 'pom')):
                sys.exit(f'prepare: {c[0]}:{c[1]}:{c[2]} is not served')
            nodes[c] = read_node(*c)
            for dg, da, dv in nodes[c][1]:
                if (dg, da) in pinned:
                    want[(dg, da)] = pinned[(dg, da)]
                else:
                    want[(dg, da)] = newer(dv, want.get((dg, da)))
            for dg, da, dv in nodes[c][2]:
                if (dg, da) in want and (dg, da) not in pinned:
                    want[(dg, da)] = newer(dv, want[(dg, da)])
    # Keep what the final versions still reach, with the scope of the first root that reaches it.
    out = {}
    for g, a, v, scope in sorted(roots, key=lambda r: r[3] != 'compile'):
        stack = [(g, a)]
        while stack:
            ga = stack.pop()
            if ga in out:
                continue
            ver = want[ga]
            ext, deps, _ = nodes[ga + (ver,)]
            out[ga] = (ver, ext, scope)
            stack.extend(d[:2] for d in deps)
    return out


def install(resolved):
    mvn_fetch([(g, a, v, ext) for (g, a), (v, ext, _) in resolved.items() if ext])
    jars = []
    for (g, a), (v, ext, scope) in sorted(resolved.items()):
        if not ext:
            continue
        if ext == 'aar':
            aar = path(g, a, v, 'aar')
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                inner = ['classes.jar'] + sorted(n for n in names if n.startswith('libs/') and n.endswith('.jar'))
                for i, n in enumerate(n for n in inner if n in names):
                    cls = '' if i == 0 else 'lib' + str(i)
                    dest = path(g, a, v, 'jar', cls)
                    if not os.path.exists(dest):
                        with open(dest, 'wb') as f:
                            f.write(z.read(n))
                        with open(os.path.join(os.path.dirname(dest), '_remote.repositories'), 'a') as f:
                            f.write(f'{os.path.basename(dest)}>=\n')
                    jars.append((g, a, v, cls, scope))
        else:
            jars.append((g, a, v, '', scope))
    # quarario.local:android-deps holds the main jars, android-test-deps those only tests reach.
    for a, scope in (('android-deps', 'compile'), ('android-test-deps', 'test')):
        g, v = LOCAL_GROUP, '1.0'
        deps = ''.join(
            f'<dependency><groupId>{jg}</groupId><artifactId>{ja}</artifactId><version>{jv}</version>'
            + (f'<classifier>{jc}</classifier>' if jc else '') +
            '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
            '</dependency>\n' for jg, ja, jv, jc, js in jars if js == scope)
        dest = path(g, a, v, 'pom')
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<packaging>pom</packaging><dependencies>\n{deps}</dependencies></project>\n')
        with open(os.path.join(os.path.dirname(dest), '_remote.repositories'), 'w') as f:
            f.write(f'{a}-{v}.pom>=\n')


# ---------------------------------------------------------------- resources

# Debian's aapt (Android 10) knows neither these forms nor the framework attributes added later.
NEWER_ATTRS = re.compile(r'android:(lStar|\w*[Ss]plashScreen\w*|preferKeepClear|enableOnBackInvokedCallback)')


def library_res(resolved):
    """Extracts each AAR's res/ (adapted for aapt): [(package, res dir or None, its R.txt)]."""
    out = []
    for (g, a), (v, ext, _) in sorted(resolved.items()):
        if ext != 'aar':
            continue
        with zipfile.ZipFile(path(g, a, v, 'aar')) as z:
            pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            dest = os.path.join(TARGET, 'aar-res', f'{a}-{v}')
            if not os.path.isdir(dest):
                macros = {}
                for n in z.namelist():
                    if re.match(r'res/values[^/]*/[^/]+\.xml$', n):
                        macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>',
                                                 z.read(n).decode('utf-8'), flags=re.S))
                for n in z.namelist():
                    m = re.match(r'res/([^/]+)/([^/]+)$', n)
                    if not m:
                        continue
                    q = re.search(r'-v(\d+)', m.group(1))
                    if q and int(q.group(1)) > 29:
                        continue
                    data = z.read(n)
                    if n.endswith('.xml'):
                        data = adapt(data.decode('utf-8'), macros).encode('utf-8')
                    os.makedirs(os.path.join(dest, m.group(1)), exist_ok=True)
                    with open(os.path.join(dest, m.group(1), m.group(2)), 'wb') as f:
                        f.write(data)
                os.makedirs(dest, exist_ok=True)
            symbols = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            out.append((pkg, dest if os.listdir(dest) else None, symbols))
    return out


def adapt(text, macros):
    text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
    text = re.sub(r'<id\b([^>]*)/>', r'<item type="id"\1/>', text)
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', lambda m: dedupe_attrs(m.group(0)), text, flags=re.S)
    text = re.sub(r'\s' + NEWER_ATTRS.pattern + r'="[^"]*"', '', text)
    text = re.sub(r'<attr\s+name="' + NEWER_ATTRS.pattern + r'"\s*/>', '', text)
    text = re.sub(r'<item\s+name="' + NEWER_ATTRS.pattern + r'"[^>]*>.*?</item>', '', text, flags=re.S)
    return text


def dedupe_attrs(styleable):
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr\s+name="([^"]+)"\s*/>', once, styleable)


def aapt(packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res = [os.path.join(ROOT, 'src', 'main', 'res')] + [d for _, d, _ in packages if d]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(TARGET, 'resources.ap_'), '-J', gen, '--extra-packages', 'unnamed',
           '--output-text-symbols', TARGET]
    for d in res:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('prepare: aapt failed\n' + r.stderr[-6000:])
    # Each library's R holds the ids of its own symbols (its R.txt), valued as in the app's table.
    table = {}
    for line in open(os.path.join(TARGET, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    for pkg, _, symbols in packages:
        types = {}
        for line in symbols.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                types.setdefault(parts[1], []).append(parts[2])
        body = ''.join(
            f'    public static final class {typ} {{\n' + ''.join(
                f'        public static final {table[(typ, n)][0]} {n} = {table[(typ, n)][1]};\n'
                for n in sorted(set(names))) + '    }\n' for typ, names in sorted(types.items()))
        dest = os.path.join(gen, *pkg.split('.'))
        os.makedirs(dest, exist_ok=True)
        with open(os.path.join(dest, 'R.java'), 'w') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
    # Robolectric finds the merged manifest and resources through this file on the test class path.
    conf = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(ROOT, "src", "main", "AndroidManifest.xml")}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                'android_custom_package=me.quarario\n')


def build_config(args):
    values = dict(a.split('=', 1) for a in args)
    lp = os.path.join(ROOT, 'local.properties')
    if os.path.exists(lp):
        for line in open(lp):
            if '=' in line and not line.lstrip().startswith('#'):
                k, v = line.split('=', 1)
                values[k.strip()] = v.strip()
    dest = os.path.join(TARGET, 'generated-sources', 'buildconfig', 'me', 'quarario')
    os.makedirs(dest, exist_ok=True)
    fields = ''.join(f'    public static final String {k} = {json.dumps(v)};\n' for k, v in sorted(values.items()))
    with open(os.path.join(dest, 'BuildConfig.java'), 'w') as f:
        f.write('package me.quarario;\n\n/** Written by tools/prepare.py from local.properties and the build. */\n'
                f'public final class BuildConfig {{\n    public static final boolean DEBUG = true;\n{fields}}}\n')


def main():
    global REPO
    os.makedirs(TARGET, exist_ok=True)
    # app-pom.xml copies the sources that build into target/main-src: none may stay from before,
    # and no class compiled from a source that is gone.
    for d in ('main-src', 'classes', 'test-classes'):
        shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    args = [a for a in sys.argv[1:] if not a.startswith('REPO=')]
    REPO = next((a[5:] for a in sys.argv[1:] if a.startswith('REPO=')), REPO)
    pom = ET.parse(os.path.join(ROOT, 'pom.xml')).getroot()
    roots = []
    for d in pom.find(NS + 'dependencyManagement').find(NS + 'dependencies'):
        t = lambda n: (d.findtext(NS + n) or '').strip()
        roots.append((t('groupId'), t('artifactId'), t('version'), t('scope') or 'compile'))
    resolved = resolve(roots)
    install(resolved)
    aapt(library_res(resolved))
    build_config(args)


if __name__ == '__main__':
    main()
