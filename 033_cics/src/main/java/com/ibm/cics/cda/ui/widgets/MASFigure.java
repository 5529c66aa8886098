/*
 * Shows a discovered subsystem as a managed-region node: the container passed up supplies the
 * title, and the subsystem builds the contents and is the model object.
 */
package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.IModelContainer;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.swt.graphics.Image;

/**
 * A region of a discovered CMAS inside its CMAS figure, titled by its container.
 */
public class MASFigure extends ContainerNode {

	private final ISubSystem subSystem;

	public MASFigure(IModelContainer container, ISubSystem subSystem) {
		super(container);
		// Assigned before the child areas are built, so contents made from the subsystem do not
		// see null.
		this.subSystem = subSystem;
		createChildAreas();
		fillContents();
	}

	@Override
	protected ContainerContents initialiseContainerContents() {
		return new MASFigureContents(subSystem);
	}

	@Override
	public Object getModelObject() {
		return subSystem;
	}

	@Override
	public Image getImage() {
		return UIPlugin.getImage(UIPlugin.IMGD_MANAGED_REGION);
	}
}
