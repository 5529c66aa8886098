/*
 * Finds the entries of a resource group definition by loading the ResourceGroupEntry records whose
 * RESGROUP attribute matches the group's name, in the context taken from the group's key. For each
 * entry, the type comes from its deftype table name, the version from defver and the name from the
 * entry itself. The CSD group is always the empty string. Errors that the model reports while
 * loading are added to the shared status built by the base class's run.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ResourceGroupEntryType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.Status;

public class BASGroupMembersSearchQuery extends GroupMembersSearchQuery {

	public BASGroupMembersSearchQuery(IResourceGroupDefinition resourceGroup) {
		super(resourceGroup);
	}

	@Override
	protected ICICSType getCICSType(ICICSObject entry) {
		// Maps the entry's deftype, a resource table name, to a CICS type.
		return CICSTypes.findForResourceTableName(((IResourceGroupEntry) entry).getDeftype());
	}

	@Override
	protected String getCSDGroup(ICICSObject entry) {
		// Returns empty rather than null, so the base class's null check still lets the reference
		// be built.
		return "";
	}

	@Override
	protected Long getVersion(ICICSObject entry) {
		return ((IResourceGroupEntry) entry).getDefver();
	}

	@Override
	protected String getName(ICICSObject entry) {
		return ((IResourceGroupEntry) entry).getName();
	}

	@Override
	protected List<? extends ICICSObject> getEntries(ICICSObject group) {
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) group).getAdapter(IPrimaryKey.class);
		// Copies the context from the group's primary key; the RESGROUP filter below then narrows
		// it to this group.
		IContext context = new Context(primaryKey.getContext());
		FilteredContext filteredContext = new FilteredContext(context);
		filteredContext.setAttributeValue(ResourceGroupEntryType.RESGROUP, ((IResourceGroupDefinition) group).getName());

		ICPSM cpsm = ((ICoreObject) group).getCPSM();
		IResourcesModel model = cpsm.getModel(CICSTypes.ResourceGroupEntry, filteredContext);
		model.addListener(new IModelListener() { 
			public void sizeChanged(int newSize, int newTotalSize) {
			}

			// Adds to the status that run reset just before calling getEntries, so load errors
			// appear in the status this run returns.
			public void exceptionOccured(Exception exception) {
				if (exception instanceof CICSSystemManagerException) {
					status.add(ExceptionMessageHelper.getStatus((CICSSystemManagerException)exception,
							CICSTypes.ResourceGroupEntry));
				} else {
					status.add(new Status(Status.ERROR, "search", exception.getMessage(), exception));
				}
			}

			// The remaining callbacks are ignored, because the entries are read once after the
			// fetch below.
			public void contentsRemoved(ICICSObject element) {
			}

			public void contentsInvalid() {
			}

			public void contentsChanged(int firstIndex, int lastIndex) {
			}
		});
		// Activates the model, asks for all rows from index 0, then copies them into a new list in
		// index order.
		model.activate();
		model.maybeFetch(0, model.size());
		List<ICICSObject> entries = new LinkedList<ICICSObject>();
		for (int i = 0; i < model.size(); i++) {
			entries.add(model.get(i));
		}
		return entries;
	}
}
