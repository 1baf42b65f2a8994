/*
 * Drives the recruitment mail DAOs and MailTools against a GreenMail server started once for the
 * class, with SMTP and POP3 listeners and two mailboxes. Tests share the static templates and
 * server. After each test, cleanUp empties every mailbox and the recruitment mail tables, so
 * message counts start at zero. Sending goes through MailTools.mailTo and is checked in
 * GreenMail's received store. Reading uses getMailList and deleteAllImportEmail over POP3 on the
 * resume account.
 */
package com.meltevel.recruit;

import static org.junit.Assert.*;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.meltevel.TestContext;
import com.meltevel.common.exception.SysException;
import com.meltevel.recruit.dao.*;
import com.meltevel.recruit.pojo.bo.*;
import com.meltevel.run.util.MailTools;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The recruitment mail jobs against GreenMail on 127.0.0.1 (SMTP 25, POP3 110), the server the
 * parameter rows MAIL_SERVER_HOST, MAIL_FROM_ADDRESS and MAIL_PASSWD point MailTools at.
 */
public class RecruitMailTest {
	static GreenMail mail;
	static JdbcTemplate jdbc;
	static HibernateTemplate ht;
	/**
	 * Kept as a constant because the resume test sends its messages through the same SMTP setup.
	 */
	static final ServerSetup SMTP = new ServerSetup(25, "127.0.0.1", "smtp");

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
		ht = (HibernateTemplate) TestContext.bean("hibernateTemplate");
		// GreenMail's jakarta mail jar also names a pop3 store in META-INF/javamail.providers, which
		// javax.mail 1.4 would take first: the default session MailTools reads POP3 with is pinned
		// to javax.mail's own store (the program's classpath has no such jar).
		Properties props = new Properties();
		props.put("mail.pop3.class", "com.sun.mail.pop3.POP3Store");
		// The first getDefaultInstance call fixes the default session's properties, so it has to
		// run before any test reaches MailTools.
		javax.mail.Session.getDefaultInstance(props);
		mail = new GreenMail(new ServerSetup[] { SMTP, new ServerSetup(110, "127.0.0.1", "pop3") });
		mail.start();
		// Arguments are address, login and password; hr@localhost is the address mailTo sends
		// from.
		mail.setUser("hr@localhost", "hr@localhost", "hr");
		// The mailbox the POP3 tests log into as "resume" with password "pw".
		mail.setUser("resume@localhost", "resume", "pw");
	}

	@AfterClass
	public static void stop() {
		mail.stop();
	}

	@After
	public void cleanUp() throws Exception {
		// Without the purge, getReceivedMessages in later tests would also count earlier tests'
		// mail.
		mail.purgeEmailFromAllMailboxes();
		String[] tables = { "recu_interview_email", "recu_refuse_email", "recu_signin_email", "recu_org_email",
				"recu_resume_email", "recu_import_template", "recu_import_temp_item" };
		for (int i = 0; i < tables.length; i++)
			jdbc.update("delete from " + tables[i]);
	}

	@Test
	public void orgMailTextsAndMailboxAreSavedThenReplaced() throws Exception {
		InterViewEmailDAO iv = (InterViewEmailDAO) TestContext.bean("recruit_interViewEmailDAO");
		InterViewEmailBO bo = new InterViewEmailBO();
		bo.setIcOrg("T-ORG");
		bo.setIvContent("请来面试");
		// Both saves use the same org key, so the second must replace the first rather than add a
		// row; ht.get by "T-ORG" reads that single row.
		iv.saveInterViewEmail(bo);
		bo = new InterViewEmailBO();
		bo.setIcOrg("T-ORG");
		bo.setIvContent("请明天来面试");
		iv.saveInterViewEmail(bo);
		assertEquals("请明天来面试", ((InterViewEmailBO) ht.get(InterViewEmailBO.class, "T-ORG")).getIvContent());
		RefuseEmailBO refuse = new RefuseEmailBO();
		refuse.setRefuseOrg("T-ORG");
		refuse.setRefuseContent("谢谢");
		((RefuseEmailDAO) TestContext.bean("recruit_refuseEmailDAO")).saveRefuseEmail(refuse);
		((RefuseEmailDAO) TestContext.bean("recruit_refuseEmailDAO")).saveRefuseEmail(refuse);
		SignInEmailBO sign = new SignInEmailBO();
		sign.setSgOrg("T-ORG");
		sign.setSgContent("请报到");
		((SignInEmailDAO) TestContext.bean("recruit_signInEmailDAO")).saveSignInEmail(sign);
		assertEquals("谢谢请报到", ((RefuseEmailBO) ht.get(RefuseEmailBO.class, "T-ORG")).getRefuseContent()
				+ ((SignInEmailBO) ht.get(SignInEmailBO.class, "T-ORG")).getSgContent());
		RecuOrgEmailBO box = new RecuOrgEmailBO();
		box.setOrgId("T-ORG");
		ht.save(box);
		// The row already exists from ht.save, so updateRecuOrgEmailBO must write the changed
		// mailUser onto it.
		box.setMailUser("resume");
		((outterRecruitDAO) TestContext.bean("recruit_outterRecruitDAO")).updateRecuOrgEmailBO(box);
		assertEquals("resume", ((RecuOrgEmailBO) ht.get(RecuOrgEmailBO.class, "T-ORG")).getMailUser());
	}

	@Test
	public void mailToSendsAnHtmlNoticeWithAnAttachmentToEachAddress() throws Exception {
		File att = File.createTempFile("notice", ".txt");
		att.deleteOnExit();
		FileOutputStream out = new FileOutputStream(att);
		out.write("attached".getBytes());
		out.close();
		// "bad" is not counted among the sent addresses, and the empty attachment path is skipped,
		// leaving one HTML part plus one file.
		int sent = MailTools.mailTo("a@localhost,bad,b@localhost", "面试通知", "<b>请于周一面试</b>",
				new String[] { att.getAbsolutePath(), "" });
		assertEquals(2, sent);
		MimeMessage[] got = mail.getReceivedMessages();
		assertEquals(2, got.length);
		assertEquals("面试通知", got[0].getSubject());
		assertEquals("hr@localhost", got[0].getFrom()[0].toString());
		Multipart parts = (Multipart) got[0].getContent();
		assertEquals(2, parts.getCount());
		assertEquals("<b>请于周一面试</b>", parts.getBodyPart(0).getContent());
		assertEquals("attached", GreenMailUtil.getBody(parts.getBodyPart(1)));
		// The attachment's file name is the full absolute path passed in, not just the base name.
		assertEquals(att.getAbsolutePath(), parts.getBodyPart(1).getFileName());
		// An empty address list sends nothing and accepts null attachments.
		assertEquals(0, MailTools.mailTo("", "s", "m", null));
	}

	@Test
	public void plainTextResumesAreReadFromTheInboxThenDeleted() throws Exception {
		GreenMailUtil.sendTextEmail("resume@localhost", "zhang@localhost", "张三的简历", "姓名：张三", SMTP);
		GreenMailUtil.sendAttachmentEmail("resume@localhost", "li@localhost", "附件简历", "见附件",
				"x".getBytes(), "text/plain", "cv.txt", "cv", SMTP);
		// Only the plain-text message is returned; the one with an attachment is left out.
		List list = MailTools.getMailList("127.0.0.1", "resume", "pw");
		assertEquals(1, list.size());
		RecuResumeEmailBO email = (RecuResumeEmailBO) list.get(0);
		// sender carries the message subject, isRead starts at 0 and orgId at -1.
		assertEquals("张三的简历|姓名：张三|0|-1", email.getSender() + "|" + email.getContent().trim() + "|"
				+ email.getIsRead() + "|" + email.getOrgId());
		// sendDate is a ten-character date string with no time part.
		assertEquals(10, email.getSendDate().length());
		ht.save(email);
		assertEquals(1, ht.find("from RecuResumeEmailBO bo where bo.sender='张三的简历'").size());
		try {
			// A rejected POP3 login must surface as SysException rather than an empty list.
			MailTools.getMailList("127.0.0.1", "resume", "wrong");
			fail("a refused login is an error, not an empty inbox");
		} catch (SysException expected) {
		}

		MailTools.deleteAllImportEmail("127.0.0.1", "resume", "pw");
		MimeMessage[] left = mail.getReceivedMessagesForDomain("resume@localhost");
		// Deletion removes only the plain-text resume, so the message with an attachment stays in
		// the mailbox.
		assertEquals(1, left.length);
		assertEquals("附件简历", left[0].getSubject());
	}

	@Test
	public void importTemplatesAndTheirItems() throws Exception {
		RecuImportTemplateBO t = new RecuImportTemplateBO();
		t.setTemplateName("智联");
		// Saving assigns templateId, which the item needs before it is saved.
		ht.save(t);
		RecuImportTempItemBO item = new RecuImportTempItemBO();
		item.setTemplateId(t.getTemplateId());
		item.setFieldId("A001001");
		item.setTagBegin("姓名：");
		item.setTagEnd("\n");
		ht.save(item);
		RecuResumeTemplateDAO dao = (RecuResumeTemplateDAO) TestContext.bean("recruit_recuResumeTemplateDAO");
		assertEquals("智联", ((RecuImportTemplateBO) dao.getAllRecuImportTemplateBO().get(0)).getTemplateName());
		List items = dao.getAllRecuImportTempItemBOByTemplateID(t.getTemplateId());
		assertEquals("姓名：", ((RecuImportTempItemBO) items.get(0)).getTagBegin());
		// Items are filtered by template ID, so an unknown ID gives an empty list.
		assertEquals(0, dao.getAllRecuImportTempItemBOByTemplateID("other").size());
	}
}
