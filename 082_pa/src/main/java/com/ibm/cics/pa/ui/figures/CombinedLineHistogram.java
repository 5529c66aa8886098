/*
 * Overlays a histogram with a line graph of one numeric value per bar, read from each primary
 * column's data row at the sort column's position. The constructor turns each numeric value into a
 * CountFigure child and records the largest value in maxVal. A column with a non-numeric value is
 * logged and leaves a null slot. When overlay is on, paint scales each figure's value against
 * maxVal and the canvas height, places the figure over its bar and joins the figures with dotted
 * lines. A toggle button flips overlay and repaints.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.Histogram;
import com.ibm.cics.pa.model.definitions.SortedCombinedHistogramLineSpecificDefinitions;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.ChartView;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;

/**
 * Implementation of Histogram combined with a line graph to show if changemode
 * was used and to what extent during the reported time frame.
 *
 */
public class CombinedLineHistogram extends CommonHistogram {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
             
    private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	/**
	 * Lets the anonymous listener in getAdditionalButtons repaint this figure, because inside the
	 * listener this refers to the listener.
	 */
	protected CombinedLineHistogram histogram = this;
    /**
     * Indexed like getPrimaryColumns(), so paint can derive each figure's x position from its
     * array index; a slot stays null when the column's value is not a Number.
     */
    protected CountFigure[] figures;
    /** Maximum value displayed on the line graph */
    private int maxVal = 0;

    /**
     * Create a new histogram with a secondary line graph showing the value of the selected data item
     * during the reported interval.
     *
     * @param viewPart Reference to the viewer that is using this histogram
     * @param chartReference The data held by this histogram
     */
    @SuppressWarnings("restriction")
	public CombinedLineHistogram(ChartView viewPart, Histogram chartReference, FigureCanvas figureCanvas) {
        
        super(viewPart, chartReference, figureCanvas);
        
        SortedCombinedHistogramLineSpecificDefinitions defn = ((SortedCombinedHistogramLineSpecificDefinitions)chartReference.getChartReference().getSpecificType());
        // Index into each column's data row where the sort column's value is found.
        int columnPosition = chartReference.getDataProvider().getColumnPosition(defn.getSortColumn());
        
        figures = new CountFigure[chartReference.getPrimaryColumns().size()];
        
        int ctr = 0;
        for (ChartSelectable column : chartReference.getPrimaryColumns()) {
        	Object value = column.getDataRow()[columnPosition];
        	if (value instanceof Number) {
        		if (((Number)value).intValue() > maxVal) {
        			maxVal = ((Number)value).intValue();
        		}
        		CountFigure f = new CountFigure(column, ((Number)value).intValue());
        		figures[ctr] = f;
        		add(f);
        	}
        	else {
        	    logger.logp(Level.WARNING, CombinedLineHistogram.class.getName(),
                "CombinedLineHistogram", "Not a number"); //$NON-NLS-1$//$NON-NLS-2$
                }
        	// Incremented for every column, including skipped ones, so figures stays aligned with
        	// the bars.
        	ctr++;
        }
       
        // The overlay starts visible, and the toggle button's initial selection copies this flag.
        overlay = true;
       
    }

  
    @Override
    public void paint(Graphics g) {
 
    	super.paint(g);
    	
    	if (overlay) {
    	
    		org.eclipse.swt.graphics.Rectangle viewingClientArea = canvas.getClientArea();
    		// Gives pixels per unit of value. For example, a client height of 400, margins of 20
    		// and 30 and the reserved 16 leave 334 pixels; with maxVal 10 and zoomFactor 1, one
    		// unit is 33.4 pixels.
    		double scalingFactor = (viewingClientArea.height-getTopMargin()-getBottomMargin()-16) / new Double(maxVal) * zoomFactor;
    		
    		int ctr = 0;
    		// Holds the anchor of the last placed figure, so the next dotted line can start there.
    		int previousX = -1;
    		int previousY = -1;
    		g.setBackgroundColor(ColorConstants.lightBlue);
    		for (CountFigure chgmodeFigure: figures) {
    			// Columns without a numeric value have no figure
    			if (chgmodeFigure == null) {
    				ctr++;
    				continue;
    			}
    	
    			// Place the icon
    			int x = ((ctr * model.incrementWidth) + getLeftMargin()) + model.barWidth / 2 - 8;
    			// Higher values move the figure up; a value of 5 at 33.4 pixels per unit lifts it
    			// 167 pixels above the baseline.
    			int y = preferrerdPixelHeight  - bottomMargin - 16 - Math.round(Math.round(scalingFactor * chgmodeFigure.getValue().intValue()));
    			int width = 32;
    			int height = 32;
    			org.eclipse.draw2d.geometry.Rectangle bounds = new org.eclipse.draw2d.geometry.Rectangle(x,y,width,height);
    			// Moves the child through the layout constraint, so its position follows the
    			// current canvas size and zoom on every repaint.
    			setConstraint(chgmodeFigure, bounds);
    			
    			// Draw the connecting line
    			if (ctr > 0 && chgmodeFigure.getValue().intValue() > 0) {
    				g.setAlpha(100);
    				g.setLineStyle(SWT.LINE_DOT);
    				g.setForegroundColor(ColorConstants.blue);
    				g.drawLine(previousX, previousY, x, y + 8);
    			}
    			// The next line starts 16 pixels right of this figure's x and ends at the left
    			// edge of the following figure, 8 pixels below each figure's top.
    			previousX = x + 16;
    			previousY = y + 8;
    			ctr++;
    		}
    	}
    }
    
      
  

