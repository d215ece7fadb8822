#!/usr/bin/env bash
# Makes the stand-in server's self-signed certificate for the names in stubs/server/hosts
# (target/standin/server.p12) and a trust store holding it (target/standin/truststore.p12), which
# surefire's argLine hands to the tests. Skipped when both are there.
set -euo pipefail
cd "$(dirname "$0")/.."
dir=target/standin
[ -f "$dir/server.p12" ] && [ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/server.crt" "$dir/truststore.p12"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=adconfig.example \
  -ext SAN=dns:adconfig.example,dns:matches.example,dns:cricket-backend.example,dns:cricket-api.example,dns:localhost \
  -storetype PKCS12 -keystore "$dir/server.p12" -storepass standin -keypass standin
keytool -exportcert -alias standin -keystore "$dir/server.p12" -storepass standin -file "$dir/server.crt"
keytool -importcert -noprompt -alias standin -file "$dir/server.crt" \
  -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass standin
