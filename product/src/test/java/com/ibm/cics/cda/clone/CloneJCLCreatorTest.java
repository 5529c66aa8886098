/*
 * Checks that CloneJCLCreator rewrites a concatenated DD so that each data set name becomes the
 * new name of its model, in order, with the rest of each line unchanged.
 */
package com.ibm.cics.cda.clone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cda.comm.DatasetModel;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A cloned region's JCL, rewritten for the clone's new data sets. */
class CloneJCLCreatorTest {

	@Test
	void eachDatasetOfAConcatenationGetsItsOwnNewName() {
		DatasetModel first = new DatasetModel("DFHHTML", "CICS.OLD.HTML1", null);
		first.setNewDsName("CICS.NEW.HTML1");
		DatasetModel second = new DatasetModel("DFHHTML", "CICS.OLD.HTML2", null);
		second.setNewDsName("CICS.NEW.HTML2");
		// Both models share the DD name DFHHTML, and the second JCL line has a blank DD name, so
		// its data set must still be matched as part of that DD.
		List<String> jcl = new CloneJCLCreator(List.of("//DFHHTML  DD DSN=CICS.OLD.HTML1,DISP=SHR", "//         DD DSN=CICS.OLD.HTML2,DISP=SHR"))
				.createNewJCL(null, Map.of("DFHHTML", List.of(first, second)), null, null);

		assertEquals(List.of("//DFHHTML  DD DSN=CICS.NEW.HTML1,DISP=SHR", "//         DD DSN=CICS.NEW.HTML2,DISP=SHR"), jcl);
	}
}
