#!/usr/bin/env python3
"""Finds the set of first-commit sources that compile together, and writes it into the build.

Every NNN_*/src/main/java/**/*.java is a candidate. Out of the build from the start:
fragments such as TaskType.2.java (pieces of a class still to be merged into it) and all but
one copy of a class that stands in several folders (the copy named in KEEP, else the largest).
Then javac compiles the rest in one run; every file with an error is left out with its first
missing symbol as the reason, and the run is repeated until it is clean. Where the kept copy of
a class is out, the next copy is compiled in its place; it is a duplicate only of a copy that builds.

Writes the exclude groups and the parts' resource folders into product/pom.xml (between the
EXCLUDES and RESOURCES markers) and the list of
files out of the build into README.md (between the OUT-OF-BUILD markers).
A file that stays out by decision has its reason in tools/out-of-build/NNN_x.tsv (lines
"path<TAB>why"); the list then gives that reason, followed by the first compile error.

usage: python3 tools/fixpoint.py [--classpath FILE] [--check FOLDER ...]
  --check: report the errors of the named folders (after the fixpoint) and write nothing.
"""
import collections, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = re.compile(r"^(\d{3}_[^/]+)/src/main/java/(.+\.java)$")
FRAGMENT = re.compile(r"^(.*/)?([A-Za-z_$][\w$]*)\.(\d+)\.java$")
# Duplicated class paths whose kept copy is not the largest (the callers are written against it).
KEEP = {
    "com/ibm/cics/cm/model/runtime/ObjectCriteria.java": "035_cm/src/main/java/com/ibm/cics/cm/model/runtime/ObjectCriteria.java",
    "com/ibm/cics/cm/model/Constants.java": "035_cm/src/main/java/com/ibm/cics/cm/model/Constants.java",
    "com/ibm/cics/cm/model/runtime/SelectionCriteria.java": "035_cm/src/main/java/com/ibm/cics/cm/model/runtime/SelectionCriteria.java",
    "com/ibm/cics/cm/ui/views/MigrationSchemesView.java": "040_cm/src/main/java/com/ibm/cics/cm/ui/views/MigrationSchemesView.java",
    "com/ibm/cics/server/invocation/InvocationProxy.java": "092_com/src/main/java/com/ibm/cics/server/invocation/InvocationProxy.java",
    "com/ibm/cics/server/internal/invocation/processor/AnnotationProcessor.java": "092_com/src/main/java/com/ibm/cics/server/internal/invocation/processor/AnnotationProcessor.java",
    "com/ibm/cics/server/invocation/template/InstanceInvocationProxyTemplate.java": "092_com/src/main/java/com/ibm/cics/server/invocation/template/InstanceInvocationProxyTemplate.java",
    "com/ibm/cics/server/invocation/template/StaticInvocationProxyTemplate.java": "092_com/src/main/java/com/ibm/cics/server/invocation/template/StaticInvocationProxyTemplate.java",
    "com/ibm/cics/sm/comm/ScopedContext.java": "100_comm/src/main/java/com/ibm/cics/sm/comm/ScopedContext.java",
    "com/ibm/cics/sm/comm/AbstractCICSAction.java": "099_comm/src/main/java/com/ibm/cics/sm/comm/AbstractCICSAction.java",
    "com/ibm/cics/sm/comm/SMUpdateException.java": "099_comm/src/main/java/com/ibm/cics/sm/comm/SMUpdateException.java",
    "com/ibm/cics/sm/comm/AbstractSystemManagerConnection.java": "100_comm/src/main/java/com/ibm/cics/sm/comm/AbstractSystemManagerConnection.java",
    "com/ibm/etools/xmlent/cics/pijv/gen/preferences/IWebServicesAssistantPreferenceStore.java": "130_preferences/src/main/java/com/ibm/etools/xmlent/cics/pijv/gen/preferences/IWebServicesAssistantPreferenceStore.java",
    "com/ibm/etools/xmlent/cics/pijv/gen/preferences/WebServicesAssistantParameters.java": "129_preferences/src/main/java/com/ibm/etools/xmlent/cics/pijv/gen/preferences/WebServicesAssistantParameters.java",
    "com/ibm/etools/xmlent/cics/pijv/gen/preferences/WebServicesAssistantPreferencesStore.java": "128_preferences/src/main/java/com/ibm/etools/xmlent/cics/pijv/gen/preferences/WebServicesAssistantPreferencesStore.java",
    "com/ibm/cics/sm/comm/ftp/FTPConnection.java": "105_ftp/src/main/java/com/ibm/cics/sm/comm/ftp/FTPConnection.java",
    "com/ibm/cics/sm/comm/bundle/BundleConnection.java": "101_bundle/src/main/java/com/ibm/cics/sm/comm/bundle/BundleConnection.java",
    "com/ibm/cics/sm/comm/bundle/BundleContext.java": "101_bundle/src/main/java/com/ibm/cics/sm/comm/bundle/BundleContext.java",
    "com/ibm/cics/sm/comm/bundle/internal/Activator.java": "101_bundle/src/main/java/com/ibm/cics/sm/comm/bundle/internal/Activator.java",
    "com/ibm/cics/core/ia/actions/IntegrationUtilities.java": "007_cics/src/main/java/com/ibm/cics/core/ia/actions/IntegrationUtilities.java",
    "com/ibm/cics/workload/model/workload/WorkloadsModel.java": "116_workload/src/main/java/com/ibm/cics/workload/model/workload/WorkloadsModel.java",
    "com/ibm/cics/pa/model/Histogram.java": "082_pa/src/main/java/com/ibm/cics/pa/model/Histogram.java",
    "com/ibm/cics/cm/ui/editors/ConfigurationOverviewPage.java": "041_cm/src/main/java/com/ibm/cics/cm/ui/editors/ConfigurationOverviewPage.java",
    "com/ibm/cics/cm/ui/editors/ConfigurationEditor.java": "041_cm/src/main/java/com/ibm/cics/cm/ui/editors/ConfigurationEditor.java",
    # bundle export: the 024 page is the one the export wizard constructs (with its export wizard helper)
    "com/ibm/cics/bundle/ui/BundleProjectExportWizardPage.java": "024_bundle/src/main/java/com/ibm/cics/bundle/ui/BundleProjectExportWizardPage.java",
    "com/ibm/cics/bundle/internal/editor/EntryPointDialog.java": "024_bundle/src/main/java/com/ibm/cics/bundle/internal/editor/EntryPointDialog.java",
    "com/ibm/cics/bundle/internal/editor/PolicyScopeDialog.java": "024_bundle/src/main/java/com/ibm/cics/bundle/internal/editor/PolicyScopeDialog.java",
    "com/ibm/cics/bundle/internal/editor/ImportPropertiesDialog.java": "024_bundle/src/main/java/com/ibm/cics/bundle/internal/editor/ImportPropertiesDialog.java",
    # deployment UI: the 032_ui copies are written against the deployment model (lastModifiedDate, ModelGroup<T>)
    "com/ibm/cics/cda/ui/adapters/CICSPlatform.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/adapters/CICSPlatform.java",
    "com/ibm/cics/cda/ui/adapters/CICSRegionType.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/adapters/CICSRegionType.java",
    "com/ibm/cics/cda/ui/commands/DASITParametersEditorInputHelper.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/commands/DASITParametersEditorInputHelper.java",
    "com/ibm/cics/cda/ui/dialogs/CICSVersionCombo.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/dialogs/CICSVersionCombo.java",
    "com/ibm/cics/cda/ui/editors/AbstractAddressSpaceEditor.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/editors/AbstractAddressSpaceEditor.java",
    "com/ibm/cics/cda/ui/editors/CICSplexEditor.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/editors/CICSplexEditor.java",
    "com/ibm/cics/cda/ui/editors/CMASEditor.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/editors/CMASEditor.java",
    "com/ibm/cics/cda/ui/editors/ManagedCICSRegionEditor.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/editors/ManagedCICSRegionEditor.java",
    "com/ibm/cics/cda/ui/editors/TagsTextUI.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/editors/TagsTextUI.java",
    "com/ibm/cics/cda/ui/editors/UnmanagedCICSRegionEditor.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/editors/UnmanagedCICSRegionEditor.java",
    "com/ibm/cics/cda/ui/handlers/CloneUnmanagedCICSRegionHandler.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/handlers/CloneUnmanagedCICSRegionHandler.java",
    "com/ibm/cics/cda/ui/mediators/ConnectionsMediatorHelper.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/mediators/ConnectionsMediatorHelper.java",
    "com/ibm/cics/cda/ui/mediators/MediatorTreeContentProvider.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/mediators/MediatorTreeContentProvider.java",
    "com/ibm/cics/cda/ui/wizards/CloneManagedRegionMoveRegionPage.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/wizards/CloneManagedRegionMoveRegionPage.java",
    "com/ibm/cics/cda/ui/wizards/CloneResults.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/wizards/CloneResults.java",
    "com/ibm/cics/cda/ui/wizards/CloneUnmanagedRegionWizardPage.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/wizards/CloneUnmanagedRegionWizardPage.java",
    "com/ibm/cics/cda/ui/wizards/GroupEditWizard.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/wizards/GroupEditWizard.java",
    "com/ibm/cics/cda/ui/wizards/load/UpdateModelRunnable.java": "032_ui/src/main/java/com/ibm/cics/cda/ui/wizards/load/UpdateModelRunnable.java",
    "com/ibm/cics/explorer/sdk/ui/wizards/NewCICSExampleProjectWizard.java": "060_sdk/src/main/java/com/ibm/cics/explorer/sdk/ui/wizards/NewCICSExampleProjectWizard.java",
    "com/ibm/cics/bundle/internal/editor/ImportWrapperLabelProvider.java": "024_bundle/src/main/java/com/ibm/cics/bundle/internal/editor/ImportWrapperLabelProvider.java",
    "com/ibm/cics/bundle/ui/actions/SortDropDownAction.java": "024_bundle/src/main/java/com/ibm/cics/bundle/ui/actions/SortDropDownAction.java",
    # the application export wizard (014) overrides it with the bundle core's project type
    "com/ibm/cics/application/ui/internal/wizard/SplitExportCalculator.java": "014_cics/src/main/java/com/ibm/cics/application/ui/internal/wizard/SplitExportCalculator.java",
    "com/ibm/cics/application/ui/internal/wizard/ApplicationBindingQueryTreeContentProvider.java": "014_cics/src/main/java/com/ibm/cics/application/ui/internal/wizard/ApplicationBindingQueryTreeContentProvider.java",
    # the management wizards' choice pages override it with the bundle core's project type
    "com/ibm/cics/bundle/ui/AbstractBundleChoicePage.java": "024_bundle/src/main/java/com/ibm/cics/bundle/ui/AbstractBundleChoicePage.java",
    # compare: the 039_ui copy needs the tables UI (TableView), which is nowhere in the tree
    "com/ibm/cics/cm/compare/ui/CompareCommandHandler.java": "038_compare/src/main/java/com/ibm/cics/cm/compare/ui/CompareCommandHandler.java",
}


