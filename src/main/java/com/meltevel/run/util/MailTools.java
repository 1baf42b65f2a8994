/*
 * Sends HTML mail with optional file attachments through an authenticated SMTP server, and reads
 * or deletes plain-text messages in a POP3 inbox. mailTo splits a comma-separated recipient list
 * and calls sendmail once per address with the class's static host, sender and password, so each
 * recipient gets a separate message. getMailList turns each message whose content is a String into
 * a RecuResumeEmailBO. deleteAllImportEmail flags that same kind of message as deleted and
 * expunges it on close. Errors inside the mail work are rethrown as SysException.
 */
package com.meltevel.run.util;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.SysException;
import com.meltevel.recruit.pojo.bo.RecuResumeEmailBO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

public class MailTools {
    /**
     * 定义发送邮件的哪一台SMTP的服务器
     */
    private static String host = Constants.MAIL_SERVER_HOST;;

    /**
     * 定义发送邮件的服务器地址
     */
    private static String fromAddr = Constants.MAIL_FROM_ADDRESS;

    /**
     * 发送邮件的服务器地址密码
     */
    private static String passwd = Constants.MAIL_PASSWD;

    /**
     * 邮箱主题
     */
    private static String subject = "系统消息：您有新的事件需要处理";

    /**
     * 发送电子邮件的函数实现
     * 
     * @param smtpServer
     *            发送邮件的SMTP服务器
     * @param user
     *            SMTP服务器的用户名
     * @param passwd
     *            SMTP服务器的用户密码
     * @param toAddr
     *            收信人邮件地址
     * @param mail_subject
     *            邮件主题
     * @param mail_context
     *            邮件内容
     * @param appendFileNames
     *            附加文件名
     */
    private static int sendmail(String smtpServer, String user, String passwd,
            String toAddr, String mail_subject, String mail_context,
            String[] appendFileNames) throws Exception {
        // Returns -1 without sending when the sender or recipient is null or empty. A missing
        // subject becomes a fixed placeholder and a null body becomes an empty string, so the
        // later getBytes calls always have text.
        if ((user == null) || "".equals(user))
            return -1;
        if ((toAddr == null) || "".equals(toAddr))
            return -1;
        if ((mail_subject == null) || mail_subject.equals(""))
            mail_subject = "无主题";
        if (mail_context == null)
            mail_context = "";
        // 设置为SMTP验证
        Properties props = new Properties();
        props.put("mail.smtp.host", smtpServer);
        // With auth set to true the session asks its authenticator for credentials, and
        // MyAuthenticator answers with the user and password passed in. User is also parsed as the
        // From address, so the login name must be a valid mail address.
        props.put("mail.smtp.auth", "true");
        props.put("mail.transpost.protocol", "smtp");
        MyAuthenticator authenticator = new MyAuthenticator(user, passwd);
        // 建立会话
        Session sendMailSession = Session.getInstance(props, authenticator);
        sendMailSession.setDebug(false);
        Message newMessage = new MimeMessage(sendMailSession);
        // 标明所发邮件来源
        newMessage.setFrom(new InternetAddress(user));
        // 标明所发邮件目标
        newMessage.setRecipient(Message.RecipientType.TO, new InternetAddress(
                toAddr));
        // 邮件主题乱码处理
        mail_subject = MimeUtility.encodeText(new String(mail_subject
                .getBytes("GBK"), "GBK"), "GBK", "B");

        newMessage.setSubject(mail_subject);
        newMessage.setSentDate(new java.util.Date());
        // HTML邮件正文设置
        String htmlText = mail_context;
        // The body's GBK bytes are repacked one byte per char as ISO-8859-1, so a two-byte Chinese
        // character becomes two chars and the string carries the raw GBK bytes.
        String htmlTextLatin1 = new String(htmlText.getBytes("GBK"), "8859_1");
        // 设置邮件内容
        if ((appendFileNames != null) && (appendFileNames.length != 0)) {
            // Reached only with a non-empty attachment array: the HTML body becomes the first part
            // of a multipart message and each file adds a further part.
            BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setContent(htmlTextLatin1, "text/html");
            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(messageBodyPart);
            for (int i = 0; i < appendFileNames.length; i++) {
                String fileName = appendFileNames[i];
                // Null or empty names are skipped, so an array holding only such names still
                // yields a multipart message with just the body part.
                if (fileName == null || fileName.equals(""))
                    continue;
                messageBodyPart = new MimeBodyPart();
                // 文件绝对路径
                DataSource dataSource = new FileDataSource(fileName);
                // FileDataSource opens the file only when the message content is written out, so a
                // bad path fails during Transport.send rather than here.
                messageBodyPart.setDataHandler(new DataHandler(dataSource));
                String sfileName = new String(fileName.getBytes("GBK"),
                        "8859_1");
                // The attachment name is the full path as given, with its GBK bytes repacked into
                // Latin-1 chars the same way as the body.
                messageBodyPart.setFileName(sfileName);
                multipart.addBodyPart(messageBodyPart);
            }
            newMessage.setContent(multipart);
        } else {
            newMessage.setContent(htmlTextLatin1, "text/html");
        }
        sendMailSession.getTransport("smtp");
        // 发送邮件
        Transport.send(newMessage);
        return 1;
    }

