package com.ibm.cics.zos.examples.pde;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The popup menu template names its handler as its template file generates it. */
class PopupMenuTemplateTest {

	@Test
	void theGeneratedHandlerIsTheOneTheCommandNames() {
		PopupMenuTemplate template = new PopupMenuTemplate();
		// the object chosen first is Job
		assertEquals("HelloJobHandler", template.getValue("className"));
		// the template file's name, as PDE fills in its keys
		Path file = Path.of("..", "123_pde", "templates", "popups", "java", "Hello$zosObject$Handler.java");
		// Relative to the working directory, so the file is found only when the tests run from a
		// folder beside 123_pde.
		assertTrue(Files.exists(file));
		// Filling the key in the file name must give the same class name as className, or the
		// command would name a handler that is never generated.
		assertEquals("HelloJobHandler.java", file.getFileName().toString()
				.replace("$zosObject$", template.getReplacementString(file.toString(), PopupMenuTemplate.KEY_ZOS_OBJECT)));
	}
}
