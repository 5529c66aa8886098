/*
 * Supplies enablement, error state and tooltips for the members tree of one system group. An
 * element counts as enabled only if it is directly under the root and its parent's reference
 * equals this group's reference. Disabled elements show a formatted message carrying the group's
 * name. Error tooltips are stored per element through setErrorToolTip and shown while that element
 * reports an error.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.ui.editors.BaseTreeElementLabelProvider;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.ICICSTreeElementErrorStatus;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class SystemGroupTreeElementLabelProvider extends BaseTreeElementLabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd 5655-Y04 (c) Copyright Example Software Ltd 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private final String parentName;
	private final ICICSRegionGroupDefinitionReference parentCICSObjectReference;
	/**
	 * Tooltip text per element, looked up by element equality. An entry stays until
	 * clearErrorToolTip removes it or setErrorToolTip overwrites it.
	 */
	private Map<Object, String> errorToolTipMap = new HashMap<Object, String>();

	public SystemGroupTreeElementLabelProvider(ICICSRegionGroupDefinition parentGroup) {
		this.parentName = parentGroup.getName();
		this.parentCICSObjectReference = parentGroup.getCICSObjectReference();
	}

	public void clearErrorToolTip(Object element) {
		errorToolTipMap.remove(element);
	}

	/**
	 * The disabled message takes precedence over any error tooltip, and null means no tooltip.
	 */
	public String getToolTipText(Object element) {
		if (!isElementEnabled(element)) {
			return MessageFormat.format(Messages.getString("SystemGroupTreeBinding.cannot_remove_children"), parentName); //$NON-NLS-1$
		} else if (isElementInError(element)) {
			return errorToolTipMap.get(element);
		} else {
			return null;
		}
	}

	@Override
	public boolean isElementEnabled(Object element) {
		// The checks short-circuit, so non-tree elements are rejected before any parent lookup.
		if (!(element instanceof ICICSTreeElement) || !isElementPartOfThisGroup((ICICSTreeElement) element)
				|| !isElementAtTreeRoot((ICICSTreeElement) element)) {
			return false;
		}
		return true;
	}

	private boolean isElementPartOfThisGroup(ICICSTreeElement element) {
		// Compares references with equals, so the element's parent must carry this group's
		// reference.
		return element.getParent().getCICSObjectReference().equals(parentCICSObjectReference);
	}

	/**
	 * True only at depth one, where the parent exists and has no parent of its own.
	 */
	private boolean isElementAtTreeRoot(ICICSTreeElement element) {
		if (element.getParent() != null) {
			if (element.getParent().getParent() == null) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isElementInError(Object element) {
		// An element is in error only if it implements ICICSTreeElementErrorStatus and its
		// hasError returns true.
		if (!(element instanceof ICICSTreeElementErrorStatus) || !((ICICSTreeElementErrorStatus) element).hasError()) {
			return false;
		}
		return true;
	}

	public void setErrorToolTip(Object element, String toolTip) {
		errorToolTipMap.put(element, toolTip);
	}
	
}
