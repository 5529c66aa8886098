/*
 * Describes a spreadsheet chart, created through one of two factories. createForPresentation wraps
 * a presentation and passes its code to the parent. createForType leaves the presentation null and
 * records a chart type and predefined template instead. The type decides the localized title and
 * name, while the other overrides return fixed answers: an empty column list, every categorisation
 * and no specific type.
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

/**
 * Chart definition for a spreadsheet view, built either from a presentation
 * or from a chart type and predefined template.
 */
public class SheetViewDefinition extends AbstractChartDefinition {

	private static final Logger logger = Logger.getLogger(SheetViewDefinition.class.getPackage().getName());

	Presentation presentation = null;
	
	/**
	 * Stays SHEET for presentation-based instances; only createForType replaces it.
	 */
	private ChartType type = ChartType.SHEET;

	private PredefinedTemplate layout;

	private SheetViewDefinition(Presentation p) {
		// A null presentation gives the parent an empty code rather than a null one.
		super(p != null ? p.getCode() : ""); //$NON-NLS-1$
		this.presentation = p;
	}
	
    /**
     * Creates a sheet view definition for the given presentation.
     * @param p the presentation, may be null
     * @return the new definition
     */
	public static ChartSpecification createForPresentation(Presentation p) {
		Debug.enter(logger, SheetViewDefinition.class.getName(), "createForPresentation"); //$NON-NLS-1$
		SheetViewDefinition def = new SheetViewDefinition(p);
		Debug.exit(logger, SheetViewDefinition.class.getName(), "createForPresentation", def); //$NON-NLS-1$
		return def;
	}

	public static SheetViewDefinition createForType(ChartType type, PredefinedTemplate alias) {
		Debug.enter(logger, SheetViewDefinition.class.getName(), "createForType"); //$NON-NLS-1$
		SheetViewDefinition def = new SheetViewDefinition(null);
		def.type = type;
		def.layout = alias;
		Debug.exit(logger, SheetViewDefinition.class.getName(), "createForType", def); //$NON-NLS-1$
		return def;
	}

	@Override
	public List<ColumnDefinition> getAllColumnDefinitions() {
		return new ArrayList<ColumnDefinition>();
	}

	@Override
	public ChartCategorisation[] getCategorisation() {
		// Returns every ChartCategorisation constant in declaration order, which is the order
		// EnumSet iterates in.
		return EnumSet.allOf(ChartCategorisation.class).toArray(new ChartCategorisation[EnumSet.allOf(ChartCategorisation.class).size()]);
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return Activator.getDefault().getImageDescriptor("table"); //$NON-NLS-1$
	}

	@Override
	public ChartSpecificDefinitions getSpecificType() {
		return null;
	}

	@Override
	public String getTitle() {
		// Any type other than SHEET, such as one set through createForType, selects the
		// alert-detail message key; name makes the same choice.
		return Messages.getString(type==ChartType.SHEET?"SpreadSheet.Spreadsheet":"SpreadSheet.alertdetail");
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
		return Messages.getString(type==ChartType.SHEET?"SpreadSheet.Spreadsheet":"SpreadSheet.alertdetail");
	}
}
