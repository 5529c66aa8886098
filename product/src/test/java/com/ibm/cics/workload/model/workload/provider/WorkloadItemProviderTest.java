/*
 * Adapts a Group named PAYROLL through the item provider adapter factory. It checks the group's
 * label text and the display name of its third property descriptor.
 */
package com.ibm.cics.workload.model.workload.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.WorkloadFactory;

import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.junit.jupiter.api.Test;

class WorkloadItemProviderTest {

	@Test
	void groupLabelAndPropertyNames() {
		WorkloadItemProviderAdapterFactory factory = new WorkloadItemProviderAdapterFactory();
		Group group = WorkloadFactory.eINSTANCE.createGroup();
		group.setName("PAYROLL");
		IItemLabelProvider labels = (IItemLabelProvider) factory.adapt(group, IItemLabelProvider.class);
		assertEquals("Group PAYROLL", labels.getText(group));
		// Index 2 depends on descriptor order, so reordering the group's properties would break
		// this check.
		assertEquals("Name", ((GroupItemProvider) labels).getPropertyDescriptors(group).get(2).getDisplayName(group));
	}
}
