package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.Arrays;

import org.eclipse.core.resources.IContainer;
import org.eclipse.swt.widgets.Shell;

/**
 * Class for creating and editing DB2 queries.
 */
public class EditDB2QueryDialog extends EditQueryDialog  {
	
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
	protected EditDB2QueryDialog(Shell parentShell,
			Presentation presentationObject, IContainer queryFolderOnDisc) {
		// This query type id ties the dialog to DB2 queries, and the shared EditQueryDialog logic
		// receives it.
		super(parentShell, presentationObject, queryFolderOnDisc,
				"com.ibm.cics.query.type.db2"); //$NON-NLS-1$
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
			newShell.setText(Messages.getString("EditDB2QueryDialog.txt.createdb2query")); //$NON-NLS-1$
		} else {
			newShell.setText(Messages.getString("EditDB2QueryDialog.txt.editdb2query")); //$NON-NLS-1$
		}

	}
	
	/*
	 * @see com.ibm.cics.ia.ui.EditQueryDialog#getGroupByAttributes()
	 */
	@Override
	protected String[] getGroupByAttributes() {
		return SQLDefinitions.DB2_ATTRIBUTES.getSupersetAttributes();
	}

	/* 
	 * @see com.ibm.cics.ia.ui.EditQueryDialog#getFilterAttributes()
	 */
	@Override
	protected String[] getFilterAttributes() {
		// Filtering uses the DB2 attribute superset without COLLECTION_ID, while grouping keeps
		// it. For example, [A, COLLECTION_ID] gives [A].
		Object[] filterAttributes = IAUtilities.subtract(Arrays
				.asList(SQLDefinitions.DB2_ATTRIBUTES.getSupersetAttributes()),
				new String[] { "COLLECTION_ID" }) //$NON-NLS-1$
				.toArray();
		// This converts the Object[] from toArray into the String[] that callers expect.
		return Arrays.copyOf(filterAttributes, filterAttributes.length,
				String[].class);
	}

}
