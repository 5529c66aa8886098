/*
 * Adapts an application model object to IHistoricalApplication by searching, one CICSplex at a
 * time, the platform definitions reachable through the application's CPSM connection for one whose
 * platform definition name equals the application's. The first match yields a
 * HistoricalApplicationAdapter built from that platform's name and the application's name and
 * major, minor and micro version numbers. A non-application object, another adapter type, no CPSM
 * connection, no match or a CICSSystemManagerException all give null.
 */
package com.ibm.cics.sm.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.eclipse.common.historical.HistoricalApplicationAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplication;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import org.eclipse.core.runtime.IAdapterFactory;

public class HistoricalApplicationFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The one adapter type this factory declares; getAdapterList returns this same shared static
	 * array.
	 */
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalApplication.class };
	private static final Debug debug = new Debug(HistoricalApplicationFactory.class);

	/**
	 * Both the object's type and the requested adapter type must match, so any other combination
	 * skips straight to the final return of null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if ((adaptableObject instanceof IApplication) && (adapterType.equals(IHistoricalApplication.class))) {
			
			try {
				// The cast needs every IApplication passed in to also be an ICoreObject; a
				// ClassCastException here is not caught by the handler below.
				ICoreObject coreObject = (ICoreObject) adaptableObject;
				
				//See if we are connected to a CPSM server
				ICPSM cpsm = coreObject.getCPSM();
				
				// A null CPSM means no CPSM server connection, and the method falls through to
				// return null.
				if (cpsm != null) {
					//Get the plexes that cpsm is connected to
					ICICSplex[] cicsplexes = cpsm.getCICSplexes();
					
					// Plexes are searched in the order CPSM returns them.
					for (ICICSplex plex : cicsplexes)
					{
						//Get the platform definition objects for this plex
						Context context = new Context(plex.getName());
						// Definitions are queried separately per plex, scoped by a Context named
						// after that plex.
						ICICSObject[] cicsObjects = cpsm.getDefinitions2(PlatformType.getInstance(), context);
						
						// Returning from inside this loop stops the search at the first matching
						// platform, so later definitions and plexes are never queried.
						for (ICICSObject cicsObject : cicsObjects)
						{
							//Matches the platform referenced by the application
							if ((cicsObject instanceof IPlatform) && 
								((IPlatform) cicsObject).getPlatformDefinitionName().equals(((IApplication) coreObject).getPlatformDefinitionName()))
							{
								//Return an adapter that implements IHistoricalApplication
								return new HistoricalApplicationAdapter( 
										((IPlatform) cicsObject).getName(),
										((IApplication) coreObject).getName(),
										((IApplication) coreObject).getMajorVersion().intValue(),
										((IApplication) coreObject).getMinorVersion().intValue(),
										((IApplication) coreObject).getMicroVersion().intValue());
							}
						}
					}
				}
			} catch (CICSSystemManagerException e) {
				// The exception is only logged, so the caller sees null just as if no platform had
				// matched.
				debug.error("getAdapter", e);
			} 
		}
		
		return null;
	}

	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}
}
