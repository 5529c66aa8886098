package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.graphics.Color;

public class IntervalFigureFactory {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Debug debug = new Debug(IntervalFigureFactory.class);
	
	   /** PlotPoints that should be displayed as columns */
    public static final List<ColumnDefinition> DISPLAY_AS_COLUMNS = Arrays.asList(
    		ColumnDefinition.DSA_TOTAL_PEAK,
    		ColumnDefinition.EDSA_TOTAL_PEAK,
    		ColumnDefinition.PEAK_GDSA_ACTIVE);

    /** PlotPoints that should be used as the divisor for the readable column */
    public static final List<ColumnDefinition> DIVISOR = Arrays.asList(
    		ColumnDefinition.DSA_LIMIT,
    		ColumnDefinition.EDSA_LIMIT,
    		ColumnDefinition.MEMLIMIT_SIZE);

    /** PlotPoints that should be used to calculate the readable column */
    public static final List<ColumnDefinition> DISPLAY_AS_USED = Arrays.asList(
    		ColumnDefinition.DSA_SIZE_USED,
    		ColumnDefinition.EDSA_SIZE_USED,
    		ColumnDefinition.GDSA_SIZE_USED);    
    
    /**
     * This list has only two entries, so for LDG records a matching third column has no programs
     * column.
     */
    public static final List<ColumnDefinition> DISPLAY_AS_PROGRAMS = Arrays.asList(
    		ColumnDefinition.DSA_SIZE_PGMS,
    		ColumnDefinition.EDSA_SIZE_PGMS);    
    
    /** The primve data to display */
    public static final List<ColumnDefinition> DISPLAY_AS_LEVEL = Arrays.asList(
    		ColumnDefinition.DSA_CURRENT_TOTAL,
    		ColumnDefinition.EDSA_CURRENT_TOTAL,
    		ColumnDefinition.CURRENT_ACTIV_GDSA,
    		ColumnDefinition.DSA_SIZE_USED,
    		ColumnDefinition.DSA_SIZE_USED_PERCENT,
    		ColumnDefinition.EDSA_SIZE_USED,
    		ColumnDefinition.EDSA_SIZE_USED_PERCENT,
    		ColumnDefinition.GDSA_SIZE_USED,
    		ColumnDefinition.GDSA_SIZE_USED_PERCENT);
    
    public static final List<ColumnDefinition> DISPLAY_AS_STORAGE = Arrays.asList(
    		ColumnDefinition.CDSA,
    		ColumnDefinition.UDSA,
    		ColumnDefinition.SDSA,
    		ColumnDefinition.RDSA,
    		ColumnDefinition.ECDSA,
    		ColumnDefinition.EUDSA,
    		ColumnDefinition.ESDSA,
    		ColumnDefinition.ERDSA,
    		ColumnDefinition.GCDSA,
    		ColumnDefinition.GUDSA,
    		ColumnDefinition.GSDSA,
    		ColumnDefinition.ETDSA);
    
    private IntervalFigureFactory() {
    	
    }
    
    private static IntervalFigureFactory instance = new IntervalFigureFactory();
    
	public static IntervalFigureFactory getInstance() {
    	return instance;
    }
	
