#!/bin/sh
# Installs and starts what the tests need (MariaDB with the schema and seed rows, the USB key
# stand-in), then builds and runs the tests.
set -e
cd "$(dirname "$0")/.."
# a UTF-8 locale: some templates have Chinese file names
export LC_ALL=C.UTF-8
./scripts/db.sh
./scripts/build-native.sh
mvn -B verify
