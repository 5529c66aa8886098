/*
 * Builds small trees of group and system elements over definition references in one plex
 * container, passes the child map to a tree content provider, and checks roots, children, parents
 * and labels. The second test pins equality: system elements built from equal references under
 * equal parent groups are equal with equal hash codes, even when only one carries the error mark.
 */
package com.ibm.cics.core.ui.editors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.model.CICSRegionDefinitionReference;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionReference;
import com.ibm.cics.core.model.internal.CPSMDefinitionContainer;
import com.ibm.cics.sm.comm.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The system group trees (the membership page and the add-member dialog) are maps from an element
 * to its children; these are the rules the trees rest on.
 */
class TreeElementsTest {

	private final CPSMDefinitionContainer plex = new CPSMDefinitionContainer(null, new Context("PLEX1"));

	@Test
	void aGroupTreeGivesItsRootsChildrenAndParents() {
		SystemGroupInTreeElement root = new SystemGroupInTreeElement(null, new CICSRegionGroupDefinitionReference(plex, "PAYSYS"));
		SystemGroupInTreeElement ordsys = new SystemGroupInTreeElement(root, new CICSRegionGroupDefinitionReference(plex, "ORDSYS"));
		SystemInTreeElement region = new SystemInTreeElement(root, new CICSRegionDefinitionReference(plex, "IYK2Z1V1"));
		SystemInTreeElement nested = new SystemInTreeElement(ordsys, new CICSRegionDefinitionReference(plex, "IYK2Z1V1"));
		Map<ICICSTreeElement, List<ICICSTreeElement>> map = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>();
		// The null key holds the top-level elements; region is no key, so it has no children.
		map.put(null, Arrays.<ICICSTreeElement> asList(ordsys, region));
		map.put(ordsys, Arrays.<ICICSTreeElement> asList(nested));

		TreeContentProvider<ICICSTreeElement> provider = new TreeContentProvider<ICICSTreeElement>();
		// The map is given as new input here and passed again as the element to getElements below.
		provider.inputChanged(null, null, map);

		assertArrayEquals(new Object[] { ordsys, region }, provider.getElements(map));
		assertTrue(provider.hasChildren(ordsys));
		assertFalse(provider.hasChildren(region));
		assertArrayEquals(new Object[] { nested }, provider.getChildren(ordsys));
		assertEquals(ordsys, provider.getParent(nested));
		// Parents are looked up in the map: region was built under root, but root is in no list,
		// so the answer is null.
		assertNull(provider.getParent(region));
		// Labels are the referenced names alone, so both systems read IYK2Z1V1.
		assertEquals("ORDSYS", ordsys.getLabel());
		assertEquals("IYK2Z1V1", nested.getLabel());
		// the same system under another group is another element of the tree
		assertNotEquals(region, nested);
	}

	@Test
	void aSystemReadAgainIsTheSameElementWhateverItsErrorMark() {
		SystemGroupInTreeElement root = new SystemGroupInTreeElement(null, new CICSRegionGroupDefinitionReference(plex, "PAYSYS"));
		SystemInTreeElement before = new SystemInTreeElement(root, new CICSRegionDefinitionReference(plex, "IYK2Z1V1"));
		// The parent group is a new object with the same reference, so equality cannot rest on the
		// identity of the parent.
		SystemInTreeElement after = new SystemInTreeElement(new SystemGroupInTreeElement(null, new CICSRegionGroupDefinitionReference(plex, "PAYSYS")),
				new CICSRegionDefinitionReference(plex, "IYK2Z1V1"));
		// Only one side is marked; equals and hashCode must ignore the mark while each element
		// keeps its own.
		before.setError(true);

		assertEquals(before, after);
		assertEquals(before.hashCode(), after.hashCode());
		// contains uses equals, so a list holding the reread element still finds the marked one.
		assertTrue(Arrays.asList(after).contains(before));
		assertTrue(before.hasError());
		assertFalse(after.hasError());
	}
}
