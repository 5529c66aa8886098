package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cph.common.commands.util.DeprovisionBuilder;

import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;

/**
 * Base class for the wizard pages used when deprovisioning a region.
 * Also provides some support for error-handling
 */

// Notes:
// This base class subclasses ErrorWizardPage, saving some coding as that already provides error handling.
public abstract class AbstractDeprovisionRegionWizardPage extends ErrorWizardPage {
	static final String COPYRIGHT =  //$NON-NLS-1$
    "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

		// Debugging
		private static final String CLASS_NAME = "AbstractDeprovisionRegionWizardPage"; //$NON-NLS-1$
    /**
     * Logger is named by the plain class name, not the package-qualified name.
     */
    private static final Logger logger = Logger.getLogger(CLASS_NAME); //$NON-NLS-1$

		// Class data
		protected DeprovisionBuilder deprovisioner;

		// ----------------------------------------------------------------------
		// Constructor and related private methods
		// ----------------------------------------------------------------------
		public AbstractDeprovisionRegionWizardPage(String pageName, DeprovisionBuilder deprovisionBuilder) {
			// The project passed to ErrorWizardPage is found from the builder's root, so the
			// builder must have a registered root before the page is built.
			super(pageName, DeploymentProjectRegistry.getInstance().getProject(deprovisionBuilder.getRoot()));
			logger.entering(CLASS_NAME, CLASS_NAME); // debug

			setTitle(pageName);

			this.deprovisioner = deprovisionBuilder;
			
			// Set the description to the CICS Region Applid:
			setDescription(NLS.bind(Messages.DeprovisionRegionWizardPage_description,  deprovisionBuilder.getRegion().getApplid()));

			logger.exiting(CLASS_NAME, CLASS_NAME); // debug
		}

	
		
		// ----------------------------------------------------------------------
		// Subclass protected methods actually used by subclasses
		// ----------------------------------------------------------------------

		/**
		 * Returns the deprovisionBuilder for the subclass.
		 * @return the deprovision builder
		 */
		protected DeprovisionBuilder getDeprovisionBuilder() {
			return deprovisioner;
		}

		
		/**
		 * Get the name of the region for the description - subclass contract
		 * 
		 * @return String, applid of the region
		 */
		 
		protected String getRegionNameForDescription() {
			return deprovisioner.getRegion().getApplid();
		}
		
		
		/**
		 * Protected method to convert the given object to an appropriate string
		 * for display
		 * @param object
		 * @return the string representation of the object, if not null
		 */
		protected String getDisplayString(Object object) {
			if (object != null) {
				// Never returns null: a null object becomes an empty string, so callers can set it
				// straight into a text control.
				return String.valueOf(object);
			}
			// we always return something
			return ""; //$NON-NLS-1$
		}

		// No help context is provided by this page:
		protected String getHelpContextID() {
			// Null means no help context for this page; subclasses override to supply one.
			return null;
		}

}
