#!/usr/bin/env python3
"""Build the runtime folder OUT (= runtime/target/explorer) after `dependency:copy-dependencies` has
filled OUT/plugins with the Eclipse 4.25 jars: fix those up so Equinox resolves them, package the
project bundles into OUT/project and write OUT/configuration/config.ini.
usage: build.py OUT"""
import os, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, here)
import bundles, fixup

PRODUCT = 'com.ibm.cics.explorer.product'
out = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(here))
fixup.main(os.path.join(out, 'plugins'))
jars = bundles.main(root, os.path.join(out, 'project'))
subprocess.check_call([sys.executable, os.path.join(here, 'mkconfig.py'), os.path.join(out, 'plugins'),
                       os.path.join(out, 'configuration')] + jars +
                      ['eclipse.product=' + PRODUCT, 'osgi.clean=true'])
