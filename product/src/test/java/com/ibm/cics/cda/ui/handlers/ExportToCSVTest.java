/*
 * Builds a small deployment model of a sysplex, an MVS image and one tagged unmanaged region, then
 * checks the CSV row ExportToCSV writes for that region.
 */
package com.ibm.cics.cda.ui.handlers;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import org.junit.jupiter.api.Test;

/**
 * Export to CSV of the deployment model: one row a region, its fields separated by commas.
 */
class ExportToCSVTest {

	@Test
	void aCommaInAFieldIsEscapedWithABackslash() {
		DAModelFactory factory = DAModelFactory.eINSTANCE;
		Sysplex sysplex = factory.createSysplex();
		sysplex.setName("PLEXA");
		MVSImage image = factory.createMVSImage();
		image.setName("SYSA");
		sysplex.getMVSImages().add(image);
		UnmanagedCICSRegion region = factory.createUnmanagedCICSRegion();
		// The region reaches its image, and through it the sysplex, by setMVSImage; the image is
		// added to the sysplex first.
		region.setMVSImage(image);
		region.setJobName("CICSA");
		Tag tag = factory.createTag();
		tag.setName("Payroll, London");
		region.getTags().add(tag);

		StringBuffer row = new StringBuffer();
		new ExportToCSV().createCSVRow(row, region);

		// Fields are joined by a comma and a space, and the comma inside the tag name is written
		// as backslash-comma; the row itself is the failure message.
		assertTrue(row.toString().trim().endsWith(", Payroll\\, London"), row.toString());
	}
}
