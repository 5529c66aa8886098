/*
 * Loads a readable XML file and a broken one through an application editor and checks what the
 * editor keeps for each. The first gives the model and a clean editor. The second gives an error
 * diagnostic naming the file. The editor's resourceToDiagnosticMap is read directly to see which
 * resources failed.
 */
package com.ibm.cics.management.ui.internal.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.application.ui.internal.editor.ApplicationEditor;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The management editors' files: a file that reads is loaded into the editor's editing domain; one
 * that fails is kept with the diagnostic the editor shows for it.
 */
class ManagementEditorTest {

	@TempDir
	Path dir;

	@Test
	void filesThatFailToLoadAreRecordedForProblemIndication() throws Exception {
		ManagementEditor editor = new ApplicationEditor();
		// Maps the xml extension to the application resource factory, so both files are parsed as
		// application documents.
		editor.getEditingDomain().getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("xml", new ApplicationResourceFactoryImpl());

		Path good = Files.writeString(dir.resolve("application.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<application:application xmlns:application=\"http://www.ibm.com/xmlns/prod/cics/management/APPLICATION\" name=\"payapp\"/>\n");
		// The root object of a readable file is a DocumentRoot holding the application with its
		// name attribute.
		Resource resource = editor.loadResource(URI.createFileURI(good.toString()));
		assertEquals("payapp", ((DocumentRoot) resource.getContents().get(0)).getApplication().getName());
		assertTrue(editor.resourceToDiagnosticMap.isEmpty());
		// Loading a file does not by itself make the editor dirty.
		assertFalse(editor.isDirty());

		// The namespace attribute is cut off, so parsing fails.
		Path bad = Files.writeString(dir.resolve("broken.xml"), "<application:application xmlns:application=\"");
		// loadResource still returns a resource for the failed file, and that resource is the key
		// of its diagnostic.
		Resource broken = editor.loadResource(URI.createFileURI(bad.toString()));
		Diagnostic diagnostic = editor.resourceToDiagnosticMap.get(broken);
		assertEquals(Diagnostic.ERROR, diagnostic.getSeverity());
		assertTrue(diagnostic.getMessage().contains("broken.xml"), diagnostic.getMessage());
	}
}
