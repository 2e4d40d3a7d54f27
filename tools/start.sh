#!/usr/bin/env bash
# The start command: builds if needed, then starts the app under Robolectric with the stand-in
# cloud on 127.0.0.1 and reads touches from standard input (see README, "Start the program").
# BUILD_DIR picks the build directory (default target); START_ACCOUNT=account:password:type adds
# an account to the stand-in cloud; MAVEN_REPO is the local repository (default ~/.m2/repository).
set -euo pipefail
cd "$(dirname "$0")/.."
B=$(realpath -m "${BUILD_DIR:-target}")
stamp=$B/start.classpath
if [ ! -f "$stamp" ] || [ ! -f "$B/test-classes/com/calmeto/start/StartProgram.class" ] \
   || [ -n "$(find src stubs build/sources pom.xml -newer "$stamp" -print -quit)" ]; then
  # </dev/null: the touches come on standard input and must not reach the build
  mvn -B -ntp -q -Dbuild.dir="$B" test-compile >&2 </dev/null
  mvn -B -ntp -q -Dbuild.dir="$B" dependency:build-classpath -Dmdep.includeScope=test \
      -Dmdep.outputFile="$stamp" >&2 </dev/null
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="${MAVEN_REPO:-$HOME/.m2/repository}" \
  -cp "$B/test-classes:$B/classes:$(cat "$stamp")" com.calmeto.start.StartProgram