def sources():
    out = subprocess.check_output(["git", "ls-files", "-co", "--exclude-standard", "*/src/main/java/*.java"], text=True)
    return sorted(p for p in out.split("\n") if SRC.match(p) and os.path.isfile(p))


def classpath(args):
    """The product's dependencies, with this tree's own compiled stubs in place of the stubs jar."""
    if "--classpath" in args:
        with open(args[args.index("--classpath") + 1]) as f:
            return f.read().strip()
    cpfile = os.path.join(ROOT, "product", "target", "fixpoint-classpath.txt")
    subprocess.check_call(["mvn", "-B", "-q", "install", "-pl", "stubs", "-am", "-DskipTests"])
    subprocess.check_call(["mvn", "-B", "-q", "dependency:build-classpath", "-pl", "product",
                           "-Dmdep.outputFile=" + cpfile])
    with open(cpfile) as f:
        cp = f.read().strip().split(os.pathsep)
    cp = [os.path.join(ROOT, "stubs", "target", "classes") if "/stubs/stubs/" in e else e for e in cp]
    return os.pathsep.join(cp)


def initial(files, keep_map):
    reasons = {}
    kept = {}
    groups = collections.defaultdict(list)
    for p in files:
        m = FRAGMENT.match(SRC.match(p).group(2))
        if m:
            reasons[p] = "fragment of %s.java, to be merged into it" % m.group(2)
            continue
        groups[SRC.match(p).group(2)].append(p)
    for rel, copies in groups.items():
        if len(copies) < 2:
            continue
        keep = keep_map.get(rel) or max(copies, key=lambda c: (os.path.getsize(c), c))
        kept[rel] = (keep, copies)
        for c in copies:
            if c != keep:
                reasons[c] = "duplicate, copy in %s is built" % keep.split("/")[0]
    return reasons, kept


