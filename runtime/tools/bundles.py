#!/usr/bin/env python3
"""Package the one compilation (product/target/classes) as OSGi bundles, one per plug-in.

Every part folder NNN_x with META-INF/MANIFEST.MF becomes the bundle named by its
Bundle-SymbolicName; the header "Explorer-Parts: NNN_y, ..." folds further part folders (other
versions of the same plug-in) into it. A bundle holds the classes compiled from its parts' built
sources (each .class is mapped to its source by package + SourceFile, so inner classes follow),
and from each part folder everything but src/main/java and the manifest: plugin.xml, icons/, ...,
plus src/main/resources/ at the bundle root. "Explorer-Packages: a.b, c.d.*" limits a bundle to those
packages of its parts (for a part folder holding more than one plug-in: the other bundle names the
folder in Explorer-Parts, the packages no bundle names go to the bundle without the header).
Classes of built parts without a manifest go into one bundle `explorer.library` (no plugin.xml,
no activator); stubs/target/classes become `explorer.stubs`, which requires (re-exported) the platform bundle
named like each org.eclipse.* package it adds classes to (a later draw2d class in org.eclipse.draw2d).
Generated manifest headers: Export-Package = every package of the bundle; Require-Bundle += every
project bundle whose classes this bundle's classes reference; DynamicImport-Package: * (fallback
for platform packages); Require-Bundle of the platform bundle of a package split with it (SPLIT);
singleton:=true when the bundle has a plugin.xml. A Bundle-Activator whose
class is not built is left out (with a warning) until it is. A manifest with "Eclipse-BundleShape: dir"
(a plug-in that reads files inside its own bundle folder) gives a folder OUT_DIR/<bsn>_<version>/, not a jar.
usage: bundles.py REPO_ROOT OUT_DIR   (prints the written jars)"""
import glob, io, os, re, shutil, struct, sys, zipfile
sys.path.insert(0, os.path.dirname(__file__))
from mf import read_mf, split_clauses
from fixup import fmt_manifest

LIBRARY, STUBS = 'explorer.library', 'explorer.stubs'
# packages a stand-in shares with a platform bundle (a later class of that library): the bundle holding
# such a package requires the platform bundle too, so both halves of the split package are seen
SPLIT = {'org.eclipse.draw2d': 'org.eclipse.draw2d'}
DESC = re.compile(r'L([A-Za-z_$][\w/$]*);')


def parse_class(data):
    """(this class, SourceFile, referenced class names) of a class file."""
    u16 = lambda p: struct.unpack_from('>H', data, p)[0]
    u32 = lambda p: struct.unpack_from('>I', data, p)[0]
    n, pos, i, cp = u16(8), 10, 1, {}
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = u16(pos + 1); cp[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace'); pos += 3 + ln
        elif tag == 7: cp[i] = ('C', u16(pos + 1)); pos += 3
        elif tag in (5, 6): pos += 9; i += 1
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18): pos += 5
        elif tag == 15: pos += 4
        elif tag in (8, 16, 19, 20): pos += 3
        else: raise ValueError('bad constant pool tag %d' % tag)
        i += 1
    this = cp[cp[u16(pos + 2)][1]]
    pos += 6
    pos += 2 + 2 * u16(pos)
    for _ in range(2):  # fields, methods
        cnt = u16(pos); pos += 2
        for _ in range(cnt):
            ac = u16(pos + 6); pos += 8
            for _ in range(ac): pos += 6 + u32(pos + 2)
    source, cnt = None, u16(pos)
    pos += 2
    for _ in range(cnt):
        if cp.get(u16(pos)) == 'SourceFile': source = cp[u16(pos + 6)]
        pos += 6 + u32(pos + 2)
    refs = set()
    for v in cp.values():
        if isinstance(v, tuple): refs.add(cp[v[1]].lstrip('['))
        else: refs.update(DESC.findall(v))
    refs = {r[1:-1] if r.startswith('L') and r.endswith(';') else r for r in refs}
    return this, source, refs


def built_sources(root):
    pom = open(os.path.join(root, 'product', 'pom.xml'), encoding='utf-8').read()
    out = set(re.findall(r'<exclude>([^<]+)</exclude>', pom))
    src = {}
    for p in glob.glob('[0-9][0-9][0-9]_*/src/main/java/**/*.java', root_dir=root, recursive=True):
        if p in out: continue
        part, rel = p.split('/src/main/java/', 1)
        src[rel] = part
    return src


