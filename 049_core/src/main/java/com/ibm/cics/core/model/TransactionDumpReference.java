/*
 * Identifies one TRANDUMP resource within a container by its TRANDUMPCODE value. The value is
 * either given directly or read from an existing ITransactionDump, and is handed with the
 * TransactionDumpType singleton to CICSResourceReference. getTransactionDumpCode reads that stored
 * key back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITransactionDump;
import com.ibm.cics.model.ITransactionDumpReference;

public class TransactionDumpReference extends CICSResourceReference<ITransactionDump> implements ITransactionDumpReference {

	public TransactionDumpReference(ICICSResourceContainer container, String _trandumpcode) {
		super(TransactionDumpType.getInstance(), container,  AttributeValue.av(TransactionDumpType.TRANSACTION_DUMP_CODE, _trandumpcode));
	}


	public TransactionDumpReference(ICICSResourceContainer container, ITransactionDump cicsObject) {
		// cicsObject must not be null, since its key value is read before the superclass call
		// completes.
		super(TransactionDumpType.getInstance(), container, AttributeValue.av(TransactionDumpType.TRANSACTION_DUMP_CODE, cicsObject.getAttributeValue(TransactionDumpType.TRANSACTION_DUMP_CODE)));
	}

	public TransactionDumpType getObjectType() {
		return TransactionDumpType.getInstance();
	}

	public String getTransactionDumpCode() {
		return getAttributeValue(TransactionDumpType.TRANSACTION_DUMP_CODE);
	}
}
