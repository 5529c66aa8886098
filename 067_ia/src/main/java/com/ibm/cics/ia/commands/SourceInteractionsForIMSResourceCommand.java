package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * The programs that use a IMS resource, read from the IMS data table instead of the CICS data table.
 */
public class SourceInteractionsForIMSResourceCommand extends SourceInteractionsForResourceCommand {

	public SourceInteractionsForIMSResourceCommand(Resource aResource) {
		super(aResource);
	}

	@Override
	public SelectionObject getSelectionObject() {
		// This is the parent's common selection, run over the IMS data table with PROGRAM as the
		// column argument.
		return getCommonSelectionObject(IAUtilities.getIMSDataTableName(), "PROGRAM"); //$NON-NLS-1$
	}
}
