#!/bin/sh
# Installs MariaDB if missing, starts it on 127.0.0.1:3306 with a data directory of its own,
# and (re)creates database hr (user hr/hr; HR_DB names another) from src/main/resources/sql/:
# schema.sql and each part's schema-<part>.sql, then seed.sql and each seed-<part>.sql.
set -e
cd "$(dirname "$0")/.."
DIR=${HR_DB_DIR:-/var/tmp/hr-mariadb}
SOCK=$DIR/mysqld.sock
DB=${HR_DB:-hr}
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
DROP DATABASE IF EXISTS \`$DB\`;
CREATE DATABASE \`$DB\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'hr'@'127.0.0.1' IDENTIFIED BY 'hr';
CREATE USER IF NOT EXISTS 'hr'@'localhost' IDENTIFIED BY 'hr';
GRANT ALL ON \`$DB\`.* TO 'hr'@'127.0.0.1';
GRANT ALL ON \`$DB\`.* TO 'hr'@'localhost';
SQL
cd src/main/resources/sql
for f in schema.sql schema-*.sql seed.sql seed-*.sql; do
	[ -f "$f" ] || continue
	mariadb --protocol=tcp -h127.0.0.1 -P3306 -uhr -phr --default-character-set=utf8mb4 "$DB" < "$f"
done
echo "MariaDB ready: database $DB on 127.0.0.1:3306"
