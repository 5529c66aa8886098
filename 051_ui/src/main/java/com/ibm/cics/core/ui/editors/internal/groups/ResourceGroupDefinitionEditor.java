/*
 * Builds the editor for a resource group definition by adding a members page before super.addPages
 * runs. The members are resource group entries fetched through the group's own CPSM connection. A
 * filtered context narrows them to entries whose RESGROUP attribute equals the group's name. A
 * ResourceGroupEntryAdapter then turns each entry into the object the page lists.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ResourceGroupEntryType;
import com.ibm.cics.core.model.internal.GenericContainer;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.TypedObjectEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.ui.PartInitException;

public class ResourceGroupDefinitionEditor extends TypedObjectEditor {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ //$NON-NLS-1$
		" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected void addPages() {

		// Assumes the editor was opened with a TypedObjectExplorerEditorInput whose object is also
		// an ICoreObject; any other input fails these casts.
		TypedObjectExplorerEditorInput cicsObjectEditorInput = (TypedObjectExplorerEditorInput) getEditorInput();
		ICICSObject resourceGroup = (ICICSObject)cicsObjectEditorInput.getObject();
		ICoreObject coreObject = (ICoreObject)resourceGroup;
		IPrimaryKey context = (IPrimaryKey)coreObject.getAdapter(IPrimaryKey.class);

		// The entry query runs in the same context as the group itself, narrowed by one attribute
		// filter.
		FilteredContext groupMembersFilteredContext = new FilteredContext(new Context(context.getContext()));
		groupMembersFilteredContext.setAttributeValue(ResourceGroupEntryType.RESGROUP, resourceGroup.getName());

		ICICSObjectSet<?> groupEntriesListFactory = new GenericContainer<ICICSObject>(coreObject.getCPSM(),
				groupMembersFilteredContext).getCICSObjectSet(ResourceGroupEntryType.getInstance());

		try {
			//Create a group members page
			DefinitionGroupMembersPage partsPage = new DefinitionGroupMembersPage(this, 
					new ResourceGroupEntryAdapter(), 
					groupEntriesListFactory,
					resourceGroup);
			addPage(partsPage);
		} catch (PartInitException e) {
			// If the page cannot be created, the error is logged and the editor still gets the
			// superclass pages.
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e); //$NON-NLS-1$
		}
		super.addPages();
	}

}
