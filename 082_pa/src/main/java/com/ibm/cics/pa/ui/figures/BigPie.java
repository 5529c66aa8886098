package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.ui.editors.PieEditorItem;
import com.ibm.cics.pa.ui.views.PerformanceListRecordFormsView;
import com.ibm.cics.pa.ui.views.PieView;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.ui.IViewPart;

/**
 * Pie figure showing the sectors and slices of the selected pie chart
 * 
 */
public class BigPie extends AbstractPieFigure {

	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/** Map keyed on chart definition and the components */
	private Map<ChartSpecification, SectorAndSegments> components = new HashMap<ChartSpecification, SectorAndSegments>();

	/**
	 * The logger for this class
	 */
	private Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Currently selected components
	 */
	SectorAndSegments currentSelection;

	/**
	 * Create a new pie figure
	 * 
	 * @param pieView
	 * @param graphicalViewer
	 * @param startModel
	 */
	public BigPie(IViewPart pieView, ScrollingGraphicalViewer graphicalViewer,
			Pie startModel) {
		super(pieView, graphicalViewer, startModel);

		Debug.enter(logger, BigPie.class.getName(), "BigPie"); //$NON-NLS-1$
		// Click selection is wired up only for views that can mirror the chosen slice or sector in
		// their tree; other views get a figure that does not react to clicks.
		if ((pieView instanceof PieView) || (pieView instanceof PerformanceListRecordFormsView)) {
			addMouseListener(new MouseListener() {

				public void mouseDoubleClicked(MouseEvent me) {
					// not interested		
				}

				public void mousePressed(MouseEvent me) {

					// Slices are tested before sectors, and a slice hit stops any sector from
					// being selected, because slices are drawn on top of their sectors.
					boolean oneSelected = false;
					if (currentSelection != null
							&& currentSelection.getAllElements() != null) {
						for (PieSlice node : currentSelection.getAllElements()) {
							if (node.isSelected()) {
								node.setSelected(false);
								node.repaint();
							}

							if (node.containsPoint(me.x, me.y)) {
								oneSelected = true;
								node.setSelected(true);
								node.repaint();

								if (pieView instanceof PieView) {
									((PieView)viewPart).adjustTreeSelection(node
											.getColumnDefinition());
								} else {
									((PerformanceListRecordFormsView)viewPart).adjustTreeSelection(node
											.getColumnDefinition());
								}
							}
						}
					}

					if (currentSelection != null
							&& currentSelection.getSectors() != null) {
						for (PieSector node : currentSelection.getSectors()) {
							if (node.isSelected()) {
								node.setSelected(false);
								node.repaint();
							}

							if (!oneSelected && node.containsPoint(me.x, me.y)) {
								oneSelected = true;
								node.setSelected(true);
								node.repaint();

								if (pieView instanceof PieView) {
									((PieView)viewPart).adjustTreeSelection(node
											.getColumnContainment());
								} else {
									((PerformanceListRecordFormsView)viewPart).adjustTreeSelection(node
											.getColumnContainment());
								}
							}
						}
					}

				}

				public void mouseReleased(MouseEvent me) {
					// not interested				
				}
				

			});
		}
		Debug.exit(logger, BigPie.class.getName(), "BigPie"); //$NON-NLS-1$

	}

	/**
	 * Initialise the pie figure with every possible pie chart for the model -
	 * this is a fairly expensive operation.
	 * 
	 * @param model
	 */
	public void initialiseComponents(Pie model) {
		Debug.enter(logger, BigPie.class.getName(), "initialiseComponents"); //$NON-NLS-1$

		this.startModel = model;

		// The cache and the selection are reset, so charts from an earlier model are never shown
		// for the new one.
		components.clear();
		currentSelection = null;

		// find the possible first selections
		for (ChartSpecification chartDefinition : CategorisationHelper
				.getPossibleSingleSelections(this.startModel.getDataProvider())) {

			if (chartDefinition.getType().equals(ChartType.PIE)) {

				// The first singlePie result is added as children but is not the one cached; the
				// map holds a second, separately built result. Each call creates a new chart.
				SectorAndSegments temps = singlePie(chartDefinition);
				for (PieSlice temp : temps.getAllElements()) {
					add(temp);
				}
				for (PieSector temp : temps.getSectors()) {
					add(temp);
				}
				components.put(chartDefinition, singlePie(chartDefinition));

				// The first pie specification found becomes the initial selection.
				if (currentSelection == null) {
					currentSelection = components.get(chartDefinition);
				}
			}
		}
		
		Debug.exit(logger, BigPie.class.getName(), "initialiseComponents"); //$NON-NLS-1$

	}

	/**
	 * Initialise the pie figure with the model's own chart - this is a fairly
	 * expensive operation.
	 * 
	 * @param model
	 */
	public void initialiseSingleComponent(Pie model) {
		Debug.enter(logger, BigPie.class.getName(), "initialiseSingleComponent"); //$NON-NLS-1$
		this.startModel = model;

		currentSelection = singlePie(this.startModel.getChartReference());
		components.put(this.startModel.getChartReference(), currentSelection);
		// setSelected clears the children and re-adds the cached components, so only this chart
		// stays on the figure.
		setSelected(model);

		Debug.exit(logger, BigPie.class.getName(), "initialiseSingleComponent"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	@Override
	public void paintFigure(Graphics g) {
		super.paintFigure(g);
		g.setForegroundColor(ColorConstants.darkGray);

		// Every child gets this figure's full bounds; sectors and slices place themselves by angle
		// within the shared rectangle.
		Rectangle boundary = new Rectangle(getBounds().getCopy());

		for (Object figure : this.getChildren()) {
			((IFigure) figure).setBounds(boundary);
		}

	}

	/**
	 * Show the components of the model's chart
	 * 
	 * @param model
	 */
	public void setSelected(Pie model) {
		// All children are removed first, so only the chosen chart's sectors and slices remain
		// shown.
		this.removeAll();

		// set the correct data on the chart
		currentSelection = components.get(model.getChartReference());

		if (viewPart != null && viewPart instanceof PieView) {
			((PieView)viewPart).setSelectedChart(model);
		}

		if (currentSelection != null) {
			// Sectors are added before slices, so slices paint over the sectors and are hit-tested
			// on top.
			for (PieSector portion : currentSelection.getSectors()) {
				portion.setSelected(false);
				add(portion);
			}
		}

		if (currentSelection != null) {
			for (PieSlice slice : currentSelection.getAllElements()) {
				slice.setSelected(false);
				add(slice);
			}
		}

	}

	/**
	 * @return a user readable description
	 */
	public String getDescription() {
		return this.currentSelection == null ? "" : currentSelection //$NON-NLS-1$
				.getModel().getPrimaryLabel();
	}

	/**
	 * Update the selection based on this
	 * 
	 * @param pieEditorItem
	 */
	public void setSelection(PieEditorItem pieEditorItem) {
		if (pieEditorItem != null && currentSelection != null) {
			// iterate thru the sectors
			for (PieSector sector : currentSelection.getSectors()) {
				sector.setSelected(sector.getColumnContainment().equals(
						pieEditorItem.getColumnContainment()));
			}

			// if there is any drilldown then we need to check the slices
			for (PieSlice slice : currentSelection.getAllElements()) {
				// Sectors and slices are marked by equality, so at most the matching containment
				// and column stay selected.
				slice.setSelected(slice.getColumnDefinition().equals(
						pieEditorItem.getColumnDefinition()));
			}
		}
		repaint();
	}

}
