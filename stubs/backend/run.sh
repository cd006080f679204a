#!/usr/bin/env bash
# Starts the stand-in backend (StandInBackend) on 127.0.0.1, port $1 (default 8080).
# Run from anywhere; builds the classes first if needed. The SMS codes are printed to this log.
set -e
cd "$(dirname "$0")/../.."
[ -f target/classes/backend/StandInBackend.class ] || MAVEN_OPTS=-Xmx2g mvn -o -q -B compile
[ -f target/standin.classpath ] || mvn -o -q -B dependency:build-classpath -Dmdep.outputFile=target/standin.classpath >/dev/null
exec java -cp "target/classes:$(cat target/standin.classpath)" -Dstandin.data=stubs/backend backend.StandInBackend "${1:-8080}"
