/*
 * Checks how DACompareListCollator lines up two lists of key=value entries as per-row results and
 * a padded first-side output.
 */
package com.ibm.cics.cda.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cda.ui.editors.DACompareEditor.RESULT;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Collating the SIT overrides of two regions. */
class DACompareListCollatorTest {

	@Test
	void pairsEntriesWhoseKeyPrefixesAnother() {
		DACompareListCollator collator = new DACompareListCollator(
				new ArrayList<String>(Arrays.asList("ABC=X", "ABC1=Y", "ABD1")),
				new ArrayList<String>(Arrays.asList("ABD1", "ABD=Z", "ABC=X")), true);
		assertEquals(Arrays.asList(RESULT.SAME, RESULT.LIST1_ONLY, RESULT.LIST2_ONLY, RESULT.SAME),
				collator.getComparisonResults());
		// The third row is ABD=Z, found only on the second side, so the first side shows an empty
		// string there.
		assertEquals(Arrays.asList("ABC=X", "ABC1=Y", "", "ABD1"), collator.getOut1());
	}
}
