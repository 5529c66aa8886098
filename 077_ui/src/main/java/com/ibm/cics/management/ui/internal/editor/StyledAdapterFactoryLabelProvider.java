/*
 * Adapts the EMF adapter-factory label provider to the styled-label interface by wrapping the
 * plain text from getText in a StyledString without style ranges, so styled-cell viewers can use
 * it.
 */
package com.ibm.cics.management.ui.internal.editor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;

public class StyledAdapterFactoryLabelProvider extends AdapterFactoryLabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

	public StyledAdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public StyledString getStyledText(Object object) {
		return new StyledString(getText(object));
	}
	
}
