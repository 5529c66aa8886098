package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.zos.model.HFSFolder;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Eclipse specific utility functions for exporting CICS bundles from the Eclipse workbench to CICS.
 *
 */
public class ExportUtilities {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "+ //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2012, 2013 All Rights " +  //$NON-NLS-1$
	"Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 

	/**
	 * Holds static helpers only.
	 */
	private ExportUtilities() {
		
	}
	
	/**
	 * Return a set with all open projects in the workspace which have all the natures provided
	 * @param natures natures to filter on
	 * @return set with the matching projects
	 */
	public static Set<IProject> getProjects(String[] natures) {
		// Each project appears at most once. An empty natures array matches every open project.
		Set<IProject> projectChoices = new HashSet<IProject>();
        for(IProject project: ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
        	try {
        		if (project.isOpen()) {
        			boolean valid = true;
        			for (String natureID : natures) {
        				if (!project.hasNature(natureID)) {
        					valid = false;
        					break;
        				}
        			}
        			if (valid) {
        				projectChoices.add(project);
        			}
        		}
        	} catch (CoreException ex) {
        		//skip projects whose natures cannot be read
        	}
        }
        return projectChoices;
	}
	
    /**
     * Create a runnable that uploads the project into the bundles folder of the platform home.
     * 
     * @param project the project to deploy
     * @param platformHome the platform home.
     * @return 
     */
    public static BundleUploadProjectRunnable createPlatformUploadProjectRunnable(final IProject project, final HFSFolder platformHome) {
  
        // Manifest read errors are rethrown unchecked, so callers get no checked exception.
        try {
        
        	String folderName = getBundleProjectFolderName(project);
        	BundleUploadProjectRunnable retval = new BundleUploadProjectRunnable(project,
        				platformHome.createChildFolder("bundles").createChildFolder(folderName) //$NON-NLS-1$
        				,true);
        	
        	return retval;
        	
        } catch (CICSBundleException ex) {
        	throw new RuntimeException(ex);
        }

    }
    
    /**
     * Get the fully qualified name of the bundle project as a String.
     * This name is equal to the folder name used when publishing to CICS.
     * 
     * @param project the IProject
     * @return the fully qualified bundle name
     * @throws CICSBundleException if the project cannot be read
     */
    public static String getBundleProjectFolderName(IProject project) throws CICSBundleException {
    	ICICSBundleProject bundleProject = (ICICSBundleProject) project.getAdapter(ICICSBundleProject.class);
    	return getBundleProjectFolderName(bundleProject);
    }
   
    /**
     * Get the fully qualified name of the bundle project as a String.
     * This name is equal to the folder name used when publishing to CICS.
     * 
     * @param bundleProject
     * @return
     * @throws CICSBundleException
     */
    public static String getBundleProjectFolderName(ICICSBundleProject bundleProject) throws CICSBundleException {
    	ManifestImpl manifest = bundleProject.getManifestImpl();
    	
    	String id = manifest.getId();
    	if (id == null) {
    		id = bundleProject.getProject().getName();
    	}
    	// Missing version parts default to 0. For example, id "app" with major 1 and no minor or
    	// micro gives "app_1.0.0". A manifest without an id uses the project name instead.
    	int majorVersion = (manifest.getBundleMajorVer()!=null) ? manifest.getBundleMajorVer().intValue() : 0;
    	int minorVersion = (manifest.getBundleMinorVer()!=null) ? manifest.getBundleMinorVer().intValue() : 0;
    	int microVersion = (manifest.getBundleMicroVer()!=null)? manifest.getBundleMicroVer().intValue() : 0;
    	
    	String folderName = id+"_"+majorVersion+"."+minorVersion+"."+microVersion; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    	return folderName;
    }
    
    /**
     * Check if the bundle is installed.
     * @param project cics bundle project to check
     * @param platformHome platform home
     * @param cicsplexName cicsplex name
     * @param cpsm CPSM instance  
     * @param monitor monitor (nullable)
     * @return an IStatus. Will return an Error if the bundle cannot be read, the check is cancelled or the bundle is already installed. Returns Status.OK_STATUS otherwise.
     */
	public static IStatus validateCICSBundleProjectInstalled(IProject project, String platformHome, String cicsplexName, ICPSM cpsm, IProgressMonitor monitor) {
    	// Returns OK unless the manifest cannot be read, the check is cancelled, the lookup fails,
    	// or a definition already uses the target directory.
    	try {
        	String folderName = getBundleProjectFolderName(project);
        	
        	if (monitor != null && monitor.isCanceled()) {
        		return ValidationStatus.error(BundleUIMessages.ExportUtilities_validatingCICSBundleCanceled);
        	}

			if (monitor != null) {
				monitor.subTask(BundleUIMessages.bind(BundleUIMessages.ExportUtilities_validatingCICSBundle, folderName));
			}
			
			//may or may not have trailing slash!
			int pos = platformHome.lastIndexOf('/');
			// Adds the slash only when it is missing, so "/p" and "/p/" both end up as "/p/". An
			// empty string gets no slash, because lastIndexOf returns -1, which equals length
			// minus 1.
			if (pos != platformHome.length()-1) {
				platformHome = platformHome + '/';
			}
			// The trailing slash is kept because the directory filter below uses this exact
			// string.
			String installedPath = platformHome + "bundles" + '/' + folderName + '/'; //$NON-NLS-1$ 
			
			Context context = new Context(cicsplexName);
			FilteredContext fc = new FilteredContext(context);
			fc.setAttributeValue(BundleType.BUNDLEDIR, installedPath);
			ICICSObject[] result = cpsm.getDefinitions2((ICICSType)BundleType.getInstance(), fc);
			
		    // Checked again because the query can take long, and the query itself does not watch
		    // the monitor.
		    if (monitor != null && monitor.isCanceled()) {
        		return ValidationStatus.error(BundleUIMessages.ExportUtilities_validatingCICSBundleCanceled);
        	}
			
		    // Any definition already pointing at this directory counts, but only the first one is
		    // named in the message.
		    if (result.length != 0) {			    
		    	return ValidationStatus.error(BundleUIMessages.bind(
		    					BundleUIMessages.ExportUtilities_cicsBundleIsInstalled, new Object[]{result[0].getName(), installedPath}));
			    
		    }
		
		} catch (CICSBundleException e) {
			return ValidationStatus.error(e.getLocalizedMessage());
		} catch (CICSSystemManagerException e) {
			return ValidationStatus.error(e.getLocalizedMessage()); 		    
		}
    	return Status.OK_STATUS;
	}
	
   
}
