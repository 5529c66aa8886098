/*
 * Lays out an empty skeleton for a discovered subsystem. It has the same single-column outer grid,
 * zero-spaced two-column top row and three-column version figure as MASContainerContents, but
 * fillContents adds no labels or icons to them.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.discovery.model.ISubSystem;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;

public class MASFigureContents extends ContainerContents {
	 
	/**
	 * Fixed at construction.
	 */
	private final ISubSystem subSystem;
	
	public MASFigureContents(ISubSystem subSystem) {
		this.subSystem = subSystem;
	}
	
	@Override
	public void fillContents() {
		
		GridLayout contentsLayout = new GridLayout(1, false);
		this.setLayoutManager(contentsLayout);
		
		Figure topFigure = new Figure();
		GridLayout topLayout = new GridLayout(2, false);
		topLayout.horizontalSpacing = 0;
		topLayout.verticalSpacing = 0;
		topLayout.marginHeight = 0;
		topLayout.marginWidth = 0;
		topFigure.setLayoutManager(topLayout);
		add(topFigure);

		Figure versionFigure = new Figure();
		GridLayout versionLayout = new GridLayout(3, false);
		versionLayout.horizontalSpacing = 1;
		versionLayout.verticalSpacing = 0;
		versionLayout.marginHeight = 0;
		versionLayout.marginWidth = 2;
		versionFigure.setLayoutManager(versionLayout);
		topFigure.add(versionFigure);
		
	}
}
