package com.ibm.cics.sm.comm.ftp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.zos.ZosFtpServer;

/**
 * A z/OS UNIX folder given with a trailing "/" (the bundle export's parent directory): it is found,
 * and a new one is made under its parent.
 */
class FTPHostTest {

	@Test
	void folderWithTrailingSlash(@TempDir Path zos) throws Exception {
		// Only bundles exists under u/user1; new does not exist yet.
		Files.createDirectories(zos.resolve("u/user1/bundles"));
		try (ZosFtpServer server = new ZosFtpServer(zos.toFile(), 0, "USER1", "secret")) {
			FTPHost ftp = new FTPHost("localhost", server.getPort(), "USER1", "secret");
			ftp.connect();
			assertTrue(ftp.exists("/u/user1/bundles/"));
			// The trailing slash must not stop the directory from being made under its existing
			// parent, u/user1.
			ftp.createDirectoryRecursive("/u/user1/new/");
			assertTrue(Files.isDirectory(zos.resolve("u/user1/new")));
		}
	}

	@Test
	void missingParentsAreCreated(@TempDir Path zos) throws Exception {
		// Neither bundles nor pay exists, so two levels have to be made.
		Files.createDirectories(zos.resolve("u/user1"));
		try (ZosFtpServer server = new ZosFtpServer(zos.toFile(), 0, "USER1", "secret")) {
			FTPHost ftp = new FTPHost("localhost", server.getPort(), "USER1", "secret");
			ftp.connect();
			ftp.createDirectoryRecursive("/u/user1/bundles/pay");
			assertTrue(Files.isDirectory(zos.resolve("u/user1/bundles/pay")));
		}
	}
}
