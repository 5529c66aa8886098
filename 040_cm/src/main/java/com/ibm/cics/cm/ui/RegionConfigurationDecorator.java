/*
 * Adds a configuration name suffix to a managed region's label. Through the region's CPSM
 * connection it fetches the region's local file named DFHCSD, takes that file's dataset name, and
 * asks the current ConfigurationManager for the configuration registered for that dataset.
 * Elements that are not managed regions with a scoped context, regions without that file, and
 * datasets with no configuration are left undecorated. A CICSSystemManagerException during the
 * lookup is logged and also leaves the label unchanged. The listener methods do nothing, and
 * isLabelProperty returns false, so no property change is reported as affecting the label.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ILocalFile;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

public class RegionConfigurationDecorator implements ILightweightLabelDecorator {

	final static String COPYRIGHT = 
		  "Licensed Materials - Property of Acme Software " //$NON-NLS-1$
		+ "5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Acme Software 2011 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * The logger is named after the package, so the package's logging settings govern these
	 * events.
	 */
	private static Logger logger = Logger.getLogger(RegionConfigurationDecorator.class.getPackage().getName());

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof IManagedRegion) {
			IManagedRegion region = (IManagedRegion) element;
			if (region instanceof IContextProvider) {
				IContextProvider contextProvider = (IContextProvider) region;
				if (contextProvider.getIContext() instanceof IScopedContext) {
					try {
						IScopedContext parentContext = (IScopedContext) contextProvider.getIContext();
						// The file name attribute, set to DFHCSD, is the only attribute in the
						// lookup key.
						final Map<String, String> attributes = new HashMap<String, String>();
						attributes.put(CICSTypes.LocalFile.getNameAttribute(), "DFHCSD");
						// Key built on the spot, taking its context and scope from the region's
						// own scoped context so that the lookup is aimed at that region.
						IPrimaryKey aKey = new IPrimaryKey() {

							@Override
							public String getContext() {
								return parentContext.getContext();
							}

							public String getScope() {
								return parentContext.getScope();
							}

							@Override
							public IContext getParentContext() {
								return parentContext;
							}

							@Override
							public String getAttributeValue(String name) {
								return attributes.get(name);
							}

							public Set<String> getAttributeNames() {
								return attributes.keySet();
							}

							public boolean matches(IPrimaryKey other) {
								return false;
							}


						};
						// Assumes the region also implements ICoreObject, which is how it reaches
						// its CPSM connection.
						ICPSM cpsm = ((ICoreObject) region).getCPSM();
						ICICSObject icicsObject = cpsm.get(CICSTypes.LocalFile, aKey);
						// The instanceof test also rejects a null result, so a region without a
						// DFHCSD file gets no suffix.
						if (icicsObject instanceof ILocalFile) {
							ILocalFile file = (ILocalFile) icicsObject;
							String datasetName = file.getDSName();
							// Null when no configuration is registered for this dataset name; the
							// label then stays unchanged.
							CSDConfiguration configurationForDatasetName = ConfigurationManager.getCurrent().getConfigurationForDatasetName(datasetName);
							if (configurationForDatasetName != null) {
								addSuffix(decoration, configurationForDatasetName.getName());
							}
						}
					} catch (CICSSystemManagerException e) {
						// A lookup failure is only logged through Debug.event, and no suffix is
						// added.
						Debug.event(logger, RegionConfigurationDecorator.class.getName(), "decorate", e);
					}
				}
			}
		}
	}

	/**
	 * Appends a space and the name in square brackets; for example, the name CFG1 gives the suffix
	 * [CFG1] preceded by a space.
	 */
	private void addSuffix(IDecoration decoration, String configurationName) {
		StringBuffer suffix = new StringBuffer();
		suffix.append(" ["); //$NON-NLS-1$
		suffix.append(configurationName);
		suffix.append("]"); //$NON-NLS-1$
		decoration.addSuffix(suffix.toString());

	}

	public void addListener(ILabelProviderListener listener) {
		// Do nothing
	}

	public void dispose() {
		// Do nothing
	}

	/**
	 * Returning false means no property change on an element calls for decorating it again.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		// Do nothing
	}

}
