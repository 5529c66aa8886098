/*
 * Shows a scaled, scrollable thumbnail of a histogram figure tied to the canvas viewport, resizing
 * it to the parent's bounds on each paint.
 */
package com.ibm.cics.pa.ui.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.parts.ScrollableThumbnail;

public class ChartEditorBottomBar extends Figure {
	private ScrollableThumbnail thumbnail;
	@Override
	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		// Resizing on every paint keeps the thumbnail matching its parent after resizes, so the
		// bar must already have a parent.
		thumbnail.setBounds(getParent().getBounds());
	}
	public ChartEditorBottomBar (CommonHistogram figure,FigureCanvas viewer){
        // Binding to the viewport lets the thumbnail mirror the canvas's visible area.
        thumbnail = new ScrollableThumbnail(viewer.getViewport());
        thumbnail.setBorder(new MarginBorder(1));
        thumbnail.setSource(figure);
        add(thumbnail);
	}

    public void dispose() {
        // Deactivating stops the thumbnail from tracking the viewport and source.
        if (thumbnail != null)
            thumbnail.deactivate();
    }
}
