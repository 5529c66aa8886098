/*
 * Sets only maximum user tasks on a fresh SIT parameter object, makes an editor input for source
 * SYSIN, and checks that the set value is shown but not editable while the unset application id
 * has no property descriptor.
 */
package com.ibm.cics.core.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.core.model.SITParameters;
import com.ibm.cics.core.model.SITParametersType;
import com.ibm.cics.model.ISystemParameter;

import org.junit.jupiter.api.Test;

class SITParametersEditorInputFactoryTest {

	@Test
	void parametersAreShownReadOnlyAndTheUnsetOnesHidden() {
		SITParameters parameters = new SITParameters();
		parameters.setAttributeValue(SITParametersType.MAXIMUM_USER_TASKS, "250");

		TypedObjectExplorerEditorInput input = SITParametersEditorInputFactory.createEditorInput(null, parameters,
				ISystemParameter.SourceValue.SYSIN);

		Object maxTasks = SITParametersType.MAXIMUM_USER_TASKS;
		assertEquals("250", input.getPropertyValue(maxTasks));
		assertFalse(input.isMutable(maxTasks));
		assertNull(input.getPropertyDescriptor(SITParametersType.APPLICATION_ID));
	}
}
