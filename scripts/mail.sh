#!/bin/sh
# Stand-in mail server for a manual run: GreenMail (com.icegreen) on 127.0.0.1, SMTP on 25 and
# POP3 on 110 (the ports MailTools uses; binding them needs root), with the sending account the
# seed rows MAIL_FROM_ADDRESS/MAIL_PASSWD name (hr@localhost / hr). Logins are the full address.
# More mailboxes (e.g. an org's resume inbox): MAIL_USERS=hr:hr@localhost,resume:pw@localhost
set -e
cd "$(dirname "$0")/.."
JAR=target/greenmail-standalone-2.1.13.jar
[ -f "$JAR" ] || mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:2.1.13 -DoutputDirectory=target
exec java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port=25 \
	-Dgreenmail.pop3.hostname=127.0.0.1 -Dgreenmail.pop3.port=110 \
	-Dgreenmail.users="${MAIL_USERS:-hr:hr@localhost}" -Dgreenmail.users.login=email -jar "$JAR"
