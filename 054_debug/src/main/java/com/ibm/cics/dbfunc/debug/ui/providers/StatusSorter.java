/*
 * Orders status rows by the chosen column: 0 by message text, 1 by date, 2 by thread ID, with the
 * direction multiplying each result. Any other column falls back to ViewerSorter's default
 * comparison.
 */
package com.ibm.cics.dbfunc.debug.ui.providers;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;

public class StatusSorter extends ViewerSorter {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private int column;
	private int direction;
	
	public StatusSorter(int column, int direction) {
		super();
		this.column = column;
		// SWT.UP becomes 1 for ascending order; any other value becomes -1, which reverses every
		// comparison.
		this.direction = direction == SWT.UP ? 1 : -1;
	}
	
	public int compare(Viewer viewer, Object e1, Object e2) {
		switch (column) {
			case 0:
				return ((StatusTableItem) e1).getStatus().getMessage().compareTo(((StatusTableItem) e2).getStatus().getMessage()) * direction;
			case 1:
				return ((StatusTableItem) e1).getDate().compareTo(((StatusTableItem) e2).getDate()) * direction;
			case 2:
				// The thread ID difference is a long, so it is multiplied by the direction first
				// and then reduced to -1, 0 or 1 for the int result; for IDs 7 and 3 in descending
				// order, (7 - 3) * -1 = -4 gives -1, so 7 sorts first.
				long comparison = ((((StatusTableItem) e1).getThreadId() - ((StatusTableItem) e2).getThreadId()) * direction);
				return comparison > 0 ? 1 : comparison == 0 ? 0 : -1;
		}
		return super.compare(viewer, e1, e2);
	}

}
