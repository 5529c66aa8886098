/*
 * Builds a root holding one CMAS network, CICSplex and CICS group that names a platform
 * definition, then checks the last category FlatLevelMediator lists for the root.
 */
package com.ibm.cics.cda.ui.mediators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.adapters.CICSPlatform;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The flat view of the deployment explorer: the root lists every element type in one level.
 */
class FlatLevelMediatorTest {

	@Test
	void aCICSplexGroupWithAPlatformShowsUnderThePlatformCategory() {
		DAModelFactory factory = DAModelFactory.eINSTANCE;
		RootModelElement root = factory.createRootModelElement();
		CMASNetwork network = factory.createCMASNetwork();
		root.getCmasNetworks().add(network);
		CICSplex plex = factory.createCICSplex();
		plex.setName("PLEX1");
		network.getCICSplexes().add(plex);
		CICSGroup group = factory.createCICSGroup();
		group.setName("AORS");
		// The group names platform PLAT1, which the flat view is expected to show as a
		// CICSPlatform under the platform category.
		group.setPlatDef("PLAT1");
		group.setRegionType("AOR");
		plex.getCICSGroups().add(group);

		List<IModelElement> children = new FlatLevelMediator(true).getChildren(root);

		// The platform category is expected as the last of the root's children, and the cast
		// assumes it is a ModelGroup.
		ModelGroup<?> platforms = (ModelGroup<?>) children.get(children.size() - 1);
		assertEquals(CDAUIActivator.CICS_PLATFORMDEFS, platforms.getName());
		// Only the first child is checked, and only for its type; its name is not asserted.
		assertTrue(platforms.getChildElements().get(0) instanceof CICSPlatform);
	}
}
