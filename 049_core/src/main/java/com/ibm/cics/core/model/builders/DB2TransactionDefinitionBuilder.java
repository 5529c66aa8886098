/*
 * Builds a DB2TDEF record. The name and version go to the base builder, and the entry and
 * transaction ID are stored through setters. The constructor that takes a source definition copies
 * it in only after these values are set.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.model.IDB2TransactionDefinition;

/**
 * Builds a DB2 transaction definition ("DB2TDEF" record).
 */
public class DB2TransactionDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public DB2TransactionDefinitionBuilder(String _name, Long _version, String _entry, String _transid) {
		super("DB2TDEF", _name, _version);
		setEntry(_entry);
		setTransid(_transid);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public DB2TransactionDefinitionBuilder(String _name, Long _version, String _entry, String _transid, IDB2TransactionDefinition anotherDef) throws Exception {
		this(_name, _version, _entry, _transid);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * The setter names do not match the attribute names: setEntry writes DB2_ENTRY and setTransid
	 * writes TRANSACTION.
	 */
	public void setEntry(String _entry) {
		set(DB2TransactionDefinitionType.DB2_ENTRY, _entry);
	}

	public void setTransid(String _transid) {
		set(DB2TransactionDefinitionType.TRANSACTION, _transid);
	}

	public DB2TransactionDefinitionType getObjectType() {
		return DB2TransactionDefinitionType.getInstance();
	}
}
