/*
 * Checks how the report viewer's content provider turns a report item's verify and difference
 * attributes into rows. Attributes come in numbered pairs, an ATTRn name and a VALUEn value. The
 * test expects each complete pair to become one row, in order, and an item with no attributes to
 * have no children at all.
 */
package com.ibm.cics.cm.ui.da.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.ReportItemAttribute;

import org.junit.jupiter.api.Test;

class ReportItemViewerHelperTest {

	@Test
	void aReportItemsVerifyAndDifferenceAttributesAreItsRowsInTheReportViewer() {
		ReportItem item = new ReportItem();
		item.getReportVerify().addAttribute("ATTR0", "MXT");
		item.getReportVerify().addAttribute("VALUE0", "200");
		item.getReportDifferences().addAttribute("ATTR1", "DSALIM");
		// ATTR1 has no VALUE1, so this name yields no row; ATTR2 and VALUE2 form the second row.
		item.getReportDifferences().addAttribute("ATTR2", "EDSALIM");
		item.getReportDifferences().addAttribute("VALUE2", "500M");
		// The content provider is an inner class and needs a ReportItemViewerHelper instance; null
		// is passed to its constructor.
		ReportItemViewerHelper.ReportItemContentProvider rows = new ReportItemViewerHelper(null).new ReportItemContentProvider();

		Object[] children = rows.getChildren(item);

		// the pairs in order; a name without a value is left out
		assertEquals(2, children.length);
		assertEquals("MXT", ((ReportItemAttribute) children[0]).getAttribute());
		assertEquals("500M", ((ReportItemAttribute) children[1]).getValue());
		// An empty item answers null rather than an empty array.
		assertNull(rows.getChildren(new ReportItem()));
	}
}
