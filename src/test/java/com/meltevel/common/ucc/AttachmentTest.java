/*
 * Exercises attachment storage on disk and in the database, temporary file copies, clearing a
 * person's photo field and bulk photo import, all through Spring beans from TestContext. The
 * service's storage flag picks the mode: disk storage puts files under d:/file/ plus the folder,
 * and database storage uses a table named sys_attach_ plus the folder. Test data is tagged with T-
 * in ids, type classes and file names. cleanUp resets the flag, drops the tatt table and deletes
 * the rows. It then removes leftover attachments through the UCC so their files go too, and
 * deletes the d:/file directories once they are empty.
 */
package com.meltevel.common.ucc;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.AttachmentBO;
import com.meltevel.common.service.AttachmentService;
import com.meltevel.sys.cache.SysCache;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.apache.myfaces.custom.fileupload.UploadedFile;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** ATTACH and PHOTO through common_attachmentUCC and common_importAttachmentUCC. */
public class AttachmentTest {
	private static IAttachmentUCC ucc;

	private static AttachmentService service;

	private static JdbcTemplate jdbc;

	/**
	 * Base directory under which file copies are written for the download checks.
	 */
	private static final String BASE = "target/attach-base";

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		ucc = (IAttachmentUCC) TestContext.bean("common_attachmentUCC");
		service = (AttachmentService) TestContext.bean("common_attachmentService");
		jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");
	}

	@After
	public void cleanUp() throws Exception {
		// Puts the flag back so that a database run in inDatabase cannot carry over into the next
		// test.
		service.setStorageFlag(null);
		jdbc.execute("drop table if exists sys_attach_tatt");
		jdbc.update("delete from A001 where ID like 'T-%'");
		jdbc.update("delete from B001 where ORGUID like 'T-%'");
		// Only deleteFieldOfInfoSet adds this info item; the A001 cache is reloaded only when a
		// row was actually removed.
		if (jdbc.update("delete from SYS_INFO_ITEM where SET_ID='A001' and ITEM_ID='A001780'") > 0)
			SysCache.updateInfoItemBySetId("A001");
		// attachments the test left: their files go with them
		java.util.List ids = jdbc.queryForList("select ATTACHMENT_ID from SYS_ATTACHMENT where TYPE_CLASS like 'T-%' or FILE_NAME like 'T-%'");
		for (int i = 0; i < ids.size(); i++)
			ucc.deleteAttachment((String) ((java.util.Map) ids.get(i)).get("ATTACHMENT_ID"));
		for (String dir : new String[] { "d:/file/tatt", "d:/file/person", "d:/file/org", "d:/file", "d:" })
			new File(dir).delete(); // only when empty
	}

	private static byte[] bytes(int n, long seed) {
		byte[] b = new byte[n];
		// A fixed seed gives the same content on every run, so the byte compares are repeatable.
		new Random(seed).nextBytes(b);
		return b;
	}

	/** A browser's upload: its name is the client's full path. */
	private static UploadedFile upload(final byte[] content, final String type, final String name) {
		return new UploadedFile() {
			public byte[] getBytes() {
				return content;
			}

			public java.io.InputStream getInputStream() {
				// A new stream on each call, so the content can be read more than once.
				return new java.io.ByteArrayInputStream(content);
			}

			public String getContentType() {
				return type;
			}

			public String getName() {
				return name;
			}

			public long getSize() {
				return content.length;
			}
		};
	}

	@Test
	public void onDisk() throws Exception {
		byte[] one = bytes(1000, 1);
		String id = ucc.createAttachment(upload(one, "image/jpeg", "c:\\photos\\T-a.jpg"), "tatt", "T-img");
		AttachmentBO bo = ucc.findAttachmentById(id);
		// The client's directory part is cut from the uploaded name.
		assertEquals("T-a.jpg", bo.getFileName());
		assertEquals("0", bo.getStorageFlag());
		assertTrue(bo.getFilePath().startsWith("d:/file/tatt/"));
		assertTrue(Arrays.equals(one, Files.readAllBytes(new File(bo.getFilePath()).toPath())));
		assertTrue(Arrays.equals(one, ucc.getFileContent(id)));

		assertFalse(ucc.checkAttachFileExist(BASE, id));
		// The copy goes under BASE in /file/tmp/, named by the attachment id with the file's
		// extension in upper case; the returned path is relative to BASE.
		assertEquals("/file/tmp/" + id + ".JPG", ucc.getFileContentToFile(BASE, id));
		assertTrue(ucc.checkAttachFileExist(BASE, id));
		assertTrue(Arrays.equals(one, Files.readAllBytes(new File(BASE + "/file/tmp/" + id + ".JPG").toPath())));
		ucc.DeleteAttachFile(BASE, id);
		assertFalse(ucc.checkAttachFileExist(BASE, id));

		byte[] two = bytes(500, 2);
		// An empty content type and an empty type class leave the stored ones unchanged. The name
		// and content are replaced, and the old file is removed.
		ucc.updateAttachment(id, upload(two, "", "T-b.png"), "tatt", "");
		AttachmentBO after = ucc.findAttachmentById(id);
		assertEquals("T-b.png", after.getFileName());
		assertEquals("image/jpeg", after.getContentType());
		assertEquals("T-img", after.getTypeClass());
		assertFalse(new File(bo.getFilePath()).exists());
		assertTrue(Arrays.equals(two, ucc.getFileContent(id)));

		ucc.deleteAttachment(id);
		assertFalse(new File(after.getFilePath()).exists());
		assertNull(ucc.findAttachmentById(id));
		// Deleting an id that is already gone raises SysException.
		try {
			ucc.deleteAttachment(id);
			fail();
		} catch (SysException expected) {
		}
	}

	@Test
	public void inDatabase() throws Exception {
		// Flag 1 sends content to a table named after the folder instead of a file.
		service.setStorageFlag("1");
		byte[] big = bytes(200000, 3); // more than a BLOB's 64 KB
		// 200000 bytes checks that the table's column holds more than 65535 bytes.
		String id = ucc.createAttachment(big, "application/octet-stream", "T-big.bin", big.length, "tatt", "T-bin");
		AttachmentBO bo = ucc.findAttachmentById(id);
		assertEquals("sys_attach_tatt", bo.getFolderOrTableName());
		assertNull(bo.getFilePath());
		assertTrue(Arrays.equals(big, ucc.getFileContent(id)));

		byte[] small = bytes(100, 4);
		// A size of 0 keeps the stored size, so the record still shows the first length while the
		// content is the new 100 bytes; the table still holds a single row.
		ucc.updateAttachment(id, small, "", "", 0, "", "");
		assertEquals(big.length, ucc.findAttachmentById(id).getAttachmentSize());
		assertTrue(Arrays.equals(small, ucc.getFileContentInDb(id, "sys_attach_tatt")));
		assertEquals(1, jdbc.queryForInt("select count(*) from sys_attach_tatt"));

		// true writes the copy. false returns the path of an existing copy without rewriting it,
		// so the file keeps the small content even after doUploadToDb stored the big one.
		String path = ucc.getFileContentToFile(BASE, id, ".bin", true);
		File file = new File(BASE + path);
		assertTrue(Arrays.equals(small, Files.readAllBytes(file.toPath())));
		ucc.doUploadToDb(big, "sys_attach_tatt", id);
		assertEquals(path, ucc.getFileContentToFile(BASE, id, ".bin", false)); // kept as it was
		assertTrue(Arrays.equals(small, Files.readAllBytes(file.toPath())));
		file.delete();

		ucc.deleteAttachment(id);
		// Deleting a database attachment removes its table row too.
		assertEquals(0, jdbc.queryForInt("select count(*) from sys_attach_tatt"));
		assertNull(ucc.findAttachmentById(id));
	}

	@Test
	public void deleteFieldOfInfoSet() throws Exception {
		// Registers item A001780 on set A001 and reloads that set's cache before the field is
		// used.
		jdbc.update("insert into SYS_INFO_ITEM (SET_ID, ITEM_ID, itemName, ITEM_TYPE, ITEM_STATUS, ITEM_PROPERTY, ITEM_LENGTH) values ('A001','A001780','照片','3','1','0','100')");
		SysCache.updateInfoItemBySetId("A001");
		byte[] one = bytes(10, 5);
		String id = ucc.createAttachment(one, "", "T-c.jpg", one.length, "tatt", "T-img");
		jdbc.update("insert into A001 (ID, A001780) values (?, ?)", new Object[] { "T-p", id });
		String path = ucc.findAttachmentById(id).getFilePath();
		// Clearing the field blanks the column to an empty string and removes the attachment and
		// its file.
		ucc.deleteAttField("T-p", "A001780");
		assertEquals("", jdbc.queryForObject("select A001780 from A001 where ID='T-p'", String.class));
		assertNull(ucc.findAttachmentById(id));
		assertFalse(new File(path).exists());
	}

	@Test
	public void importPhotos() throws Exception {
		File dir = new File("target/photos");
		dir.mkdirs();
		// Person photos are matched by file name to column A001999, org photos to B001003.
		File person = write(dir, "T-0001.jpg", bytes(300, 6));
		File nobody = write(dir, "T-none.jpg", bytes(10, 7));
		File org = write(dir, "T-org.png", bytes(200, 8));
		// T-0002 is a directory, so the person whose A001999 is T-0002 gets no photo.
		File sub = new File(dir, "T-0002");
		sub.mkdirs();
		jdbc.update("insert into A001 (ID, A001999) values ('T-p1', 'T-0001'), ('T-p2', 'T-0002')");
		jdbc.update("insert into B001 (ORGUID, B001003) values ('T-o1', 'T-org')");
		IImportAttachmentUCC imp = (IImportAttachmentUCC) TestContext.bean("common_importAttachmentUCC");
		// The index order matters for the ranges below: the org's file sits at index 3.
		File[] files = new File[] { nobody, person, sub, org };

		// The last argument is a running count: 2 plus the single person imported gives 3. The
		// unmatched file and the directory add nothing.
		assertEquals(3, imp.makeImportPersonPhoto(files, 0, 4, 2)); // adds to the count given
		String pid = (String) jdbc.queryForObject("select A001780 from A001 where ID='T-p1'", String.class);
		assertTrue(Arrays.equals(Files.readAllBytes(person.toPath()), ucc.getFileContent(pid)));
		assertNull(jdbc.queryForObject("select A001780 from A001 where ID='T-p2'", String.class));
		assertTrue(ucc.findAttachmentById(pid).getFilePath().startsWith("d:/file/person/"));

		assertEquals(0, imp.makeImportOrgPhoto(files, 0, 3, 0)); // the org's file lies outside the range
		// The end index is exclusive: 0 to 3 stops before index 3, and 0 to 4 includes it.
		assertEquals(1, imp.makeImportOrgPhoto(files, 0, 4, 0));
		String oid = (String) jdbc.queryForObject("select B001220 from B001 where ORGUID='T-o1'", String.class);
		assertTrue(Arrays.equals(Files.readAllBytes(org.toPath()), ucc.getFileContent(oid)));
		// Org photos are stored with the type class images.
		assertEquals("images", ucc.findAttachmentById(oid).getTypeClass());
	}

	private static File write(File dir, String name, byte[] content) throws Exception {
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(content);
		out.close();
		return f;
	}
}
