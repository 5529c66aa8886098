/*
 * Keeps the TCB mode checkbox table of its parent class and reports PREV_TCBMODE as the one
 * equivalent column. Because hasEquivalentColumns returns true, the inherited query logic is told
 * that another column matches this one.
 */
package com.ibm.cics.ia.ui.composites;

import java.util.ArrayList;
import java.util.List;

/**
 * A TCB mode composite that treats PREV_TCBMODE as an equivalent column.
 */

public class QueryTCBmodeCMDComposite extends QueryTCBmodeComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Built lazily on first request, then the same list is returned on every call.
	 */
	private ArrayList columns;

	@Override
	protected boolean hasEquivalentColumns() {
		return true;
	}

	@Override
	protected List getEquivalentColumns() {
		// Because the same list instance is handed out each time, a caller that changes it changes
		// every later result.
		if (this.columns == null) {
			this.columns = new ArrayList();
			this.columns.add("PREV_TCBMODE"); //$NON-NLS-1$
		}		
		return this.columns;
	}
}