    /**
     * Inner class, so it reads the outer overlay flag and counter icon.
     */
    public class CountFigure extends Figure {
    	
    	private int value;
    	
    	/** Label of the column, used in the tooltip */
    	private String ref;
    	
    	private ChartSelectable column;
    	
        /**
         * Create a new changemode count figure.
         *
         * @param column The column being plotted
         * @param value The value of plot
         */
        public CountFigure(ChartSelectable column, int value) {
        	this.column = column;
    		ref = column.getLabel();
        	this.value = value;
        	// The tooltip text is fixed at construction from the column label and the count.
        	this.setToolTip(new Label(this.toString()));   	
        	
        }
    
        public ChartSelectable getSelectableColumn() {
        	return column;
        }
        
        public Integer getValue() {
        	return value;
        }
        
        @Override
        public String toString() {
        	return ref + ": " + value + ' ' //$NON-NLS-1$
        			+ Messages.getString("CombinedLineHistogram.Changemodes"); //$NON-NLS-1$
        }


        @Override
    	public void paint(Graphics g) { 
    		
    		super.paint(g);
   
    		// Draws nothing for a zero count or when the overlay is off, which keeps empty
    		// intervals blank.
    		if (overlay && value > 0) {
    		
    	    	org.eclipse.draw2d.geometry.Rectangle clientArea = this.getClientArea();

    	    	g.drawImage(getCounterIcon(), clientArea.x, clientArea.y);
    	    	g.setForegroundColor(ColorConstants.black);
    	    	// The count is drawn over the icon, starting halfway down the figure.
    	    	g.drawString(getValue().toString(),
    	    			clientArea.x,
    	    			clientArea.y + clientArea.height / 2);
    		}
    	}

    }

    @Override
	public Button[] getAdditionalButtons(Canvas basicSWT) {
    	Button button = new Button(basicSWT,  SWT.TOGGLE);	

    	button.setImage(getCounterIcon());
    	button.setToolTipText(Messages.getString("CombinedLineHistogram.Toggle")); //$NON-NLS-1$
      	// Both callbacks flip overlay, so either kind of selection event toggles the line graph.
      	button.addSelectionListener(new SelectionListener() {

    		@Override
    		public void widgetDefaultSelected(SelectionEvent e) {
			overlay = !overlay;
			histogram.repaint();
   		}
    		@Override
			public void widgetSelected(SelectionEvent e) {
			overlay = !overlay;
			histogram.repaint();
    		}
    	});
    	button.setSelection(overlay);
    	
    	return new Button[] {button};
    }
 
}
