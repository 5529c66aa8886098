/*
 * Turns one record row into a histogram bar made of stacked ColumnSection children, and draws that
 * bar. The constructor reads the primary requirement columns, then an optional containment total,
 * then the secondary columns; it keeps a separate running total for each group and builds a
 * tooltip of label and value pairs. paintFigure sizes the bar from those totals and the Histogram
 * model's scaling factors, and gives every section the bar's rectangle. When the model is
 * twin-axis, it draws a second, secondary bar to the right of the first. Sections are kept as
 * single-element arrays in lists that are created on first use.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.GraphModel;
import com.ibm.cics.pa.model.Histogram;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.ArrayList;
import java.util.logging.Level;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Panel;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Histogram bar part composed of and retaining information about a
 * set of sections. This class draws the bar for the bar chart.
 */
public class SelectableColumn extends ChartSelectable {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar "
		+ "5655-Y23 "
		+ "(c) Copyright Exemplar Ltd. 2008, 2015 "
		+ "All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with Exemplar Ltd.";	
	
	private double primaryTotalValue = 0;

	private double secondaryTotalValue = 0;

	protected ArrayList<ColumnSection[]> secondarySubSections=null;
	
	private ArrayList<ColumnSection[]> primarySubSections = null;

	public SelectableColumn(IUniqueRecord viewModel, ChartSpecification chartReference, ColumnDefinition[] headers) {
		super(viewModel, chartReference);
		Panel tooltip = new Panel();
		tooltip.setLayoutManager(new GridLayout(2, false));
		for (ColumnDefinition column : ((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getPrimaryReqts()) {
			
			// A position of -1 or a cell that is not a Number sends this column to the severe log,
			// and the column is left out of both the tooltip and the bar.
			int columnPositionInRow = getColumnPosition(headers, column);

			if (columnPositionInRow > -1 && viewModel.getRow()[columnPositionInRow] instanceof Number) {
				double value = ((Number) viewModel.getRow()[columnPositionInRow]).doubleValue();
				
				Label label = new Label(column.getLabel(null));
				label.setIcon(Column.getFor(column).getImage());
				tooltip.add(label);
				
				label = new Label(DataTypeUtilities.getAsString(Double.valueOf(value)));
				tooltip.add(label);
				
				// Only positive values become sections, so a zero or negative value shows in the
				// tooltip but adds nothing to the bar. Each section is given the running total
				// before it: values 3 then 5 give sections built with 0 and 3, and a total of 8.
				if (value > 0) {
					ColumnSection section = new ColumnSection(column, primaryTotalValue, value);
					
					addPrimarySection(section);
				
					primaryTotalValue += section.getValue();
				}
					
			} else {
				logger.logp(Level.SEVERE, SelectableColumn.class.getName(), "SelectableColumn", "SelectableColumn: Column missing issue, invalid input file "+column.getLabel(null),((TreeElement)viewModel).getSourceProvider().getFileReference());
			}
			
		}
		
		// containment
		ColumnContainment containment = ((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getContainment();
		// The containment column tops the bar up to a grand total. If the primaries sum to 8 and
		// the containment is 12, a section of 4 is built at 8, and the total becomes 12.
		if (containment != null) {
			
			int pos = getColumnPosition(headers, containment.getPrimary());
			if (pos > -1 && viewModel.getRow()[pos] instanceof Number) {
				double value = ((Number) viewModel.getRow()[pos]).doubleValue();
				// Add the containment if it has a non-zero value
				if (value > 0) {
					// the total section covers the remainder above the primary sections
					ColumnSection section = new ColumnSection(containment.getPrimary(), primaryTotalValue, value-primaryTotalValue);

					section.isTotal();
					addPrimarySection(section);
					
					// The total is set to the containment value itself rather than summed, so it
					// always equals that column's value.
					primaryTotalValue = value;
						
				}
			}
		}
		
		// secondary values
		for (ColumnDefinition column : ((HistogramChartSpecificDefinitions)chartReference.getSpecificType()).getSecondaryReqts()) {
			
			// Secondary sections keep their own running total, independent of the primary one, and
			// they drive the second bar.
			int columnPositionInRow = getColumnPosition(headers, column);

			if (columnPositionInRow > -1 && viewModel.getRow()[columnPositionInRow] instanceof Number) {
				double value = ((Number) viewModel.getRow()[columnPositionInRow]).doubleValue();
				if (value > 0) {
					ColumnSection section = new ColumnSection(column, secondaryTotalValue, value);
					
					addSecondarySection(section);
				
					secondaryTotalValue += Double.valueOf(section.getValue());
				}
					
			} else {
				logger.logp(Level.SEVERE, SelectableColumn.class.getName(), "SelectableColumn", "SelectableColumn: Column missing issue, invalid input file "+column.getLabel(null),((TreeElement)viewModel).getSourceProvider().getFileReference());
			}
			
		}
        setToolTip(tooltip);
	}
	



	@Override
	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		
		setFocusTraversable(true);
		
		Rectangle area;
		int height;
		
		area = getClientArea().getCopy();
		
		// Without twin axis, the bar is as tall as the larger of the two scaled totals and is
		// anchored to the bottom of the client area. For example, a primary of 10 × 2 and a
		// secondary of 5 × 6 give a height of 30.
		height = Math.round(Math.round(Math.max(getTotalPrimary() * ((Histogram)model).primaryScalingFactor, getTotalSecondary() * ((Histogram)model).secondaryScalingFactor)));

		area = new Rectangle(area.x, area.y + area.height - height, model.barWidth*(((Histogram)model).isTwinAxis() ? 2:1), height);
		// With twin axis, the first bar is rebuilt one barWidth wide, and its height comes from
		// the primary total alone.
		if (((Histogram)model).isTwinAxis() ) {

			area = getClientArea();

			height = Math.round(Math.round(getTotalPrimary() * ((Histogram)model).primaryScalingFactor));

			area = new Rectangle(area.x, area.y + area.height - height, model.barWidth, height);
			
		}
		g.setLineWidth(1); 	
		g.setBackgroundColor(ColorConstants.white);
		g.fillRectangle(area);
		
		// Every primary section receives the whole bar rectangle as both its constraint and its
		// bounds; only element 0 of each array is placed.
		for(ColumnSection[] primary : getPrimarySubSections()) {
			setConstraint(primary[0], area);
			primary[0].setBounds(area);
		}

		
		g.setForegroundColor(ColorConstants.darkGray);
		g.setBackgroundColor(ColorConstants.gray);
		g.setForegroundColor(ColorConstants.gray);
		
		g.setLineWidth(1);

		// Compact histograms skip the shading lines drawn on the right and top edges.
		if (!isCompact()) {
			//right
			g.drawLine(area.x+area.width+1, area.y-1, area.x+area.width+1, area.y+area.height+1);
			g.drawLine(area.x+area.width+2, area.y-2, area.x+area.width+2, area.y+area.height+2);

			//top
			
			g.drawLine(area.x+1, area.y-1, area.x+area.width+1, area.y-1);
			g.drawLine(area.x+2, area.y-2, area.x+area.width+2, area.y-2);
			g.drawLine(area.x+3, area.y-3, area.x+area.width+2, area.y-3);			
		}
		
		
    	if (selected){

        	g.setAlpha(200);
        	g.setForegroundColor(ColorConstants.darkGray);
        	
        	// The selection hatch draws 45° lines every 4 pixels down the left edge. The while
        	// loop pulls each end back along the diagonal until it reaches the top edge. With
        	// area.y 0, width 10 and j 4, the start is (0,4), h begins at -6, and after three
        	// steps the end is (4,0).
        	for (int j = 0; j < area.height+area.width-1; j+=4) {
            	
        		int x = area.x;
            	int y = area.y + j;
            	
            	int w = x + area.width;
            	int h = y - area.width;
            	
            	while (h < area.y) {
            		h = h +2;
            		w = w - 2;
            	}
            	g.setLineWidth(2);
            	g.drawLine(x, y, w, h);

        	}
    	}
		g.drawRectangle(area);
		
		if (((Histogram)model).isTwinAxis() ) {

			area = getClientArea();
			height = Math.round(Math.round(getTotalSecondary() * ((Histogram)model).secondaryScalingFactor));
			
			g.setLineWidth(2);
			
			// The secondary bar sits one barWidth to the right of the primary bar, and its height
			// comes from the secondary total only.
			area = new Rectangle(area.x + ((Histogram)model).barWidth, area.y + area.height - height, ((Histogram)model).barWidth, height);
			
			g.setLineWidth(1); 
			g.setBackgroundColor(ColorConstants.white);
			g.fillRectangle(area);

			for(ColumnSection[] secondary : getSecondarySections()) {
				setConstraint(secondary[0], area);
				secondary[0].setBounds(area);
			}

			
			g.setForegroundColor(ColorConstants.darkGray);
			g.setBackgroundColor(ColorConstants.gray);
			
			g.setLineWidth(1); 

			
			//right
			g.drawLine(area.x+area.width+1, area.y-1, area.x+area.width+1, area.y+area.height+1);
			g.drawLine(area.x+area.width+2, area.y-2, area.x+area.width+2, area.y+area.height+2);
			
			//top
			g.drawLine(area.x+1, area.y-1, area.x+area.width+1, area.y-1);
			g.drawLine(area.x+2, area.y-2, area.x+area.width+2, area.y-2);
			
			if (selected){

	        	g.setAlpha(200);
	        	g.setForegroundColor(ColorConstants.darkGray);
	        	
	        	for (int j = 0; j < area.height+area.width-1; j+=4) {
	            	
	        		int x = area.x;
	            	int y = area.y + j;
	            	
	            	
	            	int w = x + area.width;
	            	int h = y - area.width;
	            	
	            	while (h < area.y) {
	            		h = h +2;
	            		w = w - 2;
	            	}
	            	g.setLineWidth(2);
	            	g.drawLine(x, y, w, h);

	        	}
	    	}
			g.drawRectangle(area);

		}
		// XOR drawing is switched off before returning, so later painting uses normal mode.
		g.setXORMode(false);
	}

	@Override
	public double getTotalPrimary() {
		return primaryTotalValue;
	}

	@Override
	public double getTotalSecondary() {
		return secondaryTotalValue;
	}

	/**
	 * The hit area reaches 5 pixels above the bounds and 10 pixels below them, so clicks just
	 * outside the bar still select it.
	 */
	public boolean containsPoint(int x, int y) {
		Rectangle area = getBounds().getCopy();
		area.y = area.y - 5;
		area.height = area.height + 15;

		return area.contains(x, y);
	}

	@Override
	public void setModel(GraphModel model) {
		super.setModel(model);
		
		// Each child is cast to ColumnSection and receives the same model as the bar.
		for (int i = 0; i < this.getChildren().size(); i++) {
			((ColumnSection)this.getChildren().get(i)).setModel(model);
		}
		
	}



	@Override
	public boolean isTwinAxis() {
		
		// This answer depends only on whether this bar has secondary sections, not on the model's
		// own isTwinAxis setting.
		if (this.getSecondarySections().isEmpty()) {
			return false;
		}
		return true;
	}
	/**
	 * The whole array is stored, but it is not added as a child figure. Painting and focus use
	 * only element 0 of the array.
	 */
	public void addAssociatedPrimarySections(ColumnSection[] section) {		
		getPrimarySubSections().add(section);
		
	}

	/**
	 * Wraps the section in a single-element array and also adds it as a child figure, so it paints
	 * and receives the model.
	 */
	public void addPrimarySection(ColumnSection section) {
		
		ColumnSection[] primaryCollection = {section};  
		getPrimarySubSections().add(primaryCollection);
		

		add(section);
		
		
	}

	/**
	 * Created on first call, so callers never see null, even when no primary section was added.
	 */
	public ArrayList<ColumnSection[]> getPrimarySubSections() {
		if (primarySubSections == null) {
			primarySubSections = new ArrayList<ColumnSection[]>();
		}
		return primarySubSections;
	}
	
	public void addAssociatedSecondarySections(ColumnSection[] section) {
		getSecondarySections().add(section);
		
	}

	public void addSecondarySection(ColumnSection section) {
		ColumnSection[] secondaryCollection = {section}; 
		getSecondarySections().add(secondaryCollection);
		
		add(section);
		
	}
	
	/**
	 * Created on first call, like the primary list. isTwinAxis relies on this, so it never meets
	 * null.
	 */
	public ArrayList<ColumnSection[]> getSecondarySections() {
		if (secondarySubSections == null) {
			secondarySubSections = new ArrayList<ColumnSection[]>();
		}
		return secondarySubSections;
	}
	
	/**
	 * Focus is passed on to the first section of each primary and secondary array.
	 */
	@Override
	public void setFocussed(boolean b) {
		super.setFocussed(b);
		
		for (ColumnSection[] section : getPrimarySubSections()) {
			section[0].setFocussed(b);
		}

		for (ColumnSection[] section : getSecondarySections()) {
			section[0].setFocussed(b);
		}
	}
	
	@Override
	public Image getUpArrow() {
		// The parent figure must be a CommonHistogram, or the cast fails.
		return ((CommonHistogram)getParent()).getUpArrow();
	}	
	
	private boolean isCompact() {
		// True only when the chart specification's type is COMPACT_HISTOGRAM.
		return model.getChartReference().getType().equals(ChartType.COMPACT_HISTOGRAM) ? true : false;
	}




	@Override
	public String getAccesibilityName() {
		// Joins the labels of every section in every array, each followed by a space. The result
		// is empty when the bar has no sections.
		String aName = "";
		// The primary list is read through its getter, which creates it if no section was ever
		// added; the secondary list is checked for null.
		for (ColumnSection[] sections : getPrimarySubSections()) {
			for (ColumnSection section : sections) {
				aName += section.getLabel() +' ';
			}
		}
		
		if (secondarySubSections != null) {
		for (ColumnSection[] sections : secondarySubSections) {
				for (ColumnSection section : sections) {
					aName += section.getLabel() +' ';
				}
			}
		}
		return aName;
	}
}
