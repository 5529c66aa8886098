/*
 * Notice panel shown when no transaction information is available: an information icon beside a
 * localized message, on the list background colour.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

class InfoComposite extends Composite {

	public InfoComposite(Composite body, FormToolkit toolkit) {
		super(body, SWT.NONE);
		RowLayout layout = new RowLayout();
		// The 10-pixel left and top margins keep the icon and the text away from the section edge.
		layout.marginLeft = 10;
		layout.marginTop = 10;
		this.setLayout(layout);
		this.setBackground(this.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		// This label carries only the system information icon set on the next line.
		Label iconLabel = toolkit.createLabel(this, ""); //$NON-NLS-1$
		iconLabel.setImage(body.getDisplay().getSystemImage(SWT.ICON_INFORMATION));
		toolkit.createLabel(this, Messages.ActiveWorkloadDefinitionEditor_noTransactionGroupSet);

	}

}
