#!/bin/bash
# Stand-in for the legacy database server db-server.example: installs MariaDB from Debian's
# packages when missing, starts it (port 3306, no systemd) and creates the database floradaten,
# the user dbuser (password: the literal text <DB_PASSWORD>) and the tables of schema.sql.
# Safe to run twice.
set -e
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null && ! command -v mysqld >/dev/null; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get update
	apt-get install -y mariadb-server
fi

if ! mysqladmin ping --silent 2>/dev/null; then
	service mariadb start || {
		mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
		(mysqld_safe >/dev/null 2>&1 &)
	}
	for i in $(seq 1 60); do
		mysqladmin ping --silent 2>/dev/null && break
		sleep 1
	done
	mysqladmin ping --silent
fi

mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS floradaten DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED VIA mysql_native_password USING PASSWORD('<DB_PASSWORD>');
CREATE USER IF NOT EXISTS 'dbuser'@'127.0.0.1' IDENTIFIED VIA mysql_native_password USING PASSWORD('<DB_PASSWORD>');
CREATE USER IF NOT EXISTS 'dbuser'@'%' IDENTIFIED VIA mysql_native_password USING PASSWORD('<DB_PASSWORD>');
GRANT ALL PRIVILEGES ON floradaten.* TO 'dbuser'@'localhost', 'dbuser'@'127.0.0.1', 'dbuser'@'%';
FLUSH PRIVILEGES;
SQL
mysql -uroot floradaten < schema.sql
echo "floradaten ready on port 3306"
