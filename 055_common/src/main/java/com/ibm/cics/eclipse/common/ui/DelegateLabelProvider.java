/*
 * Wraps any label provider so that a styled cell label provider can use it. Styled text comes from
 * the wrapped provider's own styled text when it has some, otherwise from its plain text. It is
 * then restyled in place by the element's ILabelStyler adapter, if one exists. All other calls
 * pass through unchanged.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

/**
 * Gives a plain label provider the styled form a styled cell label provider needs. Elements which
 * adapt to {@link ILabelStyler} get their label styled by it.
 */
public class DelegateLabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider, ILabelProvider {

	private final ILabelProvider labelProvider;

	public DelegateLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	public StyledString getStyledText(Object element) {
		StyledString result;
		if (labelProvider instanceof DelegatingStyledCellLabelProvider.IStyledLabelProvider) {
			result = ((DelegatingStyledCellLabelProvider.IStyledLabelProvider) labelProvider).getStyledText(element);
		} else {
			String text = labelProvider.getText(element);
			// A null text becomes an empty label rather than passing null to StyledString.
			result = new StyledString(text == null ? "" : text); //$NON-NLS-1$
		}
		// A null element skips the adapter lookup. The styler changes the result in place, even
		// one returned by the wrapped provider.
		ILabelStyler styler = element == null ? null : Platform.getAdapterManager().getAdapter(element, ILabelStyler.class);
		if (styler != null) {
			styler.style(result);
		}
		return result;
	}

	public String getText(Object element) {
		return labelProvider.getText(element);
	}

	public Image getImage(Object element) {
		return labelProvider.getImage(element);
	}

	public void addListener(ILabelProviderListener listener) {
		labelProvider.addListener(listener);
	}

	public void removeListener(ILabelProviderListener listener) {
		labelProvider.removeListener(listener);
	}

	public boolean isLabelProperty(Object element, String property) {
		return labelProvider.isLabelProperty(element, property);
	}

	/**
	 * Disposing this wrapper disposes the wrapped provider as well, so the wrapper owns it.
	 */
	public void dispose() {
		labelProvider.dispose();
	}
}
