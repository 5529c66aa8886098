/*
 * Checks that asking a record for its plain mapping first does not stop the mapping with mutations
 * from holding CONNECTION_NAME. That column is not among the provider's columns. A proxy provider
 * supplies two columns and their positions, and a hierarchical root element creates the record as
 * its child.
 */
package com.ibm.cics.pa.ui.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** A database row as a record of the sheet, and the values it hands on to the reports. */
class RemoteUniqueRecordTest {

	@Test
	void theMappingWithMutationsHoldsThemAfterAPlainMapping() {
		ColumnDefinition[] columns = { ColumnDefinition.getByDBColumnRef("APPLID"), ColumnDefinition.getByDBColumnRef("APPC_SYSTEM_NAME") };
		ColumnDefinition connection = ColumnDefinition.getByDBColumnRef("CONNECTION_NAME");
		GenericDataProvider source = (GenericDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getColumnDefinitions" -> columns;
					// Positions come from the array, so APPLID is 0 and APPC_SYSTEM_NAME is 1.
					case "getColumnPosition" -> Arrays.asList(columns).indexOf(args[0]);
					default -> null;
				});
		HierarchicalRemoteElement root = new HierarchicalRemoteElement(source, DataKeyElement.createDataKey(DataProviderKey.NONE, new Object[0]));
		// The child is made from the first column, its value, index 0 and the full row.
		RemoteUniqueRecord record = (RemoteUniqueRecord) root.getChild(columns[0], "IYK2Z1V1", 0, new Object[] { "IYK2Z1V1", "CONN1" });
		// This call order is what is checked: the plain mapping is built before the one with
		// mutations.
		record.getCompleteMapping(false);
		// CONN1 is the APPC_SYSTEM_NAME cell, found here under CONNECTION_NAME.
		assertEquals("CONN1", record.getCompleteMapping(true).get(connection));
	}
}
