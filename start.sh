#!/usr/bin/env bash
# Builds if needed, then plays the game under the stand-in loader: server, one player and the client. Options: see README.
set -e
cd "$(dirname "$0")"
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
exec java -Xshare:off -Djava.awt.headless=true -Djava.system.class.loader=net.fabricmc.loader.impl.KnotClassLoader \
    -cp "target/classes:$(cat target/classpath.txt)" net.minecraft.client.main.Main "$@"
