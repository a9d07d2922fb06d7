#!/usr/bin/env bash
# Builds the project and runs all tests under Robolectric: picks JDK 17 and installs aapt and
# android-framework-res (Debian) when they are missing. Extra arguments go to Maven.
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
	apt-get update && apt-get install -y aapt android-framework-res
fi
for d in /usr/lib/jvm/java-17-openjdk-*; do [ -x "$d/bin/javac" ] && export JAVA_HOME=$d && break; done
exec mvn -B test "$@"
