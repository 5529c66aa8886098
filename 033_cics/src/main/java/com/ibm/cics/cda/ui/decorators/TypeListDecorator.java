/*
 * Appends the number of values to the label of a type list, so a list holding three values shows
 * the suffix " (3)". Elements that are not type lists get no suffix, and neither do empty lists.
 */
package com.ibm.cics.cda.ui.decorators;

import com.ibm.cics.cda.ui.model.TypeList;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * <p>
 * Label decorator for TypeList objects
 * </p>
 *
 */
public class TypeListDecorator implements ILightweightLabelDecorator {
	private static final Logger logger = Logger.getLogger(TypeListDecorator.class.getPackage().getName());
	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();

	private static ImageDescriptor imageDescriptor = null;
	
	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);		
	}

	public void dispose() {
		// noop
		
	}

	public boolean isLabelProperty(Object element, String property) {
		// true or false doesn't matter, since we will never have any changes for ourselves
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		listeners.remove(listener);		
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof TypeList) {
			TypeList list = (TypeList)element;
			// Returning here leaves an empty list's label bare instead of showing " (0)", and
			// keeps the iterator call below from throwing NoSuchElementException.
			if (list.getValues().isEmpty()) return;

			DecorationContext decoContext=(DecorationContext)decoration.getDecorationContext();
			// The count is read from the values collection at decoration time, so it reflects the
			// list's size when the label is drawn.
			decoration.addSuffix(" (" + list.getValues().size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$

			Object firstResource = list.getValues().iterator().next();
			firstResource.toString();
		}
	}
}
