#!/bin/sh
# Replacement server for this project's tests and start: compiles it with javac and runs it.
# Usage: stubs/server/start.sh [port] [users file]   (defaults 8443 and stubs/server/users.txt)
set -e
d=$(cd "$(dirname "$0")" && pwd)
out=${TMPDIR:-/tmp}/stub-server-classes
mkdir -p "$out"
javac --release 11 -d "$out" "$d"/src/main/java/su/nornetia/stubserver/*.java
exec java -cp "$out" su.nornetia.stubserver.Main "${1:-8443}" "${2:-$d/users.txt}"
