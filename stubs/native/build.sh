#!/bin/bash
# Builds the stand-in native "ipc" library (libipc.so) into stubs/target/native with gcc and the JDK's JNI headers.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
out="$here/../target/native"
java_home="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" "$here/ipc.c" -o "$out/libipc.so"
echo "built $out/libipc.so"
