package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A sash form with thin sashes, in the colours of a form toolkit.
 */
public class LightweightSashForm extends SashForm {

	private static final int SASH_WIDTH = 3;

	public LightweightSashForm(Composite parent, FormToolkit toolkit, int style) {
		super(parent, style);
		setSashWidth(SASH_WIDTH);
		// Adapting paints the form in the toolkit's colours; the false flags turn off focus and
		// keyboard tracking.
		toolkit.adapt(this, false, false);
	}
}
