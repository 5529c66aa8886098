/*
 * Shows an MVS image as an opaque container that holds a single label with the image's name, in a
 * flow layout. It declares no model children, and its component policy adds no behaviour of its
 * own.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.MVSImage;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LabeledContainer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.swt.widgets.Display;

public class MVSImageEditPart extends AbstractGraphicalEditPart {

	public MVSImageEditPart(MVSImage model) {
		setModel(model);
	}

	@Override
	public MVSImage getModel() {
		return (MVSImage) super.getModel();
	}

	@Override
	protected IFigure createFigure() {
		LabeledContainer figure = new LabeledContainer();
		figure.setOpaque(true);
		FlowLayout gridLayout = new FlowLayout();

		figure.setLayoutManager(gridLayout);

		figure.add(new Label(getModel().getName()));
		figure.setFont(Display.getDefault().getSystemFont());

		// Sized from its preferred size at creation, which at this point covers just the name
		// label.
		figure.setSize(figure.getPreferredSize());

		return figure;
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {
			// empty
		});
	}

}
