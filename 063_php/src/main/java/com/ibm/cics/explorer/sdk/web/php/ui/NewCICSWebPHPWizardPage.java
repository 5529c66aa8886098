/*
 * Shows, without any input fields, which three projects the sample wizard will create. Each row
 * pairs an icon with a read-only line that starts with the project name in bold. The icons come
 * from one static image registry shared by all instances, built when the first page is
 * constructed. Some registry entries are composites that put an overlay icon already in the
 * registry on top of a base project icon. The page also sets a help context and takes keyboard
 * focus when shown.
 */
package com.ibm.cics.explorer.sdk.web.php.ui;

import com.ibm.cics.eclipse.common.ui.QueryCompositeImageDescriptor;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class NewCICSWebPHPWizardPage extends WizardPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.php.NewCICSWebPHPWizardPage";
	
	/**
	 * Static and shared across instances, this stays null until the first page is built;
	 * createStyledLabel reads its icons from here.
	 */
	private static ImageRegistry imageRegistry; 
	
	/**
	 * These are keys into the image registry. OVR_ keys hold overlay images, PROJECT holds the
	 * plain base icon, and the other PROJECT_ keys hold composites of a base and an overlay.
	 */
	static String PROJECT_CICS = "PROJECT_CICS"; 
	static String PROJECT_OSGI_WEB = "PROJECT_OSGI_WEB"; 
	static String PROJECT_OSGI_APP = "PROJECT_OSGI_APP"; 
	
	static String OVR_OSGI_WEB = "OVR_OSGI_WEB"; 
	static String OVR_OSGI_APP = "OVR_OSGI_APP"; 
	static String OVR_BUNDLE = "OVR_BUNDLE"; 
	static String PROJECT = "PROJECT"; 
	static String OVR_JAVA = "OVR_JAVA"; 
	static String PROJECT_PDE = "PROJECT_PDE"; 
	
	/**
	 * Chooses the description text and the icon for a row in createStyledLabel.
	 */
	private enum ProjectType { CICSBundle, OSGiBundleWithWeb, OSGiApplication };
	
	protected NewCICSWebPHPWizardPage() {
		super(Messages.NewPHPExampleWizardPageName);
		
		setTitle(Messages.NewPHPExampleWizardTitle);
		setDescription(Messages.NewPHPExampleWizardDescription);
		setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web.php", "icons/wizban/php_wiz.gif"));
		
		// The null check makes sure the shared registry is built only once; later pages reuse it.
		if (imageRegistry == null) {
			initializeImageRegistry();
		}
	}
	
	/**
	 * Order matters here: each composite reads its parts back with get, so every base and overlay
	 * must be put before any composite that uses it. PROJECT_OSGI_WEB is layered on the
	 * PROJECT_PDE composite, so PROJECT_PDE has to come earlier.
	 */
	static void initializeImageRegistry() {
		imageRegistry = new ImageRegistry();
		imageRegistry.put(PROJECT, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ecl16/project.gif"));
		imageRegistry.put(OVR_BUNDLE, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/bundle_ovr.gif"));
		imageRegistry.put(PROJECT_CICS, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_BUNDLE), 2));
		imageRegistry.put(OVR_JAVA, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/java_ovr.gif"));
		imageRegistry.put(PROJECT_PDE, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_JAVA), 2));
		imageRegistry.put(OVR_OSGI_APP, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web.php", "icons/ovr16/application_overlay.gif"));
		imageRegistry.put(PROJECT_OSGI_APP, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_OSGI_APP), 1));
		imageRegistry.put(OVR_OSGI_WEB, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/web_ovr.gif"));
		imageRegistry.put(PROJECT_OSGI_WEB, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_OSGI_WEB), 1));
	}
	
	@Override
	public void createControl(Composite parent) {
		
		// The one-column grid stacks the rows vertically: a spacer, the heading, another spacer,
		// then one row per project.
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		
		// No reference is kept to this label, but it stays in the composite as an empty first row.
		Label l = new Label(c, SWT.WRAP);
		l = new Label(c, SWT.WRAP);
		l.setText(Messages.NewWizardPageProjectCreationLbl);	
		
		l = new Label(c, SWT.WRAP);
		
		// The rows follow the same order in which the wizard creates the projects.
		createStyledLabel(c, "com.ibm.cics.server.examples.php.app", ProjectType.OSGiApplication);
		createStyledLabel(c, "com.ibm.cics.server.examples.php.bundle", ProjectType.CICSBundle);
		createStyledLabel(c, "com.ibm.cics.server.examples.php.web", ProjectType.OSGiBundleWithWeb);
		
		setControl(c);
		
		// The help context is set after setControl because getControl only returns the composite
		// once it has been registered.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CTX_ID);
	}

	/**
	 * Builds one two-column row and returns its text widget. The chosen description message takes
	 * the project name as its first argument.
	 */
	private StyledText createStyledLabel(Composite childArea, String projectName, ProjectType projectType) {
		Composite c = new Composite(childArea, SWT.NONE);
		c.setLayout(new GridLayout(2, false));
		
		Label projectTypeImage = new Label(c, SWT.NONE);
		GridData data = new GridData(SWT.NONE, SWT.NONE, true, false);
		projectTypeImage.setLayoutData(data);
		
		StyledText styledText = new StyledText(c, SWT.READ_ONLY);
		styledText.setBackground(childArea.getBackground());
		
		String projectDescription = ""; 
		// Each enum value sets both the text and the icon, so the empty default would remain only
		// for a value not listed here.
		switch(projectType) {
		case CICSBundle: 
			projectDescription = Messages.NewCICSBundleProjectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_CICS));
			break; 
		case OSGiBundleWithWeb: 
			projectDescription = Messages.NewOSGiBundleWithWebProjectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_OSGI_WEB));
			break; 
		case OSGiApplication: 
			projectDescription = Messages.NewOSGiAppProjectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_OSGI_APP));
			break;
		}
		
		// bind puts projectName in place of the {0} placeholder in the chosen message.
		styledText.setText(Messages.bind(projectDescription, projectName));
		StyleRange style = new StyleRange();
		style.start = 0;
		// Bold covers the first projectName.length() characters, so it marks the name only when
		// the message begins with {0}. For a 10-character name, characters 0 to 9 are bold.
		style.length = projectName.length();
		style.fontStyle = SWT.BOLD;
		styledText.setStyleRange(style);
		
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		styledText.setLayoutData(data);
		
		return styledText;
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Keyboard focus moves to the page's composite each time the page is shown, and is left
		// alone when it is hidden.
		if (visible) {
			getControl().setFocus();
		}
	}

}
