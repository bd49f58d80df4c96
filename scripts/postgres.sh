#!/usr/bin/env bash
# Starts the machine's PostgreSQL 15 (cluster 15/main, port 5432), installing Debian's
# postgresql package where no cluster exists, and creates role and database anapi when missing.
# Safe to run again.
set -euo pipefail

SUDO=""
[ "$(id -u)" -eq 0 ] || SUDO="sudo"

if ! command -v pg_lsclusters >/dev/null || [ -z "$(pg_lsclusters -h 2>/dev/null)" ]; then
    $SUDO apt-get update -q
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q postgresql
fi

VERSION=$(pg_lsclusters -h | awk 'NR == 1 {print $1}')
CLUSTER=$(pg_lsclusters -h | awk 'NR == 1 {print $2}')
if ! pg_lsclusters -h | awk 'NR == 1 {print $4}' | grep -q online; then
    $SUDO pg_ctlcluster "$VERSION" "$CLUSTER" start
fi

as_postgres() {
    if [ "$(id -un)" = postgres ]; then "$@"
    elif [ -z "$SUDO" ]; then su postgres -c "$(printf '%q ' "$@")"
    else sudo -u postgres "$@"; fi
}

for i in $(seq 1 30); do
    as_postgres psql -q -c 'SELECT 1' >/dev/null 2>&1 && break
    sleep 1
done

if [ -z "$(as_postgres psql -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'anapi'")" ]; then
    as_postgres psql -q -c "CREATE ROLE anapi LOGIN PASSWORD 'anapi'"
fi
if [ -z "$(as_postgres psql -tAc "SELECT 1 FROM pg_database WHERE datname = 'anapi'")" ]; then
    as_postgres psql -q -c "CREATE DATABASE anapi OWNER anapi"
fi
echo "PostgreSQL is up: database anapi, role anapi, port 5432"
