/*
 * Supplies Eclipse workbench adapters that let explorer trees show CICS model objects and their
 * definitions. getAdapter picks one of nine shared anonymous adapters by the object's runtime type
 * and the requested adapter class, and getAdapterList reports the two adapter classes it serves.
 * Each adapter gives a label and an icon. Container adapters fill the tree through
 * fetchDeferredChildren, which reads children from the model, filters them and hands them to the
 * collector under an indeterminate progress task. The definition adapters use group and system
 * entry objects to decide nesting, so a definition appears under its parent group or, when no
 * entry names it, directly under the plex definition. The two adapter Class objects are resolved
 * by name once and cached in static fields shared by every factory instance.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.CICSplexDefinition;
import com.ibm.cics.core.model.Definition;
import com.ibm.cics.core.model.GroupSystemGroupEntry;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ISystemGroupRoot;
import com.ibm.cics.core.model.ManagedRegion;
import com.ibm.cics.core.model.ResourceGroupDefinition;
import com.ibm.cics.core.model.ResourceGroupEntry;
import com.ibm.cics.core.model.ResourceType;
import com.ibm.cics.core.model.SystemDefinition;
import com.ibm.cics.core.model.SystemGroupDefinition;
import com.ibm.cics.core.model.SystemSystemGroupEntry;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.CPSMValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 *  An IAdapterFactory that adapts explorer model objects and definitions to workbench adapters.
 * 
 */
public class ExplorerAdapterFactory implements IAdapterFactory {

	/**
	 * Adapter for the CPSM object; its children are the CICSplexes it reports, and getParent
	 * returns null for it.
	 */
	private IDeferredWorkbenchAdapter cpsmAdapter = new IDeferredWorkbenchAdapter() {

		// Readable name printed by the debug trace in getAdapter, which concatenates the chosen
		// adapter into its message.
		public String toString() {
			return "IDeferredWorkbenchAdapter[cpsmAdapter]"; //$NON-NLS-1$
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			// The synchronous path returns every plex, while fetchDeferredChildren below keeps
			// only those whose MP status is YES.
			return ((ICPSM)o).getCICSplexes();
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			// A null descriptor leaves the CPSM node without an icon.
			return null;
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			return ((ICPSM)o).getName();
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			// -1 is IProgressMonitor.UNKNOWN, so progress is indeterminate because the number of
			// children is not known in advance; done() ends the task after the loop.
			monitor.beginTask("fetchDeferredChildren", -1);
			ICICSplex[] plexes = ((ICPSM)object).getCICSplexes();
			for (int i = 0; i < plexes.length; i++) {
				ICICSplex plex = plexes[i];
				// Only plexes whose MP status equals CPSMValue.YES are collected, and a plex with
				// any other status is skipped. equals is called on getMpStatus's result, so that
				// value must be non-null.
				if (plex.getMpStatus().equals(CPSMValue.YES)) {
					collector.add(plex, monitor);
				}
			}
			monitor.done();
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			// A null scheduling rule runs the deferred fetch without a rule; every adapter in this
			// factory returns null here.
			return null;
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			// Reporting a container lets the deferred tree offer to expand the node, which leads
			// to fetchDeferredChildren.
			return true;
		}

	};

