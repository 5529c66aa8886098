/*
 * Builds and refreshes a table of storage statistics for the plotted DSA, with one column per DSA
 * heading and one row per statistic. createDetailSection picks the headings from the model's DSA
 * type and names the view part to match. It then lays out a scrolled grid and records every value
 * cell in controls, keyed by heading and then by row. updateDetailSection later fills those cells
 * from the selected interval figure, so it depends on createDetailSection having run first and on
 * both methods reading the same headings array.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PluginConstants;
import com.ibm.cics.pa.ui.figures.SingleIntervalFigure;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.PlotView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.Hyperlink;

@SuppressWarnings("deprecation")
public class DSAPlotViewVariance extends PlotViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Debug debug = new Debug(DSAPlotViewVariance.class);

	// Rows of the detail table; UNKNOWN entries are blank separator rows
	private static ColumnDefinition[] rows = {
			ColumnDefinition.DSA_SIZE_CUR,
			ColumnDefinition.DSA_SIZE_USED,
			ColumnDefinition.DSA_SIZE_USED_PERCENT,
			ColumnDefinition.DSA_SIZE_PEAK_USED,
			ColumnDefinition.DSA_SIZE_PEAK,
			
			ColumnDefinition.CUSHION_SIZE,
			
			ColumnDefinition.FREE_STORAGE,
			ColumnDefinition.FREE_STORAGE_PEAK,
			ColumnDefinition.FREE_STORAGE_LOW,
			ColumnDefinition.FREE_AREA_LARGEST,
			ColumnDefinition.FREE_AREA_LARGEST_PERCENT,
			ColumnDefinition.FREE_AREA_FREE,
			
			ColumnDefinition.UNKNOWN,
			
			ColumnDefinition.CURRENT_EXTENTS,
			ColumnDefinition.EXTENTS_ADDED,
			ColumnDefinition.EXTENTS_RELEASED,
			
			ColumnDefinition.UNKNOWN,
			
			ColumnDefinition.SUBPOOLS_CUR,
			ColumnDefinition.ADD_SUBPOOL_REQ,
			ColumnDefinition.DEL_SUBPOOL_REQ,
			
			ColumnDefinition.UNKNOWN,
			
			ColumnDefinition.GETMAINS_NO_STOR,
			ColumnDefinition.GETMAINS_SUSPENDED,
			ColumnDefinition.SUSPENDED_CUR,
			ColumnDefinition.SUSPENDED_PEAK,
			ColumnDefinition.SUSPENDED_PURGED,
			
			ColumnDefinition.UNKNOWN,
			ColumnDefinition.CUSHION_RELEASES,
			
			ColumnDefinition.SOS_COUNT,
			ColumnDefinition.SOS_TIME_TOTAL,
			ColumnDefinition.SOS_TIME_AVERAGE,
			
			ColumnDefinition.UNKNOWN,
			ColumnDefinition.STORAGE_VIOLATIONS,
			ColumnDefinition.ACCESS,
		};
	
	/**
	 * These are the set of keys whose values get a megabytes suffix on the GDSA plot
	 */
	protected static final List<ColumnDefinition> MBDEFNS = Arrays.asList(
			ColumnDefinition.FREE_STORAGE,
			ColumnDefinition.FREE_STORAGE_PEAK,
			ColumnDefinition.FREE_STORAGE_LOW,
			ColumnDefinition.FREE_AREA_LARGEST,
			ColumnDefinition.CUR_GDSA_ALLOCATED,
			ColumnDefinition.PEAK_GDSA_ALLOCATE); 

	/**
	 * Starts as the GDSA headings and is replaced in createDetailSection only when the model has
	 * sub-elements; its order fixes both the column order and the lookup order in
	 * updateDetailSection.
	 */
	private ColumnDefinition[] headings = PluginConstants.GDSA;

	// the labels we need to set at update
	private Map<ColumnDefinition, Map<ColumnDefinition, Control>> controls= new HashMap<ColumnDefinition, Map<ColumnDefinition,Control>>();
	
	public DSAPlotViewVariance(PlotModel plotModel) {
		super(plotModel);
	}

	/**
	 * Returns the inner composite that holds the grid, after the standard extra controls have been
	 * added below it.
	 */
	@Override
	public Composite createDetailSection(PlotView viewPart, Composite parent, Composite sectionClient) {
		debug.enter("createDetailSection"); //$NON-NLS-1$
		// Without a sub-column label list or at least one sub-element, the headings stay as they
		// were and no grid is built further down.
		if (model.getSubColumnValueLabel() != null)
			if (model.hasSubElements() && model.getElements().length > 0) {
				switch (model.getDSAType()) {
				case EDSA:
					headings = PluginConstants.EDSA;
					viewPart.setPartName(Messages.getString("ChartDefinition.EDSA_TRACE_LONG")); //$NON-NLS-1$
					break;
				case DSA:
					headings = PluginConstants.DSA;
					viewPart.setPartName(Messages.getString("ChartDefinition.DSA_TRACE_LONG")); //$NON-NLS-1$
					break;
				case GDSA:
				default:
					headings = PluginConstants.GDSA;
					viewPart.setPartName(Messages.getString("ChartDefinition.GDSA_TRACE_LONG")); //$NON-NLS-1$
					break;
				}
			}

		// Kept in fields so that inherited code can reach the view, its parent and the section
		// later.
		this.viewPart = viewPart;
		this.parent = parent;
		detailSection = sectionClient;
		// Scrolls vertically only; the content is stretched horizontally instead.
		scrolledComposite = new ScrolledComposite(sectionClient, SWT.V_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		scrolledComposite.setExpandVertical(true); 
		scrolledComposite.setExpandHorizontal(true); 
		scrolledComposite.setAlwaysShowScrollBars(true);
		detailColumnComposite = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.getVerticalBar().setIncrement(10);
		scrolledComposite.getVerticalBar().setPageIncrement(100);
		detailColumnComposite.setLayout(leanLayout(new GridLayout(2, false)));
		detailColumnComposite.setBackground(sectionClient.getBackground());
		scrolledComposite.setContent(detailColumnComposite);
		scrolledComposite.setShowFocusedControl(true);
		
		dsaStyleHeadings(sectionClient.getBackground());
		
		// Same test as above, so the grid is built only when the headings were chosen for this
		// model.
		if (model.getSubColumnValueLabel() != null)
			
			if (model.hasSubElements() && model.getElements().length > 0) {
				
				Group contentBox = new Group(detailColumnComposite, SWT.NONE);
				contentBox.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
				// One label column plus one column per heading; with three headings, each grid row
				// takes four cells.
				contentBox.setLayout(leanLayout(new GridLayout(1 + headings.length, false)));
				contentBox.setBackground(detailSection.getBackground());

				// Blank corner cell above the row labels, so that the heading links line up over
				// their value columns.
				Control label = new Label(contentBox, SWT.NONE);
				label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));	
				((Label)label).setText("");
				label.setBackground(detailSection.getBackground());
	
				for (ColumnDefinition headlabel : headings) {
					label = createPoolsHyperLink(headlabel, contentBox);
					((Hyperlink) label).setText(headlabel.getLabel(null));
					GridData gdHyper = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
					gdHyper.horizontalAlignment = GridData.END;
					label.setLayoutData(gdHyper);
					label.setForeground(Column.getFor(headlabel).getColor());
					label.setBackground(detailSection.getBackground());
					viewPart.addPaintedLabel(label, headlabel);
					// The per-heading map must exist before the row loop below, which adds each
					// cell to it.
					controls.put(headlabel, new HashMap<ColumnDefinition, Control>());

				}
					
				// Each real row adds one label and one cell per heading, in heading order, which
				// matches the column count set above.
				for (ColumnDefinition definition : rows) {
					if (ColumnDefinition.UNKNOWN != definition) {
						label = new Label(contentBox, SWT.LEFT);
						label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
						((Label)label).setText(definition.getLabel(null));
						label.setForeground(ColorConstants.black);
						label.setBackground(detailSection.getBackground());
			
						for (ColumnDefinition headlabel : headings) {
							GridData gdHyper = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
							gdHyper.horizontalAlignment = GridData.END;
							// The current subpool count is shown as a link in every column; its
							// colour is the heading's colour when the heading label ends with the
							// UDSA label, and blue otherwise.
							if (definition == ColumnDefinition.SUBPOOLS_CUR) {
								label = createPoolsHyperLink(headlabel, contentBox);
								label.setForeground( (headlabel.getLabel(null).endsWith(ColumnDefinition.UDSA.getLabel(null)))?Column.getFor(headlabel).getColor():ColorConstants.blue);
							} else {
								// Other values are right-aligned labels whose tooltip joins the
								// heading and row names, for example "heading row".
								label = new Label(contentBox, SWT.RIGHT);
								label.setToolTipText(headlabel.getLabel(null)+' '+definition.getLabel(null));
							}
							label.setBackground(detailSection.getBackground());
							label.setLayoutData(gdHyper);	
							// Registers the cell so that updateDetailSection can find it by
							// heading and row.
							controls.get(headlabel).put(definition, label);
						}
					} else {
						// A blank label spanning every column separates groups of rows.
						label = new Label(contentBox, SWT.NONE);
						label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1+headings.length, 1));
						((Label)label).setText("");
						label.setBackground(detailSection.getBackground());
					}
				}
			}
			
		viewPart.addStandardAdditional(sectionClient, detailColumnComposite);
		debug.exit("createDetailSection"); //$NON-NLS-1$
		return detailColumnComposite;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updateDetailSection(SingleIntervalFigure figure) {

		debug.enter("updateDetailSection"); //$NON-NLS-1$
		// Lets the superclass update its own part of the section before the table cells are
		// filled.
		super.updateDetailSection(figure);

		// With a null figure the cells keep their previous text.
		if (figure != null) {
			for ( int i = 0; i < headings.length; i++ ) {
				// The figure's sub-map is keyed by heading label; a heading with no entry is
				// skipped and its cells are left unchanged.
				Object[] values = figure.getElement().getSubMap1().get(headings[i].getLabel(null));
				if (values != null) {
					Map<ColumnDefinition, Control> currentControlMap = controls.get(headings[i]);
					// values[j] belongs to the j-th sub-column label of the model, so both are
					// read with the same index.
					for (int j = 0; j < model.getSubColumnValueLabel().size(); j++) {
						String text = DataTypeUtilities.getAsString(values[j]);
						ColumnDefinition definition = model.getSubColumnValueLabel().get(j);
						// Only GDSA values in the megabyte list get the suffix, and only when they
						// have text, so blank cells stay blank.
						if (model.getDSAType() == PlotModel.DSAType.GDSA 
								&& MBDEFNS.contains(definition)
								&& StringUtil.hasContent(text)) {
							text = text + Messages.getString("Megabytes");
						}
						// Sub-columns with no row in the table, such as CUR_GDSA_ALLOCATED, are
						// skipped.
						if ( currentControlMap.containsKey(definition) ) {
							if( currentControlMap.get(definition) instanceof Label ) {
								((Label) currentControlMap.get(definition)).setText(text);
							}  else if ( currentControlMap.get(definition) instanceof Hyperlink ) {
								((Hyperlink) currentControlMap.get(definition)).setText(text);
								// A link is active only when it shows a non-zero value; "0" or ""
								// leaves it black, disabled and not underlined, while "12" makes
								// it active in the heading's colour.
								boolean enabled = (text.length() > 0 && !text.equals("0"));
								((Hyperlink) currentControlMap.get(definition)).setEnabled(enabled);
								((Hyperlink) currentControlMap.get(definition)).setUnderlined(enabled);
								((Hyperlink) currentControlMap.get(definition)).setForeground((enabled)?Column.getFor(headings[i]).getColor():ColorConstants.black);
							}
						}
					}
				}
			}
		}	
		debug.exit("updateDetailSection"); //$NON-NLS-1$
	}
	
	/**
	 * Changes the given layout in place and returns it: no outer margins apart from a width margin
	 * of 5, with spacing of 5 between rows and 10 between columns.
	 */
	@Override
	protected GridLayout leanLayout(final GridLayout noMargin) {
		noMargin.marginBottom = 0;
		noMargin.marginTop = 0;
		noMargin.marginLeft = 0;
		noMargin.marginRight = 0;
		noMargin.marginWidth = 5;
		noMargin.marginHeight = 0;
		noMargin.verticalSpacing = 5;
		noMargin.horizontalSpacing = 10;
		return noMargin;
	}

}
