#!/bin/bash
# Builds the project (with its woven aspects) and runs one main class on the JVM, with
# stubs/hosts pointing api-live.example, api-staging.example and db-server.example at this
# machine. Usage: stubs/run-migrator.sh <main class> [args...]
#   stubs/run-migrator.sh warehouse.WarehouseStub        the warehouse stand-in on port 80
#   stubs/run-migrator.sh migrator.MigratePeople         a migration program
# BUILD_DIR (default target) names Maven's build folder.
set -e
cd "$(dirname "$0")/.."
BUILD_DIR="${BUILD_DIR:-$PWD/target}"
mvn -B -q process-classes dependency:build-classpath -DincludeScope=runtime \
	-DbuildDir="$BUILD_DIR" -Dmdep.outputFile="$BUILD_DIR/classpath.txt" >&2
exec java -Djdk.net.hosts.file=stubs/hosts -cp "$BUILD_DIR/classes:$(cat "$BUILD_DIR/classpath.txt")" "$@"
