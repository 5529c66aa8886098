/*
 * Round-trips an Atom configuration: the wizard wrapper writes XML to memory, the service
 * implementation parses it, an edited configuration built mostly from the parsed values is saved
 * by the updater into a temporary folder, and the saved file is parsed again. A second test
 * expects a schema-breaking document to fail with an unmarshal error. The workspace, its root and
 * the file are reflective proxies that answer a few named methods and return null for the rest.
 */
package com.ibm.cics.core.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.atomservice.AtomserviceImpl;
import com.ibm.cics.bundle.ui.AtomServiceImplWrapper;
import com.ibm.cics.core.model.atom.IAtomConfiguration.ResourceTypeValue;
import com.ibm.cics.core.model.atom.IAtomConfiguration.ServiceTypeValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.bind.UnmarshalException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An Atom configuration file as the new Atom configuration wizard writes it, read as the Atom
 * configuration editor reads it, changed and saved by the editor's updater and read back.
 */
class AtomConfigurationFileTest {

	private final ClassLoader loader = getClass().getClassLoader();

	/** The project lies outside the workspace folder, so the file's location is not root + full path. */
	@Test
	void wizardFileEditedSavedAndReadBack(@TempDir Path dir) throws Exception {
		AtomServiceImplWrapper wizardFile = new AtomServiceImplWrapper("2", "FEED", "ORDERQ", "TSQUEUE", "/orders", "ORDERX", loader);
		wizardFile.setFeedTitle("Orders feed");
		wizardFile.setEntryTitle("Order");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wizardFile.writeConfigFile(out);

		AtomserviceImpl read = new AtomserviceImpl(new ByteArrayInputStream(out.toByteArray()), loader);
		assertEquals("feed", read.getAtomserviceType());
		assertEquals("tsqueue", read.getCicsResourceType());
		assertEquals("/orders/*", read.getUrimapUri());
		assertEquals("", read.getUrimapUserid());
		// Apart from the two TSQUEUE resource types, the literals are the edits: collection, user
		// clerk1, transaction TX1, feed title All orders and window 12; every other argument is
		// passed through from the parsed file.
		AtomConfiguration edited = new AtomConfiguration(ServiceTypeValue.COLLECTION, read.getBindXmltransformName(), read.getBindRoot(),
				read.getUrimapUri(), "clerk1", "TX1", read.getAtomEntryTitle(), read.getAtomEntryContentCicsResource(),
				ResourceTypeValue.TSQUEUE, read.getAtomEntryLinkUri(), "All orders", read.getCicsResourceName(),
				ResourceTypeValue.TSQUEUE, read.getAtomFeedLinkUri(), 12L);

		Path location = Files.createDirectories(dir.resolve("projects/atomb")).resolve("orders.xml");
		// The reread below opens location directly, so it sees the edits only if the updater wrote
		// to that path.
		new AtomConfigurationUpdater(edited, read, "test", file(Files.createDirectories(dir.resolve("ws")), "/atomb/orders.xml", location)).update();

		try (InputStream saved = new FileInputStream(location.toFile())) {
			AtomserviceImpl reread = new AtomserviceImpl(saved, loader);
			assertEquals("collection", reread.getAtomserviceType());
			assertEquals("All orders", reread.getAtomFeedTitle());
			assertEquals("Order", reread.getAtomEntryTitle());
			assertEquals(12, reread.getCicsFeedWindow());
			// The lower-case clerk1 is expected back as CLERK1, and ORDERX, set only by the
			// wizard, must survive both the edit and the save.
			assertEquals("CLERK1", reread.getUrimapUserid());
			assertEquals("TX1", reread.getUrimapTransaction());
			assertEquals("ORDERX", reread.getBindXmltransformName());
		}
	}

	@Test
	void fileNotMatchingTheSchemaIsAParseError() {
		String file = "<cics:atomservice xmlns:cics=\"http://www.ibm.com/xmlns/prod/cics/atom/atomservice\" type=\"feed\">"
				+ "<cics:feed><cics:resource type=\"queue\" name=\"Q\"/></cics:feed></cics:atomservice>";
		// The constructor itself must throw UnmarshalException on this document; no object is
		// returned to check.
		assertThrows(UnmarshalException.class, () -> new AtomserviceImpl(new ByteArrayInputStream(file.getBytes()), loader));
	}

	/** A workspace file with the given full path and file-system location. */
	private static IFile file(Path workspace, String fullPath, Path location) {
		// The root's location is the ws folder, wrapped in the Eclipse Path type the resources API
		// returns.
		IWorkspaceRoot root = proxy(IWorkspaceRoot.class, "getLocation", new org.eclipse.core.runtime.Path(workspace.toString()));
		IWorkspace ws = proxy(IWorkspace.class, "getRoot", root);
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class }, (p, m, a) -> {
			switch (m.getName()) {
			case "getWorkspace": return ws;
			case "getFullPath": return (IPath) new org.eclipse.core.runtime.Path(fullPath);
			case "getLocation": return (IPath) new org.eclipse.core.runtime.Path(location.toString());
			// Every IFile method other than these three returns null.
			default: return null;
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, String method, Object answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getName().equals(method) ? answer : null);
	}
}
