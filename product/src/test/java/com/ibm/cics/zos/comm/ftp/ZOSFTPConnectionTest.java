/*
 * Tests the z/OS FTP connection against a local FTP server that serves a temporary folder. A
 * subfolder acts as a partitioned data set and its files as the members. Each test connects
 * through the helper with a password, then lists members, reads one, submits a job and reads its
 * spool, or checks the exceptions for a missing data set and a wrong password.
 */
package com.ibm.cics.zos.comm.ftp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.zos.ZosFtpServer;

/**
 * Drives the z/OS FTP connection against the FTP stand-in on localhost.
 */
class ZOSFTPConnectionTest {

	@TempDir
	Path folder;

	private ZosFtpServer server;

	@BeforeEach
	void start() throws Exception {
		// The folder USER1.JCL holds two members, HELLO and BYE, and the listing test counts them.
		Path pds = Files.createDirectories(folder.resolve("USER1.JCL"));
		Files.writeString(pds.resolve("HELLO"), "//HELLO JOB\n//STEP1 EXEC PGM=IEFBR14\n");
		Files.writeString(pds.resolve("BYE"), "//BYE JOB\n");
		// Port 0 is passed and the real port is read back with getPort when connecting. The user
		// and password given here are what the login is checked against.
		server = new ZosFtpServer(folder.toFile(), 0, "USER1", "secret");
	}

	@AfterEach
	void stop() throws Exception {
		server.close();
	}

	/**
	 * Builds and connects a new connection on each call. A refused login throws out of connect,
	 * and the wrong-password test relies on that.
	 */
	private ZOSFTPConnection connect(String password) throws ConnectionException {
		ZOSFTPConnection connection = new ZOSFTPConnection();
		connection.setConfiguration(new ConnectionConfiguration("zos", "localhost", server.getPort(), "USER1", password));
		connection.connect();
		return connection;
	}

	@Test
	void listsTheMembersOfAPartitionedDataSet() throws Exception {
		List<ZOSConnectionResponse> members = connect("secret").getDataSetMembers("USER1.JCL");
		assertEquals(2, members.size());
		// BYE comes first, ahead of HELLO, and the second entry carries USER1 as its FILE_ID.
		assertEquals("BYE", members.get(0).getAttribute(IZOSConstants.NAME));
		assertEquals("USER1", members.get(1).getAttribute(IZOSConstants.FILE_ID));
	}

	@Test
	void readsAMember() throws Exception {
		// The member comes back as bytes and is decoded here as ISO-8859-1.
		String text = connect("secret").retrieveDataSetMember("USER1.JCL", "HELLO").toString(StandardCharsets.ISO_8859_1);
		assertTrue(text.contains("PGM=IEFBR14"), text);
	}

	@Test
	void submitsAJobAndReadsItsOutput() throws Exception {
		ZOSFTPConnection connection = connect("secret");
		ZOSConnectionResponse job = connection.submitJob(new ByteArrayInputStream("//PAYROLL JOB\n//S1 EXEC PGM=X\n".getBytes()));
		String jobID = job.getAttribute(IZOSConstants.JOB_ID);
		// The first job on a fresh server gets the ID JOB00001, and its spool holds the submitted
		// JCL text.
		assertEquals("JOB00001", jobID);
		assertTrue(connection.getJobSpool(jobID).toString().contains("PGM=X"));
	}

	@Test
	void aMissingDataSetIsNotFound() throws Exception {
		// A data set with no matching folder raises ZOSFileNotFoundException, not a general
		// connection error.
		assertThrows(ZOSFileNotFoundException.class, () -> connect("secret").retrieveDataSetMember("USER1.NONE", "X"));
	}

	@Test
	void aWrongPasswordIsRefused() {
		assertThrows(AuthenticationException.class, () -> connect("wrong"));
	}
}
