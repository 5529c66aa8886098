#!/bin/bash
# The build toolkit check (integration-test phase of `mvn -B verify`, after the runtime folder is
# built): runs the toolkit application (023) headless on target/explorer, as README "Build toolkit
# (023)" says, over copies of the projects in toolkittest/, and checks return codes and output.
# usage: runtime/toolkitcheck.sh
R=$(cd "$(dirname "$0")" && pwd)
E=$R/target/explorer
T=$(mktemp -d); trap 'rm -rf "$T"' EXIT
cp -r "$R/toolkittest/." "$T/" && mkdir "$T/conf" && cp "$E/configuration/config.ini" "$T/conf/" || exit 1
cd "$T"
FAIL=0
bt() {   # bt NAME ARGS...: the toolkit with workspace NAME, its output in NAME.log, return code in RC
  local ws=$1; shift
  env -u DISPLAY java -Dosgi.framework="file:$(ls "$E"/plugins/org.eclipse.osgi-*.jar)" \
    -jar "$(ls "$E"/plugins/org.eclipse.equinox.launcher-*.jar)" -configuration "$T/conf" \
    -application com.ibm.cics.buildtoolkit.application -data "$T/$ws" -nosplash "$@" >"$ws.log" 2>&1
  RC=$?
}
check() {   # check LOG WHAT TEST...: reports a failed TEST with the end of the toolkit's output
  "${@:3}" && return
  echo "toolkit check: FAILED: $2 (return code $RC)"; grep -v 'WARNING: \|^INFO: ' "$1" | tail -15; FAIL=1
}
bt build --build -i in/pay in/hr -o out
check build.log "--build of pay and hr gives 0" [ "$RC" = 0 ]
check build.log "the built bundles" test -f out/bundles/pay_1.0.0/PAYPROG.program -a -f out/bundles/hr_1.0.0/META-INF/cics.xml
bt resolve --resolve out -p pay.properties -o resolved
check resolve.log "--resolve gives 0" [ "$RC" = 0 ]
check resolve.log "--resolve replaces \${DESC}" grep -q 'description="Payroll program"' resolved/bundles/pay_1.0.0/PAYPROG.program
bt missing --build -i in/missing -o out2
check missing.log "a missing project gives 10" [ "$RC" = 10 ]
check missing.log "its message" grep -q "The project in/missing could not be imported" missing.log
# the bundle project jb references the OSGi bundle project jbplugin (.project), so --build builds it with
# its Java OSGi builder (060), which checks each CICS-MainClass entry of its manifest
bt osgi --build -i osgi/jb osgi/jbplugin -o out3
check osgi.log "a bad CICS-MainClass gives 12" [ "$RC" = 12 ]
check osgi.log "the missing class's message" grep -q "ERROR The class p.Missing named in CICS-MainClass does not exist in the project." osgi.log
check osgi.log "the class without main's message" grep -q "ERROR The class p.NoMain named in CICS-MainClass has no main method." osgi.log
check osgi.log "no message for p.Hello" test "$(grep -c 'class p.Hello' osgi.log)" = 0
# the SDK's example archives (060_sdk/examples, what the example wizards import into new projects):
# the bundle example's two OSGi parts are built from the Hello World and JDBC examples' sources
for z in bundle hello jdbc; do unzip -q "$R/../060_sdk/examples/com.ibm.cics.server.examples.$z.zip" -d ex; done
bt examples --build -i ex/com.ibm.cics.server.examples.bundle ex/com.ibm.cics.server.examples.hello ex/com.ibm.cics.server.examples.jdbc -o out4
check examples.log "--build of the examples gives 0" [ "$RC" = 0 ]
check examples.log "the Hello World example's class" grep -q examples/hello/HelloCICSWorld.class out4/bundles/com.ibm.cics.server.examples.bundle_1.0.0/com.ibm.cics.server.examples.hello_1.0.0.jar
[ $FAIL = 0 ] && echo "toolkit check: ok"
exit $FAIL
