/*
 * A bordered box for one region: a bordered name label, laid out by a one-column GridLayout, on a
 * vertical gray-to-white gradient.
 */
package com.ibm.cics.da.ui.gef;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class CICSSubSystemFigure extends Figure {

	private Label label;
	private RectangleFigure contentArea;

	public CICSSubSystemFigure() {
		setBorder(new LineBorder());

		label = new Label();
		label.setBorder(new LineBorder());
		add(label);

		setLayoutManager(new GridLayout());
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		// The gradient is painted after the superclass, over the full bounds, from the foreground
		// gray at the top to the background white at the bottom; child figures such as the label
		// paint afterwards, on top of it.
		super.paintFigure(graphics);
		graphics.setBackgroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		graphics.setForegroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		graphics.fillGradient(getBounds(), true);
	}

	public void setLabel(String aLabel) {
		label.setText(aLabel);
	}
}
