/*
 * Builds the icons and labels that example-project wizard pages use to name each project they will
 * create. A static image registry holds base project icons, plus composites that combine a base
 * image with an overlay. Every page shares this registry: the first constructor fills it and the
 * last dispose frees it, and a static page count tracks how many pages are live. Subclasses call
 * createStyledLabel with a project name and a ProjectType. It picks the matching registry image
 * and description message and returns a read-only text with the name in bold.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.eclipse.common.ui.QueryCompositeImageDescriptor;

import org.eclipse.jface.resource.ImageDescriptor;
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
	
	/**
	 * Keys into the shared image registry: PROJECT_ keys name finished project icons, and OVR_
	 * keys name the overlay images used to build them.
	 */
	static String PROJECT = "PROJECT"; //$NON-NLS-1$
	static String PROJECT_CICS = "PROJECT_CICS"; //$NON-NLS-1$
	static String PROJECT_OSGI = "PROJECT_OSGI"; //$NON-NLS-1$
	static String PROJECT_PDE = "PROJECT_PDE"; //$NON-NLS-1$
	static String PROJECT_WEB = "PROJECT_WEB"; //$NON-NLS-1$
	static String PROJECT_WAB = "PROJECT_WAB"; //$NON-NLS-1$
	static String PROJECT_EBA = "PROJECT_EBA"; //$NON-NLS-1$
	static String OVR_APPL = "OVR_APPL"; //$NON-NLS-1$
	static String OVR_BUNDLE = "OVR_BUNDLE"; //$NON-NLS-1$
	static String OVR_JAVA = "OVR_JAVA"; //$NON-NLS-1$
	static String OVR_WEB = "OVR_WEB"; //$NON-NLS-1$
	static String PROJECT_OSGI_WEB = "PROJECT_OSGI_WEB"; //$NON-NLS-1$
	static String PROJECT_OSGI_APP = "PROJECT_OSGI_APP"; //$NON-NLS-1$
	static String OVR_OSGI_WEB = "OVR_OSGI_WEB"; //$NON-NLS-1$
	static String OVR_OSGI_APP = "OVR_OSGI_APP"; //$NON-NLS-1$
	
	public enum ProjectType {
		PDE,
		Web,
		CICSBundle,
		EBA,
		WAB,
		OSGiBundle,
		OSGiBundleWithWeb,
		OSGiApplication
	}
	
	public enum ProjectVersion {
		CICS_TS_42,    // 4.2
		CICS_TS_51,    // 5.1
		CICS_TS_52,    // 5.2
		CICS_TS_61     // 6.1
	}
	
	/**
	 * Shared by every instance and built lazily by the first constructor; it is disposed and
	 * cleared when the last live page is disposed, so a later page builds a fresh registry.
	 */
	private static ImageRegistry imageRegistry;
	
	/**
	 * Number of pages constructed but not yet disposed; the constructor raises it and dispose
	 * lowers it, freeing the registry when it reaches zero.
	 */
	private static int pageCount;
	
	protected NewCICSWebExampleWizardPage(String pageName) {
		super(pageName);
		// The banner image comes from the web plug-in, whereas registry images come from the SDK
		// plug-in through getImageDescriptor.
		setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk.web", "icons/wizban/newwprj_wiz.gif")); //$NON-NLS-1$
		// Null both before the first page and after the last page was disposed, so the registry is
		// rebuilt in either case.
		if (imageRegistry == null) {
			initializeImageRegistry();
		}
		pageCount++;
	}

	/**
	 * Entries must be added in dependency order, because each composite reads its base and overlay
	 * back with get. PROJECT and PROJECT_PDE must therefore be registered before the composites
	 * built on them. For example, PROJECT_WEB layers OVR_WEB on the PROJECT_PDE image, which
	 * itself layers OVR_JAVA on PROJECT.
	 */
	static void initializeImageRegistry() {
		imageRegistry = new ImageRegistry();
		
		imageRegistry.put(PROJECT, getImageDescriptor("icons/ecl16/project.gif")); //$NON-NLS-1$
		
		imageRegistry.put(OVR_BUNDLE, getImageDescriptor("icons/ovr16/bundle_ovr.gif")); //$NON-NLS-1$
		imageRegistry.put(PROJECT_CICS, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_BUNDLE), 2));

		imageRegistry.put(OVR_JAVA, getImageDescriptor("icons/ovr16/java_ovr.gif")); //$NON-NLS-1$
		imageRegistry.put(PROJECT_PDE, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_JAVA), 2));

		imageRegistry.put(OVR_WEB, getImageDescriptor("icons/ovr16/web_ovr.gif")); //$NON-NLS-1$
		imageRegistry.put(PROJECT_WEB, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_WEB), 1));
		
		// A WAB project shows the same image as a web project.
		imageRegistry.put(PROJECT_WAB, imageRegistry.get(PROJECT_WEB));
		
		imageRegistry.put(PROJECT_OSGI, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_BUNDLE), 1));
		
		imageRegistry.put(OVR_APPL, getImageDescriptor("icons/ovr16/appl_ovr.gif")); //$NON-NLS-1$
		imageRegistry.put(PROJECT_EBA, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_APPL), 1));
		
		imageRegistry.put(OVR_OSGI_APP, getImageDescriptor("icons/ovr16/application_overlay.gif")); //$NON-NLS-1$
		imageRegistry.put(PROJECT_OSGI_APP, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT), imageRegistry.get(OVR_OSGI_APP), 1));
		// Same icon file as OVR_WEB, kept under its own key.
		imageRegistry.put(OVR_OSGI_WEB, getImageDescriptor("icons/ovr16/web_ovr.gif")); //$NON-NLS-1$
		imageRegistry.put(PROJECT_OSGI_WEB, new QueryCompositeImageDescriptor(imageRegistry.get(PROJECT_PDE), imageRegistry.get(OVR_OSGI_WEB), 1));
		
	}

	private static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.ibm.cics.explorer.sdk", path); //$NON-NLS-1$
	}
	
	/**
	 * Lays out a two-column row, icon then text, in a new composite under childArea. The caller
	 * must pass a non-null projectType, since switching on null throws NullPointerException.
	 */
	protected StyledText createStyledLabel(Composite childArea, String projectName, ProjectType projectType) {
		
		Composite composite = new Composite(childArea, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
			
		final Label projectTypeImage = new Label(composite, SWT.NONE);
		GridData data = new GridData(SWT.NONE, SWT.NONE, true, false);
		projectTypeImage.setLayoutData(data);

		final StyledText styledText = new StyledText(composite, SWT.READ_ONLY);
		// Matching the parent's background makes the read-only text look like a plain label.
		styledText.setBackground(childArea.getBackground());
		
		String projectDescription = ""; //$NON-NLS-1$
		// Every ProjectType constant has a case, so each one sets both a message and an image; the
		// empty description would only remain for a constant added without a case.
		switch (projectType) {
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
				
			case EBA:
				projectDescription = Messages.NewCICSWebExampleWizardPage_18;
				projectTypeImage.setImage(imageRegistry.get(PROJECT_EBA));
				break;
				
			case WAB:
				projectDescription = Messages.NewOSGiWebEnabledBundleprojectIsLbl;
				projectTypeImage.setImage(imageRegistry.get(PROJECT_WAB));
				break;
				
			case OSGiBundle:
				projectDescription = Messages.NewOSGiBundleprojectIsLbl;
				projectTypeImage.setImage(imageRegistry.get(PROJECT_OSGI));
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

		styledText.setText(projectName + " " + projectDescription); //$NON-NLS-1$
		StyleRange style = new StyleRange();
		style.start = 0;
		// Bolds only the name, not the space or the description: for projectName "Demo" the text
		// is "Demo " followed by the description, and the range covers offsets 0 to 3.
		style.length = projectName.length();
		style.fontStyle = SWT.BOLD;
		styledText.setStyleRange(style);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		styledText.setLayoutData(data);
		
		return styledText;
	}

	@Override
	public void dispose() {
		super.dispose();
		// Disposes the shared registry only once no other page that may show its images remains.
		if (--pageCount == 0 && imageRegistry != null) {
			imageRegistry.dispose();
			imageRegistry = null;
		}
	}
}
