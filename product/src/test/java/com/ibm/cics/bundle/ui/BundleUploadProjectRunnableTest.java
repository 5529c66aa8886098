/*
 * Builds a small bundle project on disk and a z/OS UNIX tree behind a local FTP server. Before
 * each test it connects the shared ZOSConnectable singleton to that server, and then runs
 * BundleUploadProjectRunnable against an HFS folder. The build step is replaced by an anonymous
 * handler whose manifest carries a define, so the tests can tell the exported manifest from the
 * project's own. A proxy factory answers the project, folder, file and workspace calls from the
 * disk folders.
 */
package com.ibm.cics.bundle.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.bundle.core.build.BundleProjectExportHandler;
import com.ibm.cics.bundle.core.build.IExportHandler.ExpectedEncoding;
import com.ibm.cics.buildtoolkit.tasks.CICSResolveVariablesTaskTest;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.zos.comm.ftp.ZOSFTPConnection;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.ZOSConnectable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.ICoreRunnable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.zos.ZosFtpServer;

/**
 * Export of a bundle project to a z/OS UNIX folder, as the export wizard runs it: the project's
 * files, with the built manifest in place of the project's, arrive in the FTP stand-in's folder.
 * The project is a folder on disk behind the workspace calls the export makes.
 */
class BundleUploadProjectRunnableTest {

	/**
	 * The tree the FTP server serves; JUnit injects a new temporary folder for each test.
	 */
	@TempDir
	Path zosFolder;

	/**
	 * Parent of the project folder; getFullPath makes paths relative to it.
	 */
	@TempDir
	Path workspace;

	/**
	 * The project folder workspace/pay; a resource whose parent is this folder reports an IProject
	 * as its parent.
	 */
	private Path root;

	private ZosFtpServer server;

	/**
	 * The shared singleton; its connection is set in setUp and cleared in stop.
	 */
	private ZOSConnectable zos;

	/**
	 * Runs the shared part set-up once for the class, before any export.
	 */
	@BeforeAll
	static void partDeclarations() throws Exception {
		CICSResolveVariablesTaskTest.partDeclarations();
	}

	@BeforeEach
	void setUp() throws Exception {
		// The project holds a manifest, one program part and a .project file; the tests check that
		// the manifest is replaced and .project is left behind.
		root = Files.createDirectories(workspace.resolve("pay"));
		Files.writeString(Files.createDirectories(root.resolve("META-INF")).resolve("cics.xml"), "<manifest id=\"pay\"/>");
		Files.writeString(root.resolve("PAYPROG.program"), "<cicsdefinitionprogram name=\"PAYPROG\"/>");
		Files.writeString(root.resolve(".project"), "<projectDescription/>");
		// The export's parent /u/user1 exists, and pay_1.0.0 below it does not yet exist.
		Files.createDirectories(zosFolder.resolve("u/user1"));
		server = new ZosFtpServer(zosFolder.toFile(), 0, "USER1", "secret");
		ZOSFTPConnection connection = new ZOSFTPConnection();
		connection.setConfiguration(new ConnectionConfiguration("zos", "localhost", server.getPort(), "USER1", "secret"));
		// The connection is opened before it is handed to the singleton, so the runnable finds it
		// connected.
		connection.connect();
		zos = ZOSConnectable.getSingleton();
		zos.setConnection(connection);
	}

	@AfterEach
	void stop() throws Exception {
		// Cleared before the server closes; otherwise the singleton would keep a connection to a
		// stopped server into the next test.
		zos.setConnection(null);
		server.close();
	}

	/** The build writes the manifest with the part's define; the export sends that one. */
	private void export(boolean deleteContents) throws Exception {
		// Replaces the bundle build: it writes only META-INF/cics.xml, with one define, into the
		// destination and returns an empty map, so no file is listed with an expected encoding.
		BundleProjectExportHandler build = new BundleProjectExportHandler() {
			@Override
			public Map<File, ExpectedEncoding> buildBundlesDefines(IProject project, File destination, IProgressMonitor monitor) {
				try {
					Files.writeString(Files.createDirectories(destination.toPath().resolve("META-INF")).resolve("cics.xml"),
							"<manifest id=\"pay\"><define name=\"PAYPROG\" path=\"PAYPROG.program\"/></manifest>");
				} catch (Exception e) {
					// The overriding method declares no checked exception, so an I/O failure is
					// wrapped in an unchecked one.
					throw new IllegalStateException(e);
				}
				return Collections.emptyMap();
			}
		};
		// Exports to /u/user1/pay_1.0.0; deleteContents decides whether a non-empty target is
		// cleared or refused, and the last two arguments are passed as false and null.
		new BundleUploadProjectRunnable(resource(IProject.class, root), new HFSFolder(zos, "/u/user1/pay_1.0.0"), deleteContents,
				build, false, null).run(new NullProgressMonitor());
	}