ERR = re.compile(r"^(\d{3}_[^:]+\.java):(\d+): error: (.*)$")
SYM = re.compile(r"^\s+symbol:\s+(?:class|interface|variable|method|static)?\s*(.*)$")


def javac(files, cp, outdir):
    with open(os.path.join(outdir, "files.txt"), "w") as f:
        f.write("\n".join(files))
    cmd = ["javac", "-J-Xmx4g", "-J-Xss8m", "--release", "17", "-encoding", "UTF-8", "-proc:none", "-nowarn",
           "-implicit:none", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-XDshould-stop.at=FLOW",
           "-d", os.path.join(outdir, "classes"), "-cp", cp, "@" + os.path.join(outdir, "files.txt")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    errors = collections.OrderedDict()
    lines = (r.stdout + r.stderr).split("\n")
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if not m:
            continue
        msg = m.group(3)
        if msg.startswith("cannot find symbol"):
            for j in range(i + 1, min(i + 5, len(lines))):
                s = SYM.match(lines[j])
                if s:
                    msg = "needs " + s.group(1).strip()
                    break
        elif msg.startswith("package ") and msg.endswith(" does not exist"):
            msg = "needs package " + msg[len("package "):-len(" does not exist")]
        errors.setdefault(m.group(1), []).append(msg)
    return r.returncode, errors, lines


def main(args):
    cp = classpath(args)
    files = sources()
    keep, moved = dict(KEEP), set()
    check = args[args.index("--check") + 1:] if "--check" in args else None
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            reasons, kept = initial(files, keep)
            first = {rel: k for rel, (k, _) in kept.items()}
            rnd, fresh = 0, set()
            while True:
                rnd += 1
                todo = [p for p in files if p not in reasons]
                rc, errors, lines = javac(todo, cp, tmp)
                print("round %d: %d files, %d with errors" % (rnd, len(todo), len(errors)), flush=True)
                for p, msgs in errors.items():
                    if check is not None and (rnd == 1 or p in fresh) and p.split("/")[0] in check:
                        print(p + ": " + "; ".join(sorted(set(msgs))[:5]))
                    reasons[p] = msgs[0] if rnd == 1 or p in fresh else msgs[0] + " (round %d)" % rnd
                fresh = set()
                if errors:
                    continue
                if rc != 0:
                    sys.exit("javac failed without file errors:\n" + "\n".join(lines[-30:]))
                # A copy is a duplicate only of a kept copy that builds: where the kept copy is out
                # (with its own error), the largest copy left is compiled in its place.
                tried = False
                for rel, (k, copies) in kept.items():
                    rest = [c for c in copies if reasons.get(c, "").startswith("duplicate")]
                    if k in reasons and rest:
                        nxt = max(rest, key=lambda c: (os.path.getsize(c), c))
                        del reasons[nxt]
                        fresh.add(nxt)
                        for c in rest:
                            if c != nxt:
                                reasons[c] = "duplicate, copy in %s is built" % nxt.split("/")[0]
                        kept[rel] = (nxt, copies)
                        tried = True
                if not tried:
                    break
            # A copy that builds in place of the kept one is kept from the start, so that what
            # needs its class is compiled with it.
            swapped = {rel: k for rel, (k, _) in kept.items() if k not in reasons and k != first[rel] and rel not in moved}
            if not swapped:
                break
            keep.update(swapped)
            moved.update(swapped)
    if check is not None:
        return
    write(files, reasons)


def decided():
    """The reasons given in tools/out-of-build/*.tsv for files that stay out."""
    why = {}
    folder = os.path.join("tools", "out-of-build")
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        with open(os.path.join(folder, name)) as f:
            for line in f:
                if line.strip() and not line.startswith("#"):
                    path, _, text = line.rstrip("\n").partition("\t")
                    why[path] = text.strip()
    return why


def write(files, reasons):
    for p, text in decided().items():
        if p not in reasons:
            print("note: %s is built; its line in tools/out-of-build is stale" % p)
        elif not reasons[p].startswith("duplicate"):
            reasons[p] = "%s (first error: %s)" % (text, reasons[p])
    groups = collections.defaultdict(list)
    for p, why in reasons.items():
        groups[why].append(p)
    order = sorted(groups, key=lambda w: (not w.startswith("duplicate"), not w.startswith("fragment"), w))
    pom = []
    readme = []
    for why in order:
        pom.append("            <!-- %s -->" % why.replace("--", "- -"))
        pom += ["            <exclude>%s</exclude>" % p for p in sorted(groups[why])]
        readme.append("- %s: %s" % (why, ", ".join("`%s`" % p for p in sorted(groups[why]))))
    res = sorted(d for d in (p.split("/")[0] + "/src/main/resources" for p in files) if os.path.isdir(d))
    replace("product/pom.xml", "<!-- RESOURCES BEGIN -->", "<!-- RESOURCES END -->", "\n".join(
        "      <resource><directory>${project.basedir}/../%s</directory></resource>" % d for d in sorted(set(res))))
    replace("product/pom.xml", "<!-- EXCLUDES BEGIN -->", "<!-- EXCLUDES END -->", "\n".join(pom))
    summary = "%d of the %d sources in the parts are built; %d are out of the build:" % (
        len(files) - len(reasons), len(files), len(reasons))
    replace("README.md", "<!-- OUT-OF-BUILD BEGIN -->", "<!-- OUT-OF-BUILD END -->", summary + "\n\n" + "\n".join(readme))
    print(summary)


def replace(path, begin, end, body):
    with open(path) as f:
        text = f.read()
    a, b = text.index(begin) + len(begin), text.index(end)
    indent = (" " * (6 if begin.startswith("<!-- RES") else 12)) if path.endswith(".xml") else ""
    with open(path, "w") as f:
        f.write(text[:a] + "\n" + body + "\n" + indent + text[b:])


if __name__ == "__main__":
    main(sys.argv[1:])
