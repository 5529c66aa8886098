/*
 * Supplies a JFace tree viewer with change-package content. Top-level elements come from a
 * filtered collection given as input. When showPackageChildren is set, a change package expands
 * into four ChangePackageTreeNode rows: migration scheme, approval profile, resources and
 * commands. Folder nodes carry their children as data, either a filtered collection or an Object
 * array, and getChildren and hasChildren inspect that data the same way. groupByResourceType
 * decides whether a non-empty collection expands as a flat list or as per-type folders built by
 * resourcesGroupedByType.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ReadyListObject;
import com.ibm.cics.cm.ui.CMUIUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 
 * This is a hierarchical implementation of a content provider that will list the resources associated with the change
 * package in a tree structure. Initially it will show the migration scheme and approval profile, and then the
 * resources and commands associated with the change package.
 * 
 * 
 */
public class ChangePackageTreeContentProvider implements ITreeContentProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private Viewer viewer = null;

	/**
	 * Consulted in getChildren for every non-empty collection node: true gives per-type folder
	 * nodes, false gives the collection's own elements.
	 */
	private boolean groupByResourceType = true;

	/**
	 * When false, a change package returns an empty child array and hasChildren reports false for
	 * it, so it shows no expander.
	 */
	private boolean showPackageChildren = false;

	public void setGroupByResourceType(boolean groupByResourceType) {
		this.groupByResourceType = groupByResourceType;
	}

	public void setShowPackageChildren(boolean showPackageChildren) {
		this.showPackageChildren = showPackageChildren;
	}

	public void dispose() {

	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		this.viewer = v;
	}

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		// The input must be an IFilteredCollection; any other input fails this cast with
		// ClassCastException.
		return ((IFilteredCollection<ICMObject>) inputElement).toArray();
	}

	public Object[] getChildren(Object parentElement) {
		ArrayList<Object> list = new ArrayList<Object>();

		if (parentElement instanceof ChangePackage) {

			// When the flag is off the empty list is returned, which agrees with hasChildren
			// answering false for a change package.
			if (showPackageChildren) {
				ChangePackage cp = (ChangePackage) parentElement;

				String migScheme = cp.getAttributes().get("LC_SCHEME");
				// A missing scheme shows as an empty value after the label, while a missing
				// approval profile below shows as <Blank>.
				migScheme = migScheme == null ? "" : migScheme;
				list.add(new ChangePackageTreeNode("Migration Scheme : " + migScheme, "SCHEME", null, true));

				// Now retrieve the Approval Prof
				String approvalProf = cp.getAttributes().get("APPPROF");
				approvalProf = approvalProf == null ? "<Blank>" : approvalProf;
				list.add(new ChangePackageTreeNode("Approval Profile : " + approvalProf, "APPROVAL", null, true));

				// Output the number of resources associated with the
				// change package
				@SuppressWarnings("unchecked")
				final IFilteredCollection<ICMObject> resources = cp.getResources(null);
				int resourceCount = resources.size();
				// The count is read now and baked into the label, while the collection itself
				// becomes the folder's data and is expanded through the node branch below.
				list.add(new ChangePackageTreeNode("Resources (" + resourceCount + ")", "FOLDER", resources, true));

				@SuppressWarnings("unchecked")
				final IFilteredCollection<ICMObject> commands = cp.getCommands(null);
				int commandCount = commands.size();
				list.add(new ChangePackageTreeNode("Commands (" + commandCount + ")", "FOLDER", commands, true));
			}

			return list.toArray();
		}

		if (parentElement instanceof ChangePackageTreeNode) {
			// a resulting list of resources...

			Object data = ((ChangePackageTreeNode) parentElement).getData();
			if (data != null) {
				// check what kind of data the node holds
				if ((data instanceof IFilteredCollection)) {
					IFilteredCollection<?> cts = ((IFilteredCollection<?>) data);

					// return the resources or commands, if any are present
					if (cts.size() > 0) {
						if (groupByResourceType) {
							return resourcesGroupedByType(cts);
						} else {
							return cts.toArray();
						}
					}
				}
				// Object arrays come from the per-type folders made by resourcesGroupedByType and
				// are returned as they stand.
				if (data instanceof Object[]) {
					return (Object[]) data;
				}
			}

		}

		// Reached for scheme and approval nodes, whose data is null, for empty collections and for
		// any other element type.
		return null;
	}

	/**
	 * Builds one folder node per distinct SEL_OBJTYPE value, in TreeMap key order, each labelled
	 * with the plural type name and its count and holding its objects as an Object array. For
	 * example, results with types B, A, B give two nodes, A's with (1) first, then B's with (2).
	 * Only ReadyListObject results are kept and any other result is dropped.
	 */
	public static Object[] resourcesGroupedByType(IFilteredCollection<?> cts) {
		Object[] array = cts.getResults().toArray();

		ArrayList<ReadyListObject> readyObjects = new ArrayList<ReadyListObject>();
		for (int i = 0; i < array.length; i++) {
			if (array[i] instanceof ReadyListObject) {
				readyObjects.add((ReadyListObject) array[i]);
			}
		}

		// we'll break the array into separate types
		Map<String, ArrayList<ReadyListObject>> map = new TreeMap<String, ArrayList<ReadyListObject>>();
		Iterator<ReadyListObject> it = readyObjects.iterator();
		while (it.hasNext()) {
			ReadyListObject next = it.next();
			// Each object needs this attribute, because a null type reaches TreeMap.containsKey,
			// which throws NullPointerException under natural key ordering.
			String type = next.getAttributes().get("SEL_OBJTYPE");
			if (!map.containsKey(type)) {
				map.put(type, new ArrayList<ReadyListObject>());
			}
			map.get(type).add(next);
		}

		// now add children grouped by resource type
		Object[] output = new Object[map.keySet().size()];
		int arrayCount = 0;
		for (String type : map.keySet()) {
			ArrayList<ReadyListObject> resources = map.get(type);
			String descriptiveTypeName = CMUIUtilities.getDescriptiveTypeNamePlural(type) + " (" + resources.size()
					+ ")";
			output[arrayCount] = new ChangePackageTreeNode(descriptiveTypeName, "FOLDER", resources.toArray(), true);
			arrayCount++;
		}
		return output;
	}

	public Object getParent(Object element) {
		// Returns null for every element, so the viewer gets no parent links from this provider.
		return null;
	}

	public boolean hasChildren(Object element) {

		// Mirrors getChildren, so an expander appears only where expanding yields children.
		if (element instanceof ChangePackage) {
			return showPackageChildren;
		}

		if (element instanceof ChangePackageTreeNode) {
			Object data = ((ChangePackageTreeNode) element).getData();
			// Null data, as on the scheme and approval nodes, marks a leaf.
			if (data != null) {
				// check what kind of data the node holds
				if ((data instanceof IFilteredCollection)) {
					if (((IFilteredCollection<?>) data).size() > 0)
						return true;
					return false;
				}
				if (data instanceof Object[]) {
					if (((Object[]) data).length > 0)
						return true;

					return false;
				}
			}
		}
		return false;
	}
}
