/*
 * Builds the text, styling and image for each cell of a deployment-model tree. update fetches the
 * cell's element through getElement, starts from getText, appends type-specific counts and
 * alternative names, then appends bracketed physical and/or logical context chosen by the
 * showPhysical and showLogical flags, and finally sets the image. getText and getImage hand
 * EObjects to the shared label provider from CDAUIActivator and handle hosts directly.
 * refreshLabels tells every registered listener that labels changed, so viewers redraw after the
 * flags change.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAImageFactory;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.ISpec;
import com.ibm.cph.common.model.damodel.ISubSystem;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.Status;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;

public class MediatorTreeLabelProvider extends StyledCellLabelProvider
implements ILabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(
			MediatorTreeLabelProvider.class);

	/**
	 * Selects whether update appends the MVS image context from getPhysicalInfo; set only through
	 * setContexts.
	 */
	private boolean showPhysical;
	/**
	 * Selects whether update appends the CICSplex or CMAS network context from getLogicalInfo.
	 */
	private boolean showLogical;
	/**
	 * Defaults to true; only affects CPSMServer elements, which then get their port description
	 * appended.
	 */
	private boolean showPorts = true;

	@Override
	public void addListener(ILabelProviderListener listener) {
		super.addListener(listener);
	}

	/**
	 * Create a label provider showing the physical and/or logical context.
	 */
	public MediatorTreeLabelProvider(boolean showPhysical, boolean showLogical) {
		super();
		setContexts(showPhysical, showLogical);
	}

	/**
	 * Both flags are always set together. Changing them redraws nothing by itself; refreshLabels
	 * has to be called so listening viewers rebuild their labels.
	 */
	private void setContexts(boolean showPhysical, boolean showLogical) {
		this.showPhysical = showPhysical;
		this.showLogical = showLogical;
	}

	/**
	 * Set the context to physical only.
	 */
	public void setPhysical() {
		setContexts(true, false);
	}

	/**
	 * Set the context to logical only.
	 */
	public void setLogical() {
		setContexts(false, true);
	}

	/**
	 * Set the context to logical and physical.
	 */
	public void setBoth() {
		setContexts(true, true);
	}

	public void setShowPorts(boolean showPorts) {
		this.showPorts = showPorts;
	}

	/**
	 * Get the element associated with the given cell
	 * Overridable to allow subclasses to provide different label value based on context
	 * @param cell
	 * @return the element of the cell.
	 */
	Object getElement(ViewerCell cell) {
		return cell.getElement();
	}

	@Override
	public void update(ViewerCell cell) {

		Object element = getElement(cell);

		String basicString = getText(element);
		StyledString styledString = new StyledString(basicString);

		if (element instanceof ModelGroup) {
			ModelGroup<?> group = (ModelGroup<?>) element;
			// Appends the number of child elements in decoration style, so a group with three
			// children reads "Name (3)".
			styledString.append(" (" + group.getChildElements().size() + ")", //$NON-NLS-1$ //$NON-NLS-2$
					StyledString.DECORATIONS_STYLER);
		} else if (element instanceof IManagedCICSRegion) {
			IManagedCICSRegion iManagedRegion = (IManagedCICSRegion) element;
			String masName = iManagedRegion.getMASName();
			// The MAS name is only shown when present and different from the applid, so a region
			// whose MAS name equals its applid gets no repeated suffix.
			if (masName != null && !masName.equals(iManagedRegion.getApplid())) {
				styledString.append(" (" + masName + ")", //$NON-NLS-1$ //$NON-NLS-2$
						StyledString.COUNTER_STYLER);
			}
			// Reached only for elements that are also IManagedCICSRegion, so the ports are added
			// after any MAS name suffix.
			if (showPorts && element instanceof CPSMServer) {
				CPSMServer cpsmServer = (CPSMServer) element;
				styledString.append(getPortDescription(cpsmServer),
						StyledString.DECORATIONS_STYLER);
			}
		} else if (element instanceof CMAS) {
			CMAS cmas = (CMAS) element;
			String cmasName = cmas.getCMASName();
			if (cmasName != null && !cmasName.equals(cmas.getApplid())) {
				styledString.append(" (" + cmasName + ")", //$NON-NLS-1$ //$NON-NLS-2$
						StyledString.COUNTER_STYLER);
			}
		} else if (element instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) element;
			ConnectionProfile configuration = host
					.getConnectionConfiguration();
			// A host without a connection configuration gets no host-name bracket; the trailing
			// space from getText separates the name from the bracket when present.
			if (configuration != null) {
				styledString
						.append("["
								+ ConfigurationUtils.getHost(configuration)
								+ "]", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$ //$NON-NLS-2$
			}

		} else if (element instanceof IMVSImage) {
			IMVSImage mvsImage = (IMVSImage) element;
			String sysid = mvsImage.getSysid();
			String smfid = mvsImage.getSmfid();
			String jesName = mvsImage.getJESMemberName();
			String dispName = mvsImage.getDisplayName();

			// If the values are the same then we don't need to add a decorator
			if (sysid != null && !sysid.equals(dispName)) {
				styledString.append(" (" + sysid + ")", //$NON-NLS-1$ //$NON-NLS-2$
						StyledString.COUNTER_STYLER);
			}

			// Each identifier is compared with the display name on its own, so duplicates can
			// appear: display "SYSA", sysid "SYSB" and smfid "SYSB" give "SYSA (SYSB) (SYSB)".
			if (smfid != null && !smfid.equals(dispName)) {
				styledString.append(" (" + smfid + ")", //$NON-NLS-1$ //$NON-NLS-2$
						StyledString.COUNTER_STYLER);
			}

			if (jesName != null && !jesName.equals(dispName)) {
				styledString.append(" (" + jesName + ")", //$NON-NLS-1$ //$NON-NLS-2$
						StyledString.COUNTER_STYLER);
			}
		}

		// Physical context comes first; a comma is inserted only when both flags are on, physical
		// text was produced and logical text has content. Example: " [SYSA]" and " [PLEX1]" give "
		// [SYSA], [PLEX1]".
		StringBuffer buffer = new StringBuffer();
		if (showPhysical) {
			String physical = getPhysicalInfo(element);
			buffer.append(physical);
		}

		if (showLogical) {
			String logical = getLogicalInfo(element);
			if (showPhysical && buffer.length() > 0
					&& StringUtil.hasContent(logical)) {
				buffer.append(","); //$NON-NLS-1$
			}
			buffer.append(logical);
		}

		styledString.append(buffer.toString(),
				StyledString.DECORATIONS_STYLER);

		// Text and style ranges come from the same StyledString, so the ranges line up with the
		// characters they decorate; super.update is called only after text, ranges and image are
		// set.
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(element));
		super.update(cell);
	}

	/**
	 * EObject is tested first, so an element that is both an EObject and a host is named by the
	 * shared provider. A null result falls back to the missing-name message and logs a debug
	 * event, so this never returns null.
	 */
	public String getText(Object element) {
		String text = null;

		if (element instanceof EObject) {
			text = CDAUIActivator.getLabelProvider().getText(element);
		} else if (element instanceof IDeploymentAssistantHost) {
			text = ((IDeploymentAssistantHost) element).getName() + " "; //$NON-NLS-1$
		}

		if (text == null) {
			text = DAUIMessages.MediatorTreeLabelProvider_missingNameString;
			debug.event("getText was null", element); //$NON-NLS-1$
		}
		return text;
	}

	/**
	 * Address spaces get their status overlaid on the base image; a missing status object passes a
	 * null status to DAImageFactory.asOverlay. Anything neither an EObject nor a host gets no
	 * image.
	 */
	public Image getImage(Object element) {

		if (element instanceof EObject) {
			Image image = CDAUIActivator.getLabelProvider()
					.getImage(element);

			if (element instanceof IAddressSpace) {
				AddressSpaceStatus statusObject = ((IAddressSpace) element)
						.getStatus();
				Status status = statusObject == null ? null : statusObject
						.getStatus();

				return DAImageFactory.asOverlay(image, status);
			} else {
				return image;
			}
		} else if (element instanceof IDeploymentAssistantHost) {
			return ((IDeploymentAssistantHost) element).getImage();
		}

		return null;
	}

	/**
	 * Address spaces and subsystems return " [" + the MVS image display name + "]"; anything else,
	 * or a missing image, returns an empty string. For address spaces a proxy, null or empty name
	 * only logs a warning and the bracket is still returned with whatever name is present.
	 */
	String getPhysicalInfo(Object element) {

		if (element instanceof IAddressSpace) {
			IAddressSpace app = (IAddressSpace) element;

			IMVSImage mvs = app.getIMVSImage();
			if (mvs != null) {
				if (mvs.eIsProxy()) {
					// MVSImage is still a proxy
					debug.warning(
							"getPhysicalInfo", //$NON-NLS-1$
							"! MVSImage for Address Space: " //$NON-NLS-1$
							+ app.getDisplayName() + " is still a proxy!"); //$NON-NLS-1$
				} else if (mvs.getDisplayName() == null) {
					// MVSImage has null name
					debug.warning(
							"getPhysicalInfo", //$NON-NLS-1$
							"! MVSImage for Address Space: " //$NON-NLS-1$
							+ app.getDisplayName() + " has null name!"); //$NON-NLS-1$
				} else if (mvs.getDisplayName().isEmpty()) {
					// MVSImage has no name
					debug.warning(
							"getPhysicalInfo", //$NON-NLS-1$
							"! MVSImage for Address Space: " //$NON-NLS-1$
							+ app.getDisplayName() + " has no name!"); //$NON-NLS-1$
				}
				return " [" + mvs.getDisplayName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (element instanceof ISubSystem) {

			ISubSystem subsystem = (ISubSystem) element;
			IMVSImage mvs = subsystem.getIMVSImage();
			if (mvs != null) {
				return " [" + mvs.getDisplayName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * The instanceof checks run in order and the first match wins. Region definitions, groups and
	 * specs show their managing CICSplex; CMAS and CICSplex elements show their CMAS network and
	 * return early. A CMAS or CICSplex without a network leaves managingCICSplex null, so the
	 * result is an empty string.
	 */
	String getLogicalInfo(Object element) {

		CICSplex managingCICSplex = null;
		if (element instanceof IManagedCICSRegionDefinition) {
			IManagedCICSRegionDefinition managedRegion = (IManagedCICSRegionDefinition) element;
			managingCICSplex = managedRegion.getCICSplex();
		} else if (element instanceof CICSGroup) {
			CICSGroup group = (CICSGroup) element;
			managingCICSplex = group.getCICSplex();
		} else if (element instanceof ISpec) {
			ISpec spec = (ISpec) element;
			managingCICSplex = spec.getCICSplex();
		} else if (element instanceof CMAS) {
			CMAS cmas = (CMAS) element;
			CMASNetwork cmasNetwork = cmas.getCmasNetwork();
			if (cmasNetwork != null) {
				return " [" + cmasNetwork.getDisplayName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (element instanceof CICSplex) {
			CICSplex cicsplex = (CICSplex) element;
			CMASNetwork cmasNetwork = cicsplex.getCmasNetwork();
			if (cmasNetwork != null) {
				return " [" + cmasNetwork.getDisplayName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		if (managingCICSplex != null) {
			return " [" + managingCICSplex.getDisplayName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * The event carries only this provider as source and no elements, which JFace listeners treat
	 * as a change to every label.
	 */
	public void refreshLabels() {
		for (Object listener : getListeners()) {
			((ILabelProviderListener) listener)
					.labelProviderChanged(new LabelProviderChangedEvent(this));
		}
	}

	/**
	 * Create a string of a CPSM Server to display its port information
	 * @param wui
	 * @return the port description
	 */
	public static String getPortDescription(final CPSMServer wui) {
		// Example: with both connections the result is " [" + the bound CMCI port message + ", " +
		// the bound CPSM port message + "]". With only one connection there is no comma, and with
		// neither the result is " []".
		StringBuffer buffer = new StringBuffer();
		buffer.append(" ["); //$NON-NLS-1$
		if (wui.hasCMCIConnection()) {
			buffer.append(NLS.bind(
					DAUIMessages.ConnectedRegionDecorator_CMCI_PORT,
					wui.getCMCIConnection().getPort()));
		}

		if (wui.hasCPSMDataConnection()) {
			if (wui.hasCMCIConnection()) {
				buffer.append(", "); //$NON-NLS-1$
			}
			buffer.append(NLS.bind(
					DAUIMessages.ConnectedRegionDecorator_CPSM_PORT,
					wui.getCPSMDataConnection().getPort()));
		}
		buffer.append("]"); //$NON-NLS-1$
		return buffer.toString();
	}
}
