/*
 * Adds an overlay icon in the bottom-right corner of labels for region definitions and managed
 * regions whose applid is found in the IA repository. decorate derives an applid from the element,
 * isIARegion checks it against a cached list, and getIAApplids fills that list on first use by
 * running FindRegionsCommand, but only while the DB2 connection reports CONNECTED. A DB2Host
 * listener registered in the constructor clears the cache when the host resets, so the next
 * decoration reloads it. The overlay image descriptor is created once in the static initializer.
 */
package com.ibm.cics.core.ia.decorators;

import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.commands.FindRegionsCommand;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.IManagedRegion;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

public class IARegionLabelDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 " +
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(IARegionLabelDecorator.class.getPackage()
			.getName());
	
	/**
	 * Set once by the static initializer; it stays null if building the URL throws.
	 */
	private static ImageDescriptor iaRegionImageDescriptor;
	/**
	 * Cached repository applids. Null means not yet loaded or cleared by a host reset; an empty
	 * list means the repository was read and held no regions.
	 */
	private List applids;
	
	
	static {
		try{
			iaRegionImageDescriptor = ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ia/icons/full/cview16/ia_region.gif")); //$NON-NLS-1$
		} catch (MalformedURLException e){
			logger.logp(Level.SEVERE, IARegionLabelDecorator.class.getName(), "getIARegionImageDescriptor", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
	}

	public IARegionLabelDecorator() {
		/* Add a listener so that we can reset the set of region names when that */
		/* state changes. */
		DB2Host.addListener(new DB2Host.Listener() {
			public void hostConnected(DB2Host host) {	
			}
			// Discarding the cache makes the list rebuild from the repository on the first
			// decorate call after the connection is back.
			public void hostReset(DB2Host host) {
				synchronized (this) {
					applids = null;
				}
				
			}
			public void hostConnectionException(DB2Host host, Exception e) {
			}
		});

	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	/**
	 * Returning false means no change to an element property triggers a new decoration.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}


	/**
	 * This returns label decoration for CICS regions that are in IA<br>
	 * This doesn't return label decoration for CICS regions that aren't in IA
	 */
	public void decorate(Object element, IDecoration decoration) {	
		String applID = null;
		if (element instanceof ICICSRegionDefinition){
			// Definition applids are trimmed so they match the trimmed names held in the cache.
			applID = ((ICICSRegionDefinition)element).getApplID().trim();
		}
		else if (element instanceof IManagedRegion){
			applID = ModelUtilities.findApplID((IManagedRegion) element);
		}
		// Elements of any other type leave applID null and get no overlay.
		if (applID != null && isIARegion(applID)){
			decoration.addOverlay(getIARegionImageDescriptor(), IDecoration.BOTTOM_RIGHT);
		}
	}
	
	private boolean isIARegion(String applID){
		/* Check for potential region names in repository */
		if (getIAApplids().indexOf(applID) != -1){
			return true;
		}
		return false;
	}
	
	
	/* Get regions in repository */
	private List getIAApplids() {
		// While the connection is not CONNECTED the list stays null, so nothing is decorated and a
		// load is tried again on every later call.
		if (applids == null &&  DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getConnectionStatus() == DB2Host.CONNECTED) { //$NON-NLS-1$
			/* Lock to prevent concurrent instantiation */
			synchronized (this) {
				applids = new ArrayList<String>();
				FindRegionsCommand cmd = new FindRegionsCommand();
				// Async is switched off before start, and the results are read straight after
				// start returns.
				cmd.setAsync(false);
				cmd.start();

				Iterator regions = cmd.getResults().iterator();
				while (regions.hasNext()) {
					Region region = (Region) regions.next();
					// Names are trimmed so a name padded with trailing blanks compares equal to
					// the trimmed applid taken from a definition.
					applids.add(region.getName().trim());
				}
			}
		}

		// An empty list is returned instead of null so isIARegion can call indexOf without a null
		// check.
		return applids == null ? Collections.EMPTY_LIST : applids; 
	}
	
	/**
	 * Get the IA region image descriptor
	 */
	private static ImageDescriptor getIARegionImageDescriptor() {
		return iaRegionImageDescriptor;
	}

}
