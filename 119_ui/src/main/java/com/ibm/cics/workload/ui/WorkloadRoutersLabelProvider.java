/*
 * Label provider for workload systems, system groups and non-routing systems, giving each its name
 * as text and an image chosen by its kind. A system group gets the normal group image only when
 * its router association is the target specification; otherwise it gets a faded copy. Workload
 * systems always get the normal system image, and non-routing systems the faded one. Each known
 * element's router association is observed, so the viewer can refresh labels when that association
 * changes.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.internal.NonRoutingSystem;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Shows systems and system groups with different images depending on whether
 * they route for this workload.
 *
 */
public class WorkloadRoutersLabelProvider extends ObservableMapLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Comes from the plugin's image table and is not created here, so dispose leaves it alone.
	 */
	private final Image routingSystemImage = UIPlugin.getTableImage(CICSRegionDefinitionType.getInstance().getResourceTableName());

	/**
	 * This initialiser reads routingSystemImage, so it must stay below that field.
	 */
	private final Image nonRoutingSystemImage = createFadedImage(routingSystemImage);

	private final Image routingSystemGroupImage = UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());

	private final Image nonRoutingSystemGroupImage = createFadedImage(routingSystemGroupImage);

	private final Specification targetSpecification;

	public WorkloadRoutersLabelProvider(Specification targetSpecification, IObservableSet knownElements) {
		// The superclass keeps the single map, which observes each known element's router
		// association, as attributeMaps.
		super(createObservableMap(knownElements));
		this.targetSpecification = targetSpecification;
	}

	private static IObservableMap[] createObservableMap(IObservableSet knownElements) {
		return new IObservableMap[] { EMFObservables.observeMap(knownElements, WorkloadPackage.Literals.SYSTEM_GROUP__ROUTER_ASSOCIATION) };
	}

	@Override
	public void dispose() {
		// The maps and the two faded images were created by this instance, so it releases them
		// before the superclass is disposed.
		for (IObservableMap map : attributeMaps) {
			map.dispose();
		}
		nonRoutingSystemImage.dispose();
		nonRoutingSystemGroupImage.dispose();
		super.dispose();
	}

	public StyledString getStyledText(Object element) {
		StyledString styledString = new StyledString();
		StyledString name = getName(element);
		styledString.append(name);
		return styledString;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof com.ibm.cics.workload.model.workload.System) {
			return routingSystemImage;
		}
		if (element instanceof SystemGroup) {
			// This is an identity test: the group counts as routing only if its association is
			// this exact Specification object, and a null association gives the faded image.
			boolean routesForThisWorkload = ((SystemGroup) element).getRouterAssociation() == targetSpecification;
			return routesForThisWorkload ? routingSystemGroupImage : nonRoutingSystemGroupImage;
		}
		if (element instanceof NonRoutingSystem) {
			return nonRoutingSystemImage;
		}

		// Other elements get no image, whereas getText throws for them.
		return null;
	}

	@Override
	public String getText(Object element) {
		// Any element that is not one of the three known kinds makes getName throw
		// IllegalArgumentException.
		return getStyledText(element).getString();
	}

	public StyledString getName(Object element) {
		String name = null;
		if (element instanceof com.ibm.cics.workload.model.workload.System) {
			name = ((com.ibm.cics.workload.model.workload.System) element).getName();
		} else if (element instanceof SystemGroup) {
			name = ((SystemGroup) element).getName();
		} else if (element instanceof NonRoutingSystem) {
			name = ((NonRoutingSystem) element).getName();
		} else {
			throw new IllegalArgumentException("Unknown element type: " + element); //$NON-NLS-1$
		}

		return styleName(name);
	}

	private StyledString styleName(String name) {
		StyledString styledName = new StyledString();

		// A null name gives an empty styled string instead of an error.
		if (name != null)
			styledName.append(name);
		return styledName;
	}

	/**
	 * Creates a faded variation of the given image
	 * 
	 * @param baseImage
	 * @return the faded variation of the image.
	 */
	public static Image createFadedImage(Image baseImage) {
		// Makes a new greyed copy on the default display. The caller owns it and must dispose it,
		// as this class does for both of its faded images.
		return new Image(Display.getDefault(), baseImage, SWT.IMAGE_DISABLE);
	}
}
