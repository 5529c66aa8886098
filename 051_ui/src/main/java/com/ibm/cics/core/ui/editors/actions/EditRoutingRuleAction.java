/*
 * Opens a routing rule editor for a selected workload or active workload definition.
 * selectionChanged records the object to edit and the editor page to open on. getEditorInput then
 * refreshes that object with a GET and resolves its target scope name to a single region or region
 * group definition reference. For an active workload definition it can also build a nested editor
 * input for the transaction group. createRoutingRuleEditorInput combines these with a filtered,
 * attributes-as-ids property source and an updater into a RoutingRuleEditorInput.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.actions.GetExecutionDelegate;
import com.ibm.cics.core.ui.editors.CICSObjectInputAccepter;
import com.ibm.cics.core.ui.editors.CICSObjectUpdater;
import com.ibm.cics.core.ui.editors.RoutingRuleEditorInput;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.TypedObjectPropertySourceWithAttributesAsIds;
import com.ibm.cics.core.ui.editors.internal.FilteredPropertySource;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICPSMDefinitionReference;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Action delegate responsible for opening a routing rule for an
 * active workload definition
 *
 */
public class EditRoutingRuleAction extends AbstractEditCICSObjectAction {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. 5655-Y04 (c) Copyright Acme Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	private static final Debug debug = new Debug(EditRoutingRuleAction.class);
	
	/**
	 * When false, an active workload definition gets no transaction group input; only the package
	 * constructor can set it false.
	 */
	private final boolean includeTransactionGroup;
	/**
	 * Set by selectionChanged; getEditorInput branches on its runtime type and throws
	 * IllegalStateException for anything other than a workload or active workload definition,
	 * including null.
	 */
	protected Object selectedObject;
	/**
	 * Static, so the last selectionChanged call on any instance decides the page that every later
	 * editor input opens on.
	 */
	private static String editorOpeningPage;

	public EditRoutingRuleAction() {
		// The public constructor always includes the transaction group.
		this(true);
	}

	/* package */ EditRoutingRuleAction(boolean includeTransactionGroup) {
		this.includeTransactionGroup = includeTransactionGroup;
	}

