package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.query.SQLDefinitions;

import org.eclipse.core.resources.IContainer;
import org.eclipse.swt.widgets.Shell;

/**
 * Class for creating and editing Command Flow queries.
 *
 */
public class EditCommandFlowQueryDialog extends EditQueryDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2015 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Basic Constructor.
	 *
	 * @param parentShell
	 * @param presentationObject
	 *            - The query to be edited,
	 * @param queryFolderOnDisc
	 *            - The folder that the query is currently stored in.
	 */
	protected EditCommandFlowQueryDialog(Shell parentShell, Presentation presentationObject,
			IContainer queryFolderOnDisc) {
		// This query type id ties the dialog to command flow queries, and the shared
		// EditQueryDialog logic receives it.
		super(parentShell, presentationObject, queryFolderOnDisc,
				"com.ibm.cics.query.type.commandflow"); //$NON-NLS-1$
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
			newShell.setText(Messages.getString("EditCommandFlowQueryDialog.txt.createtaskquery")); //$NON-NLS-1$
		} else {
			newShell.setText(Messages.getString("EditCommandFlowQueryDialog.txt.edittaskquery")); //$NON-NLS-1$
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.ia.ui.EditQueryDialog#getFilterAttributes()
	 */
	@Override
	protected String[] getFilterAttributes() {
		// Unlike most other query dialogs, command flow filtering keeps COLLECTION_ID, because it
		// returns the full superset just as grouping does.
		return SQLDefinitions.CMDFLOW_ATTRIBUTES.getSupersetAttributes();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.ia.ui.EditQueryDialog#getGroupByAttributes()
	 */
	@Override
	protected String[] getGroupByAttributes() {
		return SQLDefinitions.CMDFLOW_ATTRIBUTES.getSupersetAttributes();
	}

}
