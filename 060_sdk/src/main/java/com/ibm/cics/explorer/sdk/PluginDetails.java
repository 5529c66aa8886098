package com.ibm.cics.explorer.sdk;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.osgi.service.resolver.BundleDescription;
import org.eclipse.osgi.util.ManifestElement;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.PluginRegistry;
import org.eclipse.pde.internal.core.bundle.Bundle;
import org.eclipse.pde.internal.core.ibundle.IBundleModel;
import org.eclipse.pde.internal.core.ibundle.IBundlePluginModelBase;

/**
 * Information about a plugin project
 */
public class PluginDetails {

    final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /** A Logger to use when logging from this Class */
    public static Logger logger = Logger.getLogger(PluginDetails.class.getPackage().getName());
	
	/** The symbolic name of the project for this plugin */
	public String symbolicName;

    /** The version of the project for this plugin */
	public String version;

	/**
     * Get details of a CICS plugin project
     * @param aProject the project to query
     * @return a PluginDetails object, or null if the project has no plugin model
     */
   public static PluginDetails getPluginDetails(IProject aProject) {
        
        // A result is only returned when the project has a plugin model; otherwise null.
        PluginDetails result = new PluginDetails();

        IPluginModelBase manifestModel = PluginRegistry.findModel(aProject);
        if (manifestModel == null) {
            return null;
        }
        // The cast assumes every model found for the project is bundle based; a non-bundle model
        // would throw ClassCastException.
        IBundlePluginModelBase bundlePluginModelBase = (IBundlePluginModelBase)manifestModel;
        BundleDescription bundleDescription = bundlePluginModelBase.getBundleDescription();
        if (bundleDescription != null) {
            bundleDescription.getVersion();
            result.symbolicName = bundlePluginModelBase.getBundleDescription().getSymbolicName();
        }
        IBundleModel bundleModel = bundlePluginModelBase.getBundleModel();
        
        // Version as known to the bundle model
        Bundle bundle = (Bundle)bundleModel.getBundle();
        result.version =  bundle.getHeader(org.osgi.framework.Constants.BUNDLE_VERSION);
        
        // Any failure while re-reading the manifest is logged and the model's version is kept, so
        // the method still returns a result.
        try {
            // Reload the bundle from the manifest file on disk and read the version again
            IFile manifestFile = Utilities.findManifest(aProject);

            // Loading replaces the headers held by the bundle model with those parsed from the
            // file.
            bundle.load(ManifestElement.parseBundleManifest(manifestFile.getContents(), null));
            result.version =  bundle.getHeader(org.osgi.framework.Constants.BUNDLE_VERSION);
        } catch (Exception e) {
            Debug.error(logger, "PluginDetails", "getProjectDetails", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    	
	    return result;
	}
}
