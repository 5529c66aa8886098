/*
 * Styler that draws its range of a StyledString in the bold variant of the JFace default font, for
 * use by the transaction group entry label provider.
 */
package com.ibm.cics.workload.ui;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.TextStyle;

class TransactionGroupSectionTransactionGroupEntryLabelProviderClosure extends StyledString.Styler {

	/**
	 * The shared font registry owns this font, so this styler does not dispose it.
	 */
	private final Font FONT = JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT);
	
	private final TransactionGroupSection.TransactionGroupEntryLabelProvider provider;

	TransactionGroupSectionTransactionGroupEntryLabelProviderClosure(TransactionGroupSection.TransactionGroupEntryLabelProvider provider) {
		this.provider = provider;
	}
	
	@Override
	public void applyStyles(TextStyle textStyle) {
		textStyle.font = FONT;
	}

}
