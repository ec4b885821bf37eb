#!/bin/sh
# Runs Apache Maven 3.9 (Tycho 4 needs it; Debian's mvn is 3.8). The first run fetches the
# distribution with the machine's own mvn into .maven/ (no download address in any file).
set -e
here=$(cd "$(dirname "$0")" && pwd)
version=3.9.16
dist="$here/.maven"
if [ ! -x "$dist/apache-maven-$version/bin/mvn" ]; then
  mkdir -p "$dist"
  (cd "$dist" && mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy \
    -Dartifact=org.apache.maven:apache-maven:$version:tar.gz:bin -DoutputDirectory="$dist")
  tar xzf "$dist/apache-maven-$version-bin.tar.gz" -C "$dist"
fi
exec "$dist/apache-maven-$version/bin/mvn" "$@"
