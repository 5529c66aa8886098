/*
 * Search result event that carries the single TaskWithAssociation just added, with the
 * TaskAssociationSearchResult as its source, so listeners can react to one new entry without
 * rereading the whole result.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.editors.search.TaskAssociationSearchResult.TaskWithAssociation;

import org.eclipse.search.ui.SearchResultEvent;

public class TaskAssociationSearchResultEvent extends SearchResultEvent {

	private static final long serialVersionUID = 1L;
	private final TaskWithAssociation taskWithAssociation;

	public TaskAssociationSearchResultEvent(TaskWithAssociation taskWithAssociation, TaskAssociationSearchResult result) {
		super(result);
		this.taskWithAssociation = taskWithAssociation;
	}
	
	public TaskWithAssociation getTaskWithAssociation() {
		return taskWithAssociation;
	}

}
