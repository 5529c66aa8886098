/*
 * Adds an overlay icon to a region's label when the region's applid is one that the IA database
 * knows. The list of known applids is loaded lazily and synchronously with FindRegionsCommand, and
 * only while the IA DB2 connection is connected. The list is cached in the instance, and a reset
 * of the DB2 host drops it so the next decoration reloads it. The image descriptor is built once,
 * when the class loads.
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

	private static final Logger logger = Logger.getLogger(IARegionLabelDecorator.class.getPackage().getName());
	
	private static ImageDescriptor iaRegionImageDescriptor;
	
	static {
		try {
			// The platform: URL resolves inside the named plugin bundle. A malformed URL is logged
			// and leaves the descriptor null.
			iaRegionImageDescriptor = ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ia/icons/full/cview16/ia_region.gif")); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			logger.logp(Level.SEVERE, IARegionLabelDecorator.class.getName(), "getIARegionImageDescriptor", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}		
 	}
	
	// A list of valid IA applids, or null if not loaded 
	private List applids;

	/**
	 * Default constructor
	 */
	public IARegionLabelDecorator() {		
		// Only hostReset acts: it sets the cache to null, so the next getIAApplids call queries
		// the database again.
		DB2Host.addListener(new DB2Host.Listener() {
			public void hostConnected(DB2Host host) {
			}			
			public void hostReset(DB2Host host) {
				// Flush the cache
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

	public void decorate(Object element, IDecoration decoration) {
		String applID = null;		
		if (element instanceof ICICSRegionDefinition) {
			// Definition applids are trimmed because comparison is exact and the cached names are
			// trimmed too.
			applID = ((ICICSRegionDefinition)element).getApplID().trim();
		} else if (element instanceof IManagedRegion) {
			applID = ModelUtilities.findApplID((IManagedRegion)element);
		}
		// Elements that are neither region definitions nor managed regions, or that have no
		// applid, get no overlay.
		if (applID != null) {
			if (isIARegion(applID)) {
		    	decoration.addOverlay(getIARegionImageDescriptor(), IDecoration.BOTTOM_RIGHT);
			}
		}
	}
	
	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		// Returning false means no property change makes the label decoration refresh.
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	private static ImageDescriptor getIARegionImageDescriptor() {
		return iaRegionImageDescriptor;
	}
	
	/**
	 * Returns whether the given applid can be analyzed by IA.
	 */
	private boolean isIARegion(String applID) {
		// Linear search with exact string equality, e.g. "APPL1" matches only a cached "APPL1",
		// not "appl1".
		if (getIAApplids().indexOf(applID) != -1) {
			return true;
		}
		return false;
	}
	
	private List getIAApplids() {
		// Loads only when nothing is cached and the connection is CONNECTED. Otherwise the empty
		// list is returned and loading is tried again on the next call.
		if (applids == null) {
			if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getConnectionStatus() == DB2Host.CONNECTED) {
				synchronized (this) {
					applids = new ArrayList();
					FindRegionsCommand cmd = new FindRegionsCommand();
					// Runs synchronously, so the results can be read as soon as start returns.
					cmd.setAsync(false);
					cmd.start();
					for (Iterator regions = cmd.getResults().iterator(); regions.hasNext();) {
						Region region = (Region) regions.next();
						// Region names are trimmed so they compare equal with the trimmed applids
						// from decorate.
						applids.add(region.getName().trim());
					}
				}
			}
		}
		// The empty list stands in while nothing has been loaded, so callers never get null.
		return (applids == null ? Collections.EMPTY_LIST : applids);
	}
 }
