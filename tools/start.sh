#!/bin/bash
# The start: runs the replacement server and the app under Robolectric, logs in through the login screen
# and prints what the app shows. Usage: tools/start.sh LOGIN PASSWORD [SERVER]  (SERVER: 127.0.0.1:8443)
# or with UCIM_LOGIN, UCIM_PASSWORD and UCIM_SERVER in the environment.
set -euo pipefail
cd "$(dirname "$0")/.."
export UCIM_LOGIN=${1:-${UCIM_LOGIN:-}} UCIM_PASSWORD=${2:-${UCIM_PASSWORD:-}} UCIM_SERVER=${3:-${UCIM_SERVER:-127.0.0.1:8443}}
mvn -q -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -v '^\[Robolectric\] WARN'
