/*
 * Names a data table in a container by its NAME attribute only. Each constructor passes the shared
 * DataTableType instance and that single value to the superclass, and getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDataTable;
import com.ibm.cics.model.IDataTableReference;

/**
 * A reference to a data table.
 *
 */
public class DataTableReference extends CICSResourceReference<IDataTable> implements IDataTableReference {

	/**
	 * Create a reference to a file.
	 * 
	 * @param container
	 * @param _file
	 */
	public DataTableReference(ICICSResourceContainer container, String _file) {
		super(DataTableType.getInstance(), container, AttributeValue.av(DataTableType.NAME, _file));
	}

	public DataTableReference(ICICSResourceContainer container, IDataTable cicsObject) {
		// Takes only the name from a table that was already fetched, so the reference keeps the
		// key but none of the table's other attribute values.
		super(DataTableType.getInstance(), container, AttributeValue.av(DataTableType.NAME, cicsObject.getAttributeValue(DataTableType.NAME)));
	}

	@Override
	public DataTableType getObjectType() {
		return DataTableType.getInstance();
	}

	public String getName() {
		// Reads the NAME value that either constructor stored.
		return getAttributeValue(DataTableType.NAME);
	}

}
