/*
 * Supplies the icon, text and tooltip for each element of the artifact tree. Text joins an
 * element's description and name according to prettyMode. Whether an element is enabled is decided
 * by the SelectableArtifacts hook, applied to the model object the element wraps. The text and
 * enablement methods cast their argument to TreeElement, so they accept only such elements.
 */
package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.BaseTreeElementLabelProvider;
import com.ibm.cics.core.ui.editors.LoadingTreeElement;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.workload.ui.Messages;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels for the workloads API
 */
public class WorkloadArtifactLabelProvider extends BaseTreeElementLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Asked by isElementEnabled for every element and never null-checked, so it must be non-null.
	 */
	private final SelectableArtifacts selectableArtifacts;
	/**
	 * Starts false, so a described element shows its name in brackets until toggleShowPretty is
	 * called.
	 */
	private boolean prettyMode=false;

	/** 
	 * 
	 * @param selectableArtifacts Object which tells the label provider whether elements are enabled/disabled
	 */
	public WorkloadArtifactLabelProvider(SelectableArtifacts selectableArtifacts) {	
		this.selectableArtifacts=selectableArtifacts;				
	}

	@Override
	public Image getEnabledImage(Object element) {
		Image image = null;
		// Placeholders shown while children load get the waiting image instead of a type image.
		if (element instanceof LoadingTreeElement) {
			return Activator.getImage("IMG_WAITING"); //$NON-NLS-1$
		} else {
			String resourceTableName = null;
			if(element instanceof GroupTreeElement){
				resourceTableName = WorkloadGroupType.getInstance().getResourceTableName();
			} else if(element instanceof RuleTreeElement){
				resourceTableName = WorkloadDefinitionType.getInstance().getResourceTableName();
			} else if(element instanceof WorkloadSpecificationTreeElement){
				resourceTableName = WorkloadSpecificationType.getInstance().getResourceTableName();
			} else if(element instanceof TranGroupEntryTreeElement){
				resourceTableName = TransactionGroupEntryType.getInstance().getResourceTableName();
			} else if(element instanceof TranGroupTreeElement){
				resourceTableName = TransactionGroupType.getInstance().getResourceTableName();
			}
			// A type that matches none of the checks above leaves the table name null when it is
			// passed here.
			image = UIPlugin.getTableImage(resourceTableName);
		}
		return image;
	}

	/**
	 * Example: name PAY1 gives "(PAY1)" when bracketed and "PAY1" otherwise; both use the
	 * decorations style.
	 */
	public StyledString getName(Object element, boolean isInBrackets) {
		String name = ((TreeElement)element).getName();
		if (isInBrackets) {
			return new StyledString(new StringBuilder().append('(').append(name).append(')').toString(), StyledString.DECORATIONS_STYLER);
		} else {
			return new StyledString(name, StyledString.DECORATIONS_STYLER);			
		}
	}

	@Override
	public StyledString getStyledText(Object element) {
		StyledString styledString = new StyledString();

		// Example: description Payroll with name PAY1 gives "Payroll (PAY1)" when prettyMode is
		// false, and "Payroll " with a trailing space when it is true. A null or empty description
		// gives just "PAY1".
		final String description = ((TreeElement)element).getDescription();
		if (description != null && !description.isEmpty()) {
			styledString.append(description);				
			styledString.append(' ');
						
			if (!prettyMode)
			{
				styledString.append(getName(element, true));
			}
			
			return styledString;
		}
			
		return styledString.append(getName(element, false));
		
	}

	@Override
	public String getText(Object element) {
		// Drops the styling, so the same description and name rules as getStyledText apply.
		return getStyledText(element).getString();
	}

	public String getToolTipText(Object element) {
		String elementTypeName = getElementTypeName(element);
		// A disabled element gets the type name bound into the not-selectable message; an enabled
		// one gets the type name alone, which is empty for types not listed in getElementTypeName.
		if (!isElementEnabled(element)) {
			return NLS.bind(Messages.WorkloadArtifactSelectionDialog_notSelectable, elementTypeName);
		}
		return elementTypeName;		
	}

	public boolean isElementEnabled(Object element) {
		// Asks about the wrapped model object, not the tree element itself.
		return selectableArtifacts.isSelectable(((TreeElement)element).getObject());
	}

	/**
	 *  Swap from pretty mode (where we display descriptions) to ugly mode (where we 
	 *  prefer short form names) 
	 */
	public void toggleShowPretty() {
		// Each call flips the mode, and getStyledText and getText use the new mode from their next
		// call.
		prettyMode=!prettyMode;
	}

	/**
	 * Get a name descriptive of the type of tree item selected
	 * @param element
	 * @return a String name for the element in the tree
	 */
	private String getElementTypeName(Object element) {
		// Maps each known tree element class to its display name and returns an empty string for
		// anything else.
		if (element instanceof RuleTreeElement) {
			return Messages.WorkloadArtifactSelectionDialog_workloadDefinition;
		} else if (element instanceof GroupTreeElement) {
			return Messages.WorkloadArtifactSelectionDialog_workloadGroup;
		} else if (element instanceof TranGroupTreeElement) {
			return Messages.WorkloadArtifactSelectionDialog_transactionGroup;
		} else if (element instanceof TranGroupEntryTreeElement) {
			return Messages.WorkloadArtifactSelectionDialog_transactionGroupEntry;
		} else if (element instanceof WorkloadSpecificationTreeElement) {
			return Messages.WorkloadArtifactSelectionDialog_workloadSpecificationEntry;
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	
}
