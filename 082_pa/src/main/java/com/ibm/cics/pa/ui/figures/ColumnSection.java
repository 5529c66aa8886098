package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.GraphModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Class representation of data in a column in a histogram.
 * The class can represent both a section of a column (if the column represents multiple
 * values of a particular data type) or the column itself if a column only represents a single
 * item.
 */
public class ColumnSection extends Figure {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private ColumnDefinition keyColumn;
    private double value;
    private GraphModel model;
    private double start;
    private org.eclipse.draw2d.geometry.Rectangle currentBar;
    private boolean focussed = false;
    private String label = null;
    private boolean isTot = false;

    /**
     * Create a column section or column. 
     * @param keyColumn The data type represented by the column.
     * @param value The value represented by the section of the column
     * or the value of the column and the section.
     */
    public ColumnSection(ColumnDefinition keyColumn,  double startValue, double value) {

        this.keyColumn = keyColumn;
        this.value = value;
        start = startValue;
       
        // The tooltip is built here but not attached to the figure.
        Label tooltip = new Label(toString());
        tooltip.setIcon(Column.getFor(keyColumn).getImage());
        
    }

    /**
     * Get the data type that this section represents
     * @return
     */
    public ColumnDefinition getKeyColumn() {
        return keyColumn;
    }
    
    /**
     * Get the value represented by this section
     * @return
     */
    public double getValue() {
        return value;
    }


       
    @Override
    public void paint(Graphics g) { 

    	super.paint(g);

    	// Nothing is drawn until setModel has been called, and currentBar stays null until then.
    	if (model != null) {
            this.setFocusTraversable(true);
            org.eclipse.draw2d.geometry.Rectangle clientArea = getClientArea();
                    
            g.setBackgroundColor(Column.getFor(keyColumn).getColor());
            g.setForegroundColor(Column.getFor(keyColumn).getColor());
            g.setAlpha(150);
            // A total section is painted fully transparent, so it only holds space and carries the
            // tooltip.
            if (isTot) g.setAlpha(0);
            // Heights are the data values times model.primaryScalingFactor, rounded to whole
            // pixels; e.g. value 12.4 at factor 5.0 gives 62.
            int height = Math.round(Math.round(new Double(value) * model.primaryScalingFactor));
            int startheight= Math.round(Math.round(new Double(start) * model.primaryScalingFactor));
      
           	// The bar rises from the bottom of the client area, sitting on top of the sections
           	// below it: start lifts the base, so with client height 200, start 62 and height 40
           	// the top is at y + 98.
           	currentBar = new org.eclipse.draw2d.geometry.Rectangle(
        			clientArea.x+1,
        			clientArea.y + clientArea.height - startheight - height,
        			model.barWidth - 1,
        			height);
        	
            // A focussed bar loses 2 pixels on each side, so a 20 pixel bar is drawn 16 wide.
            if (focussed) {           
                currentBar.shrink(2, 0);
            }
        	g.fillRectangle(currentBar);
        	// A negative top means the bar runs past the top of the figure, so an arrow is drawn
        	// at the top margin, centred on the bar (the 8 offset centres a 16 pixel image).
        	if (clientArea.y + clientArea.height - startheight - height < 0 && !model.isCompact())
        		g.drawImage(getUpArrow(),  new Point(clientArea.x + model.barWidth / 2 - 8, model.getTopMargin()));

    	}
    }
     
	private Image getUpArrow() {
		// The parent must be a ChartSelectable, or this cast fails when the arrow is needed.
		return ((ChartSelectable)getParent()).getUpArrow();
	}

	/**
     * Set a reference to the parent viewer 
     * @param model
     */
    public void setModel(GraphModel model) {
        // The preferred width follows the model bar width, so setModel must come before layout.
        this.model = model;
        this.setPreferredSize(model.barWidth, 100);
 
    }

    @SuppressWarnings("unused")
	protected boolean useLocalCoordinates() {
        return false;
    }

    @Override
    public String toString() {    	
        return getLabel();
    }

    /**
     * Check if this column section displays a certain coordinates on the
     * diagram.
     * 
     * @param x X coordinate to check
     * @param y Y coordinate to check
     * @return
     */
    public boolean containsPoint(int x, int y) { 
        // Before the first paint there is no bar, so no point can hit it.
        if (currentBar == null) return false;
        
        // Both bounds are exclusive, so a point on the bar edge is not a hit.
        if (currentBar.x < x && currentBar.x + currentBar.width > x) { 
            if (currentBar.y < y && currentBar.y + currentBar.height > y) { 
                return true;
            }
        }
        return false;
    }
    
    /**
     * Set whether this section of a histogram currently has focus.
     * If it does then the bar width is reduced via {@link #paint(Graphics)} to give 
     * a visual indicator to the user of which section isbeing hovered over.
     * @param setting
     */
    public void setFocussed(boolean setting) {
        focussed = setting;
    }
    
    /**
     * Get the label for this column section.
     * @return
     */
    public String getLabel() {
        // The label is built once and cached; isTotal overwrites the cache.
        if (label == null) {
        	Number val = getValue();
        	// Whole numbers are shown without a decimal part, e.g. 7.0 is shown as 7.
        	if (val.doubleValue() == val.intValue()) {
        		val = val.intValue();
        	}
            label= keyColumn.getLabel(null) + "=" //$NON-NLS-1$ 
                    + DataTypeUtilities.getAsString(val);   
            
        }
        return label;
    }
    /**
     * Specifies the section is a the total column.
     */
    public void isTotal() {
    	 isTot = true;
    	 Number val = value;
    	 if (val.doubleValue() == val.intValue()) {
     		val = val.intValue();
     	}
    	 this.label = Messages.getString("ColumnSection.Other") + DataTypeUtilities.getAsString(val); //$NON-NLS-1$
    	 // The second line shows the running total: start 30 plus value 12 is shown as 42.
    	 val = value + start;
    	 if (val.doubleValue() == val.intValue()) {
      		val = val.intValue();
      	}
    	 String label = this.label;
    	 this.label = label + "\n" + keyColumn.getLabel(null) + Messages.getString("ColumnSection.Equal") + DataTypeUtilities.getAsString(val);  //$NON-NLS-1$
    	setToolTip(new Label(toString()));
    }


}
