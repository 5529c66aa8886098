/*
 * Viewer filter whose select returns false, so it hides every element it is given.
 */
package com.ibm.cics.cda.ui;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class UnidentifiedSubsystemsFilter extends ViewerFilter {

	public boolean select(Viewer viewer, Object parentElement, Object element) {
		return false;
	}

}
