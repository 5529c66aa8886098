/*
 * Builds a platform model and a regions model with EMF factories. Each is sent through
 * ManagementFilesTest.roundTrip with its resource factory and with attribute strings matching the
 * values set on the model, and the copies read back are checked. The read region is then validated
 * with EMF's Diagnostician, first as read and then with an overlong ID.
 */
package com.ibm.cics.platform.model.regions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.ibm.cics.appbinding.model.appbinding.ManagementFilesTest;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.model.platform.util.PlatformResourceFactoryImpl;
import com.ibm.cics.platform.model.regions.util.RegionsResourceFactoryImpl;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.DaylghtsvType;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.Test;

/** The files of a platform project: platform.xml and regions.xml, written and read back. */
class PlatformFilesTest {

	@Test
	void platformAndItsRegionsAreWrittenAndReadBack() throws Exception {
		Platform platform = PlatformFactory.eINSTANCE.createPlatform();
		platform.setName("prodplex");
		platform.setHome("/u/plex/home");
		platform.setRegionsPath("regions.xml");
		// Region types keep the order they are added in, so AOR is read back at index 1.
		for (String name : new String[] { "TOR", "AOR" }) {
			RegionType type = PlatformFactory.eINSTANCE.createRegionType();
			type.setName(name);
			platform.getRegionType().add(type);
		}
		// The platform DocumentRoot is written out in full because this package's own DocumentRoot
		// is used later for regions.
		com.ibm.cics.platform.model.platform.DocumentRoot root = PlatformFactory.eINSTANCE.createDocumentRoot();
		root.setPlatform(platform);
		Platform read = ((com.ibm.cics.platform.model.platform.DocumentRoot) ManagementFilesTest.roundTrip(
				new PlatformResourceFactoryImpl(), root, "home=\"/u/plex/home\"")).getPlatform();
		assertEquals("prodplex", read.getName());
		assertEquals(2, read.getRegionType().size());
		assertEquals("AOR", read.getRegionType().get(1).getName());

		// a region with its CICS region definition, as the add region dialog makes it
		CicsregiondefinitionType definition = CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType();
		definition.setApplid("IYK2Z1V1");
		definition.setSysid("Z1V1");
		// The INHERIT daylight saving value is read back unchanged.
		definition.setDaylghtsv(DaylghtsvType.INHERIT);
		Region region = RegionsFactory.eINSTANCE.createRegion();
		region.setId("AOR1");
		region.setCicsregiondefinition(definition);
		Regions regions = RegionsFactory.eINSTANCE.createRegions();
		regions.setRegionsVersion(1);
		regions.getRegion().add(region);
		DocumentRoot regionsRoot = RegionsFactory.eINSTANCE.createDocumentRoot();
		regionsRoot.setRegions(regions);
		Region readRegion = ((DocumentRoot) ManagementFilesTest.roundTrip(new RegionsResourceFactoryImpl(), regionsRoot,
				"id=\"AOR1\"", "applid=\"IYK2Z1V1\"")).getRegions().getRegion().get(0);
		assertEquals("IYK2Z1V1", readRegion.getCicsregiondefinition().getApplid());
		assertEquals(DaylghtsvType.INHERIT, readRegion.getCicsregiondefinition().getDaylghtsv());
		// The read region, with its applid, sysid and daylight saving setting, validates with OK
		// severity.
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(readRegion).getSeverity());

		// a region ID is one to eight characters
		readRegion.setId("AOR12345X");
		// "AOR12345X" is nine characters, one over the limit, so the severity is no longer OK.
		assertNotEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(readRegion).getSeverity());
	}
}
