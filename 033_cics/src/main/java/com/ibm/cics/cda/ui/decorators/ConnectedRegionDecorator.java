/*
 * Decorates CICS subsystems in a viewer. A connected subsystem gets its icon replaced by the WUI
 * region image, a port suffix, and an error or warning overlay taken from the problem markers on
 * its deployment project file. An unconnected subsystem that belongs to a CICSplex gets the plex
 * name as a suffix instead.
 */
package com.ibm.cics.cda.ui.decorators;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.eclipse.common.Activator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.osgi.util.NLS;

/**
 * <p>
 * A decorator which marks a subsystem/APS/Region that we are connected to.
 * </p>
 *
 */

public class ConnectedRegionDecorator implements ILightweightLabelDecorator {
	private static final Logger logger = Logger.getLogger(ConnectedRegionDecorator.class.getPackage().getName());
	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();
	private static ImageDescriptor imageDescriptor = null;

	public ConnectedRegionDecorator() {
		super();
	}

	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	public void dispose() {
		// noop
	}

	public boolean isLabelProperty(Object element, String property) {
		// true or false doesn't matter, since we will never have any changes for ourselves
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		listeners.remove(listener);
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof CICSSubSystem) {
			CICSSubSystem cicsSubSystem = (CICSSubSystem)element;
			if (cicsSubSystem.hasConnection()) {
				DecorationContext decoContext=(DecorationContext)decoration.getDecorationContext();
				// Setting this context property to TRUE is what lets JFace apply a REPLACE
				// overlay, so without it the WUI image added next would not replace the icon; the
				// cast assumes the viewer supplies a DecorationContext.
				decoContext.putProperty("org.eclipse.jface.viewers.IDecoration.disableReplace",Boolean.TRUE);
				decoration.addOverlay(CDAUIActivator.IMGD_REGION_WUI, IDecoration.REPLACE);
				decoration.addSuffix(getPortDescription(cicsSubSystem));
				IFile projectFile=DeploymentProjectRegistry.getFile(cicsSubSystem);
				try {
					// Searches the project file and everything beneath it for problem markers,
					// including subtypes of the problem marker type.
					IMarker[] markers=projectFile.findMarkers("org.eclipse.core.resources.problemmarker", true, IResource.DEPTH_INFINITE);
					boolean warnings=false;
					for(IMarker marker:markers)
					{
						// A marker with no severity attribute yields null here, and is skipped.
						Integer severity=(Integer)marker.getAttribute(IMarker.SEVERITY);
						if(severity == null)
							continue;
						
						// The first error marker ends decoration at once, so errors win over
						// warnings seen earlier: markers warning then error give only the error
						// overlay, while warning then info give the warning overlay.
						if(severity == IMarker.SEVERITY_ERROR)
						{
							// an error overlay takes precedence over any warning overlay
							decoration.addOverlay(Activator.IMGD_ERROR_OVERLAY,IDecoration.BOTTOM_LEFT);
							return;
						}
						else if(severity == IMarker.SEVERITY_WARNING)
								warnings=true;
					}
					if(warnings)
					{
						// No quadrant is given here, so the warning overlay goes to the
						// decoration's default position rather than the bottom-left used for
						// errors.
						decoration.addOverlay(Activator.IMGD_WARNING_OVERLAY);
					}
				} catch (CoreException e) {
					// markers unavailable - leave the decoration as it is
				}						
			}
			else {
				// For a plex named PLEX1 the suffix is " [PLEX1]"; a subsystem with no plex gets
				// no decoration at all.
				if (cicsSubSystem.getCICSPlex() != null) {
					DecorationContext decoContext=(DecorationContext)decoration.getDecorationContext();
					decoration.addSuffix(" [" + cicsSubSystem.getCICSPlex().getName() + "]" );
				}
			}			
		}
	}
	
	/**
	 * Starts with " [" and appends at most one port: the CMCI port when present, otherwise the
	 * CPSM data port; with neither, the result is just " [".
	 */
	public String getPreferredPortDescription(CICSSubSystem region){
		StringBuffer desc = new StringBuffer();
		desc.append(" [");
		String cmciPort = region.getCMCIPort();
		if (cmciPort != null) {
			desc.append(NLS.bind(DAUIMessages.ConnectedRegionDecorator_CMCI_PORT, cmciPort));
		} else {
			String cpsmPort = region.getCPSMDataPort();
			if (cpsmPort != null) {
				desc.append(NLS.bind(DAUIMessages.ConnectedRegionDecorator_CPSM_PORT, cpsmPort));
			}
		}	
		return desc.toString();
	}

	/**
	 * For a WUI region, lists whichever of the CMCI and CPSM data ports are set, with ", " between
	 * them only when both are, e.g. " [CMCI text, CPSM text]". Any other region shows its CMCI
	 * port under the SMSS message.
	 */
	public String getPortDescription(CICSSubSystem region) {
		StringBuffer desc = new StringBuffer();
		desc.append(" [");
		if (region.isWUI()) {
			String cmciPort = region.getCMCIPort();
			if (cmciPort != null) {
				desc.append(NLS.bind(DAUIMessages.ConnectedRegionDecorator_CMCI_PORT, cmciPort));
			}
			String cpsmPort = region.getCPSMDataPort();
			if (cpsmPort != null) {
				if (cmciPort != null) {
					desc.append(", "); //$NON-NLS-1$
				}
				desc.append(NLS.bind(DAUIMessages.ConnectedRegionDecorator_CPSM_PORT, cpsmPort));
			}
		}
		else {
			desc.append(NLS.bind(DAUIMessages.ConnectedRegionDecorator_SMSS_PORT, region.getCMCIPort()));
		}
		desc.append("]"); //$NON-NLS-1$
		return desc.toString();
	}

}