def main(root, outdir):
    src = built_sources(root)
    parts = sorted(d for d in os.listdir(root) if re.match(r'\d{3}_', d) and os.path.isdir(os.path.join(root, d)))
    claims, home, manifests = {}, {}, {}  # part -> [(bsn, package patterns or None)]; part -> bsn of its files
    for part in parts:
        mfp = os.path.join(root, part, 'META-INF', 'MANIFEST.MF')
        if not os.path.isfile(mfp): continue
        m = read_mf(os.path.join(root, part))
        if 'Bundle-SymbolicName' not in m: sys.exit('bundles.py: %s has no Bundle-SymbolicName' % mfp)
        bsn = m['Bundle-SymbolicName'].split(';')[0].strip()
        if bsn in manifests: sys.exit('bundles.py: %s and %s both define %s' % (manifests[bsn][0], part, bsn))
        manifests[bsn] = (part, m)
        pats = [x.strip() for x in m.get('Explorer-Packages', '').split(',') if x.strip()] or None
        home[part] = bsn
        for p in [part] + [x.strip() for x in m.get('Explorer-Parts', '').split(',') if x.strip()]:
            claims.setdefault(p, []).append((bsn, pats))
    for p, cl in claims.items(): home.setdefault(p, cl[0][0])

    def owner(part, pkg):
        """The bundle of a part's package: a manifest naming it in Explorer-Packages, else one without."""
        fallback = LIBRARY
        for bsn, pats in claims.get(part, ()):
            if pats is None: fallback = bsn if fallback == LIBRARY else fallback
            elif any(pkg == x or (x.endswith('.*') and (pkg + '.').startswith(x[:-1])) for x in pats): return bsn
        return fallback
    # classes -> bundles
    cls_bundle, content, refs_of = {}, {}, {}
    trees = [(os.path.join(root, 'product', 'target', 'classes'), None),
             (os.path.join(root, 'stubs', 'target', 'classes'), STUBS)]
    for tree, fixed in trees:
        for f in glob.glob('**/*.class', root_dir=tree, recursive=True):
            with open(os.path.join(tree, f), 'rb') as fh: data = fh.read()
            this, source, refs = parse_class(data)
            if fixed: b = fixed
            else:
                d = os.path.dirname(f)
                part = src.get((d + '/' if d else '') + (source or this.split('/')[-1].split('$')[0] + '.java'))
                if part is None: continue  # stale: its source is no longer built
                b = owner(part, d.replace('/', '.'))
            cls_bundle[this] = b
            content.setdefault(b, {})[f] = data
            refs_of.setdefault(b, set()).update(refs)
    # part files: src/main/resources/ by package, the rest (plugin.xml, icons/, ...) to the part's home bundle
    files_of = {}
    for p in parts:
        pdir = os.path.join(root, p)
        for f in glob.glob('**/*', root_dir=pdir, recursive=True, include_hidden=True):
            full = os.path.join(pdir, f)
            if not os.path.isfile(full) or f.startswith('src/main/java/') or f == 'META-INF/MANIFEST.MF': continue
            if f.startswith('src/main/resources/'):
                name = f[len('src/main/resources/'):]
                b = owner(p, os.path.dirname(name).replace('/', '.'))
            elif p in home: name, b = f, home[p]
            else: continue  # parts without a manifest lend only resources
            files_of.setdefault(b, {}).setdefault(name, full)
    os.makedirs(outdir, exist_ok=True)
    for old in glob.glob(os.path.join(outdir, '*.jar')): os.remove(old)
    for old in glob.glob(os.path.join(outdir, '*/')): shutil.rmtree(old)
    jars = []
    for b in sorted(set(content) | set(manifests)):
        part, m = manifests.get(b, (None, None))
        if m is None:
            m = {'Manifest-Version': '1.0', 'Bundle-ManifestVersion': '2', 'Bundle-SymbolicName': b,
                 'Bundle-Version': '1.0.0', 'Bundle-Name': b + ' (classes of the parts without a manifest)'
                 if b == LIBRARY else b + ' (stand-ins)'}
        m = dict(m); m.pop('Explorer-Parts', None); m.pop('Explorer-Packages', None)
        m.setdefault('Bundle-ManifestVersion', '2'); m.setdefault('Bundle-Version', '1.0.0')
        classes = content.get(b, {})
        pkgs = sorted({os.path.dirname(f).replace('/', '.') for f in classes if '/' in f})
        if pkgs: m['Export-Package'] = ','.join(pkgs)
        need = sorted({cls_bundle[r] for r in refs_of.get(b, ()) if r in cls_bundle} - {b})
        req = split_clauses(m.get('Require-Bundle', ''))
        if b == STUBS:  # a stand-in in a platform bundle's package (split package): require that bundle, re-exported
            req += ['%s;resolution:=optional;visibility:=reexport' % p for p in pkgs if p.startswith('org.eclipse.')]
        have = {c.split(';')[0].strip() for c in req}
        req += [n for n in need if n not in have]
        req += [SPLIT[p] + ';resolution:=optional' for p in pkgs if p in SPLIT and SPLIT[p] not in have]
        if req: m['Require-Bundle'] = ','.join(req)
        m.setdefault('DynamicImport-Package', '*')
        files = files_of.get(b, {})  # name in jar -> path on disk
        if 'plugin.xml' in files and 'singleton:=' not in m['Bundle-SymbolicName']:
            m['Bundle-SymbolicName'] += ';singleton:=true'
        act = m.get('Bundle-Activator', '').strip()
        if act and act.replace('.', '/') + '.class' not in classes:
            # no built class can reach it (fixpoint leaves out its users), so the bundle starts without it
            print('bundles.py: warning: %s: Bundle-Activator %s is not built; left out' % (b, act))
            del m['Bundle-Activator']
        if 'plugin.xml' in files:
            for c in sorted(set(re.findall(r'class="(com\.ibm\.[\w.$]+)', open(files['plugin.xml'], encoding='utf-8').read()))):
                if c.replace('.', '/') not in cls_bundle:
                    print('bundles.py: warning: %s: plugin.xml names %s, which is not built' % (b, c))
        folder = m.get('Eclipse-BundleShape', '').strip() == 'dir'
        jar = os.path.join(outdir, '%s_%s%s' % (b, m['Bundle-Version'], '' if folder else '.jar'))
        with zipfile.ZipFile(io.BytesIO() if folder else jar, 'w', zipfile.ZIP_DEFLATED) as z:
            z.writestr('META-INF/MANIFEST.MF', fmt_manifest(m))
            for f, data in sorted(classes.items()): z.writestr(f, data)
            # folder entries too: a bundle's getEntry("folder") (PDE templates) finds only those
            for d in sorted({n[:i + 1] for n in files for i in range(len(n)) if n[i] == '/'}): z.writestr(d, b'')
            for name, full in sorted(files.items()): z.write(full, name)
            if folder: z.extractall(jar)
        jars.append(jar)
        print('%-40s %5d classes %4d files  requires %s' % (b, len(classes), len(files), ', '.join(need) or '-'))
    return jars


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
