#!/bin/sh
# Stand-in for the cricket API server: serves the files of stubs/api (csa, schedule) over HTTP on
# localhost, with Python's http.server. Usage: sh stubs/api-server.sh [port], 8080 by default.
exec python3 -m http.server "${1:-8080}" --bind 127.0.0.1 --directory "$(dirname "$0")/api"
