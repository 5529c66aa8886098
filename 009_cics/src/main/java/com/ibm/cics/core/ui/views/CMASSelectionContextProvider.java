/*
 * Turns a selected ICMASList into a CMASContext built from the list's name, so actions on the
 * selection run against that CMAS. Any other selected object yields no context.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CMASContext;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.sm.comm.IContext;

/**
 * Stateless apart from the shared debug tracer, so a single instance can serve any number of
 * selections.
 */
final class CMASSelectionContextProvider implements
		SelectionContextProvider.IContextProviderAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CMASSelectionContextProvider.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IContext getContextFor(Object element) {
		debug.enter("getContextFor", element);
		CMASContext context = null;
		// Non-ICMASList elements skip this branch and return null, which callers must handle.
		if (element instanceof ICMASList) {
			String cmasName = ((ICMASList) element).getName();
			context = new CMASContext(cmasName);
		}
		// Traces the result even when it is null, so the log shows unmatched selections too.
		debug.exit("getContextFor", context);
		return context;
	}

}
