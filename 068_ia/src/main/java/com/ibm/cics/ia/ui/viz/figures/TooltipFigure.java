package com.ibm.cics.ia.ui.viz.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.ToolbarLayout;

/**
 * The tool tip of a diagram figure: its message as a label with a margin.
 */
public class TooltipFigure extends Figure {

	private final Label message = new Label();

	public TooltipFigure() {
		setLayoutManager(new ToolbarLayout());
		// A margin of 3 pixels on every side keeps the text off the tooltip's edge.
		setBorder(new MarginBorder(3));
		add(message);
	}

	public void setMessage(String text) {
		message.setText(text);
	}
}
