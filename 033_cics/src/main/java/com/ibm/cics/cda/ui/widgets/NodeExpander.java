package com.ibm.cics.cda.ui.widgets;

import org.eclipse.draw2d.Clickable;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The small box in front of a container's title that shows and hides its contents: a plus while
 * the contents are hidden, a minus while they are shown. A click notifies the action listeners,
 * which set the new state.
 */
public class NodeExpander extends Clickable {

	private static final int SIZE = 9;

	private boolean expanded;

	public NodeExpander() {
		// Two pixels over the box size leave a margin around it.
		setPreferredSize(new Dimension(SIZE + 2, SIZE + 2));
	}

	public void setExpanded(boolean isExpanded) {
		expanded = isExpanded;
		repaint();
	}

	public boolean isExpanded() {
		return expanded;
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle area = getClientArea();
		// Centred in the client area; the sides are SIZE - 1 because drawRectangle covers one
		// pixel more, so an 8 gives a 9-pixel box.
		Rectangle box = new Rectangle(area.x + (area.width - SIZE) / 2, area.y + (area.height - SIZE) / 2, SIZE - 1, SIZE - 1);
		graphics.setBackgroundColor(ColorConstants.white);
		graphics.fillRectangle(box);
		graphics.setForegroundColor(ColorConstants.gray);
		graphics.drawRectangle(box);
		graphics.setForegroundColor(ColorConstants.black);
		int middleY = box.y + box.height / 2;
		int middleX = box.x + box.width / 2;
		// Both bars stop 2 pixels inside the box; the vertical bar, which makes the plus, is drawn
		// only while collapsed.
		graphics.drawLine(box.x + 2, middleY, box.right() - 2, middleY);
		if (!expanded) {
			graphics.drawLine(middleX, box.y + 2, middleX, box.bottom() - 2);
		}
	}
}
