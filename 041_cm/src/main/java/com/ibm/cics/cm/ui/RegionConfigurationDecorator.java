/*
 * Appends the name of a CSD configuration, in square brackets, to the label of a managed CICS
 * region. For each region whose context is scoped, decorate builds a primary key for the local
 * file named DFHCSD in that context. It then fetches that file through the region's CPSM object,
 * reads its data set name, and asks the current ConfigurationManager for the configuration that
 * uses that data set. Regions without a scoped context, without such a file, or without a matching
 * configuration keep their label unchanged.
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
import com.ibm.cics.model.ICICSType;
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
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger(RegionConfigurationDecorator.class.getPackage().getName());
	
	/**
	 * The lookup runs inside this call, so decorating each qualifying region costs one get call on
	 * its CPSM object.
	 */
	public void decorate(Object element, IDecoration decoration) {
		if( element instanceof IManagedRegion ) {
			IManagedRegion icicsObject = (IManagedRegion) element;
			if( icicsObject instanceof IContextProvider ) {
				IContextProvider regionWithIContextProvider= (IContextProvider) icicsObject;
				if( regionWithIContextProvider.getIContext() instanceof IScopedContext ) {
					try {
						final IScopedContext parentContext=(IScopedContext) regionWithIContextProvider.getIContext();

						Map<String, String> attributes = new HashMap<String, String>();
						// The key's only attribute is the local file name attribute, set to
						// DFHCSD, so the lookup targets that one file within the region's context
						// and scope.
						attributes.put(CICSTypes.LocalFile.getNameAttribute(), "DFHCSD"); //$NON-NLS-1$

						//Construct a key for this localfile object on this region.
						IPrimaryKey primaryKey = new IPrimaryKey() {
							public String getContext() {
								return parentContext.getContext();
							}

							public String getScope() {
								return parentContext.getScope();
							}

							public IContext getParentContext() {
								return parentContext;
							}

							public String getAttributeValue(String name) {
								return attributes.get(name);
							}

							public Set<String> getAttributeNames() {
								return attributes.keySet();
							}

							// Reports no match for any key, whatever that key holds.
							public boolean matches(IPrimaryKey primaryKey) {
								return false;
							}
						};
						ICPSM cpsm = ((ICoreObject)icicsObject).getCPSM();
						// Whatever object comes back is ignored unless it is an ILocalFile; the
						// instanceof test below also rejects null.
						ICICSObject csdObject = cpsm.get((ICICSType) CICSTypes.LocalFile, primaryKey);			
						if (csdObject instanceof ILocalFile) {
							ILocalFile csdFile = (ILocalFile) csdObject;
							String configurationDatasetName = csdFile.getDSName();
							//Now get the CSD Configuration associated with that dataset.
							CSDConfiguration configuration = ConfigurationManager.getCurrent().getConfigurationForDatasetName(configurationDatasetName);
							// No configuration uses this data set, so the region keeps its plain
							// label.
							if( configuration!=null ) {
								addSuffix(decoration, configuration.getName());
							}
						}					
					} catch (CICSSystemManagerException e) {
						// A failed lookup is only recorded as a debug event; the exception goes no
						// further and the label stays undecorated.
						Debug.event(logger,RegionConfigurationDecorator.class.getName(),"decorate",e); //$NON-NLS-1$
					}
				}
			}				
		}

	}

	/**
	 * Wraps the name as " [" + name + "]"; for example, a configuration named CFG1 puts " [CFG1]"
	 * after the region's label.
	 */
	private void addSuffix(IDecoration decoration, String configurationName) {
		StringBuffer sb = new StringBuffer();
		sb.append(" ["); //$NON-NLS-1$
		sb.append(configurationName);
		sb.append("]"); //$NON-NLS-1$
		decoration.addSuffix(sb.toString());
	}
	
	/**
	 * Listeners are not stored, so this decorator never sends label change events to them.
	 */
	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	/**
	 * Returning false tells the viewer that no property change requires the label to be decorated
	 * again.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

}
