/*
 * Fills SWT trees with CICS groups, sorts model elements, and turns CPH responses into Eclipse
 * status objects. The public tree method clears the tree and adds one root item per group. The
 * private overload then recurses: it reads the group back from each item's data and adds child
 * groups, each recursively, before that group's managed regions, which stay leaves.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.ModelElementComparator;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHWarningResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class EditorUIUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Replaces the contents of the tree with the given groups, sorted.
	 * @param groupsTree
	 * @param cicsGroups
	 */
	public static void populateGroupsTree(Tree groupsTree, Collection<CICSGroup> cicsGroups) {
		// Previous contents are dropped first, so repeated calls replace the tree rather than
		// append to it.
		if (groupsTree.getItemCount() > 0) {
			groupsTree.removeAll();
		}
		// A null collection leaves the tree empty after the clear.
		if (cicsGroups != null) {
			for (CICSGroup group : asSortedCollection(cicsGroups)) {
				TreeItem treeItem = new TreeItem(groupsTree, SWT.NONE);
				treeItem.setText(CDAUIActivator.getText(group));
				treeItem.setData(group);
				treeItem.setImage(CDAUIActivator.getImage(group));

				populateGroupsTree(treeItem);
			}
		}
	}

	/*
	 * Adds the child groups and managed regions of the item's group below the item.
	 */
	private static void populateGroupsTree(TreeItem aTreeItem) {
		// The cast relies on the caller having just stored a group, or a child group, as this
		// item's data.
		CICSGroup group = (CICSGroup) aTreeItem.getData();
		for (IModelElement childGroup : asSortedCollection(group.getChildGroups())) {
			TreeItem treeItem = new TreeItem(aTreeItem, SWT.NONE);
			treeItem.setText(CDAUIActivator.getText(childGroup));
			treeItem.setData(childGroup);
			treeItem.setImage(CDAUIActivator.getImage(childGroup));

			EditorUIUtilities.populateGroupsTree(treeItem);
		}
		// Regions are added after all child groups, each set sorted separately, and they get no
		// items below them.
		for (IModelElement cicsRegion : asSortedCollection(group.getIManagedRegionDefinitions())) {
			TreeItem treeItem = new TreeItem(aTreeItem, SWT.NONE);
			treeItem.setText(CDAUIActivator.getText(cicsRegion));
			treeItem.setData(cicsRegion);
			treeItem.setImage(CDAUIActivator.getImage(cicsRegion));
		}
	}

	/**
	 * @param collection
	 * @return a new list with the elements sorted by the model element comparator
	 */
	public static <E extends IModelElement> Collection<E> asSortedCollection(Collection<E> collection) {
		// Sorting a copy leaves the caller's collection in its original order, and lets an
		// unmodifiable or unordered input be sorted.
		List<E> list = new ArrayList<E>(collection);
		Collections.sort(list, ModelElementComparator.getSingleton());
		return list;
	}

	/**
	 * @param response
	 * @return a status carrying the response's message text
	 */
	public static IStatus getRepsonseStatus(CPHResponse response) {
		// Any response that is neither a warning nor an error, such as a plain CPHResponse, stays
		// at INFO.
		int statusSeverity = IStatus.INFO;
		if (response instanceof CPHWarningResponse) {
			statusSeverity = IStatus.WARNING;
		} else if (response instanceof CPHErrorResponse) {
			// Error responses map to ERROR severity.
			statusSeverity = IStatus.ERROR;
		}

		// The response code selects a message template, and the insert list fills its {0}, {1} and
		// later placeholders in order.
		String messageText = NLS.bind(Messages.getString(response.getResponseCode()), response
				.getInsertList().toArray());
		return new Status(statusSeverity, "com.ibm.cics.cda.ui", messageText); //$NON-NLS-1$
	}

}
