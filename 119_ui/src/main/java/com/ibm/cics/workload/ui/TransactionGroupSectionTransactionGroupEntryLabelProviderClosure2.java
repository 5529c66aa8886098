/*
 * Styler that colours its StyledString range in the system dark gray, fetched from the current
 * display each time styles are applied.
 */
package com.ibm.cics.workload.ui;

import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;

/**
 * 
 * Applies dark gray styling
 * 
 *
 */
class TransactionGroupSectionTransactionGroupEntryLabelProviderClosure2 extends StyledString.Styler {

	private final TransactionGroupSection.TransactionGroupEntryLabelProvider provider;

	TransactionGroupSectionTransactionGroupEntryLabelProviderClosure2(TransactionGroupSection.TransactionGroupEntryLabelProvider provider) {
		this.provider = provider;
	}

	@Override
	public void applyStyles(TextStyle textStyle) {
		// Display.getCurrent is null off the UI thread, so this must run on the display thread;
		// system colours belong to the display and are not freed here.
		textStyle.foreground = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
	}

}