	@Test
	void theProjectArrivesInTheFolderWithTheBuiltManifest() throws Exception {
		export(false);
		Path exported = zosFolder.resolve("u/user1/pay_1.0.0");
		// Only the built manifest has a define, so finding one shows that the project's own
		// cics.xml was not sent.
		assertTrue(Files.readString(exported.resolve("META-INF/cics.xml")).contains("<define name=\"PAYPROG\""));
		assertEquals("<cicsdefinitionprogram name=\"PAYPROG\"/>", Files.readString(exported.resolve("PAYPROG.program")));
		assertFalse(Files.exists(exported.resolve(".project")));
		// No entry whose name starts with .cicsbin may remain in the project after the run.
		try (Stream<Path> bin = Files.list(root)) {
			assertTrue(bin.noneMatch(p -> p.getFileName().toString().startsWith(".cicsbin")), "the build folder is removed");
		}
	}

	@Test
	void aFolderHoldingAnExportIsRefusedUnlessItsContentsAreDeleted() throws Exception {
		export(false);
		// The second export into the now non-empty folder fails; the cause is wrapped in
		// InvocationTargetException, and its message names the folder with a trailing slash.
		InvocationTargetException refused = assertThrows(InvocationTargetException.class, () -> export(false));
		assertEquals(MessageFormat.format(BundleUIMessages.UploadProjectRunnable_Bundle_Destination_Directory_Not_Empty, "/u/user1/pay_1.0.0/"),
				refused.getCause().getMessage());
		// The part is changed so that the third export's result can be told apart from the first.
		Files.writeString(root.resolve("PAYPROG.program"), "<cicsdefinitionprogram name=\"PAYPROG\" status=\"DISABLED\"/>");
		export(true);
		assertTrue(Files.readString(zosFolder.resolve("u/user1/pay_1.0.0/PAYPROG.program")).contains("DISABLED"));
	}

	@Test
	void filesListedWithASpaceAfterTheCommaAreNotExported() throws Exception {
		Files.writeString(root.resolve("notes.txt"), "notes");
		Files.writeString(root.resolve("readme.txt"), "readme");
		// The entries are separated by a comma and a space, yet both names must be excluded, so
		// the export has to match each entry without that space.
		Files.writeString(root.resolve("export.properties"), "export.excludes=notes.txt, readme.txt");
		export(false);
		Path exported = zosFolder.resolve("u/user1/pay_1.0.0");
		assertTrue(Files.exists(exported.resolve("PAYPROG.program")));
		assertFalse(Files.exists(exported.resolve("notes.txt")));
		assertFalse(Files.exists(exported.resolve("readme.txt")));
	}

	/** A resource of the project on disk: the workspace calls the export makes. */
	private <T> T resource(Class<T> type, Path file) {
		// Every resource in the tree comes from this method, so each parent, child or member call
		// yields another proxy over the matching path.
		return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (proxy, m, args) -> {
			switch (m.getName()) {
			case "getWorkspace":
				// Any method called on the returned workspace runs the ICoreRunnable in its first
				// argument at once, with the monitor from its last argument, so the export's
				// workspace operation executes inline.
				return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IWorkspace.class }, (w, run, a) -> {
					((ICoreRunnable) a[0]).run((IProgressMonitor) a[a.length - 1]);
					return null;
				});
			case "getName":
				return file.getFileName().toString();
			case "getProject":
				return resource(IProject.class, root);
			case "getParent":
				// For example, root/META-INF/cics.xml has parent root/META-INF, an IFolder, whose
				// parent is root, the IProject.
				Class<? extends IResource> parentType = file.getParent().equals(root) ? IProject.class : IFolder.class;
				return resource(parentType, file.getParent());
			case "getFolder":
				return resource(IFolder.class, file.resolve(args[0].toString()));
			case "getFile":
				return resource(IFile.class, file.resolve(args[0].toString()));
			case "exists":
				// With no argument this checks whether the resource itself exists; with one, it
				// checks the named child.
				return Files.exists(args == null ? file : file.resolve(args[0].toString()));
			case "members":
				try (Stream<Path> children = Files.list(file)) {
					// Children are sorted by path so the member order does not depend on the file
					// system; directories become IFolder and files become IFile.
					return children.sorted().map(c -> {
						Class<? extends IResource> childType = Files.isDirectory(c) ? IFolder.class : IFile.class;
						return resource(childType, c);
					}).toArray(IResource[]::new);
				}
			case "create":
				Files.createDirectories(file);
				return null;
			case "delete":
				try (Stream<Path> all = Files.walk(file)) {
					// Reverse order visits children before their parents, so each directory is
					// empty by the time it is deleted; the boolean results of delete are ignored.
					all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
				}
				return null;
			case "getFullPath":
				// Workspace-relative, with a leading slash: workspace/pay/META-INF gives
				// /pay/META-INF.
				return new org.eclipse.core.runtime.Path("/" + workspace.relativize(file));
			case "getProjectRelativePath":
				// For root itself the relative path is empty.
				return new org.eclipse.core.runtime.Path(root.relativize(file).toString());
			case "getLocation":
			case "getRawLocation":
				return new org.eclipse.core.runtime.Path(file.toString());
			case "getLocationURI":
				return file.toUri();
			case "getContents":
				return Files.newInputStream(file);
			case "equals":
				// Identity equality, so two proxies over the same path are not equal.
				return proxy == args[0];
			case "hashCode":
				return file.hashCode();
			case "toString":
				return file.toString();
			default:
				// Every other method gets false if it returns boolean, 0 if it returns int, and
				// null for anything else.
				return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
			}
		}));
	}
}
