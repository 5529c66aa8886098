/*
 * Runs the z/OS view operations through the shared ZOSConnectable against a local ZosFtpServer
 * rooted in a temporary folder. Before each test, that folder gets a data set folder USER1.JCL
 * holding member HELLO and a zFS home u/user1 holding notes.txt, and a new FTP connection is set
 * on the singleton. Tests act through the singleton or the editor classes, then check the results
 * by reading back through it or from the files on disk. After each test the connection is cleared
 * and the server closed, because the singleton outlives the test.
 */
package com.ibm.cics.zos.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.zos.comm.IZOSConstants.FileType;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ftp.ZOSFTPConnection;
import com.ibm.cics.zos.ui.editor.HFSFileDocumentProvider;
import com.ibm.cics.zos.ui.editor.HFSFileEditorInput;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.zos.ZosFtpServer;

/**
 * The jobs of the z/OS views, through the shared ZOSConnectable on an FTP connection to the
 * FTP stand-in: data set members, zFS files and folders, submitted jobs and their spool.
 */
class ZOSConnectableTest {

	/**
	 * JUnit gives each test a new empty folder, so files written by one test never reach another.
	 */
	@TempDir
	Path folder;

	private ZosFtpServer server;

	private ZOSConnectable zos;

	@BeforeEach
	void connect() throws Exception {
		// A folder named like a data set serves as the partitioned data set, and each file in it
		// serves as a member.
		Path pds = Files.createDirectories(folder.resolve("USER1.JCL"));
		Files.writeString(pds.resolve("HELLO"), "//HELLO JOB\n//S1 EXEC PGM=IEFBR14\n");
		Files.writeString(Files.createDirectories(folder.resolve("u/user1")).resolve("notes.txt"), "first\n");
		// Port 0 lets the server pick a free port, which the connection reads back through
		// getPort.
		server = new ZosFtpServer(folder.toFile(), 0, "USER1", "secret");
		ZOSFTPConnection connection = new ZOSFTPConnection();
		connection.setConfiguration(new ConnectionConfiguration("zos", "localhost", server.getPort(), "USER1", "secret"));
		connection.connect();
		zos = ZOSConnectable.getSingleton();
		zos.setConnection(connection);
	}

	@AfterEach
	void stop() throws Exception {
		// Clears the singleton's connection so a later test never reuses one whose server is
		// closed.
		zos.setConnection(null);
		server.close();
	}

	@Test
	void aMemberIsReadChangedSavedAndReadBack() throws Exception {
		PartitionedDataSet pds = (PartitionedDataSet) zos.getDataSet("USER1.JCL");
		// Taking the first member works because setup writes only HELLO.
		Member member = zos.getMembers(pds).get(0);
		assertEquals("HELLO", member.getName());
		assertTrue(zos.getContents(member, FileType.ASCII).toString().contains("PGM=IEFBR14"));
		zos.save(member, new ByteArrayInputStream("//HELLO JOB\n//S1 EXEC PGM=IEFBR15\n".getBytes(StandardCharsets.ISO_8859_1)));
		assertTrue(zos.getContents(member, FileType.ASCII).toString().contains("PGM=IEFBR15"));
	}

	@Test
	void aZFSFolderIsListedAndAFileWrittenAndDeleted() throws Exception {
		HFSFolder home = new HFSFolder(zos, "/u/user1");
		assertEquals(List.of("notes.txt"), names(zos.getChildren(home, true)));
		// Writes the new file and returns it refreshed, so the read below uses the created entry.
		HFSFile file = zos.createAndRefresh(new HFSFile(zos, "/u/user1", "new.txt"),
				new ByteArrayInputStream("hello\n".getBytes(StandardCharsets.ISO_8859_1)), FileType.ASCII);
		assertEquals("hello", zos.getContents(file, FileType.ASCII).toString().trim());
		zos.delete(file);
		// After the delete, the listing is back to the single file made in setup.
		assertEquals(List.of("notes.txt"), names(zos.getChildren(home, true)));
	}

	@Test
	void aZFSFileUnreadableAsTextAndAsBinaryIsKeptAsText() throws Exception {
		// The 0xFF byte between two letters makes the content fail both the text and the binary
		// read that the test name refers to.
		Files.write(folder.resolve("u/user1/data.bin"), new byte[] { 'a', (byte) 0xFF, 'b' });
		// The instance initializer runs after the super constructor, so doGet runs on a fully
		// built input.
		HFSFileEditorInput input = new HFSFileEditorInput(new HFSFile(zos, "/u/user1", "data.bin")) {
			{
				doGet();
			}
		};
		assertEquals(FileType.ASCII, input.fileType);
	}

	@Test
	void aBinaryZFSFileIsSavedInItsHostEncoding() throws Exception {
		ZOSConnectionResponse entry = new ZOSConnectionResponse();
		entry.addAttribute("HFS_PARENT_PATH", "/u/user1");
		entry.addAttribute("NAME", "tagged.txt");
		entry.addAttribute("HFS_PERMISSIONS", "rw-r--r--");
		// The host encoding that a binary save must use for the file's bytes.
		entry.addAttribute("HFS_HOST_ENCODING", "IBM-1047");
		HFSFileEditorInput input = new HFSFileEditorInput(new HFSFile(entry, zos));
		input.fileType = FileType.BINARY;
		// The fourth argument lets the save overwrite; the output is checked straight on disk.
		new HFSFileDocumentProvider().saveDocument(null, input, new Document("HELLO"), true);
		assertArrayEquals("HELLO".getBytes("IBM-1047"), Files.readAllBytes(folder.resolve("u/user1/tagged.txt")));
	}

	@Test
	void aSubmittedJobIsListedAndItsSpoolRead() throws Exception {
		IJobDetails submitted = zos.submitJob("//PAYROLL JOB\n//S1 EXEC PGM=PAY\n");
		// Looks the job up again by the id the submit returned, as the jobs view does.
		Job job = (Job) zos.getJob(submitted.getId());
		assertEquals("PAYROLL", job.getName());
		assertTrue(zos.getSpool(job).toString().contains("PGM=PAY"));
	}

	private static List<String> names(List<HFSEntry> entries) {
		return entries.stream().map(HFSEntry::getName).collect(Collectors.toList());
	}
}
