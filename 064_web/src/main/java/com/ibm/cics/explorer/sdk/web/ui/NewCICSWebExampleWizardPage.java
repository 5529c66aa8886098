/*
 * Base wizard page for the example wizards. It shows one row per project the wizard will create,
 * with an icon and a line naming the project and its kind. The constructor sets the banner image,
 * and the first construction also builds a static ImageRegistry that all pages share. That
 * registry holds composite icons made by layering overlay images onto a base project icon. From
 * createControl, subclasses call createStyledLabel once per project, and the ProjectType they pass
 * picks both the description message and the registry image.
 */
package com.ibm.cics.explorer.sdk.web.ui;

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
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class NewCICSWebExampleWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp "
			+ "5655-Y04 " + "(c) Copyright Example Corp. 2012, 2014 "
			+ "All Rights Reserved. " + "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Example Corp.";
	
	
	/**
	 * Each value has its own case in the createStyledLabel switch; a value added without a case
	 * would show no image and only the project name followed by a space.
	 */
	enum ProjectType {
		PDE, Web, CICSBundle, EBA, WAB, OSGiBundle
	};
	
	/**
	 * NewCICSWebJDBCWizardPage compares against this to choose which project list to show.
	 */
	enum ProjectVersion {
		CICS_TS_42, CICS_TS_51, CICS_TS_52
	};
	
	/**
	 * Keys into imageRegistry: PROJECT_* entries are finished project icons, and OVR_* entries are
	 * the overlays they are composed from.
	 */
	static String PROJECT = "PROJECT";
	static String PROJECT_CICS = "PROJECT_CICS";
	static String PROJECT_OSGI = "PROJECT_OSGI";
	static String PROJECT_PDE = "PROJECT_PDE";
	static String PROJECT_WEB = "PROJECT_WEB";
	static String PROJECT_WAB = "PROJECT_WAB";
	static String PROJECT_EBA = "PROJECT_EBA";
	static String OVR_APPL="OVR_APPL";
	static String OVR_BUNDLE="OVR_BUNDLE";
	static String OVR_JAVA="OVR_JAVA";
	static String OVR_WEB="OVR_WEB";
	/**
	 * Built lazily by the first page constructed and then reused by every later page; the
	 * no-argument ImageRegistry needs a Display on the current thread, so construction must happen
	 * on the UI thread.
	 */
	private static ImageRegistry imageRegistry;
	
	protected NewCICSWebExampleWizardPage(String pageName) {
		super(pageName);

		setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin(
				"com.ibm.cics.explorer.sdk.web", "icons/wizban/newwprj_wiz.gif"));

		// Only the first page to be constructed builds the registry; later pages skip this.
		if (imageRegistry == null) {
			initializeImageRegistry();
		}
	}
	
	/**
	 * The order of puts matters, because each composite reads earlier entries back through
	 * imageRegistry.get. For example, PROJECT_WEB stacks the web overlay on PROJECT_PDE, which is
	 * PROJECT plus the Java overlay, so both must already be registered.
	 */
	static void initializeImageRegistry() {
	
		imageRegistry = new ImageRegistry();
    	
    	imageRegistry.put(PROJECT, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ecl16/project.gif"));

    	imageRegistry.put(OVR_BUNDLE, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/bundle_ovr.gif"));
    	imageRegistry.put(PROJECT_CICS, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_BUNDLE),  2));
    	
    	imageRegistry.put(OVR_JAVA, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/java_ovr.gif"));
    	imageRegistry.put(PROJECT_PDE, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_JAVA),  2));
    	
    	imageRegistry.put(OVR_WEB, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/web_ovr.gif"));
    	imageRegistry.put(PROJECT_WEB, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_WEB),  1));
    	
    	// Registers the Image already returned for PROJECT_WEB, so WAB and web projects show the
    	// identical icon.
    	imageRegistry.put(PROJECT_WAB, imageRegistry.get(PROJECT_WEB));
    	
    	imageRegistry.put(PROJECT_OSGI, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_BUNDLE),  1));
    	
    	imageRegistry.put(OVR_APPL, AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/ovr16/appl_ovr.gif"));
    	imageRegistry.put(PROJECT_EBA, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_APPL),  1));
	}
	
	/**
	 * Adds a two-column composite to childArea, with the icon Label on the left and a read-only
	 * StyledText on the right. The text is the project name in bold, a space, then the description
	 * for the type. Returns the StyledText; the shown callers ignore it.
	 */
	protected StyledText createStyledLabel(Composite childArea, String projectName, ProjectType projectType) {
		Composite c= new Composite(childArea, SWT.NONE);
		c.setLayout(new GridLayout(2,false));
		
		Label projectTypeImage = new Label(c, SWT.NONE);
		GridData data = new GridData(SWT.NONE, SWT.NONE, true, false);
		projectTypeImage.setLayoutData(data);

		StyledText styledText= new StyledText(c, SWT.READ_ONLY);
		// Matches the parent's background so that the read-only text looks like a plain label
		// rather than an input field.
		styledText.setBackground(childArea.getBackground());
		
		// Stays empty if no case below matches.
		String projectDescription = "";
		switch (projectType) {
		case WAB:
			projectDescription = Messages.NewOSGiWebEnabledBundleprojectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_WAB));
			break;
		case EBA:
			projectDescription = Messages.NewCICSWebExampleWizardPage_18;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_EBA));
			break;
		case OSGiBundle:
			projectDescription = Messages.NewOSGiBundleprojectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_OSGI));
			break;
		case PDE:
			projectDescription = Messages.NewJavaProjectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_PDE));
			break;
		case Web:
			projectDescription = Messages.NewWebProjectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_WEB));
			break;
		case CICSBundle:
			projectDescription = Messages.NewCICSBundleProjectIsLbl;
			projectTypeImage.setImage(imageRegistry.get(PROJECT_CICS));
			break;


		}
		
		styledText.setText(projectName + " " + projectDescription); //$NON-NLS-1$
		StyleRange style1= new StyleRange();
		style1.start= 0;
		// Bolds only the name. For "com.ibm.cics.server.examples.wlp.hello.war" the length is 42,
		// so characters 0 to 41 are bold and the space and description that follow stay plain.
		style1.length= projectName.length();
		style1.fontStyle= SWT.BOLD;
		styledText.setStyleRange(style1);
		// Lets the text column take the spare horizontal space and centres it vertically against
		// the icon.
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		styledText.setLayoutData(data);

		return styledText;
	}

}
