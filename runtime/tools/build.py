#!/usr/bin/env python3
"""Build the runtime folder OUT (= runtime/target/explorer) after `dependency:copy-dependencies` has
filled OUT/plugins with the Eclipse 4.25 jars: fix those up so Equinox resolves them, package the
project bundles into OUT/project and write OUT/configuration/config.ini.
usage: build.py OUT"""
import glob, io, os, subprocess, sys, zipfile
here = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, here)
import bundles, fixup

PRODUCT = 'com.ibm.cics.explorer.product'
out = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(here))
fixup.main(os.path.join(out, 'plugins'))
jars = bundles.main(root, os.path.join(out, 'project'))
# the SDK's servlet classpath container (064 ServletJarClasspathContainerInitializer) reads the server
# API jar from targets/cics51/ of both SDK bundles and the servlet API jar from the web bundle's
# targets/liberty855/: the server API as built here (com.ibm.cics.server, 092), the servlet API from plugins/
classes = os.path.join(root, 'product', 'target', 'classes')
server = io.BytesIO()
with zipfile.ZipFile(server, 'w', zipfile.ZIP_DEFLATED) as z:
    for f in sorted(glob.glob('com/ibm/cics/server/**/*.class', root_dir=classes, recursive=True)):
        z.write(os.path.join(classes, f), f)
servlet = glob.glob(os.path.join(out, 'plugins', 'javax.servlet-api-*.jar'))
for jar in jars:
    name = os.path.basename(jar).rsplit('_', 1)[0]
    if name in ('com.ibm.cics.explorer.sdk', 'com.ibm.cics.explorer.sdk.web'):
        with zipfile.ZipFile(jar, 'a') as z:
            z.writestr('targets/cics51/com.ibm.cics.server.jar', server.getvalue())
            if name == 'com.ibm.cics.explorer.sdk.web':
                for s in servlet: z.write(s, 'targets/liberty855/' + os.path.basename(s))
# the z/OS Telnet PDE template (123 TelnetConnectionTemplate) copies the commons-net jar its
# getNewFiles() names from templates/telnet/bin/ (PDE copies bin/ as is) into the new plug-in: the one in plugins/
netjar = glob.glob(os.path.join(out, 'plugins', 'commons-net-*.jar'))
for jar in jars:
    if os.path.basename(jar).rsplit('_', 1)[0] == 'com.ibm.cics.zos.examples':
        with zipfile.ZipFile(jar, 'a') as z:
            for n in netjar: z.write(n, 'templates/telnet/bin/' + os.path.basename(n))
            # and the template's java/ files: 005's Telnet classes in the package the wizard names
            # ($packageName$), with the template's connection and category ids
            src = os.path.join(root, '005_cics', 'src', 'main', 'java', 'com', 'ibm', 'cics', 'explorer', 'examples', 'telnet')
            for f in sorted(glob.glob('*.java', root_dir=src)):
                text = open(os.path.join(src, f), encoding='utf-8').read()
                text = text.replace('package com.ibm.cics.explorer.examples.telnet;', 'package $packageName$;', 1)
                text = text.replace('"com.ibm.cics.explorer.examples.telnet.', '"com.ibm.cics.zos.examples.telnet.')
                z.writestr('templates/telnet/java/' + f, text)
subprocess.check_call([sys.executable, os.path.join(here, 'mkconfig.py'), os.path.join(out, 'plugins'),
                       os.path.join(out, 'configuration')] + jars +
                      ['eclipse.product=' + PRODUCT, 'osgi.clean=true'])
