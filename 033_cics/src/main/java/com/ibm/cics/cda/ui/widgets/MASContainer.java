package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.MASModelNode;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.swt.graphics.Image;

/**
 * A managed region (MAS) of a CICSPlex SM connection inside its CMAS container: its name, and
 * when expanded its release, the services it has and, for a WUI, its ports.
 */
public class MASContainer extends ContainerNode {

	private final MASModelNode masNode;

	public MASContainer(MASModelNode masNode) {
		super(masNode);
		this.masNode = masNode;
		// Called after masNode is set because initialiseContainerContents reads it, and it is
		// still null while the superclass constructor runs.
		createChildAreas();
		fillContents();
	}

	@Override
	protected ContainerContents initialiseContainerContents() {
		return new MASContainerContents(masNode);
	}

	@Override
	public Object getModelObject() {
		return masNode.getManagedRegion();
	}

	@Override
	public Image getImage() {
		return UIPlugin.getImage(UIPlugin.IMGD_MANAGED_REGION);
	}
}
