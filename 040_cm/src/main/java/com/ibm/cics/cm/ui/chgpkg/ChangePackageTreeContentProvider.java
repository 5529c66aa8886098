/*
 * Feeds a JFace tree viewer of change packages. The top-level elements are the contents of the
 * IFilteredCollection input. When showPackageChildren is on, a package expands into four
 * ChangePackageTreeNodes: scheme, approval profile, a resources folder and a commands folder. The
 * two folders hold IFilteredCollection data. With groupByResourceType on, a non-empty collection
 * is split into one folder node per resource type, and each of those folders holds an Object[].
 * hasChildren follows the same data rules as getChildren, so the viewer only asks for children it
 * was told exist. Both flags are read on each call, so the viewer must be refreshed after either
 * setter is used.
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

public class ChangePackageTreeContentProvider implements ITreeContentProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private Viewer viewer = null;
	/**
	 * Applies only to folder nodes whose data is a non-empty collection. When it is off, the
	 * collection's items are listed directly.
	 */
	private boolean groupByResourceType = true;
	private boolean showPackageChildren = false;

	public void setGroupByResourceType(boolean groupByType) {
		this.groupByResourceType = groupByType;
	}
	
	public void setShowPackageChildren(boolean showPackageChildren) {
		this.showPackageChildren = showPackageChildren;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

    public Object[] getElements(Object inputElement) {
    	return ((IFilteredCollection)inputElement).toArray();
    }
    
    /**
     * Gets the children of a node. When a change package is given and package children are shown,
     * the children are the migration scheme, approval profile, resources and commands. These
     * will be expandable nodes which when expanded will list their children.
     */
    
	public Object[] getChildren(Object parentElement) {
		ArrayList list = new ArrayList();
		if (parentElement instanceof ChangePackage) {
			if (showPackageChildren) {
				ChangePackage cp = (ChangePackage)parentElement; 
				String migScheme = (String) cp.getAttributes()
						.get("LC_SCHEME");
				// A missing scheme is shown as empty text, while a missing approval profile below
				// is shown as "<Blank>".
				migScheme = migScheme == null ? "" : migScheme;
				list.add(new ChangePackageTreeNode("Migration Scheme : " + migScheme, "SCHEME", null, true));
				
				String approvalProf = (String) cp.getAttributes()
						.get("APPPROF");
				approvalProf = approvalProf == null ? "<Blank>" : approvalProf;
				list.add(new ChangePackageTreeNode("Approval Profile : " + approvalProf, "APPROVAL", null, true));
				
				// note - maybe we could delay calculation of the commands and resources
				// until they're expanded..
				IFilteredCollection<ICMObject> resources = cp.getResources(null);
				// Sizes are computed when the package is expanded, so a package with 3 resources
				// shows the label "Resources (3)".
				int resourceCount = resources.size();
				list.add(new ChangePackageTreeNode("Resources (" + resourceCount + ")", "FOLDER", resources, true));
				IFilteredCollection<ICMObject> commands = cp.getCommands(null);
				int commandCount = commands.size();
				list.add(new ChangePackageTreeNode("Commands (" + commandCount + ")", "FOLDER", commands, true));
			}
			return list.toArray();
		} else if (parentElement instanceof ChangePackageTreeNode) {
			Object data = ((ChangePackageTreeNode) parentElement).getData();

			if (data != null) {
				if (data instanceof IFilteredCollection) {
					IFilteredCollection<?> items = (IFilteredCollection<?>) data;
					// An empty collection falls through. It is not an Object[], so the method
					// returns null; hasChildren reports false for this case.
					if (items.size() > 0) {
						if (groupByResourceType) {
							return resourcesGroupedByType(items);
						} else {
							return items.toArray();
						}
					}
				} 
				// Object[] data comes from the per-type folder nodes built by
				// resourcesGroupedByType and is returned as is.
				if (data instanceof Object[]) {
					return (Object[])data;
				}
			}
			// The scheme and approval nodes carry null data and so have no children.
			return null;
		} else {
			// maybe shouldn't happen
			return null;
		}
	}

	/*
	 * groups the given items in the given list. This allows us to produce a view with resources listed
	 * under their type.
	 */
	public static Object[] resourcesGroupedByType(IFilteredCollection<?> items) {
		// Only ReadyListObject items are kept; any other item type is dropped from the grouped
		// view.
		Object[] array = items.getResults().toArray();
		ArrayList<ReadyListObject> readyObjects = new ArrayList<ReadyListObject>();
		for (int i=0; i<array.length; i++) {
			// why do we not always have ReadyListObjects in here? - something to do with nested columns I guess
			if (array[i] instanceof ReadyListObject) {
				readyObjects.add((ReadyListObject) array[i]);
			}
		}
		// A TreeMap keeps the type folders in natural string order of their type keys. Each
		// ReadyListObject must have a SEL_OBJTYPE value, because a naturally ordered TreeMap
		// rejects null keys.
		Map<String, ArrayList<ReadyListObject>> map = new TreeMap<String, ArrayList<ReadyListObject>>();
		for (Iterator iterator = readyObjects.iterator(); iterator.hasNext();) {
			ReadyListObject next = (ReadyListObject) iterator.next();
			String type = (String) next.getAttributes().get("SEL_OBJTYPE");
			if (!map.containsKey(type)) {
				map.put(type, new ArrayList<ReadyListObject>());
			}
			map.get(type).add(next);
		}
		// The output array has one slot per distinct type. For items typed B, A, B it holds two
		// folders: A with a count of 1, then B with a count of 2.
		Object[] output = new Object[map.keySet().size()];
		int arrayCount = 0;
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
			String type = (String) iterator.next();
			ArrayList<ReadyListObject> resources = map.get(type);
			// The label is the descriptive type name followed by the item count in brackets.
			String decriptiveTypeName = CMUIUtilities.getDescriptiveTypeName(type) + " (" + resources.size() + ")";
			output[arrayCount] = new ChangePackageTreeNode(decriptiveTypeName, "FOLDER", resources.toArray(), true);
			arrayCount++;
		}
		return output;
	}

	/**
	 * Parents are not tracked, so null is returned for every element.
	 */
	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof ChangePackage) {
			// A package is expandable whenever the flag is on, whatever it contains, because
			// getChildren then always returns the four nodes.
			return showPackageChildren;
		} else if (element instanceof ChangePackageTreeNode) {
			Object data = ((ChangePackageTreeNode) element).getData();
			if (data != null) {
				if (data instanceof IFilteredCollection) {
					if (((IFilteredCollection<?>) data).size() > 0) {
						return true;
					} else {
						return false;
					}
				} else if (data instanceof Object[]){
					if (((Object[])data).length > 0) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return false;
	}
}
