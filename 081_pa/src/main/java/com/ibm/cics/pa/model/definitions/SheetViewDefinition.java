/*
 * Describes a spreadsheet-style view that has no columns and no chart-specific settings, built
 * either around a Presentation or from a chart type plus a PredefinedTemplate layout. Both factory
 * methods go through the private constructor, which hands the presentation code to
 * AbstractChartDefinition, or an empty string when there is no presentation. createForType then
 * overwrites the type and layout fields. getTitle and name pick the same message key, and the
 * choice depends only on whether the type is SHEET.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;

public class SheetViewDefinition extends AbstractChartDefinition{

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2010, 2014 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
			+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(SheetViewDefinition.class.getPackage().getName());
	
	
	Presentation presentation = null;
	/**
	 * Stays SHEET for presentation-based definitions, which therefore always get the spreadsheet
	 * title; only createForType changes it.
	 */
	private ChartType type = ChartType.SHEET ;
	/**
	 * Set only by createForType, so it is null for definitions made from a Presentation.
	 */
	private PredefinedTemplate layout;

	private SheetViewDefinition(Presentation presentation){
		super(presentation!=null?presentation.getCode():""); //$NON-NLS-1$
		this.presentation = presentation;
	}


	public static ChartSpecification createForPresentation(Presentation presentation) {
		Debug.enter(logger, SheetViewDefinition.class.getName(), "createForPresentation"); //$NON-NLS-1$
		SheetViewDefinition defn = new SheetViewDefinition(presentation);
		Debug.exit(logger, SheetViewDefinition.class.getName(), "createForPresentation",defn); //$NON-NLS-1$
		return defn;
	}
	
	public static SheetViewDefinition createForType(ChartType type, PredefinedTemplate layout) {
		Debug.enter(logger, SheetViewDefinition.class.getName(), "createForType"); //$NON-NLS-1$
		// Passing null gives the superclass an empty-string code and leaves presentation null.
		SheetViewDefinition defn = new SheetViewDefinition(null);
		defn.type = type;
		defn.layout = layout;
		Debug.exit(logger, SheetViewDefinition.class.getName(), "createForType",defn); //$NON-NLS-1$
		return defn;
	}

	
	@Override
	public List<ColumnDefinition> getAllColumnDefinitions() {
		// A new empty list is built on each call, so a caller that adds to it changes nothing
		// here.
		return new ArrayList<ColumnDefinition>();
	}

	
	@Override
	public ChartCategorisation[] getCategorisation() {
		// Returns every ChartCategorisation value in declaration order, since EnumSet iterates in
		// natural order; the second EnumSet is used only to size the array.
		return EnumSet.allOf(ChartCategorisation.class).toArray(new ChartCategorisation[EnumSet.allOf(ChartCategorisation.class).size()]);
	}

	
	@Override
	public ImageDescriptor getImageDescriptor() {
		Activator ui = Activator.getDefault(); 
		return  ui.getImageDescriptor("table"); //$NON-NLS-1$
	}

	
	@Override
	public ChartSpecificDefinitions getSpecificType() {
		return null;
	}

	
	@Override
	public String getTitle() {
		// Any type other than SHEET selects the alert-detail text. For example,
		// createForType(ChartType.PIE, layout) takes its title from "SpreadSheet.alertdetail".
		return Messages.getString(type == ChartType.SHEET ? "SpreadSheet.Spreadsheet" : "SpreadSheet.alertdetail");   //$NON-NLS-1$
	}


	public PredefinedTemplate getLayout() {
		return layout;
	}


	@Override
	public ChartType getType() {
		return type;
	}


	@Override
	public String name() {
		return Messages.getString(type == ChartType.SHEET ? "SpreadSheet.Spreadsheet" : "SpreadSheet.alertdetail");   //$NON-NLS-1$
	}

}
