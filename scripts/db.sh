#!/bin/sh
# Installs MariaDB if missing, starts it on 127.0.0.1:3306 with a data directory of its own,
# and (re)creates database hr (user hr/hr) from src/main/resources/sql/.
set -e
cd "$(dirname "$0")/.."
DIR=${HR_DB_DIR:-/var/tmp/hr-mariadb}
SOCK=$DIR/mysqld.sock
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mysqladmin --protocol=tcp -h127.0.0.1 -P3306 -uroot ping >/dev/null 2>&1; then
	if [ ! -d "$DIR/mysql" ]; then
		mkdir -p "$DIR"
		mariadb-install-db --datadir="$DIR" --user=root --lower-case-table-names=1 \
			--auth-root-authentication-method=normal >/dev/null
	fi
	nohup mariadbd --datadir="$DIR" --user=root --bind-address=127.0.0.1 --port=3306 \
		--socket="$SOCK" --pid-file="$DIR/mysqld.pid" --lower-case-table-names=1 \
		--character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci \
		--log-error="$DIR/error.log" >/dev/null 2>&1 &
	i=0
	until mysqladmin --protocol=tcp -h127.0.0.1 -P3306 -uroot ping >/dev/null 2>&1; do
		i=$((i+1)); [ $i -gt 60 ] && { cat "$DIR/error.log"; exit 1; }
		sleep 1
	done
fi
mariadb --protocol=tcp -h127.0.0.1 -P3306 -uroot <<SQL
DROP DATABASE IF EXISTS hr;
CREATE DATABASE hr CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'hr'@'127.0.0.1' IDENTIFIED BY 'hr';
CREATE USER IF NOT EXISTS 'hr'@'localhost' IDENTIFIED BY 'hr';
GRANT ALL ON hr.* TO 'hr'@'127.0.0.1';
GRANT ALL ON hr.* TO 'hr'@'localhost';
SQL
for f in src/main/resources/sql/schema.sql src/main/resources/sql/seed.sql; do
	mariadb --protocol=tcp -h127.0.0.1 -P3306 -uhr -phr --default-character-set=utf8mb4 hr < "$f"
done
echo "MariaDB ready: database hr on 127.0.0.1:3306"
