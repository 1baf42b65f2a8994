-- 招聘：MailTools发信所用的账号（服务器MAIL_SERVER_HOST见seed.sql）
INSERT INTO sys_parameter (`key`, value) VALUES
 ('MAIL_FROM_ADDRESS', 'hr@localhost'),
 ('MAIL_PASSWD', 'hr');
