/*
 * Identifies one DB2 transaction by name within a resource container, without holding the
 * transaction itself. Both constructors reduce their input to a single NAME attribute value and
 * hand it, with the DB2TransactionType singleton, to CICSResourceReference.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDB2Transaction;
import com.ibm.cics.model.IDB2TransactionReference;

public class DB2TransactionReference extends CICSResourceReference<IDB2Transaction> implements IDB2TransactionReference {

	public DB2TransactionReference(ICICSResourceContainer container, String _name) {
		super(DB2TransactionType.getInstance(), container,
			AttributeValue.av(DB2TransactionType.NAME, _name)
			);
	}

	/**
	 * Copies only the NAME of cicsObject. A null cicsObject throws NullPointerException.
	 */
	public DB2TransactionReference(ICICSResourceContainer container, IDB2Transaction cicsObject){
		super(DB2TransactionType.getInstance(), container,
			AttributeValue.av(DB2TransactionType.NAME, cicsObject.getAttributeValue(DB2TransactionType.NAME))
			);
    }

    @Override
	public DB2TransactionType getObjectType() {
		return DB2TransactionType.getInstance();
	}

	public String getName() {
		return getAttributeValue(DB2TransactionType.NAME);
	}

}
