/*
 * Draws one MVS image inside a CICSplex diagram as an opaque labelled box. Its children are the
 * plex's groups, each wrapped together with this image, so each group part lists only the regions
 * that run on this image. The plex is held beside the image model because the groups come from the
 * plex, not from the image.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.MVSImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LabeledContainer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.swt.widgets.Display;

public class CICSPlexMVSImageEditPart extends AbstractGraphicalEditPart {

	/**
	 * Source of the groups listed in getModelChildren; set once in the constructor.
	 */
	private CICSPlexElement cicsPlex;

	public CICSPlexMVSImageEditPart(MVSImage model, CICSPlexElement aCICSPlexElement) {
		setModel(model);
		cicsPlex = aCICSPlexElement;
	}

	@Override
	public MVSImage getModel() {
		return (MVSImage) super.getModel();
	}

	@Override
	protected IFigure createFigure() {
		LabeledContainer figure = new LabeledContainer();
		figure.setLabel(getModel().getName());
		figure.setOpaque(true);

		GridLayout gridLayout = new GridLayout();

		figure.setLayoutManager(gridLayout);
		figure.setFont(Display.getDefault().getSystemFont());

		// Runs before any child figures are added, so this first size covers only the label and
		// the container's own decoration.
		figure.setSize(figure.getPreferredSize());

		return figure;
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {
			// empty
		});
	}

	@Override
	protected List<CICSGroupOnMVSImage> getModelChildren() {
		Collection<CICSGroup> groups = new ArrayList<CICSGroup>();
		// When set, only these named groups are shown; a name the plex does not know is skipped.
		String[] groupsToInclude = null;
		// With no names set, every group of the plex is shown.
		if (groupsToInclude != null) {
			for (String groupToInclude : groupsToInclude) {
				CICSGroup group = cicsPlex.getGroup(groupToInclude);
				if (group != null) groups.add(group);
			}
		} else
			groups = cicsPlex.getGroups();

		// A new wrapper is made for each group on every call, pairing it with this part's image;
		// GEF then builds one group part per wrapper.
		List<CICSGroupOnMVSImage> result = new ArrayList<CICSGroupOnMVSImage>();
		for (CICSGroup group : groups) {
			result.add(new CICSGroupOnMVSImage(group, getModel()));
		}
		return result;
	}
}
