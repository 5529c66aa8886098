/*
 * Checks that two region types linked to one region do not clash when only one of them has a
 * region model. Helpers build a region type, with or without a region model holding a new CICS
 * region definition, and a link that names a region and a region type. The test links REGA to both
 * types and asks the validator.
 */
package com.ibm.cics.platform.model.regiontypelinks.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;

import org.junit.jupiter.api.Test;

/** The region type links of a platform: region types linked to the same region must not clash. */
class RegionTypeLinksValidatorTest {

	private static RegionType regionType(String name, boolean withModel) {
		RegionType type = RegionTypesFactory.eINSTANCE.createRegionType();
		type.setName(name);
		// When withModel is false, the region model is left unset.
		if (withModel) {
			RegionModel model = RegionTypesFactory.eINSTANCE.createRegionModel();
			// The CICS region definition is created with none of its attributes set.
			model.setCicsregiondefinition(CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType());
			type.setRegionModel(model);
		}
		return type;
	}

	/**
	 * A link refers to its region and region type by name, matched against the names in
	 * RegionTypes.
	 */
	private static RegionLink link(String region, String regionType) {
		RegionLink link = RegionTypeLinksFactory.eINSTANCE.createRegionLink();
		link.setRegion(region);
		link.setRegionType(regionType);
		return link;
	}

	@Test
	void aRegionTypeWithoutRegionModelDoesNotClash() {
		RegionTypes types = RegionTypesFactory.eINSTANCE.createRegionTypes();
		types.getRegionType().add(regionType("TOR", true));
		types.getRegionType().add(regionType("AOR", false));
		RegionTypeLinks links = RegionTypeLinksFactory.eINSTANCE.createRegionTypeLinks();
		links.getRegionLink().add(link("REGA", "TOR"));
		links.getRegionLink().add(link("REGA", "AOR"));

		// Both the diagnostic chain and the context are passed as null. A true result means the
		// two links to REGA are accepted.
		assertTrue(RegionTypeLinksValidator.INSTANCE.validateClashingRegionTypes(links, types, null, null));
	}
}
