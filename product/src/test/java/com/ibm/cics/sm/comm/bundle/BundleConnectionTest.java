/*
 * Uses BundleConnection on a bundle project kept in a map of paths to bytes, built from dynamic
 * proxies of the workspace interfaces. Definitions are created through a container context for the
 * project, read back or updated through a file context for one part file, and the tests check the
 * file text and the values read back. One test also opens a part as the editor would and saves it,
 * and the last checks the validator that refuses a part name already used in the project.
 */
package com.ibm.cics.sm.comm.bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.builders.ProgramDefinitionBuilder;
import com.ibm.cics.core.model.builders.TransactionDefinitionBuilder;
import com.ibm.cics.core.ui.editors.FileBasedTypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.model.IProgramDefinition;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.model.mutable.IMutableTransactionDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.MutableSMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.jupiter.api.Test;

class BundleConnectionTest {

	/** Files of an in-memory bundle project "pay" (workspace path to content). */
	private final Map<String, byte[]> files = new HashMap<>();

	/** A workspace resource of the in-memory project: just the calls the bundle connection makes. */
	private <T> T resource(Class<T> type, String path) {
		// Each proxy holds only its path; getFile and getFolder join a child name with "/", so the
		// project "pay" and PAY1.transaction give "pay/PAY1.transaction".
		return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (proxy, m, args) -> {
			switch (m.getName()) {
			case "exists":
				// With no argument, a project or folder always exists but a file only if its path
				// is stored; with an argument, the named child file is looked up, e.g.
				// exists("PAY1.transaction") checks "pay/PAY1.transaction".
				return args == null ? type != IFile.class || files.containsKey(path) : files.containsKey(path + "/" + args[0]);
			case "getFile":
				return resource(IFile.class, path + "/" + args[0]);
			case "getFolder":
				return resource(IFolder.class, path + "/" + args[0]);
			case "getProject":
				// Every resource belongs to the same project "pay", whatever its own path.
				return resource(IProject.class, "pay");
			case "getName":
				return new Path(path).lastSegment();
			case "getFullPath":
				return new Path("/" + path);
			case "getNature":
				// Only the bundle nature ID is answered, which makes the project count as a bundle
				// project.
				return "com.ibm.cics.bundle.ui.bundlenature".equals(args[0]) ? resource(IProjectNature.class, path) : null;
			case "create":
			case "setContents":
				// create and setContents both store the whole stream, so an update replaces the
				// file's earlier bytes.
				files.put(path, ((InputStream) args[0]).readAllBytes());
				return null;
			case "getContents":
				return new ByteArrayInputStream(files.get(path));
			case "toString":
				return path;
			default:
				// Any call not handled above returns null.
				return null;
			}
		}));
	}

	@Test
	void definitionIsWrittenAsABundlePartAndReadBack() throws Exception {
		BundleConnection connection = new BundleConnection();
		MutableSMConnectionRecord record = new MutableSMConnectionRecord("TRANDEF", null);
		record.set("NAME", "PAY1");
		record.set("PROGRAM", "PAYPROG");
		// The description is a single blank; the assertion below checks that it is not written to
		// the part.
		record.set("DESCRIPTION", " ");
		connection.create("TRANDEF", new ContainerBundleContext(resource(IProject.class, "pay")), record);

		// The part file is named by the definition's NAME plus the .transaction extension, in the
		// project folder.
		String part = new String(files.get("pay/PAY1.transaction"), StandardCharsets.UTF_8);
		assertTrue(part.contains("cicsdefinitiontransaction"), part);
		assertTrue(!part.contains("description"), part);
		TransactionDefinitionBuilder read = (TransactionDefinitionBuilder) connection
				.readRecord(new FileBundleContext(resource(IFile.class, "pay/PAY1.transaction")));
		assertEquals("PAY1", read.getName());
		assertEquals("PAYPROG", read.getProgramName());
	}

	@Test
	void definitionMadeInABundleHasAPrimaryKey() throws Exception {
		SMConnectionResponse response = new BundleConnection().create("PROGDEF",
				new ContainerBundleContext(resource(IProject.class, "pay")), new ProgramDefinitionBuilder("PROG1", 0L).getRecord());
		// the definition the create wizard opens: the part keeps no version or CSD group, so the key has neither
		IProgramDefinition definition = CICSCore.create(null, response.getRecord(0), ProgramDefinitionType.getInstance());
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) definition).getAdapter(IPrimaryKey.class);
		// The key holds NAME only, because the part keeps neither a version nor a CSD group.
		assertEquals(Set.of("NAME"), key.getAttributeNames());
		assertEquals("PROG1", key.getAttributeValue("NAME"));
		// what the part leaves out holds its default, as in the region (the editor's pages bind it),
		// and the part stays as written
		assertEquals(IProgramDefinition.ConcurrencyValue.QUASIRENT, definition.getConcurrency());
		assertTrue(!new String(files.get("pay/PROG1.program"), StandardCharsets.UTF_8).contains("concurrency"));
	}

	@Test
	void partOpenedInItsEditorIsSavedOverItsFileWithoutItsDefaults() throws Exception {
		BundleConnection connection = new BundleConnection();
		TransactionDefinitionBuilder builder = new TransactionDefinitionBuilder("PAY1", 0L, "PAYPROG");
		connection.create("TRANDEF", new ContainerBundleContext(resource(IProject.class, "pay")), builder.getRecord());
		// the file the create wizard opens the part in; what the transaction editor reads and sets
		// of the part, and saves (CICSObjectEditor, FileObjectUpdater)
		FileBundleContext part = new FileBundleContext(BundleConnection.calculateFileFromContainer(resource(IProject.class, "pay"), builder.getRecord()));
		IMutableTransactionDefinition definition = (IMutableTransactionDefinition) connection.readRecord(part);
		// RUNAWAY is not in the file, so SYSTEM is the value it reads back with; the check at the
		// end shows that this value is not written back on save.
		assertEquals(ITransactionDefinition.RunawayTimeValue.SYSTEM, definition.getRunawayTime());
		// its number fields show their values as text (the editor's input converts them)
		ITypedObjectPropertySource source = (ITypedObjectPropertySource) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ITypedObjectPropertySource.class }, (p, m, a) -> new IPropertyDescriptor[0]);
		// No priority was set, so the value read is the default, which the editor input's accepter
		// shows as the text "1".
		assertEquals("1", new FileBasedTypedObjectExplorerEditorInput(null, source, definition, null).getInputAccepter()
				.getEditableValue(TransactionDefinitionType.PRIORITY, definition.getPriority()));
		definition.setDescription("Payroll entry");
		// update writes the edited record back over the same part file.
		connection.update("TRANDEF", part, ((DefinitionBuilder) definition).getRecord());

		String saved = new String(files.get("pay/PAY1.transaction"), StandardCharsets.UTF_8);
		assertTrue(saved.contains("description=\"Payroll entry\"") && saved.contains("program=\"PAYPROG\""), saved);
		assertTrue(!saved.contains("runaway"), saved);
	}

	@Test
	void duplicateBundlePartNameIsRefused() {
		// The file name holds the dot of "PAY.A" as %2E, so validating "PAY.A" finds this file as
		// a duplicate.
		files.put("pay/PAY%2EA.program", new byte[0]);
		BundlePartDuplicateValidator validator = new BundlePartDuplicateValidator(
				new ContainerBundleContext(resource(IProject.class, "pay")), ProgramDefinitionType.getInstance());
		IStatus duplicate = validator.validate("PAY.A");
		assertEquals(IStatus.ERROR, duplicate.getSeverity());
		assertEquals(Messages.BundlePartDuplicateValidator_alreadyExists, duplicate.getMessage());
		// No file exists for PAY.B, so that name validates as OK.
		assertTrue(validator.validate("PAY.B").isOK());
	}
}
