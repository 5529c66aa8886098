#!/usr/bin/env python3
"""Post-process a plugins/ dir filled by `mvn dependency:copy-dependencies` so that
Equinox (Eclipse 4.25) can resolve it:
  * plain (non-OSGi) jars get a generated manifest: BSN from WRAP table (or jar name),
    Export-Package of every package in the jar, DynamicImport-Package: *
  * jakarta.annotation-api 1.3.5 is renamed to BSN 'javax.annotation' (e4.core.di Require-Bundle)
  * commons-jxpath 1.3: servlet/jsp/beanutils/jdom imports made optional
  * commons-net: DynamicImport-Package: * (its parser factory loads parsers by class name)
  * ant: the wrapped jar and ant-launcher's as lib/ant.jar, lib/ant-launcher.jar (Bundle-ClassPath), the
    shape org.eclipse.ant.core takes the Ant runtime classpath from (PDE's plug-in export runs Ant)
  * gef 3.2: Require-Bundle explorer.stubs (org.eclipse.jface.util.Assert, gone from JFace since 3.x)
Writes changes in place (original kept nowhere; re-run copy-dependencies to redo)."""
import os, sys, re, zipfile, shutil
sys.path.insert(0, os.path.dirname(__file__))
from mf import read_mf, split_clauses

# plain jar artifact prefix -> (Bundle-SymbolicName, packages to NOT export)
WRAP = {
    'batik-css':        ('org.apache.batik.css', []),
    'batik-util':       ('org.apache.batik.util', []),
    'batik-i18n':       ('org.apache.batik.i18n', []),
    'batik-constants':  ('org.apache.batik.constants', []),
    'batik-shared-resources': (None, []),        # resources only: drop
    'xmlgraphics-commons': ('org.apache.xmlgraphics', []),
    'xml-apis-ext':     ('org.w3c.dom.svg', ['org.w3c.css.sac', 'org.w3c.css.sac.helpers']),  # SAC comes from the org.w3c.css.sac bundle
    'commons-io':       ('org.apache.commons.io', []),
    'ant':              ('org.apache.ant', []),                     # ant.core, jdt.apt.core
    'junit':            ('org.junit', []),                          # jdt.junit.runtime
    'hamcrest-core':    ('org.hamcrest.core', []),
    'lucene-core':      ('org.apache.lucene.core', []),             # help.base (runtime: help system)
    'lucene-analyzers-common':  ('org.apache.lucene.analyzers-common', []),
    'lucene-analyzers-smartcn': ('org.apache.lucene.analyzers-smartcn', []),
    'xercesImpl':       ('org.apache.xerces', ['org.w3c.dom.html']),  # the JDK has org.w3c.dom.html
}

def fmt_manifest(h):
    out = []
    for k, v in h.items():
        line = (k + ': ' + v).encode('utf-8')
        first = True
        while line:
            n = 72 if first else 71
            chunk, line = line[:n], line[n:]
            # do not split inside a utf-8 sequence
            while line and (line[0] & 0xC0) == 0x80:
                chunk, line = chunk[:-1], chunk[-1:] + line
            out.append((b'' if first else b' ') + chunk)
            first = False
    return b'\r\n'.join(out) + b'\r\n\r\n'

def rewrite(path, headers):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
        zout.writestr('META-INF/MANIFEST.MF', fmt_manifest(headers))
        for it in zin.infolist():
            n = it.filename
            if n.upper() == 'META-INF/MANIFEST.MF': continue
            if re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', n, re.I): continue  # drop signatures
            zout.writestr(it, zin.read(n))
    os.replace(tmp, path)

def nest_ant(d, path, headers):
    launcher = [os.path.join(d, f) for f in os.listdir(d) if re.match(r'ant-launcher-[\d.]+\.jar$', f)]
    libs = [('lib/ant.jar', path)] + [('lib/ant-launcher.jar', l) for l in launcher[:1]]
    headers['Bundle-ClassPath'] = ','.join(n for n, _ in libs)
    tmp = path + '.tmp'
    with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as z:
        z.writestr('META-INF/MANIFEST.MF', fmt_manifest(headers))
        for n, src in libs: z.write(src, n)
    os.replace(tmp, path)

def packages(path):
    pk = set()
    with zipfile.ZipFile(path) as z:
        for n in z.namelist():
            if n.endswith('.class') and '/' in n and not n.startswith('META-INF/'):
                pk.add(n.rsplit('/', 1)[0].replace('/', '.'))
    return sorted(pk)

def osgi_version(v):
    parts = re.split(r'[.\-]', v)
    nums = []
    for p in parts[:3]:
        if p.isdigit(): nums.append(str(int(p)))
        else: break
    while len(nums) < 3: nums.append('0')
    return '.'.join(nums)

def main(d):
    for f in sorted(os.listdir(d)):
        if not f.endswith('.jar'): continue
        p = os.path.join(d, f)
        m = read_mf(p)
        m.pop('', None)
        if 'Bundle-SymbolicName' not in m:
            mm = re.match(r'(.+?)-(\d[\w.\-]*)\.jar$', f)
            art, ver = mm.group(1), mm.group(2)
            bsn, skip = WRAP.get(art, (art, []))
            if bsn is None:
                os.remove(p); print('dropped', f); continue
            v = osgi_version(ver)
            exp = [pk for pk in packages(p) if pk not in skip]
            h = {'Manifest-Version': '1.0', 'Bundle-ManifestVersion': '2',
                 'Bundle-SymbolicName': bsn, 'Bundle-Version': v,
                 'Bundle-Name': f + ' (wrapped)',
                 'Export-Package': ','.join(f'{pk};version="{v}"' for pk in exp),
                 'DynamicImport-Package': '*'}
            if art == 'ant':
                nest_ant(d, p, h); print('wrapped', f, '->', bsn, v, len(exp), 'pkgs, lib/ jars'); continue
            rewrite(p, h); print('wrapped', f, '->', bsn, v, len(exp), 'pkgs')
        elif m['Bundle-SymbolicName'].split(';')[0].strip() == 'jakarta.annotation-api':
            m['Bundle-SymbolicName'] = 'javax.annotation'
            rewrite(p, m); print('renamed', f, '-> javax.annotation')
        elif m['Bundle-SymbolicName'].split(';')[0].strip() == 'jakarta.inject.jakarta.inject-api':
            m['Bundle-SymbolicName'] = 'javax.inject'  # e4.ui.progress: Require-Bundle javax.inject
            rewrite(p, m); print('renamed', f, '-> javax.inject')
        elif m['Bundle-SymbolicName'].split(';')[0].strip() == 'org.apache.commons.jxpath':
            cl = split_clauses(m['Import-Package'])
            cl = [c + ';resolution:=optional' if re.match(r'(javax\.servlet|org\.apache\.commons\.beanutils|org\.jdom)', c) and 'resolution:=' not in c else c for c in cl]
            m['Import-Package'] = ','.join(cl)
            rewrite(p, m); print('optionalized imports of', f)
        elif m['Bundle-SymbolicName'].split(';')[0].strip() == 'org.eclipse.gef' and 'explorer.stubs' not in m['Require-Bundle']:
            m['Require-Bundle'] += ',explorer.stubs;resolution:=optional'  # JFace 3.2's Assert, gone from 4.25 (stubs)
            rewrite(p, m); print('stand-ins required by', f)
        elif m['Bundle-SymbolicName'].split(';')[0].strip() == 'org.apache.commons.commons-net':
            m['DynamicImport-Package'] = '*'  # the z/OS FTP connection names its list parsers by class name
            rewrite(p, m); print('dynamic imports for', f)

if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else 'plugins')
