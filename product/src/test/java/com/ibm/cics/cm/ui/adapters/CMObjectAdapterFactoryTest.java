/*
 * Checks that CMObjectAdapterFactory adapts the current ConfigurationManager to IWorkbenchAdapter
 * and that the adapter's label is the manager label read from Messages.
 */
package com.ibm.cics.cm.ui.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import org.eclipse.ui.model.IWorkbenchAdapter;
import org.junit.jupiter.api.Test;

/** The configuration tree's objects have a label through the advertised IWorkbenchAdapter. */
class CMObjectAdapterFactoryTest {

	@Test
	void configurationManagerHasWorkbenchLabel() {
		IWorkbenchAdapter adapter = (IWorkbenchAdapter) new CMObjectAdapterFactory().getAdapter(ConfigurationManager.getCurrent(), IWorkbenchAdapter.class);
		assertEquals(Messages.getString("CMObjectAdapterFactory.label.manager"), adapter.getLabel(ConfigurationManager.getCurrent()));
	}
}
