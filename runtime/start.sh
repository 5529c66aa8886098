#!/bin/bash
# Start the program from the runtime folder that `mvn -B verify` builds (runtime/target/explorer).
# usage: runtime/start.sh [-data WORKSPACE] [more Eclipse/OSGi arguments, e.g. -console]
# Without -data the workspace prompt comes first. With no DISPLAY it runs under Xvfb (xvfb-run).
# Exit code 23 (the workbench's restart, e.g. Help > Recreate Help Index) starts it again with the
# same arguments, as the native launcher does; a TERM to this script stops the program.
R=$(cd "$(dirname "$0")" && pwd)/target/explorer
FW=$(ls "$R"/plugins/org.eclipse.osgi-*.jar 2>/dev/null | head -1)
L=$(ls "$R"/plugins/org.eclipse.equinox.launcher-*.jar 2>/dev/null | head -1)
[ -n "$FW" ] && [ -n "$L" ] || { echo "no runtime folder at $R; build it first: mvn -B verify" >&2; exit 1; }
if [ -z "${DISPLAY:-}" ]; then
  exec xvfb-run -a -s "-screen 0 1280x1024x24" "$0" "$@"
fi
set -- -Dosgi.framework="file:$FW" -jar "$L" -configuration "$R/configuration" \
       -application com.ibm.cics.explorer.application -consoleLog "$@"
exec 4<&0   # the program's input (an OSGi -console reads it), kept for each start
trap 'kill $CHILD 2>/dev/null; wait $CHILD; exit 143' TERM INT HUP
while :; do
  java "$@" <&4 & CHILD=$!
  wait $CHILD; RC=$?
  [ $RC = 23 ] || exit $RC
done
