/*
 * Wizard page that lets the user pick a CICS release and turns the choice into a container entry.
 * The entry's path encodes the Liberty and CICS qualifiers as L. and V. segments, the form
 * ServletJarClasspathContainerInitializer parses. Selection, finish and initialize do no further
 * work.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.SelectExampleVersionWizardPage;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.wizards.IClasspathContainerPage;
import org.eclipse.jdt.ui.wizards.IClasspathContainerPageExtension;

public class ServletJarContainerWizardPage extends SelectExampleVersionWizardPage implements IClasspathContainerPage, IClasspathContainerPageExtension {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. "
                + "US Government Users Restricted Rights - Use, duplication or "
                + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Index-aligned with the two qualifier arrays below. getSelectedVersion indexes all three, so
     * they must keep the same length and order.
     */
    private static final String[] versions = new String[] {
        "CICS TS 5.1", "CICS TS 5.2"
    };
    private static final String[] cicsVersionQualifiers = new String[] {
        "51", "52"
    };
    private static final String[] libertyVersionQualifiers = new String[] {
        "855", "855"
    };

	private IClasspathEntry fContainerEntryResult;

	public ServletJarContainerWizardPage() {
		super(Messages.LIBERTY_PROFILE_LIBRARY);
		setTitle(Messages.LIBERTY_PROFILE_LIBRARY);
		setDescription(Messages.ClasspathContainer_Wizard_Description);
        setVersions(versions);
	}

	public boolean finish() {       
        return true;
	}

    public IClasspathEntry getSelection() {
    	// Selecting index 1 yields com.ibm.cics.explorer.sdk.web.LIBERTY_LIBRARIES/L.855/V.52.
    	IPath newPath = new Path("com.ibm.cics.explorer.sdk.web.LIBERTY_LIBRARIES" + "/" + "L." + libertyVersionQualifiers[getSelectedVersion()] + '/' + "V." + cicsVersionQualifiers[getSelectedVersion()]);
    	return JavaCore.newContainerEntry(newPath);
    }


	/**
	 * An existing entry is ignored, so the page does not preselect its release.
	 */
	public void setSelection(IClasspathEntry containerEntry) {
		// Not required
	}

	public void initialize(IJavaProject project, IClasspathEntry[] currentEntries) {
		// Not needed
	}

	@Override
	protected String getBlurb() {
		return Messages.ServletJarContainerWizardPage_selectVersionMessage;
	}
}
