package com.ibm.cics.core.eclipse.common;

import org.eclipse.jface.databinding.viewers.IViewerListProperty;
import org.eclipse.jface.databinding.viewers.IViewerSetProperty;
import org.eclipse.jface.databinding.viewers.IViewerValueProperty;
import org.eclipse.jface.internal.databinding.viewers.SelectionProviderMultipleSelectionProperty;
import org.eclipse.jface.internal.databinding.viewers.SelectionProviderSingleSelectionProperty;
import org.eclipse.jface.internal.databinding.viewers.ViewerCheckedElementsProperty;
import org.eclipse.jface.internal.databinding.viewers.ViewerInputProperty;

/**
 * Factory methods for viewer properties.
 * This wrapper calls internal API.
 */
public class ViewerProperties {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2023 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +  //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Returns a value property that can observe or modify the single viewer selection.
	 * 
	 * <p>
	 * The observed values of the returned property will be the same as the
	 * result of calling {@link Viewer#getSelection()} and extracting the first
	 * element from the resulting {@link IStructuredSelection}.
	 * <p>
	 *
	 * @return a property that can observe or modify the single viewer selection
	 */
	@SuppressWarnings ("restriction")
	public static IViewerValueProperty singleSelection() {
		// false means the property follows ordinary selection changes rather than post-selection
		// events, so bound values update on every selection change.
		return new SelectionProviderSingleSelectionProperty(false);
	}

	/**
	 * Returns a list property that can observe or modify the multiple viewer selection.
	 * 
	 * <p>
	 * The observed values of the returned property will be the elements of the
	 * {@link IStructuredSelection} returned by {@link Viewer#getSelection()}.
	 * <p>
	 *
	 * @return a property that can observe or modify the multiple viewer selection
	 */
	@SuppressWarnings ("restriction")
	public static IViewerListProperty multipleSelection() {
		// Like singleSelection, but every selected element is observed as a list; false again
		// selects ordinary rather than post-selection events.
		return new SelectionProviderMultipleSelectionProperty(false);
	}

	/**
	 * Return a set property of the checked elements
	 */
	@SuppressWarnings ("restriction")
	public static IViewerSetProperty checkedElements(Object elementType) {
		// elementType is passed through unchanged and becomes the element type of the observed
		// set.
		return new ViewerCheckedElementsProperty(elementType);
	}

	 /**
	  * Return a value property for the viewer input.
	  */
	@SuppressWarnings ("restriction")
	 public static IViewerValueProperty input() {
	 	 // Each call creates a new property object, as every factory method here does; callers
	 	 // wanting one shared instance must keep their own.
	 	 return new ViewerInputProperty();
	 }
}
