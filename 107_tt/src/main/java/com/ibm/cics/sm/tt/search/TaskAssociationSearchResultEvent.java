/*
 * Event fired for a task search result, carrying one TaskSearchResult.TaskWithAssociation entry
 * and passing the owning result to the SearchResultEvent superclass.
 */
package com.ibm.cics.sm.tt.search;

import org.eclipse.search.ui.SearchResultEvent;

/**
 * @see SearchResultEvent
 * 
 */
public class TaskAssociationSearchResultEvent extends SearchResultEvent {

	/**
	 * Standard copyright statement
	 */
	static final String  COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Set only in the constructor and never changed afterwards; listeners read it through
	 * getTaskWithAssociation.
	 */
	private final TaskSearchResult.TaskWithAssociation taskWithAssociation;
	
	public TaskAssociationSearchResultEvent(TaskSearchResult.TaskWithAssociation taskWithAssociation, TaskSearchResult result) {
		super(result);
		this.taskWithAssociation = taskWithAssociation;
	}

	/**
	 * @return the taskWithAssociation
	 */
	public TaskSearchResult.TaskWithAssociation getTaskWithAssociation() {
		return taskWithAssociation;
	}
}