	/**
	 * The factory returns an interval Figure based on the elements received. If it has any recognisable 
	 * siblings it will combine itself with its sibling. 
	 * 
	 * @param intervalPlotFigure Any plotFigure that this might be part of. 
	 * @param plotModelElement THe PlotModelElement that will be represented by this figure.
	 * @param aNiceColour The Color that will be used as a base for this element.
	 * @param orderedElements List of Column Definitions that will be the sibling columns. 
	 * @return A single interval figure that represents this combination.
	 */
	public SingleIntervalFigure render(
			IntervalPlotFigure intervalPlotFigure,
			PlotModel.PlotModelElement plotModelElement, Color aNiceColour,
			ColumnDefinition[] orderedElements) {
    	debug.enter("render"); //$NON-NLS-1$
    	SingleIntervalFigure figure = null;
    	// DSA, SMT and LDGDSA records get the stacked DSA figure; all the others get a plain
    	// figure with optional sibling columns.
    	if (!plotModelElement.getParent().isDSARecord() && !plotModelElement.getParent().isSMTRecord() && !plotModelElement.getParent().isLDGDSARecord()) {
    		figure = new SingleIntervalFigure(intervalPlotFigure, plotModelElement, aNiceColour, orderedElements);
    		
    		// To see if we have any sibling values.
    		if (plotModelElement.getParent().isSMSRecord()) {   			
    			long[] values = plotModelElement.getPlotPointArray();
    			for (int j = 0; j < plotModelElement.getParent().getPlotPoints().size(); j++) {
    			
    	    		PlotPoint plotPoint = plotModelElement
    						.getParent().getPlotPoints().get(j);
    	    		for (int x = 0; x < DISPLAY_AS_COLUMNS.size(); x++) {
    	    			// A plot point that is a column and has its matching level point in the
    	    			// same record gets a sibling column built from the two.
    	    			if (plotPoint.getPlotReference() == DISPLAY_AS_COLUMNS.get(x)) {	
    	      		
    	    				for (int k = 0; k < plotModelElement.getParent().getPlotPoints().size(); k++) {
    	    					if (plotModelElement
    	    							.getParent().getPlotPoints().get(k).getPlotReference() == DISPLAY_AS_LEVEL.get(x)) {    	    		      				     	    		      		
    	    						plotModelElement.resolveSMSSubValues(DISPLAY_AS_USED.get(x));
    	    						Object value = plotModelElement.getValueMap().get(DISPLAY_AS_USED.get(x));		
    	    						Object divisor =plotModelElement.getValueMap().get(DIVISOR.get(x));
    	    						// The used percentage is used over divisor times 100 plus 0.5,
    	    						// then rounded, e.g. 30 over 120 gives 25.5, rounded to 26. It
    	    						// is -1 when there is no used value; the divisor must be
    	    						// present whenever used is.
    	    						long usedValue = value != null ? Math.round(((Number)value).floatValue() / ((Number)divisor).floatValue() * 100.0f + 0.5) : -1;    				
    	    						// The peak is the level point value at k, and values[j] is the
    	    						// column value itself.
    	    						long peak = values[k];    		
    	    						figure.createSiblingColumn(plotModelElement, x, values[j], peak, usedValue, -1, DISPLAY_AS_COLUMNS.get(x), DISPLAY_AS_LEVEL.get(x), DISPLAY_AS_USED.get(x), null);
    	    					}
    	    				}
    	    			}
    	    		}
    			}

    		}
    		else if (plotModelElement.getParent().isLDGRecord()) {
     			long[] values = plotModelElement.getPlotPointArray();
    			for (int j = 0; j < plotModelElement.getParent().getPlotPoints().size(); j++) {
    			
    	    		PlotPoint plotPoint = plotModelElement
    						.getParent().getPlotPoints().get(j);
    	    		for (int x = 0; x < DISPLAY_AS_COLUMNS.size(); x++) {
    	    			if (plotPoint.getPlotReference() == DISPLAY_AS_COLUMNS.get(x)) {	
    	      		
    	    				for (int k = 0; k < plotModelElement.getParent().getPlotPoints().size(); k++) {
     	      					if (plotModelElement
    	    							.getParent().getPlotPoints().get(k).getPlotReference() == DISPLAY_AS_LEVEL.get(x)) {    
    	    			
    	    						ColumnDefinition pgmsColumn = x < DISPLAY_AS_PROGRAMS.size() ? DISPLAY_AS_PROGRAMS.get(x) : null;
    	    						if (pgmsColumn != null) {
    	    							plotModelElement.resolveLDGSubValues(pgmsColumn);
    	    						}
    	    						Object valuep = pgmsColumn != null ? plotModelElement.getValueMap().get(pgmsColumn) : null;		
     	    			
    	    						Object valueu = plotModelElement.getValueMap().get(DISPLAY_AS_USED.get(x));
    	    						Object divisor =plotModelElement.getValueMap().get(DIVISOR.get(x));
    	    						// The programs percentage is rounded without the half added,
    	    						// e.g. 30 over 120 gives 25. It is -1 when there is no value.
    	    						long pgmsValue = valuep != null ? Math.round((((Number)valuep).floatValue() / ((Number)divisor).floatValue()) * 100.0f) : -1;
    	    						long usedValue = valueu != null ? Math.round(((Number)valueu).floatValue() / ((Number)divisor).floatValue() * 100.0f + 0.5) : -1;    				
    	    						long peak = values[k];    		
    	    						figure.createSiblingColumn(plotModelElement, x, values[j], peak, usedValue, pgmsValue, DISPLAY_AS_COLUMNS.get(x), DISPLAY_AS_LEVEL.get(x), DISPLAY_AS_USED.get(x), pgmsColumn);
    	    					}
    	    				}
    	    			}
    	    		}
    			}

    		}
    	}
    	else {
    		
    		// Load the DSA packets before building the DSA figure.
    		plotModelElement.getDSAPackets();

    		 
    		figure = new DSASingleIntervalFigure(
        			intervalPlotFigure,
        			plotModelElement,
        			aNiceColour,
        			plotModelElement.getDSAHeadings());
    	}

    	debug.exit("render", figure); //$NON-NLS-1$

    	return figure;
		
	}

}
