/*
 * Records which widget or viewer edits each model attribute, kept in two separate maps so that
 * code can later find the control bound to a given EAttribute.
 */
package com.ibm.cics.management.ui.internal.editor;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Control;

/**
 * Map of dependent objects to widgets for particular attributes
 */
public class AttributeWidgetMap {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Keyed by attribute; adding a second control for the same attribute replaces the first.
	 */
	private Map<EAttribute, Control> attributeToControl = new HashMap<EAttribute, Control>();

	/**
	 * Kept separate from the control map because viewers are not Controls themselves.
	 */
	private Map<EAttribute, StructuredViewer> attributeToViewer = new HashMap<EAttribute, StructuredViewer>();

	public void addAttributeToControl(EAttribute attrib, Control control) {
		attributeToControl.put(attrib, control);
	}

	public void addAttributeToViewer(EAttribute attrib, StructuredViewer viewer) {
		attributeToViewer.put(attrib, viewer);
	}

	public Control getControlForAttribute(EAttribute attrib) {
		// Returns null when no control has been registered for the attribute.
		return attributeToControl.get(attrib);
	}

	public StructuredViewer getViewerForAttribute(EAttribute attrib) {
		return attributeToViewer.get(attrib);
	}

	/**
	 * Only empties both maps so the widgets can be garbage-collected; it does not dispose the
	 * widgets themselves.
	 */
	public void dispose() {
		attributeToControl.clear();
		attributeToViewer.clear();
	}

}
