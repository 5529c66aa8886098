package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.query.SQLDefinitions;

import org.eclipse.core.resources.IContainer;
import org.eclipse.swt.widgets.Shell;

/**
 * Class for creating and editing Trans scanner queries.
 */
public class EditScannerQueryDialog extends EditQueryDialog  {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2015 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Basic Constructor.
	 * 
	 * @param parentShell
	 * @param presentationObject - The query to be edited,
	 * @param queryFolderOnDisc - The folder that the query is currently stored in.
	 */
	protected EditScannerQueryDialog(Shell parentShell,
			Presentation presentationObject, IContainer queryFolderOnDisc) {
		// This query type id ties the dialog to scanner queries, and the shared EditQueryDialog
		// logic receives it.
		super(parentShell, presentationObject, queryFolderOnDisc,
				"com.ibm.cics.query.type.scanner"); //$NON-NLS-1$
	}

	/*
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		// isNew comes from the superclass, which must set it before configureShell runs so the
		// title reads as create or edit.
		if (isNew) {
			newShell.setText(Messages.getString("EditScannerQueryDialog.txt.createscannerquery")); //$NON-NLS-1$
		} else {
			newShell.setText(Messages.getString("EditScannerQueryDialog.txt.editscannerquery")); //$NON-NLS-1$
		}

	}

	/*
	 * @see com.ibm.cics.ia.ui.EditQueryDialog#getGroupByAttributes()
	 */
	@Override
	protected String[] getGroupByAttributes() {
		// Group-by and filter both use the same fixed scanner attribute list, with no attribute
		// removed.
		return SQLDefinitions.SCANNER_ATTRIBUTES;
	}

	/* 
	 * @see com.ibm.cics.ia.ui.EditQueryDialog#getFilterAttributes()
	 */
	@Override
	protected String[] getFilterAttributes() {
		return SQLDefinitions.SCANNER_ATTRIBUTES;
	}

}
