/*
 * Drives CICSObjectTreeContentProvider with slash-separated path strings whose parent is the path
 * up to the last slash. After initialize, the roots are the top paths and each parent lists its
 * children in order. Adding a path that is already there changes nothing, and clear empties the
 * tree.
 */
package com.ibm.cics.core.ui.viewers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class CICSObjectTreeContentProviderTest {

	/** Parents as a subclass gives them: "plex/region/program" lies under a new but equal "plex/region". */
	private final CICSObjectTreeContentProvider provider = new CICSObjectTreeContentProvider(false) {
		@Override
		public Object getParent(Object element) {
			String path = (String) element;
			// new String makes each parent a separate object that is only equal to earlier ones,
			// so PLEX1/REGA/PROG1 and PROG2 share one PLEX1/REGA node only if the provider groups
			// by equals; a path without a slash has no parent and is a root.
			return path.contains("/") ? new String(path.substring(0, path.lastIndexOf('/'))) : null;
		}
	};

	@Test
	void resultsAreHungUnderTheirParentsWhichAreSharedByEquality() {
		provider.initialize(new Object[] { "PLEX1/REGA/PROG1", "PLEX1/REGA/PROG2", "PLEX1/REGB/PROG1", "PLEX2/REGC" });

		assertArrayEquals(new Object[] { "PLEX1", "PLEX2" }, provider.getElements(null));
		assertArrayEquals(new Object[] { "PLEX1/REGA", "PLEX1/REGB" }, provider.getChildren("PLEX1"));
		assertArrayEquals(new Object[] { "PLEX1/REGA/PROG1", "PLEX1/REGA/PROG2" }, provider.getChildren("PLEX1/REGA"));
		// PLEX2/REGC is a leaf because no given path lies under it.
		assertFalse(provider.hasChildren("PLEX2/REGC"));

		// Adding PROG1 again leaves one entry for it, as the next check shows.
		provider.add("PLEX1/REGA/PROG1", false);
		assertArrayEquals(new Object[] { "PLEX1/REGA/PROG1", "PLEX1/REGA/PROG2" }, provider.getChildren("PLEX1/REGA"));

		provider.clear();
		assertArrayEquals(new Object[0], provider.getElements(null));
	}
}
