#!/bin/bash
# The start check (.ci/run): start the program (start.sh) under its own Xvfb with a new workspace,
# wait for the workbench window, list the bundles on the OSGi console, then stop it by its process
# id. Fails when the window does not appear, a project bundle (target/explorer/project/*: jars, folders) is not
# ACTIVE, STARTING (lazy) or RESOLVED, or the log has an error from a project bundle.
# usage: runtime/startcheck.sh [SCREENSHOT.png]   (screenshot only when ImageMagick's import is there)
R=$(cd "$(dirname "$0")" && pwd)
SHOT=${1:-$R/target/start.png}
T=$(mktemp -d); trap 'rm -rf "$T"' EXIT
Xvfb -displayfd 5 -screen 0 1280x1024x24 -nolisten tcp 5>"$T/display" >"$T/xvfb.log" 2>&1 &
XPID=$!
for i in $(seq 100); do [ -s "$T/display" ] && break; sleep 0.1; done
[ -s "$T/display" ] || { echo "start check: Xvfb did not start"; cat "$T/xvfb.log"; kill $XPID; exit 1; }
export DISPLAY=:$(cat "$T/display")
mkfifo "$T/console"; exec 3<>"$T/console"
"$R/start.sh" -data "$T/ws" -console <&3 >"$T/out.log" 2>&1 &
PID=$!
WIN=
for i in $(seq 1800); do   # up to 180 s
  WIN=$(xdotool search --onlyvisible --name '^Explorer' 2>/dev/null | head -1)
  [ -n "$WIN" ] && break
  kill -0 $PID 2>/dev/null || break
  sleep 0.1
done
RC=0
if [ -n "$WIN" ]; then
  echo "start check: window '$(xdotool getwindowname $WIN)' open after $((i / 10)) s"
  sleep ${SETTLE:-8}
  command -v import >/dev/null && import -window root "$SHOT" && echo "start check: screenshot $SHOT"
  echo ss >&3; echo diag >&3; sleep 3
else
  echo "start check: NO workbench window"; RC=1
fi
kill $PID 2>/dev/null
for i in $(seq 100); do kill -0 $PID 2>/dev/null || break; sleep 0.1; done
kill -9 $PID 2>/dev/null; wait $PID 2>/dev/null
kill $XPID 2>/dev/null; wait $XPID 2>/dev/null
cat "$T/ws/.metadata/.log" >>"$T/out.log" 2>/dev/null
python3 - "$R/target/explorer/project" "$T/out.log" "$WIN" <<'PY' || RC=1
import os, re, sys, zipfile
proj, log, win = sys.argv[1], open(sys.argv[2], errors='replace').read(), sys.argv[3]
bsns, pkgs = [], set()
for f in sorted(os.listdir(proj)):
    bsns.append(f.rsplit('_', 1)[0])
    b = os.path.join(proj, f)  # a jar, or a bundle folder
    names = zipfile.ZipFile(b).namelist() if f.endswith('.jar') else [os.path.relpath(os.path.join(d, n), b) for d, _, ns in os.walk(b) for n in ns]
    pkgs |= {os.path.dirname(n).replace('/', '.') for n in names if n.endswith('.class')}
state = dict((b, s) for s, b in re.findall(r'^\s*\d+\s+(\w+)\s+([\w.\-]+)_[\d.]+\S*\s*$', log, re.M))
bad = 0
for b in bsns:
    ok = state.get(b) in ('ACTIVE', 'STARTING', 'RESOLVED')
    if win or not ok: print('  %-40s %s' % (b, state.get(b, 'NOT LISTED')))
    bad += bool(win) and not ok
other = sorted(b for b, s in state.items() if s == 'INSTALLED' and b not in bsns)
if other: print('  (platform bundles not resolved: %s)' % ', '.join(other))
seen = set()
for blk in re.split(r'\n(?=!ENTRY )', log):
    m = re.match(r'!ENTRY (\S+) 4 ', blk)
    if not m: continue
    # the top frames of each exception (and cause) tell where an error comes from
    tops = [f for chunk in re.split(r'\n(?=\S)', blk) for f in re.findall(r'\tat ([\w.$]+)\.[\w$<>]+\(', chunk)[:8]]
    mine = m.group(1) in bsns or any(b in blk.split('\tat ')[0] for b in bsns) or any(f.rsplit('.', 1)[0] in pkgs for f in tops)
    key = '\n'.join(blk.split('\n')[1:4])
    if mine and key not in seen:
        seen.add(key); print('start check: error from a project bundle:\n' + '\n'.join(blk.split('\n')[:40])); bad += 1
sys.exit(1 if bad or not win else 0)
PY
[ $RC = 0 ] && echo "start check: ok" || { echo "start check: FAILED; program output:"; tail -150 "$T/out.log"; }
exit $RC