    /**
     * 邮件发送实现函数
     * 
     * @param toAddrList
     *            邮件收件人地址列表
     * @param subject
     *            邮件主题
     * @param msg
     *            邮件内容
     * @param appendFileNames
     *            附加文件名
     */
    public static int mailTo(String toAddrList, String subject, String msg,
            String[] appendFileNames) throws Exception {

        // A null or empty list returns 0 before any session is built.
        if ((toAddrList == null) || (toAddrList.equals("")))
            return 0;

        String msgHtml;

        try {
            msgHtml = msg;
            String[] toaddr = toAddrList.split(",");
            int sentCount = 0;
            for (int i = 0; i <= (toaddr.length - 1); i++) {
                // Entries are not trimmed, and an entry of six characters or fewer is skipped and
                // not counted. For example, a list with one such entry and one longer address
                // sends one message and returns 1.
                if (toaddr[i] != null && toaddr[i].length() > 6) {
                    // An exception on one address ends the loop, so recipients earlier in the list
                    // have already been mailed when the SysException is thrown.
                    sendmail(host, fromAddr, passwd, toaddr[i], subject,
                            msgHtml, appendFileNames);
                    sentCount++;
                }
            }
            return sentCount;
        } catch (Exception e) {
            throw new SysException("信息提示", "邮件发送失败", e, MailTools.class);
        }
    }

    /**
     * 邮件接收实现函数
     * 
     * @param host
     *            邮件服务器地址
     * @param username
     *            用户名
     * @param password
     *            密码
     */
    public static List getMailList(String host, String username, String password)
            throws Exception {
        // Any failure is raised as a SysException, so no partial list is returned.
        Properties pop = new Properties();
        Session session = Session.getDefaultInstance(pop);
        RecuResumeEmailBO email = null;
        List emaillist = new ArrayList();
        try {
            Store store = session.getStore("pop3");
            store.connect(host, username, password);
            Folder folder = store.getFolder("INBOX");
            // The inbox is opened read-only, so reading never flags or removes messages; removal
            // is the separate deleteAllImportEmail step.
            folder.open(Folder.READ_ONLY);
            Message[] message = folder.getMessages();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    System.in));
            SimpleDateFormat formatter = null;
            for (int i = 0; i < message.length; i++) {
                String content = "";
                Object obj = message[i].getContent();
                // Only messages whose content is a String are kept, the same test
                // deleteAllImportEmail uses; multipart messages are skipped.
                if (obj instanceof String) {
                    content = (String) obj;
                    email = new RecuResumeEmailBO();
                    formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // The sender field is filled from the message subject, not from the From
                    // header.
                    email.setSender(message[i].getSubject());
                    email.setIsRead("0");
                    email.setOrgId("-1");
                    // A message without a sent date fails here, and with it the whole read.
                    email.setSendDate(formatter.format(message[i].getSentDate()));
                    email.setContent(content);
                    emaillist.add(email);
                }
            }
            folder.close(false);
            store.close();
        } catch (Exception e) {
            throw new SysException("信息提示", "邮件接收失败", e, MailTools.class);
        }
        return emaillist;
    }

    /**
     * Removes from the POP3 inbox each message whose content is a String, matching the filter of
     * getMailList, so a call after an import clears the imported kind of mail.
     */
    public static void deleteAllImportEmail(String host, String username,
            String password) throws Exception {
        Properties pop = new Properties();
        Session session = Session.getDefaultInstance(pop);
        List emaillist = new ArrayList();
        try {
            Store store = session.getStore("pop3");
            store.connect(host, username, password);
            Folder folder = store.getFolder("INBOX");
            folder.open(Folder.READ_WRITE);
            Message[] message = folder.getMessages();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    System.in));
            for (int i = 0; i < message.length; i++) {
                Object obj = message[i].getContent();
                if (obj instanceof String) {
                    message[i].setFlag(Flags.Flag.DELETED, true);
                }
            }
            // Passing true expunges the messages flagged above; with false the flags would be
            // dropped and nothing deleted.
            folder.close(true);
            store.close();
        } catch (Exception e) {
            throw new SysException("信息提示", "邮件删除失败", e, MailTools.class);
        }
    }
}
