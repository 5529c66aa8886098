/*
 * Builds the pages of an editor opened on a group definition, putting a members page before the
 * inherited pages. The members are found by querying definitions whose CSDGROUP attribute equals
 * the group's name, within the context and scope the group itself came from. The members page gets
 * a CSDResourceAdapter to turn each listed definition into a displayable entry.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDResourceDefinitionType;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.internal.GenericContainer;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.TypedObjectEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.Assert;
import org.eclipse.ui.PartInitException;

public class CSDGroupDefinitionEditor extends TypedObjectEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	@Override
	protected void addPages() {
		final TypedObjectExplorerEditorInput cicsObjectEditorInput = (TypedObjectExplorerEditorInput) getEditorInput();
		final IType type = cicsObjectEditorInput.getObjectType();
		// The member query below only makes sense for a group, so input of any other type fails
		// here.
		Assert.isTrue((type instanceof CSDGroupDefinitionType));
		ICICSObject group = (ICICSObject) cicsObjectEditorInput.getObject();
		ICoreObject coreObject = (ICoreObject) group;
		// The primary key carries the context and scope the group was read from, so the member
		// query searches that same place.
		IPrimaryKey context = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		FilteredContext groupMembersFilteredContext = new FilteredContext(new ScopedContext(context.getContext(), context.getScope()));
		// Only definitions whose group attribute matches this name are returned; for a group named
		// X, the set holds members of X only.
		groupMembersFilteredContext.setAttributeValue(CSDResourceDefinitionType.CSDGROUP, group.getName());
		ICICSObjectSet<?> entriesListFactory = new GenericContainer<ICICSObject>(coreObject.getCPSM(), groupMembersFilteredContext).getCICSObjectSet(CSDResourceDefinitionType.getInstance());
		try {
			addPage(new DefinitionGroupMembersPage(this, new CSDResourceAdapter(), entriesListFactory, group));
		} catch (PartInitException e) {
			// A failed page is only logged, so the editor still opens with the inherited pages but
			// no members page.
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e); //$NON-NLS-1$
		}
		// Called after addPage, so the members page comes before the inherited pages.
		super.addPages();
	}

}
