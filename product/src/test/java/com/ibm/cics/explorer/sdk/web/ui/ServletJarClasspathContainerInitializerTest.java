/*
 * Runs the container initializer with a recording ClasspathEntryAdder and checks which bundle
 * folders it asks for jars. It does so for a container path that names the releases and for one
 * that names none.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/** The servlet classpath container's jar folders, as its path (the container page's choice) names the releases. */
class ServletJarClasspathContainerInitializerTest {

	@Test
	void theContainerPathChoosesTheServerAndLibertyJarFolders() throws Exception {
		List<String> folders = new ArrayList<String>();
		ServletJarClasspathContainerInitializer outer = new ServletJarClasspathContainerInitializer();
		// The adder is an inner class, so it is created on a separate initializer instance. It
		// records each folder asked for, and throwing on the third call, once the CICS and Liberty
		// folders are known, stops initialize there.
		ServletJarClasspathContainerInitializer initializer = new ServletJarClasspathContainerInitializer(outer.new ClasspathEntryAdder() {
			@Override
			public void addClasspathEntriesForBundlePathJars(Bundle bundle, String bundlePath, List<IClasspathEntry> entries) throws IOException {
				folders.add(bundlePath);
				if (folders.size() == 3) {
					throw new IOException("no workspace here: the container is not set"); // initialize logs it and stops
				}
			}
		});

		initializer.initialize(new Path("com.ibm.cics.explorer.sdk.web.LIBERTY_LIBRARIES/L.900/V.52"), null);
		// L.900 picks liberty900 and V.52 picks cics52, and the CICS folder is asked for twice
		// before the Liberty one.
		assertEquals(Arrays.asList("/targets/cics52/", "/targets/cics52/", "/targets/liberty900/"), folders);

		folders.clear();
		// With no release segments the defaults are cics51 and liberty855.
		initializer.initialize(new Path("com.ibm.cics.explorer.sdk.web.LIBERTY_LIBRARIES"), null);
		assertEquals(Arrays.asList("/targets/cics51/", "/targets/cics51/", "/targets/liberty855/"), folders);
	}
}
