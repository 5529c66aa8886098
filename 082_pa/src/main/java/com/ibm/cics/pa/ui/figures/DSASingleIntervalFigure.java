package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.text.MessageFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * This is closely related to {@link SingleIntervalFigure}. 
 * 
 *
 */
public class DSASingleIntervalFigure extends SingleIntervalFigure {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    private static final Debug debug = new Debug(DSASingleIntervalFigure.class);
    private double memoryLimit = -1;
    private boolean isSMT;

    /**
     * Specialist single interval figure that handles the nesting of DSA/EDSA/GDSA etc into a single bar. 
     * 
     * This needs a completely separate render method because of the requirements introduced.
     * 
     * @param plot the plot figure that this intervalFigure will be part of. 
     * @param element Model element that this will be representing.
     * @param aNiceColour The colour that this will be using for its display.
     * @param label the column definitions that this figure will be displaying. 
     * 
     */
    public DSASingleIntervalFigure(IntervalPlotFigure plot, PlotModel.PlotModelElement element, Color aNiceColour, ColumnDefinition[] label) {
    	super(plot,element,aNiceColour,label);
    	debug.enter("DSASingleIntervalFigure"); //$NON-NLS-1$
        // The memory limit is taken from the packets; when there are several, the last one visited
        // wins.
        if (memoryLimit == -1) {
        	for (PlotModel.PlotModelElement.DSAPacket memlimitPacket : getElement().getDSAPackets().values()) {
        		memoryLimit = memlimitPacket.getMemlimit();
        	}
        }
        isSMT = getElement().getParent().isSMTRecord();

        if (label != null) {
        	// Calculate the total range (only for tooltip).
        	String totals = calculateTooltipTotal(label);
        	// Prepare the display for each individual packets. 
        	for (ColumnDefinition defn : label) {
        		PlotModel.PlotModelElement.DSAPacket packet = getElement().getDSAPackets().get(defn);
        		// The TOTALS column is marked so its figure is drawn as the total.
        		IFigure columnFigure = new StackingColumnFigure(packet, defn, defn == ColumnDefinition.TOTALS);
        		columnFigure.setToolTip(new IntervalPlotTooltip(getElement(), defn, packet, totals, aNiceColour));
         		add(columnFigure);
     		}
       	}
        setBackgroundColor(ColorConstants.white);
    	debug.exit("DSASingleIntervalFigure", this); //$NON-NLS-1$

    }
 
    @Override
    public void paintBody(Graphics graphics) {
    	super.paintBody(graphics);
        Rectangle clientArea =  this.getBounds().getCopy();      

        // The top 64 pixels of the bounds are left out of the bar area.
        clientArea.height -= 64; 
        clientArea.y += 64;
        // Fill in the background
        graphics.setBackgroundColor(
        		plot.isSelected(this) && plot.hasFocusColumn() ? 
        				ColorConstants.lightGray
        				: ColorConstants.white);

        
        // and fade from just this colour to a lighter version of the colour
        graphics.setForegroundColor(colour);
        graphics.fillGradient(clientArea, true);

        // Draw a line at the edges of the bar or its full width when this figure is selected. 
       	graphics.setForegroundColor(ColorConstants.lightBlue);
   	    graphics.setLineStyle(SWT.LINE_DOT);
   	    
        if (plot.isSelected(this)) {
            graphics.setForegroundColor(
            		plot.hasFocusColumn() ? ColorConstants.darkGray
            				: ColorConstants.gray);

        
        	graphics.setLineWidth(plot.hasFocusColumn() ? 2 : 2);         
        	graphics.setLineStyle(SWT.LINE_SOLID);
        }
        else {        	
        	graphics.setForegroundColor(ColorConstants.lightBlue); 	         
        	graphics.setLineWidth(1);
            graphics.setLineStyle(SWT.LINE_DOT);
   	    }
        graphics.drawLine(clientArea.x + 1,clientArea.y + 0, clientArea.x + 1, clientArea.y + clientArea.height - 2);
        graphics.drawLine(clientArea.x + clientArea.width - 1,clientArea.y + 0, clientArea.x + clientArea.width - 1, clientArea.y + clientArea.height - 1);
 
        // Background for the heading
        clientArea.y += (clientArea.height - positionT);
        clientArea.height = positionT;
        Rectangle rectangle = new Rectangle(clientArea.x + 4, clientArea.y, clientArea.width - 8, clientArea.height);
        // SMT records get only an outline around the heading, without the patterned fill.
        if (!isSMT) {
        	graphics.setBackgroundPattern(Activator.getDefault().altlightgreyPattern);
        	graphics.fillRoundRectangle(rectangle, 4 , 4);
        }
        graphics.setForegroundColor(ColorConstants.gray);
        graphics.drawRoundRectangle(rectangle, 4 , 4);
 
        graphics.setLineStyle(SWT.LINE_SOLID);
        // Stack the column figures, shrinking the remaining area by each one's height.
    	rangeFactor = memoryLimit / clientArea.height;
    	for (Object f : getChildren()) {
    		if (f instanceof IIntervalColumnFigure) {
    			Rectangle nbounds = ((IIntervalColumnFigure)f).calculateBounds(clientArea, rangeFactor);
    			((IIntervalColumnFigure)f).setBounds(nbounds);
    			clientArea.height -= nbounds.height;
    		}
    	}
    }
  
  
    /*
     * Calculate the total range covered by all sizes. This is necessary to show to The user how big the 
     * DSAs are. 
     */
    private String calculateTooltipTotal(ColumnDefinition[] label) {
    	String nr = ""; //$NON-NLS-1$
     	// SMT records, and a null label array, give an empty tooltip total.
     	if (!isSMT && label != null) {
     		// This is a DSA record so we should have multiple sizes. 
	       	long sizeAcummulator = 0;
	       	long total = 0;   
			for (int i = 0; i < label.length; i++ ) {
				ColumnDefinition plot = label[i];
				// Packets before TOTALS add their sizes; the total text is built when TOTALS is
				// reached, so only packets listed before it are counted.
				if (plot != ColumnDefinition.TOTALS) {
					PlotModel.PlotModelElement.DSAPacket packet = element.getDSAPackets().get(plot);
					if (packet != null) {
						// The limit comes from the first packet found; later packets do not change
						// it.
						if (total == 0) total = packet.getMemlimit();
						sizeAcummulator += packet.getSize();
					}
				}
				else {
					String prefix = element.getParent().getDSAType().name();
					// The free storage is the limit less the summed sizes, e.g. limit 1000 and
					// sizes 250 and 350 leave 400 free, 40 percent.
					String percent = DataTypeUtilities.getPercentageAsInteger(total - sizeAcummulator, total);
					nr = MessageFormat.format(Messages.getString("PlotView.packet.tooltipinfo.total") //$NON-NLS-1$
							, prefix, total - sizeAcummulator, total, percent); 
				} 
			}
			return nr;
    	}
    	return nr;
    }
}
