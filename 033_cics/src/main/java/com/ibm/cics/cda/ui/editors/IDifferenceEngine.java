package com.ibm.cics.cda.ui.editors;

import java.util.List;

/**
 * The 'difference engine' - its job is to look at two model hierarchies and
 * determine what has changed within that structure, reporting its progress
 * to listeners.
 */
public interface IDifferenceEngine {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Progress is reported as text, and each call gives the new progress message.
	 */
	public interface Listener {
		public void progressChanged(String newProgress);
	}
	
	/**
	 * Add a listener to be triggered as progress changes
	 * 
	 * @param listener New listener to be notified
	 */
	public void addListener(Listener listener);

	/**
	 * Remove a listener
	 * 
	 * @param listener Listener to remove
	 */
	public void removeListener(Listener listener);
	
	/**
	 * Analyze differences within the given element.
	 * 
	 * @param hierarchyRoot The element at the root of the hierarchy in which to look for changes
	 * @return A List of differences detected between left and right
	 */
	public List<AbstractCompareResult> diff(String hierarchyRoot);

	/**
	 * Sets an indication of which element is being edited here.  This information can be used
	 * by the engine to perform special handling and comparison on certain elements.
	 * 
	 * @param target The element in the left/right hierarchies which is actually the target of comparison
	 */
	public void setTarget(Object target);
	
}
