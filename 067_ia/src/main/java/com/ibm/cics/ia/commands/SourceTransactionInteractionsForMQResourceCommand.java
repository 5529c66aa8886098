package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * The transactions that use a MQ resource, read from the MQ data table instead of the CICS data table.
 */
public class SourceTransactionInteractionsForMQResourceCommand extends SourceTransactionInteractionsForResourceCommand {

	public SourceTransactionInteractionsForMQResourceCommand(Resource aResource) {
		super(aResource);
	}

	@Override
	public SelectionObject getSelectionObject() {
		// This is the parent's common transaction selection, read from the MQ data table and not
		// the CICS data table.
		return getCommonSelectionObject(IAUtilities.getMQDataTableName());
	}
}