	/**
	 * Adapter for a CICSplex; its managed regions arrive only through the deferred path, since
	 * getChildren returns null.
	 */
	private IDeferredWorkbenchAdapter plexAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[plexAdapter]"; //$NON-NLS-1$
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_CICSPLEX;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			ICICSplex plex = (ICICSplex)o;
			return plex.getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask("fetchDeferredChildren", -1);
			IParent plex = (IParent)object;
			ICICSObject[] managedRegions = getManagedRegions(plex);
			// The whole array goes to the collector in one call, so all managed regions are added
			// together and none is filtered out.
			collector.add(managedRegions, monitor);
			monitor.done();
		}

		// Reads the plex's model children of type ManagedRegion. The object must implement
		// IParent, or the cast in fetchDeferredChildren throws ClassCastException.
		private ICICSObject[] getManagedRegions(IParent plex) {
			ICICSObject[] managedRegions = plex.getChildrenAsArray(ResourceType.ManagedRegion);
			return managedRegions;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			return true;
		}

	};

	/**
	 * Adapter for a managed region, a leaf node with no children whose icon reflects whether the
	 * region is active.
	 */
	private IDeferredWorkbenchAdapter managedRegionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[managedRegionAdapter]"; //$NON-NLS-1$
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			// Returns an empty array rather than null, so callers of the synchronous API get no
			// children for this leaf.
			return new Object[0];
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			IManagedRegion region = (IManagedRegion)object;
			ImageDescriptor descriptor;
			// An active region gets the normal icon and an inactive one gets the disabled icon, so
			// the tree shows region state.
			if(region.isActive()){
				descriptor = UIPlugin.IMGD_MANAGED_REGION;
			}else{
				descriptor = UIPlugin.IMGD_DISABLED_MANAGED_REGION;
			}
			return descriptor;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			// The label casts to the concrete ManagedRegion class, while the icon casts to
			// IManagedRegion. getAdapter hands out this adapter only for ManagedRegion instances,
			// which this cast relies on.
			ManagedRegion region = (ManagedRegion)o;
			return region.getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			// false marks the region as a leaf, consistent with its empty fetchDeferredChildren.
			return false;
		}

	};


	/**
	 * Adapter for the system group root; it lists the plex definitions, which
	 * plexDefinitionAdapter then expands.
	 */
	private IDeferredWorkbenchAdapter systemGroupRootAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[systemGroupRootAdapter]"; //$NON-NLS-1$
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask("fetchDeferredChildren", -1);
			ISystemGroupRoot root = (ISystemGroupRoot)object;
			// getPlexDefinitions' result is passed whole as an array; the root adds nothing else
			// and applies no filter.
			collector.add(root.getPlexDefinitions(), monitor);
			monitor.done();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			return true;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			// Children come only through fetchDeferredChildren, and the synchronous call yields
			// null here, as it does in the other definition adapters.
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {			
			return ((ISystemGroupRoot)o).getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

	};


	/**
	 * Adapter for a CICSplex definition. It expands into every resource group in its context and
	 * into the system groups and systems of that context that no entry places under another group.
	 */
	private IDeferredWorkbenchAdapter plexDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[plexDefinitionAdapter]"; //$NON-NLS-1$
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(final Object object, final IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask("fetchDeferredChildren", -1);
			CICSplexDefinition plexDefinition = (CICSplexDefinition)object;

			ICPSM cpsm = plexDefinition.getCpsm();
			// Every getDefinitions call below is scoped by this context, so only definitions in
			// this plex definition's context are listed.
			String context = plexDefinition.getContext();

			// Add orphan SystemGroups
			SystemGroupDefinition[] groups = (SystemGroupDefinition[]) plexDefinition.getCpsm().getDefinitions(ResourceType.SystemGroup, context);
			// Each getDefinitions result is cast to a specific array type, so the runtime type of
			// the returned array must match or a ClassCastException is thrown.
			IGroupSystemGroupEntry[] groupEntries = (IGroupSystemGroupEntry[])plexDefinition.getCpsm().getDefinitions(ResourceType.GroupSystemGroupEntry, context);
			// A system group is an orphan when no GroupSystemGroupEntry names it as the member
			// group. For example, groups A and B with one entry whose group name is B add only A,
			// and B is then shown under its parent group instead.
			for (int g = 0; g < groups.length; g++) {
				SystemGroupDefinition group = groups[g];
				boolean found = false;

				// The found flag ends the scan at the first match, because one matching entry is
				// enough to keep the group out of this level.
				for (int e = 0; e < groupEntries.length && !found; e++) {
					IGroupSystemGroupEntry entry = groupEntries[e];
					if (entry.getGroupName().equals(group.getName())) {
						found = true;
					}
				}

				if (!found) {
					collector.add(group, monitor);
				}
			}

			// Add ResourceGroups
			IResourceGroupDefinition[] resGroups = (IResourceGroupDefinition[])plexDefinition.getCpsm().getDefinitions(ResourceType.ResourceGroup, context);
			// Resource groups are added all at once with no filtering, between the orphan system
			// groups and the orphan systems, and this sets the order in which the collector
			// receives them.
			collector.add(resGroups, monitor);

			// Add orphan SystemDefinitions
			SystemDefinition[] definitions = (SystemDefinition[])cpsm.getDefinitions(ResourceType.SystemDefinition, context);
			// Systems use the same orphan test as groups, matched on the entry's system name. This
			// scan runs through every entry even after a match, which leaves the result unchanged.
			ISystemSystemGroupEntry[] systemEntries = (ISystemSystemGroupEntry[])cpsm.getDefinitions(ResourceType.SystemSystemGroupEntry, context);
			for (int d = 0; d < definitions.length; d++) {
				SystemDefinition definition = definitions[d];
				boolean found = false;

				for (int e = 0; e < systemEntries.length; e++) {
					ISystemSystemGroupEntry entry = systemEntries[e];
					if (entry.getSystemName().equals(definition.getName())) {
						found = true;
					}
				}

				if (!found) {
					collector.add(definition, monitor);
				}
			}

			monitor.done();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			return true;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_CICSPLEX_DEFINITION;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			return ((ICICSplexDefinition)o).getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

	};


	/**
	 * Adapter for a system group definition; it lists the child groups and systems that the
	 * group's entries place under it.
	 */
	private IDeferredWorkbenchAdapter systemGroupAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[systemGroupAdapter]"; //$NON-NLS-1$
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask("fetchDeferredChildren", -1);
			SystemGroupDefinition parentGroup = (SystemGroupDefinition)object;
			// Add child SystemGroups
			SystemGroupDefinition[] groups = (SystemGroupDefinition[])getResources(parentGroup, ResourceType.SystemGroup);
			// The candidate child groups and the entries both come from the parent group's own
			// model children, not from the context query used by the plex definition adapter.
			GroupSystemGroupEntry[] groupEntries = (GroupSystemGroupEntry[])getResources(parentGroup, ResourceType.GroupSystemGroupEntry);

			for (int g = 0; g < groups.length; g++) {
				for (int e = 0; e < groupEntries.length; e++) {
					SystemGroupDefinition group = groups[g];
					GroupSystemGroupEntry entry = groupEntries[e];
					// A group is added when an entry's name is this group's name and the entry's
					// group name is the candidate's name. For example, parent P, an entry (P, C)
					// and a group C add C. Each matching entry adds the group again, so two
					// entries for the same pair add it twice.
					if (entry.getName().equals(parentGroup.getName()) && entry.getGroupName().equals(group.getName())) {
						collector.add(group, monitor);
					}
				}
			}


			// Add child SystemDefinitions
			SystemDefinition[] definitions = (SystemDefinition[])getResources(parentGroup, ResourceType.SystemDefinition);
			// System entries are read from the same parent children, in the same way as the group
			// entries above.
			SystemSystemGroupEntry[] systemEntries = (SystemSystemGroupEntry[])getResources(parentGroup, ResourceType.SystemSystemGroupEntry);

			for (int d = 0; d < definitions.length; d++) {
				for (int e = 0; e < systemEntries.length; e++) {
					SystemDefinition definition = definitions[d];
					SystemSystemGroupEntry entry = systemEntries[e];
					// Systems follow the same pairing, with the entry's system name identifying
					// the child system; each matching entry adds the definition once.
					if (entry.getName().equals(parentGroup.getName()) && entry.getSystemName().equals(definition.getName())) {
						collector.add(definition, monitor);
					}
				}
			}

			monitor.done();
		}

		// Shared by all four lookups above; it returns the parent's children of the given type as
		// the model holds them.
		private ICICSObject[] getResources(IParent parent, ResourceType resourceType) {
			ICICSObject[] resources = parent.getChildrenAsArray(resourceType);
			return resources;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			return true;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_SYSTEM_GROUP_DEFINITION;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			return ((SystemGroupDefinition)o).getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

	};


	/**
	 * Adapter for a system definition, a leaf node whose label combines its name with its
	 * getApplID value.
	 */
	private IDeferredWorkbenchAdapter systemDefinitionAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[systemDefinitionAdapter]"; //$NON-NLS-1$
		}


		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			// false marks a system definition as a leaf, consistent with its empty
			// fetchDeferredChildren.
			return false;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_SYSTEM_DEFINITION;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			SystemDefinition definition = (SystemDefinition)o;
			// The label is the name followed by the ApplID in parentheses. For example, name SYS1
			// and ApplID APPL1 give "SYS1 (APPL1)".
			return new StringBuffer(String.valueOf(definition.getName())).append(" (").append(definition.getApplID()).append(")").toString();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

	};

	/**
	 * Adapter for a resource group definition; it expands into the entries that belong to the
	 * group.
	 */
	private IDeferredWorkbenchAdapter resourceGroupAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[resourceGroupAdapter]"; //$NON-NLS-1$
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask("fetchDeferredChildren", -1);
			ResourceGroupDefinition parentGroup =(ResourceGroupDefinition)object;
			// Entries are read from the group's model children, so the definition must implement
			// IParent and the returned array must be an IResourceGroupEntry array.
			IResourceGroupEntry[] entries = (IResourceGroupEntry[])((IParent)parentGroup).getChildrenAsArray(ResourceType.ResourceGroupEntry);

			for (int e = 0; e < entries.length; e++) {
				IResourceGroupEntry entry = entries[e];
				// Only entries whose group name equals this group's name are added, and child
				// entries with any other group name are skipped.
				if (entry.getGroupName().equals(parentGroup.getName())) {
					collector.add(entry, monitor);
				}
			}

			monitor.done();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			return true;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_RESOURCE_GROUP_DEFINITION;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			return ((Definition)o).getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

	};

	/**
	 * Adapter for a resource group entry, a leaf node whose icon depends on the type of definition
	 * the entry refers to.
	 */
	private IDeferredWorkbenchAdapter resourceGroupEntryAdapter = new IDeferredWorkbenchAdapter() {

		public String toString() {
			return "IDeferredWorkbenchAdapter[resourceGroupEntryAdapter]"; //$NON-NLS-1$
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
		 */
		public boolean isContainer() {
			return false;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object o) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object object) {
			IResourceGroupEntry entry = (IResourceGroupEntry)object;
			// The icon path is built from the entry's definition type and resolved through
			// UIPlugin.getImageDescriptor. For example, a type that prints as TYPE gives
			// icons/TYPE.GIF.
			return UIPlugin.getImageDescriptor(new StringBuffer("icons/").append(entry.getDefinitionType()).append(".GIF").toString());
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object o) {
			// The label is the entry's own name, through a cast to the concrete ResourceGroupEntry
			// class that getAdapter checks before returning this adapter.
			ResourceGroupEntry entry = (ResourceGroupEntry)o;			
			return entry.getName();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object o) {
			return null;
		}

	};

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	static Class workbenchAdapterClass;
	/**
	 * Adapter Class objects are resolved by name on first use and cached here. Because these
	 * fields are static, they are shared by every factory instance, and each method fills
	 * whichever field is still null.
	 */
	static Class deferredAdapterClass;
	/**
	 * Maps an object and a requested adapter class to one of the adapters above, and returns null
	 * when the adapter class or the object's type is not handled.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (Debug.DEBUG_ADAPTERS) Debug.println("> ExplorerAdapterFactory.getAdapter() object="+adaptableObject+", type="+adapterType); //$NON-NLS-1$ //$NON-NLS-2$
		Object adapter = null;

		// The class is resolved lazily by name; once it is loaded, later calls reuse the cached
		// Class and skip Class.forName.
		Class workbenchAdapterType = workbenchAdapterClass;
		if (workbenchAdapterType == null) {
			try {
				workbenchAdapterType = Class.forName("org.eclipse.ui.model.IWorkbenchAdapter"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				// getAdapter declares no checked exceptions, so a failed lookup is rethrown as the
				// unchecked NoClassDefFoundError with the original message.
				throw new NoClassDefFoundError(e.getMessage());
			}
			workbenchAdapterClass = workbenchAdapterType;
		}

		// Plain IWorkbenchAdapter requests are served only for the three live model types.
		// Definitions and the system group root get an adapter only when the deferred type is
		// requested, and get null here.
		if (adapterType == workbenchAdapterType) {
			// These checks are separate ifs, not else-if, so when an object matches more than one
			// type the last match wins. For example, an object that is both ICPSM and ICICSplex
			// gets plexAdapter.
			if (adaptableObject instanceof ICPSM)
				adapter = cpsmAdapter;
			if (adaptableObject instanceof ICICSplex)
				adapter = plexAdapter;
			if (adaptableObject instanceof ManagedRegion)
				adapter = managedRegionAdapter;
		} else {
			// The deferred Class is resolved only when the request is not for IWorkbenchAdapter,
			// using the same lazy cache.
			Class deferredType = deferredAdapterClass;
			if (deferredType == null) {
				try {
					deferredType = Class.forName("org.eclipse.ui.progress.IDeferredWorkbenchAdapter");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				deferredAdapterClass = deferredType;
			}
			// This chain uses else-if, so the first matching type wins, and the order of the
			// checks decides the adapter for an object that matches several types. Any adapter
			// type other than the two known ones falls through with null.
			if (adapterType == deferredType) {		
				if (adaptableObject instanceof ICPSM)
					adapter = cpsmAdapter;
				else if (adaptableObject instanceof ICICSplex)
					adapter = plexAdapter;
				else if (adaptableObject instanceof ManagedRegion)
					adapter = managedRegionAdapter;
				else if (adaptableObject instanceof ISystemGroupRoot)
					adapter = systemGroupRootAdapter;
				else if (adaptableObject instanceof CICSplexDefinition)
					adapter = plexDefinitionAdapter;
				else if (adaptableObject instanceof SystemGroupDefinition)
					adapter = systemGroupAdapter;
				else if (adaptableObject instanceof SystemDefinition)
					adapter = systemDefinitionAdapter;
				else if (adaptableObject instanceof ResourceGroupDefinition)
					adapter = resourceGroupAdapter;
				else if (adaptableObject instanceof ResourceGroupEntry)
					adapter = resourceGroupEntryAdapter;
			}
		}
		// The trace prints the chosen adapter's toString name, for example
		// IDeferredWorkbenchAdapter[plexAdapter], or null when nothing matched.
		if (Debug.DEBUG_ADAPTERS) Debug.println("< ExplorerAdapterFactory.getAdapter() adapter="+adapter); //$NON-NLS-1$
		return adapter;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */	
	public Class[] getAdapterList() {
		// Lists the two adapter classes for which getAdapter can return something, with
		// IWorkbenchAdapter at index 0 and the deferred type at index 1.
		Class[] adapterList = new Class[2];
			Class workbenchAdapterType = workbenchAdapterClass;
			if (workbenchAdapterType == null) {
				try {
					workbenchAdapterType = Class.forName("org.eclipse.ui.model.IWorkbenchAdapter");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				workbenchAdapterClass = workbenchAdapterType;
			}
			adapterList[0] = workbenchAdapterType;		

			Class deferredType = deferredAdapterClass;
			if (deferredType == null) {
				try {
					deferredType = Class.forName("org.eclipse.ui.progress.IDeferredWorkbenchAdapter");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			deferredAdapterClass = deferredType;
		}
		// This fills the same static cache as getAdapter, so whichever method runs first loads the
		// classes for the other.
		adapterList[1] = deferredType;
		return adapterList;
	}

}
