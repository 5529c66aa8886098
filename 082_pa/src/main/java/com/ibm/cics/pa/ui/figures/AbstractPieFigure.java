/*
 * Builds the angular layout of a pie or donut chart as sector and slice child figures, drawn from
 * the values of a chart created for a given specification. The constructor only stores the view,
 * viewer and starting model; singlePie reads the starting model's data provider, element name and
 * unique record, so that model must be set before it runs. singlePie adds every figure it creates
 * as a child of this figure and returns the sectors, all slices and the new chart model together
 * in one SectorAndSegments.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.ChartManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.Figure;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.IViewPart;

/**
 * Base figure which builds the sectors and slices of a pie chart
 */
public class AbstractPieFigure extends Figure implements IAdaptable {

	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractPieFigure.class);

	protected GraphicalViewer graphicalViewer;

	protected IViewPart viewPart;

	/**
	 * Model for this pie
	 */
	protected Pie startModel;

	/**
	 * Logger for this class
	 */
	protected Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Constructor
	 * 
	 * @param viewPart
	 * @param graphicalViewer
	 * @param model
	 */
	public AbstractPieFigure(IViewPart viewPart,
			GraphicalViewer graphicalViewer, Pie model) {
		debug.enter("AbstractPieFigure"); //$NON-NLS-1$
		this.startModel = model;
		this.viewPart = viewPart;
		this.graphicalViewer = graphicalViewer;
		debug.exit("AbstractPieFigure"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class type) {
		// Only the GraphicalViewer adapter is supported; any other type yields null.
		if (type == GraphicalViewer.class) {
			return graphicalViewer;
		} else {
			return null;
		}
	}

	/**
	 * Initialise the piechart
	 */
	protected SectorAndSegments singlePie(ChartSpecification chartDefinition) {
		debug.enter("singlePie"); //$NON-NLS-1$

		// A fresh chart is created for each call, so the returned model is the new chart rather
		// than startModel.
		String id = ChartManager.getInstance().createChart(chartDefinition,
				this.startModel.getDataProvider(),
				this.startModel.getElementName(),
				this.startModel.getUniqueRecord(), null);
		Pie model = (Pie) Chart.getReference(id);
		List<PieSector> sectors = new ArrayList<PieSector>();
		List<PieSlice> allElements = new ArrayList<PieSlice>();
		double total = 0;
		int sectorStartAngle = 0;
		// Start angles grow by each figure's extent, so the second constructor argument of a
		// sector or slice is the span in degrees, not an end angle.
		int sliceStartAngle = 0;

		// donut sectors start at 90 degrees, i.e. at 12 o'clock

		if (model.isDonut()) {
			sectorStartAngle = 90;
			// for a donut we have to set the angles so that each sector is the
			// same degrees
			// then set the slices so they fill the sector
			for (ColumnContainment contain : ((PieChartSpecificDefinitions) chartDefinition
					.getSpecificType()).getContainments()) {
				// The primary value is read from the map of complete values keyed by column
				// definition.
				Object value = model.getCompleteValues().get(
						contain.getPrimary());

				// A donut sector is always added for each containment with a fixed 120 degrees,
				// even when its value is missing or not positive.
				PieSector secto = new PieSector(sectorStartAngle, 120, contain
						.getPrimaryLabel(), contain, true);
				sectors.add(secto);
				add(secto);

				if (value != null && value instanceof Number) {
					if (((Number) value).doubleValue() > 0) {
						sliceStartAngle = sectorStartAngle;

						ArrayList<PieSlice> slices = new ArrayList<PieSlice>();
						int sliceEndAngle = 0;

						for (ColumnDefinition coldefn : contain.getColumnRef()) {
							Object elementValue = model.getCompleteValues().get(
									coldefn);

							Column column = Column.getFor(coldefn);

							if (elementValue != null
									&& elementValue instanceof Number) {
								if (((Number) elementValue).doubleValue() > 0) {
									// Each slice takes its share of the sector's 120 degrees
									// relative to the primary value, e.g. element 25 of primary
									// 100 gives round(25*120/100) = 30 degrees.
									sliceEndAngle = Math.round(Math
											.round((((Number) elementValue)
													.doubleValue() * 120)
													/ (((Number) value)
															.doubleValue())));

									String name = coldefn.getLabel(null);

									PieSlice sli = new PieSlice(
											sliceStartAngle, sliceEndAngle,
											name, column, this,
											model.isDonut());

									add(sli);
									slices.add(sli);
									sliceStartAngle += sliceEndAngle;

								}
							}
						}

						// Slice angles are rescaled against the fixed 120-degree sector extent
						// after all slices are placed.
						secto.updateSliceAngles(120);
						secto.addSlices(slices);
						allElements.addAll(slices);

					}
				}
				sectorStartAngle += 120;

			}

		} else {
			// The first pass sums every numeric primary value, so the second pass can size sectors
			// as shares of 360 degrees.
			for (ColumnContainment contain : ((PieChartSpecificDefinitions) chartDefinition
					.getSpecificType()).getContainments()) {

				Object value = model.getCompleteValues().get(
						contain.getPrimary());
				if (value != null && value instanceof Number) {
					total += ((Number) value).doubleValue();
				}
			}

			for (ColumnContainment contain : ((PieChartSpecificDefinitions) chartDefinition
					.getSpecificType()).getContainments()) {

				Object value = model.getCompleteValues().get(
						contain.getPrimary());
				Column primary = Column.getFor(contain.getPrimary());

				if (value != null && value instanceof Number) {
					if (((Number) value).doubleValue() > 0) {
						// With primaries 30 and 10, total is 40 and the sectors span
						// round(30*360/40) = 270 and round(10*360/40) = 90 degrees.
						int sectorEndAngle = Math.round(Math.round((((Number) value).doubleValue() * 360) / (total)));
						if(value instanceof Double && ((Number)value).intValue()==((Number)value).doubleValue()){
							value=Integer.valueOf(((Number) value).intValue());
						}
						PieSector secto = new PieSector(sectorStartAngle,sectorEndAngle, contain.getPrimaryLabel(),
								contain, model.isDonut());
						sectors.add(secto);
						add(secto);
						sliceStartAngle = sectorStartAngle;

						ArrayList<PieSlice> slices = new ArrayList<PieSlice>();
						int sliceEndAngle = 0;
						for (ColumnDefinition coldefn : contain.getColumnRef()) {
							Object elementValue = model.getCompleteValues().get(
									coldefn);
	
							Column column = Column.getFor(coldefn);

							if (elementValue != null
									&& elementValue instanceof Number) {
								
								if (((Number) elementValue).doubleValue() > 0) {
									// Slice extents are measured against the whole-pie total, not
									// the sector's own value, so they are rescaled to the sector
									// extent later.
									sliceEndAngle = Math.round(Math
											.round(((((Number) elementValue).doubleValue()) * 360)
													/ (total)));
	
									String name = coldefn.getLabel(null);
	
									PieSlice sli = new PieSlice(sliceStartAngle,
											sliceEndAngle, name, column, this,
											model.isDonut());
	
									add(sli);
									slices.add(sli);
	
									sliceStartAngle += sliceEndAngle;
								}
								
							}
						}

						// A sector with no positive slice values gets one slice spanning the whole
						// sector, labelled with the primary label, so it can still be drawn and
						// selected.
						if (slices.isEmpty()) {
							PieSlice sli = new PieSlice(sectorStartAngle,
									(sectorEndAngle), contain.getPrimaryLabel(),
									primary, this, model.isDonut());
							add(sli);					
							slices.add(sli);
						} else {
							secto.updateSliceAngles(sectorEndAngle);
						}
						secto.addSlices(slices);
						allElements.addAll(slices);

						// Only sectors with a positive value advance the start angle; zero,
						// negative or missing values leave no gap.
						sectorStartAngle += sectorEndAngle;
					}
				}

			}

		}
		// When no sector was built, one full 360-degree placeholder with an empty label and an
		// unknown containment is added so the chart is never empty.
		if (sectors.isEmpty()) {
			
					PieSector secto = new PieSector(sectorStartAngle, 360, "", new ColumnContainment(ColumnDefinition.UNKNOWN, new ColumnDefinition[0]), model //$NON-NLS-1$
							.isDonut());
					sectors.add(secto);
					add(secto);
				}
		debug.exit("singlePie"); //$NON-NLS-1$
		return new SectorAndSegments(sectors, allElements, model);
	}

	public Pie getModel() {
		return this.startModel;
	}

	/**
	 * Set the message on the status area
	 * 
	 * @param message
	 */
	protected void setStatusMessage(String message) {
		// Without a view part there is nowhere to show status text, so the message is dropped.
		if (viewPart != null) {
			ViewHelper.setStatusInformationMessage(viewPart, message);
		}
	}
}
