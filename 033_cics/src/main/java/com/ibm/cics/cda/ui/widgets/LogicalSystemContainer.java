/*
 * Shows one MVS image as a labelled column that gains a CMAS figure each time the image reports a
 * subsystem it can treat as a CMAS. Each figure is kept in a map by its model container, so a
 * selection manager set later can be passed to every figure, and an overlay can be switched per
 * container.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.CMASModelContainer;
import com.ibm.cics.cda.cpsm.model.ICMASModelContainer;
import com.ibm.cics.cda.cpsm.model.MASModelNode;
import com.ibm.cics.cda.cpsm.model.MVSImageProxy;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.ui.AggregatedSelectionManager;
import com.ibm.cics.cda.ui.model.IFigureConnectionManager;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * The root container for all the CMASes.
 * 
 */
public class LogicalSystemContainer extends Figure implements MVSImageProxy.Listener {

	private final MVSImageProxy mvsImage;
	private GridLayout layout;
	private String name;
	private AggregatedSelectionManager selectionListener;
	private final IFigureConnectionManager figureConnectionManager;
	/**
	 * Weak keys let an entry go once its model container is no longer strongly held elsewhere, so
	 * getCMASContainers may return fewer figures over time.
	 */
	private Map<ICMASModelContainer, CMASContainer> cmases = new WeakHashMap<ICMASModelContainer, CMASContainer>();
	private int arcWidth = 8;

	public LogicalSystemContainer(MVSImageProxy mvsImage, IFigureConnectionManager figureConnectionManager) {
		this.mvsImage = mvsImage;
		this.figureConnectionManager = figureConnectionManager;
		this.name = this.mvsImage.getName();
		this.mvsImage.addListener(this);
		layout = new GridLayout(1, false);
		setLayoutManager(layout);
		Label label = new Label(name);
		add(label);
	}

	/**
	 * The manager is stored for figures added later and passed to each figure already in the map.
	 */
	public void addSelectionListener(AggregatedSelectionManager selectionListener) {
		this.selectionListener = selectionListener;
		for (CMASContainer cmasContainer : cmases.values()) {
			cmasContainer.addSelectionManager(selectionListener);
		}
	}

	public void subSystemAdded(ISubSystem subSystem) {
		ICMASModelContainer container = null;
		// A CMASModelContainer is used as it is; a CMASSystem is wrapped in an adapter titled with
		// its name, with no nodes, no listener and no MP flag; any other subsystem adds nothing.
		if (subSystem instanceof CMASModelContainer) {
			container = (CMASModelContainer) subSystem;
		} else if (subSystem instanceof CMASSystem) {
			final CMASSystem cmas = (CMASSystem) subSystem;
			container = new ICMASModelContainer() {
				public String getTitle() {
					return cmas.getName();
				}

				public void addListener(ICMASModelContainer.Listener cmasContainer) {
					//do nothing
				}

				public List<MASModelNode> getNodes() {
					return Collections.emptyList();
				}

				public boolean isMP() {
					return false;
				}
			};
		}
		if (container != null) {
			final CMASContainer cmasContainer = new CMASContainer(container, figureConnectionManager);
			cmases.put(container, cmasContainer);
			// Containers replayed from the constructor get null here and the manager later, from
			// addSelectionListener.
			cmasContainer.addSelectionManager(selectionListener);

			// The figure is added on the display thread, and validation then runs at once so the
			// new child is laid out.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					add(cmasContainer);
					getUpdateManager().performValidation();
				}
			});
		}
	}

	public Collection<CMASContainer> getCMASContainers() {
		return cmases.values();
	}

	public void setOverlay(CMASModelContainer cmasModelContainer, boolean overlay) {
		// Finds the figure that subSystemAdded created for this model container.
		CMASContainer cmasContainer = cmases.get(cmasModelContainer);
		cmasContainer.setOverlay(overlay);
	}

	public void paint(Graphics graphics) {
		Color color = ColorConstants.lightGray;
		graphics.pushState();
		Rectangle bounds = getBounds().getCopy();
		Rectangle r = bounds.getCopy();
		r.y += (arcWidth / 2);
		r.height -= arcWidth;
		Rectangle top = bounds.getCopy();
		top.height /= 2;
		super.paint(graphics);
		graphics.popState();
		graphics.setForegroundColor(color);
		// Shrinking by one pixel keeps the right and bottom edges of the light grey border inside
		// the bounds.
		bounds.setSize(bounds.width - 1, bounds.height - 1);
		graphics.drawRoundRectangle(bounds, arcWidth, arcWidth);
	}

}
