/*
 * A labelled container that lays out its children with a draw2d GridLayout, one column by default,
 * and paints exactly as its superclass does.
 */
package com.ibm.cics.da.ui.gef;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.LabeledContainer;

public class CICSGroupFigure extends LabeledContainer {

	public CICSGroupFigure() {
		setLayoutManager(new GridLayout());
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
	}
}
