#!/bin/sh
# Builds the USB key stand-in (stubs/eHRCardAPI.c) into target/native/libeHRCardAPI.so.
set -e
cd "$(dirname "$0")/.."
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
mkdir -p target/native
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
	-o target/native/libeHRCardAPI.so stubs/eHRCardAPI.c
