/*
 * Appends the APPLID of a CMAS to the label of each active CMAS list entry. decorate first checks
 * that the entry is active and that the CPSM grants GET on CMAS details. It then fetches those
 * details with a context naming that CMAS, and takes the APPLID only when exactly one detail comes
 * back. Inactive entries and other element types get no suffix. No state or listeners are kept,
 * and isLabelProperty returns false.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.model.CMASDetailsType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICMASDetails;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.context.ICMASContext;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

public class CMASListLabelDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Inc. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Examplesoft Inc."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(CMASListLabelDecorator.class.getPackage().getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ILightweightLabelDecorator#decorate(java.lang.Object, org.eclipse.jface.viewers.IDecoration)
	 */
	@Override
	public void decorate(Object element, IDecoration decoration) {
		Debug.enter(logger, CMASListLabelDecorator.class.getName(), "decorate", this, element, decoration); //$NON-NLS-1$
		if (element instanceof ICMASList) {
			final ICMASList cmasList = (ICMASList) element;

			// The list entry must also be an ICoreObject to reach its CPSM.
			final ICPSM cpsm = ((ICoreObject) cmasList).getCPSM();

			// Declared final so that the anonymous context below can capture it. The entry's name
			// serves as the CMAS context of the query.
			final String cmasContext = cmasList.getName();

			String applid = null;
			if (cmasList != null && cmasList.getStatus().equals(ICMASList.StatusValue.ACTIVE)) {

				// When the CPSM does not grant GET on CMAS details, the lookup is skipped and no
				// query is issued.
				if (cpsm.checkPermission(ICICSOperation.GET, CMASDetailsType.getInstance())) {
					ICMASDetails[] cmasDetails = (ICMASDetails[]) cpsm.getDefinitions(CMASDetailsType.getInstance(), new ICMASContext() {

						@Override
						public String getContext() {
							return cmasContext;
						}
					});
					// Only a single returned detail supplies the APPLID. Zero or several results
					// leave applid unresolved.
					if (cmasDetails.length == 1) {
						applid = cmasDetails[0].getApplID();
					}
				}

				String suffix = " (" + applid + ")"; //$NON-NLS-1$//$NON-NLS-2$
				Debug.event(logger, CMASListLabelDecorator.class.getName(), "decorate", cmasList, suffix); //$NON-NLS-1$
				decoration.addSuffix(suffix);
			}
		}
		Debug.exit(logger, CMASListLabelDecorator.class.getName(), "decorate"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		if (Debug.DEBUG_DECORATORS) {
			Debug.event(logger, CMASListLabelDecorator.class.getName(), "dispose"); //$NON-NLS-1$	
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
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
		if (Debug.DEBUG_DECORATORS) {
			Debug.event(logger, CMASListLabelDecorator.class.getName(), "addListener", " " + this + " listener=" + listener); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$	
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means property changes do not make this decorator run again for the
		// element.
		return false;
	}

}
