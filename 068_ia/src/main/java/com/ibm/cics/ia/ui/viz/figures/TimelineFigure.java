/*
 * Paints a striped timeline grid whose row positions come from a TimelineGraphLayoutManager: each
 * paint asks the manager for the row count, every row's rectangle, the object that labels the row
 * and a direction code. From these it fills the rows, draws separators and row labels, then adds a
 * column heading looked up through Messages. The manager must be installed through
 * setLayoutManager(TimelineGraphLayoutManager) before the first paint, because paint reads it
 * without a null check.
 */
package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.ui.UIUtilities;
import com.ibm.cics.ia.ui.viz.FontFactory;
import com.ibm.cics.ia.ui.viz.layoutmanagers.TimelineGraphLayoutManager;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * This figure should be used in a drawing area where timeline data is plotted/charted.
 * 
 * The figure needs to be provided a timeline layout manager that knows how to lay out the timeline in detail. The
 * timeline figure simply knows how to draw part of the timeline the layoutmanager asks it to.
 */
public class TimelineFigure extends Figure {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-YB1 (c) Copyright Northwind "
		+ "Systems 2009, 2014 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Northwind Systems.";

	/**
	 * Set only by the TimelineGraphLayoutManager overload of setLayoutManager; paint uses it for
	 * every row, so it must be non-null before painting.
	 */
	private TimelineGraphLayoutManager layoutManager;

	/**
	 * Message key for the heading; setting it to null makes paint skip the heading.
	 */
	private String timelineColumnName = TCB_SWTICHES_COLUMN;
	
	public final static String TCB_SWTICHES_COLUMN = "TimelineFigure.Column.TCB"; //$NON-NLS-1$
	public final static String REGION_SWTICHES_COLUMN = "TimelineFigure.Column.Region"; //$NON-NLS-1$

	public void setTimelineColumnName(String columnName){
		this.timelineColumnName = columnName;
	}
	
	@Override
	public void setBounds(Rectangle rect) {
		// Snapshot of the old location, taken before primTranslate moves the bounds, so the deltas
		// below are measured from it.
		int x = bounds.x, y = bounds.y;
		boolean resize = rect.width != bounds.width || rect.height != bounds.height;
		boolean translate = rect.x != x || rect.y != y;
		// The old area is erased only when something actually changes, so equal bounds cause no
		// erase, event or repaint.
		if (isVisible() && (resize || translate)) {
			// The erase method should only be called if isVisible is true.
			erase();
		}
		if (translate) {
			int dx = rect.x - x;
			int dy = rect.y - y;
			// Shifts both this figure's bounds and its children by the same delta, keeping
			// children at the same relative position.
			primTranslate(dx, dy);
		}
		bounds.width = rect.width;
		bounds.height = rect.height;
		// Nothing here invalidates the layout on a resize; the figure is only erased, moved,
		// announced to listeners and repainted.
		if (resize || translate) {
			fireFigureMoved();
			repaint();
		}
	}
	
	@Override
	public void paint(Graphics graphics) {
		graphics.setAntialias(SWT.ON);
		
		Rectangle r = getBounds();
		Rectangle patternRec = r.getCopy();
		patternRec.width = patternRec.width - 1;
		patternRec.height = patternRec.height - 1;
		translateToAbsolute(patternRec);
		
		// Row 0's rectangle anchors the heading in the direction-16 case, 13 pixels above that
		// row's top.
		Rectangle headerRect = layoutManager.getRowRectangle(0);
		
		graphics.setFont(FontFactory.getInstance().getBoldFont());
		int rowCount = layoutManager.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			// Rows alternate: odd rows get a faint grey at alpha 32, even rows opaque white.
			if ((i % 2) == 1) {
				// odd row, shade it
				graphics.setBackgroundColor(new Color(null, 220, 220, 220));
				graphics.setAlpha(32);
			} else {
				graphics.setBackgroundColor(new Color(null, 255, 255, 255));
				graphics.setAlpha(255);
			}
			
			Rectangle rowRect = layoutManager.getRowRectangle(i);
			graphics.fillRectangle(rowRect);
			
			graphics.setAlpha(128);
			graphics.setForegroundColor(new Color(null,128,128,128));
			switch (layoutManager.getDirection()) {
			// Direction 4: a separator runs along each row's left edge except the first one, and
			// the label is centred horizontally at y 20.
			case 4: {
				if (i > 0) {
					graphics.drawLine(new Point(rowRect.getTopLeft().x, rowRect.getTopLeft().y - 1), 
							new Point(rowRect.getBottomLeft().x,rowRect.getBottomLeft().y - 1 ));
				}
				graphics.setAlpha(255);
				graphics.setForegroundColor(new Color(null,64,64,64));
				int pixelLength = UIUtilities.getPixelLength(layoutManager.getTimelineObject(i).toString(), graphics.getFont());
				
				// Centring example: a row at x 50 that is 100 wide, with a 40-pixel label, draws
				// the text at 50 + (100 - 40) / 2 = 80.
				graphics.drawText((layoutManager.getTimelineObject(i)).toString(), new Point(rowRect.x + (rowRect.width - pixelLength) / 2, 20));
				
				break;
			}
			// Direction 16: a separator runs along each row's bottom edge, one pixel up, and the
			// label sits 10 pixels in from the left at the row's vertical centre.
			case 16: {
				graphics.drawLine(new Point(rowRect.getBottomLeft().x, rowRect.getBottomLeft().y - 1), 
						new Point(rowRect.getBottomRight().x, rowRect.getBottomRight().y - 1));
				
				graphics.setAlpha(255);
				graphics.setForegroundColor(new Color(null,64,64,64));
				graphics.drawText((layoutManager.getTimelineObject(i)).toString(), new Point(rowRect.getLeft().x + 10, rowRect.getCenter().y));
			
				break;
			}
			}
		}
		
		if(timelineColumnName != null) {
			switch (layoutManager.getDirection()) {
			case 4: {
				graphics.drawText(Messages.getString(timelineColumnName), new Point(7, 20));
				break;
			}
			case 16: {
				graphics.drawText(Messages.getString(timelineColumnName), new Point(headerRect.getLeft().x + 10, headerRect.getTop().y - 13));
				break;
			}
			}
		}
		
		// Restores background, alpha and default font so that children painted by super.paint do
		// not inherit the row settings.
		graphics.setBackgroundColor(new Color(null,255,255,255));
		graphics.setAlpha(255);
		graphics.setFont(FontFactory.getInstance().getDefaultFont());
		super.paint(graphics);
		
	}
	
	/**
	 * Keeps a typed reference for paint and also installs the manager as the figure's real layout.
	 */
	public void setLayoutManager(TimelineGraphLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		super.setLayoutManager(layoutManager);
	}
}
