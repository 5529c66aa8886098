/*
 * Lays out a z/OS UNIX directory tree in one temporary folder, serves it through a local FTP
 * server, and imports one bundle folder into a project backed by another temporary folder. The
 * project is a dynamic proxy that maps each workspace call the import makes to a java.nio.file
 * operation on the matching path. The test checks which files arrive, and that a folder with no
 * manifest throws BundleDeployException.
 */
package com.ibm.cics.bundle.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.sm.comm.ftp.BundleDeployException;
import com.ibm.cics.sm.comm.ftp.FTPHost;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.zos.ZosFtpServer;

/**
 * The bundle import (File > Import > Bundle Project from z/OS UNIX File System): a bundle folder on
 * the FTP stand-in is downloaded into the new project, .project left; a folder without
 * META-INF/cics.xml is refused.
 */
class BundleImportTest {

	@Test
	void bundleFolderIsDownloadedIntoTheProject(@TempDir Path zos, @TempDir Path project) throws Exception {
		Path bundle = Files.createDirectories(zos.resolve("u/user1/bundles/pay/META-INF"));
		Files.writeString(bundle.resolve("cics.xml"), "<manifest id=\"pay\"/>");
		Files.writeString(bundle.resolveSibling("PAYPROG.program"), "<cicsdefinitionprogram name=\"PAYPROG\"/>");
		Files.writeString(bundle.resolveSibling(".project"), "<projectDescription/>");
		// An empty folder with no META-INF/cics.xml, used for the refused import at the end.
		Files.createDirectories(zos.resolve("u/user1/bundles/empty"));
		// The server is built with port 0 and the port it listens on is read back through getPort;
		// try-with-resources closes the server even when an assertion fails.
		try (ZosFtpServer server = new ZosFtpServer(zos.toFile(), 0, "USER1", "secret")) {
			FTPHost ftp = new FTPHost("localhost", server.getPort(), "USER1", "secret");
			IProject target = resource(IProject.class, project);
			BundleDeployHelper.getDefault().importBundle(target, ftp, "/u/user1/bundles/pay");

			assertEquals("<manifest id=\"pay\"/>", Files.readString(project.resolve("META-INF/cics.xml")));
			assertEquals("<cicsdefinitionprogram name=\"PAYPROG\"/>", Files.readString(project.resolve("PAYPROG.program")));
			assertFalse(Files.exists(project.resolve(".project")));
			// The same target project is reused, and the empty folder must make the import throw.
			assertThrows(BundleDeployException.class, () -> BundleDeployHelper.getDefault().importBundle(target, ftp, "/u/user1/bundles/empty"));
		}
	}

	/** A project, folder or file on disk: the workspace calls the download makes. */
	private static <T> T resource(Class<T> type, Path path) {
		// Calls are dispatched by method name only, so every overload of a name takes the same
		// branch; names not listed return null.
		return type.cast(Proxy.newProxyInstance(BundleImportTest.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			switch (m.getName()) {
			case "exists": return Files.exists(path);
			// The argument is taken as an IPath and resolved against this resource's path, so
			// nested folders and files map to nested paths on disk, each wrapped in a new proxy.
			case "getFolder": return resource(IFolder.class, path.resolve(((IPath) a[0]).toString()));
			case "getFile": return resource(IFile.class, path.resolve(((IPath) a[0]).toString()));
			case "create":
				// A create whose first argument is an InputStream is a file create, copied without
				// replace, so an existing file makes Files.copy throw; any other create makes the
				// directory and its missing parents.
				if (a[0] instanceof InputStream) {
					Files.copy((InputStream) a[0], path);
				} else {
					Files.createDirectories(path);
				}
				return null;
			// Unlike create, setContents overwrites an existing file.
			case "setContents": Files.copy((InputStream) a[0], path, StandardCopyOption.REPLACE_EXISTING); return null;
			default: return null;
			}
		}));
	}
}
