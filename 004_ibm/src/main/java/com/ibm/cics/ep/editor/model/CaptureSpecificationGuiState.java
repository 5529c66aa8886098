/*
 * Records a snapshot of editor view state: whether three expandable sections are open and which
 * tab index is selected. All four values are final and set once in the constructor, and are only
 * read back through getters, so recording a change means building a new instance.
 */
package com.ibm.cics.ep.editor.model;

public class CaptureSpecificationGuiState {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y04 " +  //$NON-NLS-1$	
		"(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	private final boolean contextPredicatesExpanded;
	private final boolean fixedDataValuesExpanded;
	private final boolean variableDataValuesExpanded;
	/**
	 * Stored as given with no range check, so a negative or out-of-range index comes back
	 * unchanged from getSelectedTabIndex.
	 */
	private final int selectedTabIndex; 

	public CaptureSpecificationGuiState(
			boolean contextPredicatesExpanded, 
			boolean fixedDataValuesExpanded, 
			boolean variableDataValuesExpanded, 
			int selectedTabIndex) {

		this.contextPredicatesExpanded = contextPredicatesExpanded;
		this.fixedDataValuesExpanded = fixedDataValuesExpanded;
		this.variableDataValuesExpanded = variableDataValuesExpanded;
		this.selectedTabIndex = selectedTabIndex;
				
	}

	public int getSelectedTabIndex() {
		return selectedTabIndex;
	}
	/**
	 * @return the contextPredicatesExpanded
	 */
	public boolean isContextPredicatesExpanded() {
		return contextPredicatesExpanded;
	}

	/**
	 * @return the fixedDataValuesExpanded
	 */
	public boolean isFixedDataValuesExpanded() {
		return fixedDataValuesExpanded;
	}

	/**
	 * @return the variableDataValuesExpanded
	 */
	public boolean isVariableDataValuesExpanded() {
		return variableDataValuesExpanded;
	}

}
