/*
 * Shows one CICS group as it appears on one MVS image. It draws a labelled box titled with the
 * group's name and lays the group's regions out in a flow. The model is a CICSGroupOnMVSImage, so
 * the region list arrives already filtered to that image.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LabeledContainer;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.widgets.Display;

public class CICSGroupEditPart extends AbstractGraphicalEditPart {

	/**
	 * When false, getModelChildren returns an empty list, so the next refresh of children removes
	 * every region part from this group.
	 */
	boolean isExpanded = true;

	public CICSGroupEditPart(CICSGroupOnMVSImage aCICSGroupOnMVSImage) {
		setModel(aCICSGroupOnMVSImage);
	}

	@Override
	public CICSGroupOnMVSImage getModel() {
		return (CICSGroupOnMVSImage) super.getModel();
	}

	@Override
	protected IFigure createFigure() {
		LabeledContainer figure = new LabeledContainer();
		figure.setLabel(getModel().cicsGroup.getName());

		FlowLayout gridLayout = new FlowLayout();

		figure.setLayoutManager(gridLayout);
		figure.setFont(Display.getDefault().getSystemFont());

		return figure;
	}

	@Override
	protected void createEditPolicies() {

	}

	@Override
	protected List<CICSSubSystem> getModelChildren() {
		return isExpanded ? getModel().getRegions() : new ArrayList<CICSSubSystem>();
	}

	@Override
	protected List getModelSourceConnections() {
		// Delegates unchanged, so a group box is never the source of a line; lines are attached to
		// the region parts.
		return super.getModelSourceConnections();
	}

}
