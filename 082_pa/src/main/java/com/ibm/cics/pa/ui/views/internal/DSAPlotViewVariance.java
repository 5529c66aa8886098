/*
 * Builds and refreshes a grid of storage statistics for a plot, with one column per storage-area
 * heading and one row per statistic. createDetailSection chooses the heading set from the model's
 * DSA type and lays out a scrolled grid of labels, with hyperlinks on the subpool row. It records
 * every value cell in a nested map keyed by heading, then by row definition. updateDetailSection
 * later reads one value array per heading from the selected interval figure and writes formatted
 * text into those recorded cells, so cells are filled only after createDetailSection has built
 * them with the same headings.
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

/**
 * @see PlotViewVariance
 */
public class DSAPlotViewVariance extends PlotViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(DSAPlotViewVariance.class);

	/**
	 * Row order of the grid; each UNKNOWN entry is not a statistic but becomes a blank full-width
	 * spacer row that separates groups of statistics.
	 */
	private static ColumnDefinition[] rows = new ColumnDefinition[] { ColumnDefinition.DSA_SIZE_CUR,
			ColumnDefinition.DSA_SIZE_USED, ColumnDefinition.DSA_SIZE_USED_PERCENT,
			ColumnDefinition.DSA_SIZE_PEAK_USED, ColumnDefinition.DSA_SIZE_PEAK, ColumnDefinition.CUSHION_SIZE,
			ColumnDefinition.FREE_STORAGE, ColumnDefinition.FREE_STORAGE_PEAK, ColumnDefinition.FREE_STORAGE_LOW,
			ColumnDefinition.FREE_AREA_LARGEST, ColumnDefinition.FREE_AREA_LARGEST_PERCENT,
			ColumnDefinition.FREE_AREA_FREE, ColumnDefinition.UNKNOWN, ColumnDefinition.CURRENT_EXTENTS,
			ColumnDefinition.EXTENTS_ADDED, ColumnDefinition.EXTENTS_RELEASED, ColumnDefinition.UNKNOWN,
			ColumnDefinition.SUBPOOLS_CUR, ColumnDefinition.ADD_SUBPOOL_REQ, ColumnDefinition.DEL_SUBPOOL_REQ,
			ColumnDefinition.UNKNOWN, ColumnDefinition.GETMAINS_NO_STOR, ColumnDefinition.GETMAINS_SUSPENDED,
			ColumnDefinition.SUSPENDED_CUR, ColumnDefinition.SUSPENDED_PEAK, ColumnDefinition.SUSPENDED_PURGED,
			ColumnDefinition.UNKNOWN, ColumnDefinition.CUSHION_RELEASES, ColumnDefinition.SOS_COUNT,
			ColumnDefinition.SOS_TIME_TOTAL, ColumnDefinition.SOS_TIME_AVERAGE, ColumnDefinition.UNKNOWN,
			ColumnDefinition.STORAGE_VIOLATIONS, ColumnDefinition.ACCESS };

	/**
	 * Rows whose values get the megabyte suffix in updateDetailSection, and only when the model's
	 * DSA type is GDSA.
	 */
	protected static final List<ColumnDefinition> MBDEFNS = Arrays.asList(new ColumnDefinition[] {
			ColumnDefinition.FREE_STORAGE, ColumnDefinition.FREE_STORAGE_PEAK, ColumnDefinition.FREE_STORAGE_LOW,
			ColumnDefinition.FREE_AREA_LARGEST, ColumnDefinition.CUR_GDSA_ALLOCATED,
			ColumnDefinition.PEAK_GDSA_ALLOCATE });
	
	/**
	 * Defaults to the GDSA headings; createDetailSection swaps in the EDSA or DSA set when the
	 * model has sub-element data, and updateDetailSection iterates this same array, so both
	 * methods see the same columns.
	 */
	private ColumnDefinition[] headings = PluginConstants.GDSA;

	/**
	 * Cell lookup as heading, then row definition, then control; createDetailSection adds one
	 * inner map per heading and fills it, and updateDetailSection reads it.
	 */
	private Map<ColumnDefinition, Map<ColumnDefinition, Control>> controls = new HashMap<ColumnDefinition, Map<ColumnDefinition, Control>>();

	public DSAPlotViewVariance(PlotModel plotModel) {
		super(plotModel);
	}

	/**
	 * @see PlotViewVariance
	 */
	@Override
	public Composite createDetailSection(PlotView viewPart, Composite parent, Composite sectionClient) {
		debug.enter("createDetailSection");

		// Headings and the part name are chosen only when there is sub-element data; otherwise
		// headings keeps whatever value it already had.
		if ((model.getSubColumnValueLabel() != null) && (model.hasSubElements()) && (model.getElements().length > 0)) {
			switch (model.getDSAType()) {
			case EDSA:
				headings = PluginConstants.EDSA;
				viewPart.setPartName(Messages.getString("ChartDefinition.EDSA_TRACE_LONG"));
				break;
			case DSA:
				headings = PluginConstants.DSA;
				viewPart.setPartName(Messages.getString("ChartDefinition.DSA_TRACE_LONG"));
				break;
			default: // leave as GDSA
				headings = PluginConstants.GDSA;
				viewPart.setPartName(Messages.getString("ChartDefinition.GDSA_TRACE_LONG"));
				break;
			}
		}
		
		this.viewPart = viewPart;
		this.parent = parent;
		detailSection = sectionClient;

		// The grid sits inside a vertically scrolling composite, and the expand flags make the
		// content stretch to fill the viewport.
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

		Control lt;
		// Same guard as above: with no sub-element data no grid is built and only the standard
		// additional content is added.
		if ((model.getSubColumnValueLabel() != null) && (model.hasSubElements()) && (model.getElements().length > 0)) {
			Group contentBox = new Group(detailColumnComposite, SWT.NONE);
			contentBox.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
			// One label column plus one per heading; for example, four headings give a five-column
			// grid that is filled row by row.
			contentBox.setLayout(leanLayout(new GridLayout(1 + headings.length, false)));
			contentBox.setBackground(detailSection.getBackground());
			// Empty top-left cell, so the heading hyperlinks line up above the value columns.
			Label label = new Label(contentBox, SWT.NONE);
			label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			label.setText("");
			label.setBackground(detailSection.getBackground());

			for (ColumnDefinition headlabel : headings) {
				lt = createPoolsHyperLink(headlabel, contentBox);
				((Hyperlink) lt).setText(headlabel.getLabel(null));

				GridData gdHyper = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
				gdHyper.horizontalAlignment = SWT.RIGHT;
				lt.setLayoutData(gdHyper);
				lt.setForeground(Column.getFor(headlabel).getColor());
				lt.setBackground(detailSection.getBackground());

				viewPart.addPaintedLabel(lt, headlabel);
				// Empty row map for this heading; the row loop below puts one control into it for
				// each non-spacer row.
				controls.put(headlabel, new HashMap<ColumnDefinition, Control>());
			}
			for (ColumnDefinition definition : rows) {
				// A real statistic adds a row label followed by exactly one cell per heading in
				// heading order, which keeps the row-major filling aligned with the column count.
				if (ColumnDefinition.UNKNOWN != definition) {
					label = new Label(contentBox, SWT.LEFT);
					label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
					label.setText(definition.getLabel(null));
					label.setForeground(ColorConstants.black);
					label.setBackground(detailSection.getBackground());

					for (ColumnDefinition headlabel : headings) {
						GridData gdHyper = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
						gdHyper.horizontalAlignment = SWT.RIGHT;
						// The current-subpools row uses hyperlinks; a link whose heading label
						// ends with the UDSA label takes that heading's column colour, and every
						// other one is blue.
						if (definition == ColumnDefinition.SUBPOOLS_CUR) {
							lt = createPoolsHyperLink(headlabel, contentBox);
							lt.setForeground(headlabel.getLabel(null).endsWith(ColumnDefinition.UDSA.getLabel(null)) ? Column
									.getFor(headlabel).getColor() : ColorConstants.blue);
						} else {
							lt = new Label(contentBox, SWT.RIGHT);
							// The tooltip joins heading and row label with a space, such as the
							// heading label, a space, then the statistic label.
							lt.setToolTipText(headlabel.getLabel(null) + ' ' + definition.getLabel(null));
						}
						lt.setBackground(detailSection.getBackground());
						lt.setLayoutData(gdHyper);
						controls.get(headlabel).put(definition, lt);
					}
				} else {
					// A spacer spans all 1 + headings.length columns, so the next statistic starts
					// a fresh row.
					label = new Label(contentBox, SWT.NONE);
					label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1 + headings.length, 1));
					label.setText("");
					label.setBackground(detailSection.getBackground());
				}
			}
		}

		// Added whether or not the grid was built.
		viewPart.addStandardAdditional(sectionClient, detailColumnComposite);

		debug.exit("createDetailSection");

		return detailColumnComposite;

	}

	/**
	 * @see PlotViewVariance
	 */
	@Override
	public void updateDetailSection(SingleIntervalFigure figure) {
		debug.enter("updateDetailSection");
		// The base class updates its part first; the loop below then fills only this grid's cells.
		super.updateDetailSection(figure);

		if (figure != null) {
			Object[] values;
			for (int i = 0; i < headings.length; i++) {
				// The figure element's sub-map is keyed by heading label; a heading with no entry
				// leaves its column unchanged.
				values = (Object[]) figure.getElement().getSubMap1().get(headings[i].getLabel(null));
				if (values != null) {
					Map<ColumnDefinition, Control> currentControlMap = controls.get(headings[i]);
					// values[j] pairs by position with the j-th sub-column label of the model, so
					// each value array must be at least as long as that list.
					for (int j = 0; j < model.getSubColumnValueLabel().size(); j++) {
						String text = DataTypeUtilities.getAsString(values[j]);
						ColumnDefinition definition = (ColumnDefinition) model.getSubColumnValueLabel().get(j);
						// For example, with type GDSA and row FREE_STORAGE, the text "12" gets the
						// Megabytes message appended; empty text gets no suffix.
						if (model.getDSAType() == PlotModel.DSAType.GDSA && MBDEFNS.contains(definition) && StringUtil.hasContent(text)) {
							text += Messages.getString("Megabytes");
						}
						// Definitions that have no cell in the grid, such as those missing from
						// rows, are skipped.
						if (currentControlMap.containsKey(definition)) {
							if (currentControlMap.get(definition) instanceof Label) {
								((Label) currentControlMap.get(definition)).setText(text);
							} else {
								if (currentControlMap.get(definition) instanceof Hyperlink) {
									((Hyperlink) currentControlMap.get(definition)).setText(text);
									// A link is enabled and underlined only when its text is
									// non-empty and not "0"; a disabled link turns black, and an
									// enabled one takes its heading's colour.
									boolean enabled = (text.length() > 0) && (!text.equals("0"));
									((Hyperlink) currentControlMap.get(definition)).setEnabled(enabled);
									((Hyperlink) currentControlMap.get(definition)).setUnderlined(enabled);
									((Hyperlink) currentControlMap.get(definition)).setForeground(enabled ? Column
											.getFor(headings[i]).getColor() : ColorConstants.black);
								}
							}
						}
					}
				}
			}
		}

		debug.exit("updateDetailSection");
	}
	
	/**
	 * Removes the outer margins and applies small fixed spacing.
	 */
	@Override
	protected GridLayout leanLayout(GridLayout noMargin) {
		// Changes the given layout in place and returns it, so callers can wrap a constructor
		// call; the explicit edge margins are zeroed while marginWidth still leaves 5 pixels on
		// each side.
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
