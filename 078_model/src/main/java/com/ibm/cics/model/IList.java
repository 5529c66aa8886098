package com.ibm.cics.model;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An indexed list of CICS objects that may be read lazily.
 */
public interface IList {

	/**
	 * index runs from 0 to size() - 1.
	 */
	public ICICSObject get(int index);

	public int size();

	/**
	 * Takes a monitor because reading every item may be slow.
	 */
	public ICICSObject[] toArray(IProgressMonitor monitor);
}