	@Override
	public TypedObjectExplorerEditorInput getEditorInput() throws EditCICSObjectException {
		
		if (selectedObject instanceof IWorkload) {
			IWorkload workload = (IWorkload) selectedObject;
			
			final ICoreObject coreObject = (ICoreObject) selectedObject;
			final ICPSM cpsm = coreObject.getCPSM();
			// The scope is resolved from the selected object's default target scope name before
			// the refresh below, and is null when the name does not map to exactly one definition.
			ICPSMDefinitionReference<?> targetScope = getTargetScopeObject(workload.getCICSContainer().getCPSMDefinitionContainer(), workload.getDefaultTargetScope());

			/*
			 * First execute a GET operation to retrieve the latest attributes
			 * of the workload.
			 */
			IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
			// The GET fetches current attributes by primary key, so the editor shows server state
			// rather than the possibly stale selected object.
			GetExecutionDelegate delegate = new GetExecutionDelegate(workload.getObjectType(), cpsm, true);
			try {
				delegate.execute(primaryKey);
				
				IWorkload latestWorkload = (IWorkload) delegate.getCICSObject();
				
				// Workloads never get a transaction group input.
				return createDefaultRoutingRuleEditorInput(latestWorkload, targetScope);
				
			} catch (ExecutionFailedException e) {
					// The wrapped exception keeps the failure status so the caller can report its
					// messages.
					throw new EditCICSObjectException(e.getStatus());
			}

		}
		else if (selectedObject instanceof IActiveWorkloadDefinition) {
			
			
			IActiveWorkloadDefinition workloadDef = (IActiveWorkloadDefinition) selectedObject;
			
			final ICoreObject coreObject = (ICoreObject) selectedObject;
			final ICPSM cpsm = coreObject.getCPSM();
			// Same scope lookup as for a workload, but it uses the active definition's target
			// scope name.
			ICPSMDefinitionReference<?> targetScope = getTargetScopeObject(workloadDef.getCICSContainer().getCPSMDefinitionContainer(), workloadDef.getTargetScope());

			/*
			 * First execute a GET operation to retrieve the latest attributes
			 * of the active workload definition.
			 */
			IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
			GetExecutionDelegate delegate = new GetExecutionDelegate(workloadDef.getObjectType(), cpsm, true);
			try {
				delegate.execute(primaryKey);
				
				IActiveWorkloadDefinition latestWorkloadDef = (IActiveWorkloadDefinition) delegate.getCICSObject();
				
				// Null when the flag is off or when no matching transaction group is found.
				TypedObjectExplorerEditorInput transactionGroupInput = (includeTransactionGroup) ? 
						createTransactionGroupEditorInput(latestWorkloadDef) : null;
	
				return createRoutingRuleEditorInput(latestWorkloadDef, transactionGroupInput, targetScope);
			} catch (ExecutionFailedException e) {
				throw new EditCICSObjectException(e.getStatus());
			}
		}
		else {
			throw new IllegalStateException("Selection wasn't a WLMAWDEF or WORKLOAD"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Both lookups run against the same container and name. The result is the region reference
	 * when only the region lookup succeeds, the group reference when only the group lookup
	 * succeeds, and null when both or neither do. For example, a name that matches one region
	 * definition and zero groups yields the region reference.
	 */
	private ICPSMDefinitionReference<?> getTargetScopeObject(ICPSMDefinitionContainer container, String name) {
		ICICSRegionDefinitionReference region = getRegionDefinitionReference(container, name);
		ICICSRegionGroupDefinitionReference regionGroup = getRegionGroupDefinitionReference(container, name);
		
		if (region != null && regionGroup == null) {
			return region;
		} else if (region == null && regionGroup != null) {
			return regionGroup;
		} 
		
		return null;
	}

	private ICICSRegionDefinitionReference getRegionDefinitionReference(ICPSMDefinitionContainer container, String name) {
		ICICSObjectSet<ICICSRegionDefinition> cicsObjectSet = container.getCICSObjectSet(CICSRegionDefinitionType.getInstance());
		cicsObjectSet.setFilter(FilterExpression.eq(CICSRegionDefinitionType.NAME, name));
		try {
			List<ICICSRegionDefinition> list = cicsObjectSet.get();
			debug.event("getRegionDefinitionReference", list.size()); //$NON-NLS-1$
			// Zero or several matches give null, so an ambiguous name is treated like an unknown
			// one.
			if (list.size() != 1) {
				return null;
			}
			return list.get(0).getCICSObjectReference();
		} catch (CICSActionException e1) {
			debug.event("getRegionDefinitionReference", e1); //$NON-NLS-1$
			return null;
		}
	}
	
	private ICICSRegionGroupDefinitionReference getRegionGroupDefinitionReference(ICPSMDefinitionContainer container, String groupName) {
		ICICSObjectSet<ICICSRegionGroupDefinition> cicsObjectSet = container.getCICSObjectSet(CICSRegionGroupDefinitionType.getInstance());
		// Region groups are matched on the GROUP attribute rather than on NAME.
		cicsObjectSet.setFilter(FilterExpression.eq(CICSRegionGroupDefinitionType.GROUP, groupName));
		try {
			List<ICICSRegionGroupDefinition> list = cicsObjectSet.get();
			debug.event("getRegionGroupDefinitionReference", list.size()); //$NON-NLS-1$
			if (list.size() != 1) {
				return null;
			}
			return list.get(0).getCICSObjectReference();
		} catch (CICSActionException e1) {
			debug.event("getRegionGroupDefinitionReference", e1); //$NON-NLS-1$
			return null;
		}
	}

	
	/**
	 * Same as the general builder but with no transaction group input.
	 */
	private static RoutingRuleEditorInput createDefaultRoutingRuleEditorInput(IWorkload workload, ICPSMDefinitionReference<?> targetScope) {
		return createRoutingRuleEditorInput(workload, null, targetScope);
	}

	private static RoutingRuleEditorInput createRoutingRuleEditorInput(ICICSObject workloadDefinition, TypedObjectExplorerEditorInput workloadTransactionGroupInput, ICPSMDefinitionReference<?> targetScope) {
		// The property source is wrapped twice, first filtered and then rearranged so attributes
		// act as ids; the updater writes edits back to the same object.
		ICICSObjectPropertySource propertySource = EditCICSObjectHelper.createPropertySource(workloadDefinition, true);
		ITypedObjectPropertySource filteredPropertySource = new FilteredPropertySource(propertySource);
		ITypedObjectPropertySource rearrangedPropertySource = new TypedObjectPropertySourceWithAttributesAsIds(filteredPropertySource);
		CICSObjectUpdater updateProvider = new CICSObjectUpdater(workloadDefinition, true);

		// editorOpeningPage is read here, so its value comes from the most recent selectionChanged
		// call.
		return new RoutingRuleEditorInput(rearrangedPropertySource, workloadDefinition, updateProvider, new CICSObjectInputAccepter(), workloadTransactionGroupInput, editorOpeningPage, targetScope);
	}
	

	private static TypedObjectExplorerEditorInput createTransactionGroupEditorInput(IActiveWorkloadDefinition activeWorkloadDef) {
		ICICSObjectSet<IWorkloadTransactionGroup> workTransGrpSet = activeWorkloadDef.getCICSContainer().getCICSObjectSet(WorkloadTransactionGroupType.getInstance());
		// Limits the container's transaction groups to the one named by the active definition.
		workTransGrpSet.setFilter(FilterExpression.eq(WorkloadTransactionGroupType.TRANSACTION_GROUP, activeWorkloadDef.getTransactionGroup()));
		
		try {
			List<IWorkloadTransactionGroup> workloadTransactionGroupList = workTransGrpSet.get();
			
			debug.event("createTransactionGroupEditorInput", "Retrieved transaction groups", workloadTransactionGroupList.size()); //$NON-NLS-1$ //$NON-NLS-2$
			
			// Only the first match is used; an empty list falls through to return null.
			if (workloadTransactionGroupList.size() > 0){
				IWorkloadTransactionGroup transactionGroup = workloadTransactionGroupList.get(0);
				return EditCICSObjectHelper.createEditorInput(transactionGroup, true);
			}
		} catch (CICSActionException e) {
			// Errors are logged rather than thrown, so the routing rule editor still opens without
			// a transaction group.
			debug.error("createTransactionGroupEditorInput", "Failed to retrieve workload transaction groups", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Reset on every selection so that a page chosen by an earlier IWLMActiveRuleEditorSource
		// does not carry over; the targets page is the default.
		editorOpeningPage = "wlm.activeWorkloadDefinitionTargets"; //$NON-NLS-1$
		if (selection != null && !selection.isEmpty()) {
			// Only the first element of the structured selection is used.
			Object firstElement = ((IStructuredSelection) selection).getFirstElement();
			// A first element that is neither type leaves selectedObject as it was.
			if (firstElement instanceof ICICSObject) {
				selectedObject = firstElement;
			} else if (firstElement instanceof IWLMActiveRuleEditorSource) {
				// The source supplies both the object to edit and the page to open on.
				selectedObject = ((IWLMActiveRuleEditorSource) firstElement).getEditorInputObject();
				editorOpeningPage = ((IWLMActiveRuleEditorSource) firstElement).getEditorOpeningPage();
			}
		}
		else {
			// An empty or null selection clears the object, so a later getEditorInput throws
			// IllegalStateException.
			selectedObject = null;
		}
	}

}
