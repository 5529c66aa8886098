/*
 * Draws an MVS image as a light-gray rounded box titled with the image's name, holding one
 * CMASFigure per CMAS in a one-column grid. The constructor wraps each CMASSystem in an anonymous
 * ICMASModelContainer and records container-to-figure pairs in a map. Later calls use that map to
 * hand out a selection manager, expose the figures, and switch overlays by matching MAS names.
 * Figures are added to the tree through Display.syncExec, so the UI thread does the adding.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.CMASModelContainer;
import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.ui.AggregatedSelectionManager;
import com.ibm.cics.cda.ui.model.IFigureConnectionManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class MVSSystemContainer extends Figure {

	private final MVSImage mvsImage;

	private GridLayout layout;

	private String name;

	private AggregatedSelectionManager selectionListener;

	/**
	 * Keys are the anonymous containers made in cmasAdded. These do not override equals, so each
	 * CMAS gets its own entry.
	 */
	private Map<ICMASModelContainer, CMASFigure> cmases = new HashMap<ICMASModelContainer, CMASFigure>();
	/**
	 * Diameter of the corners of the outline drawn in paint.
	 */
	private int arcWidth  = 8;

	private final IFigureConnectionManager figureConnectionManager;

	public MVSSystemContainer(MVSImage mvsImage, IFigureConnectionManager figureConnectionManager) {
		this.mvsImage = mvsImage;
		this.figureConnectionManager = figureConnectionManager;
		
		name = this.mvsImage.getName();
		layout = new GridLayout(1, false);
		
		setLayoutManager(layout);
		Label label = new Label(name);
		add(label);
		
		
		Set<java.util.Map.Entry<String, CMASSystem>> entrySet = mvsImage.getCMASes().entrySet();
		for(java.util.Map.Entry<String, CMASSystem> entry : entrySet) {
			// selectionListener is not yet set during construction, so these figures are handed
			// the field's null. addSelectionListener later passes the real manager to each of
			// them.
			cmasAdded(entry.getValue());
		}
	}

	/**
	 * Stored and passed on to every figure already created.
	 */
	public void addSelectionListener(AggregatedSelectionManager selectionListener ) {
		this.selectionListener = selectionListener;
		for (CMASFigure cmasFigure : cmases.values()) {
			cmasFigure.addSelectionManager(selectionListener);
		}
	}
	
	private void cmasAdded(final CMASSystem cmas) {
		
		// Adapter that shows the CMAS name as title and its CICS subsystems as nodes. Listeners
		// are ignored and isMP is always false.
		ICMASModelContainer container = new ICMASModelContainer(){

			public String getTitle() {
				return cmas.getName();
			}

			public void addListener(Listener listener) {
				
			}

			public List<? extends ISubSystem> getNodes() {
				return cmas.getCICSSubSystems();
			}

			public boolean isMP() {
				return false;
			}
		
		};
		final CMASFigure cmasFigure = new CMASFigure(cmas, container, figureConnectionManager);
		cmases.put(container, cmasFigure);
		cmasFigure.addSelectionManager(selectionListener);
		// syncExec blocks until the UI thread has added the figure and validated layout, so the
		// figure is in the tree when cmasAdded returns.
		Display.getDefault().syncExec(new Runnable(){

			public void run() {
				add(cmasFigure);
				getUpdateManager().performValidation();
			}
		});
	}

	public Collection<CMASFigure> getCMASFigures() {
		return cmases.values();
	}
	
	public void setOverlay(CMASModelContainer cmasModelContainer, boolean overlay) {
		// The model container names its CMAS by the MAS name of the discovered CMAS; a CMAS not
		// in this image has no figure here and is skipped.
		for (CMASFigure cmasFigure : cmases.values()) {
			if (cmasModelContainer.getCMASName().equals(((CMASSystem) cmasFigure.getModelObject()).getMASName())) {
				cmasFigure.setOverlay(overlay);
			}
		}
	}
	
	
	public void paint(Graphics graphics) {
		final Color color = ColorConstants.lightGray;
		// The state is pushed before and popped after super.paint, so the children's graphics
		// settings do not carry over into the outline drawing.
		graphics.pushState();
		
		Rectangle bounds = getBounds().getCopy();
		Rectangle r = bounds.getCopy();
		r.y += arcWidth/2;
		r.height -= arcWidth;
		Rectangle top = bounds.getCopy();
		top.height /= 2;
		
		super.paint(graphics);

		graphics.popState();
		graphics.setForegroundColor(color);
		// Shrinking by one pixel keeps the right and bottom edges inside the bounds. For example,
		// bounds of 200x100 give a 199x99 outline.
		bounds.setSize(bounds.width - 1, bounds.height -1);
		graphics.drawRoundRectangle(bounds, arcWidth, arcWidth);
	}

	
}
