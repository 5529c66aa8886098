#!/bin/bash
# Start the program from the runtime folder that `mvn -B verify` builds (runtime/target/explorer).
# usage: runtime/start.sh [-data WORKSPACE] [more Eclipse/OSGi arguments, e.g. -console]
# Without -data the workspace prompt comes first. With no DISPLAY it runs under Xvfb (xvfb-run).
R=$(cd "$(dirname "$0")" && pwd)/target/explorer
set -- -configuration "$R/configuration" -application com.ibm.cics.explorer.application -consoleLog "$@"
FW=$(ls "$R"/plugins/org.eclipse.osgi-*.jar 2>/dev/null | head -1)
[ -n "$FW" ] || { echo "no runtime folder at $R; build it first: mvn -B verify" >&2; exit 1; }
if [ -z "${DISPLAY:-}" ]; then
  exec xvfb-run -a -s "-screen 0 1280x1024x24 -nolisten tcp" java -jar "$FW" "$@"
fi
exec java -jar "$FW" "$@"
