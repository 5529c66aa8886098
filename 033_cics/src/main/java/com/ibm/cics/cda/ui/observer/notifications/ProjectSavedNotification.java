/*
 * Carries the updated and deleted model elements of a project save to observers. Both sets are
 * created when the notification is built, and the getters return those same sets.
 */
package com.ibm.cics.cda.ui.observer.notifications;

import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.HashSet;
import java.util.Set;

public class ProjectSavedNotification extends DANotification 
{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y29 (c) Copyright Northwind Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	
	private Set<IModelElement> updatedModelElements;
	private Set<IModelElement> deletedModelElements;

	public ProjectSavedNotification() {
		updatedModelElements = new HashSet<IModelElement>();
		deletedModelElements = new HashSet<IModelElement>();
	}
	
	/**
	 * Both arguments are copied into new HashSets, so later changes to the caller's sets are not
	 * seen here, and a null argument throws NullPointerException.
	 */
	public ProjectSavedNotification(Set<IModelElement> updated, Set<IModelElement> deleted)
	{
		updatedModelElements = new HashSet<IModelElement>(updated);
		deletedModelElements = new HashSet<IModelElement>(deleted);
	}

	/**
	 * The internal set itself is returned, so any change a receiver makes is seen by everyone
	 * holding this notification.
	 */
	public Set<IModelElement> getUpdatedModelElements()
	{
		return updatedModelElements;
	}
	
	public Set<IModelElement> getDeletedModelElements()
	{
		return deletedModelElements;
	}

}
