/*
 * Adds status suffixes, and in two cases overlay icons, to elements of the CICS model tree.
 * decorate tests the element against the supported types in a fixed order and applies only the
 * first match. A plex gets a count of regions over managed regions, and a managed region gets its
 * APPLID plus an overlay when that APPLID matches the owning CPSM's name. A workload gets its
 * status plus an error overlay when frozen, router and target nodes get their active region
 * values, and a workload target gets its status with health flags. No state is kept between calls.
 * Listeners are not stored, and isLabelProperty returns false.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.RegionsModel;
import com.ibm.cics.core.model.extra.IWLMRoutersNode;
import com.ibm.cics.core.model.extra.IWLMTargetsNode;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * A label decorator that adds suffixes to {@link ICICSplex}'s, managed regions and workload elements in the tree view.
 */
public class CICSplexLabelDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Examplesoft Inc. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Inc."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(CICSplexLabelDecorator.class.getPackage().getName());

	/* Suffixes for workload target decorations */
	private static final String WORKLOAD_TARGET_DUMPING = " DUMPING"; //$NON-NLS-1$
	/**
	 * Each health flag adds its word after the status, in the order DUMPING, SOS, MAXTASKS,
	 * STALLED. The leading space separates the words.
	 */
	private static final String WORKLOAD_TARGET_SHORT_ON_STORAGE = " SOS"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_AT_MAXTASKS = " MAXTASKS"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_STALLED = " STALLED"; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ILightweightLabelDecorator#decorate(java.lang.Object, org.eclipse.jface.viewers.IDecoration)
	 */
	@Override
	public void decorate(Object element, IDecoration decoration) {
		Debug.enter(logger, CICSplexLabelDecorator.class.getName(), "decorate", this, element, decoration); //$NON-NLS-1$
		if (element instanceof ICICSplex) {
			ICICSplex cicsPlex = (ICICSplex) element;
			// Precondition: the plex must also be an IParent, and its regions model must be a
			// RegionsModel, or these casts fail.
			RegionsModel regions = (RegionsModel) ModelUtilities.getRegions((IParent) cicsPlex);

			ICICSObject[] managedRegions = getManagedRegions(cicsPlex);

			// With 3 entries in the regions model and 5 managed-region children, the suffix reads
			// " (3/5)".
			String suffix = " (" + regions.size() + "/" + managedRegions.length + ")";  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", suffix); //$NON-NLS-1$
			decoration.addSuffix(suffix);
		} else if (element instanceof IManagedRegion && element instanceof IChild) {
			IManagedRegion managedRegion = (IManagedRegion) element;
			// The parent is assumed to be an ICICSplex, and its own parent is cast to ICPSM below.
			ICICSplex cicsPlex = (ICICSplex) ((IChild) element).getParent();

			IRegion region = ModelUtilities.findRegion(cicsPlex, managedRegion.getName());
			// If no region with this name is found, the element gets neither a suffix nor an
			// overlay.
			if (region != null) {
				String applid = region.getApplID();
				String suffix = " (" + applid + ")";  //$NON-NLS-1$//$NON-NLS-2$
				Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", region, suffix); //$NON-NLS-1$
				decoration.addSuffix(suffix);
				
				ICPSM cpsm = (ICPSM) ((IChild)cicsPlex).getParent();
				if (applid.equals(cpsm.getName())) {
					Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", applid); //$NON-NLS-1$
					decoration.addOverlay(UIPlugin.IMGD_WUI, IDecoration.BOTTOM_LEFT);
				}
			}
		} else if (element instanceof IWorkload) {
			IWorkload activeWorkload = (IWorkload) element;
			IWorkload.WorkloadStatusValue status = activeWorkload.getWorkloadStatus();
			// The suffix holds the status value's string form. A frozen workload also gets the
			// error overlay at the bottom right.
			String suffix = " (" + status + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			decoration.addSuffix(suffix);
			if (status == IWorkload.WorkloadStatusValue.FROZEN) {
				Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", activeWorkload); //$NON-NLS-1$
				decoration.addOverlay(UIPlugin.IMGD_ERROR_CONTENT_OVERLAY, IDecoration.BOTTOM_RIGHT);
			}
		} else if (element instanceof IWLMRoutersNode) {
			IWLMRoutersNode routersNode = (IWLMRoutersNode) element;
			String suffix = " (" + routersNode.getActiveRoutingRegions() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			decoration.addSuffix(suffix);
		} else if (element instanceof IWLMTargetsNode) {
			IWLMTargetsNode targetsNode = (IWLMTargetsNode) element;
			String suffix = " (" + targetsNode.getActiveTargetRegions() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			decoration.addSuffix(suffix);
		} else if (element instanceof IWorkloadTarget) {
			decoration.addSuffix(getWorkloadTargetDecorationSuffix((IWorkloadTarget) element));
		}

		Debug.exit(logger, CICSplexLabelDecorator.class.getName(), "decorate"); //$NON-NLS-1$
	}

	/**
	 * Generate a decoration suffix to display all necessary information about the given WLM target
	 * 
	 * @param workloadTarget The workload target to generate a decoration for
	 * @return A single suffix containing the status of the target and any associated warning messages
	 */
	private String getWorkloadTargetDecorationSuffix(IWorkloadTarget workloadTarget) {
		// Example: a target with status S, a health dump and a stall produces " (S DUMPING
		// STALLED)". With no flags set, the suffix is just the status in parentheses.
		StringBuilder sb = new StringBuilder(" ("); //$NON-NLS-1$
		sb.append(workloadTarget.getStatus());
		if(workloadTarget.getHealthDump() == IWorkloadTarget.HealthDumpValue.YES) {
			sb.append(WORKLOAD_TARGET_DUMPING);
		}
		if(workloadTarget.getHealthShortOnStorage() == IWorkloadTarget.HealthShortOnStorageValue.YES) {
			sb.append(WORKLOAD_TARGET_SHORT_ON_STORAGE);
		}
		if(workloadTarget.getHealthMaxtasks() == IWorkloadTarget.HealthMaxtasksValue.YES) {
			sb.append(WORKLOAD_TARGET_AT_MAXTASKS);
		}
		if(workloadTarget.getHealthStall() == IWorkloadTarget.HealthStallValue.YES) {
			sb.append(WORKLOAD_TARGET_STALLED);
		}
		sb.append(')');
		return sb.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		// Only logs, and only when decorator debugging is on; there is nothing to release.
		if (Debug.DEBUG_DECORATORS) {
			Debug.event(logger, CICSplexLabelDecorator.class.getName(), "dispose"); //$NON-NLS-1$	
		}	
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ILabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	@Override
	public void removeListener(ILabelProviderListener listener) {		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
		// Listeners are only logged, never stored, so this decorator never sends label-change
		// notifications.
		if (Debug.DEBUG_DECORATORS) {
			Debug.event(logger, CICSplexLabelDecorator.class.getName(), "addListener", " " + this + " listener=" + listener); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$	
		}	
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		// False means a property change on an element never triggers re-decoration by itself.
		return false;
	}

	private ICICSObject[] getManagedRegions(ICICSplex plex) {
		// Supplies the denominator of the plex suffix. The plex must be an IParent for the cast.
		return ((IParent) plex).getChildrenAsArray(ManagedRegionType.getInstance());
	}
}
