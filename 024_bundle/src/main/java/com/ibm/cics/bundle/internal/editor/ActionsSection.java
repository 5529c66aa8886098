/*
 * Builds the actions section of the manifest editor's overview page. It renders a FormText with
 * four numbered bullets written as form markup, and each bullet's key serves as both its image key
 * and its link target. The constructor sets up the section chrome, creates the bullet images and
 * builds the form. Clicking a link either switches the active manifest editor to another page or
 * opens the bundle project export wizard for the edited file's project. When the page's input
 * changes, the part is marked stale, and dispose releases the images the constructor created.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.PolicyRuleType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.wizards.IWizardDescriptor;
import org.eclipse.ui.wizards.IWizardRegistry;

/**
 * The Actions Section is a part of the Overview Page.
 *
 */ 
public class ActionsSection extends SectionPart {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013,2021 All Rights Reserved. US Government Users Restricted Rights - " 
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ActionsSection.class);
	
	/**
	 * Toolkit of the hosting page's managed form, used to create and adapt every widget in this
	 * section.
	 */
	private FormToolkit toolkit;

	/**
	 * Each key is used three ways: as the img href in the markup, as the FormText image key, and
	 * as the anchor href that the hyperlink listener compares against.
	 */
	private final String ADD_REMOVE_LINK_KEY = "Add_Remove"; //$NON-NLS-1$
	private final String ENTRYPOINT_LINK_KEY = "Entry"; //$NON-NLS-1$
	private final String POLICY_LINK_KEY = "Policy"; //$NON-NLS-1$
	private final String EXPORT_LINK_KEY = "Export"; //$NON-NLS-1$

	/**
	 * Created in the constructor and owned by this part, so dispose must release each one.
	 */
	private Image addRemoveLinkImage = null;
	private Image entryPointLinkImage = null;
	private Image exportToZosImage = null;

	/**
	 * The section is built with both a title bar and a description. The base part gets the same
	 * toolkit that is stored in the toolkit field.
	 */
	public ActionsSection(FormPage page, Composite parent) {
		super(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR | Section.DESCRIPTION);

		this.addRemoveLinkImage = UIPlugin.IMGD_RESOURCE_GROUP_DEFINITION.createImage();
		this.entryPointLinkImage = UIPlugin.IMGD_OPERATION.createImage();
		// Looked up by key in the activator's image registry, then copied into a new image that
		// this part owns.
		this.exportToZosImage = BundleActivator.getDefault().getImageRegistry().getDescriptor("EXPORT_TO_ZOS").createImage(); //$NON-NLS-1$

		toolkit = page.getManagedForm().getToolkit();

		// A change of editor input marks the part stale so the managed form refreshes it. Other
		// property changes are ignored.
		page.addPropertyListener(new IPropertyListener() {
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_INPUT == propId) {

					markStale();
				}
			}
		});
		Section section = setupSectionWithLayoutAndTitles(
				BundleUIMessages.ActionsSection_sectionTitleText,
				BundleUIMessages.ActionsSection_sectionDescriptionText);

		// We have to draw the table borders ourselves since the free-floating
		// don't dress themselves.
		Composite client = toolkit.createComposite(section);
		toolkit.adapt(client);
		setupClientLayout(client);
		
		// The client must exist and have its layout before the form text is added to it, and only
		// afterwards is it set as the section's client.
		createActionsForm(client);
			
		section.setClient(client);		
	}

	/**
	 * The policy image is fetched from ModelUIPlugin rather than created here, so it is not
	 * disposed here.
	 */
	public void dispose() {
		super.dispose();
		this.addRemoveLinkImage.dispose();
		this.entryPointLinkImage.dispose();
		this.exportToZosImage.dispose();
	}

	/**
	 * Applies a single-column grid layout and the title and description to the section. The
	 * section fills horizontally but does not grab extra vertical space.
	 */
	private Section setupSectionWithLayoutAndTitles(String title,
			String description) {
		GridLayout layout = defineSectionLayout();
		Section section = getSection();
		section.setLayout(layout);
		section.setText(title);
		section.setDescription(description);
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		return section;
	}


	/**
	 * Zero outer margins and spacing plus a 2-pixel inset on each side keep the client close to
	 * the section border.
	 */
	private GridLayout defineSectionLayout() {
		// Create the layout of the section's grid
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 2;
		layout.marginBottom = 2;
		layout.marginLeft = 2;
		layout.marginRight = 2;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.makeColumnsEqualWidth = false;
		layout.numColumns = 1;
		return layout;
	}

	private void setupClientLayout(Composite client) {
		TableWrapLayout layout = new TableWrapLayout();
		layout.makeColumnsEqualWidth = false;
		layout.numColumns = 1;
		client.setLayout(layout);
	}

	/**
	 * Builds one form-markup string holding all four bullets, then hands it to a FormText inside
	 * the client. The first bullet gets a null link text, so it shows an image and plain text but
	 * no anchor. The other three concatenate link text with non-link text and pass it all as the
	 * anchor body.
	 */
	private void createActionsForm(Composite parent) {

		StringBuffer buf = new StringBuffer();

		buf.append("<form>"); //$NON-NLS-1$
		buf.append(buildActionBulletPoint("1.", ADD_REMOVE_LINK_KEY, null, BundleUIMessages.ActionsSection_addRemoveBullet_nonLinkText)); //$NON-NLS-1$
		buf.append(buildActionBulletPoint("2.", ENTRYPOINT_LINK_KEY, BundleUIMessages.ActionsSection_entrypointBullet_linkText + BundleUIMessages.ActionsSection_entrypointBullet_nonLinkText)); //$NON-NLS-1$
		buf.append(buildActionBulletPoint("3.", POLICY_LINK_KEY, BundleUIMessages.ActionsSection_policyBullet_linkText + BundleUIMessages.ActionsSection_policyBullet_nonLinkText)); //$NON-NLS-1$
		buf.append(buildActionBulletPoint("4.", EXPORT_LINK_KEY, BundleUIMessages.ActionsSection_bundleExportBullet_linkText + BundleUIMessages.ActionsSection_bundleExportBullet_nonLinkText)); //$NON-NLS-1$

		buf.append("</form>"); //$NON-NLS-1$

		FormText formText = toolkit.createFormText(parent, true /* track focus */);
		formText.setWhitespaceNormalized(true);

		TableWrapData td = new TableWrapData(128);
		formText.setLayoutData(td);

		// Registers images under the same keys that the img tags reference, so every bullet icon
		// resolves when the markup is parsed.
		addFormBulletImages(formText);
		
		formText.setText(buf.toString(), true /* parse tags */, false /* expand URLs */);

		// One listener serves all anchors and tells them apart by href.
		formText.addHyperlinkListener(getActionsHyperlinkListener());

		parent.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(parent);
	}

	/**
	 * Shorthand for a bullet with no trailing plain text.
	 */
	private String buildActionBulletPoint(String bullet, String linkIdentifier, String linkText) {
		return buildActionBulletPoint(bullet, linkIdentifier, linkText, "");
	}


	/**
	 * Example: ("2.", "Entry", "Go") yields <li style="text" value="2."><img href="Entry"/> <a
	 * href="Entry"> Go</a> </li>. The same key feeds both the image and the anchor.
	 */
	private String buildActionBulletPoint(String bullet, String linkIdentifier, String linkText, String nonLinkText) {
		return buildListTag(bullet) + buildImageTag(linkIdentifier) + buildAnchorTag(linkIdentifier, linkText) + nonLinkText + "</li>"; //$NON-NLS-1$
	}

	private String buildListTag(String text) {
		return "<li style=\"text\" value=\"" + text + "\">"; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private String buildImageTag(String text) {
		return "<img href=\"" + text + "\"/> "; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A null text yields an empty string, so the bullet has no link at all.
	 */
	private String buildAnchorTag(String href, String text) {
		if (text != null)
			return "<a href=\"" + href + "\"> " + text + "</a> "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		else
			return "";
	}

	private void addFormBulletImages(FormText formText) {
		formText.setImage(ADD_REMOVE_LINK_KEY, addRemoveLinkImage);
		formText.setImage(ENTRYPOINT_LINK_KEY, entryPointLinkImage);
		formText.setImage(POLICY_LINK_KEY, ModelUIPlugin.getTypeImage(PolicyRuleType.getInstance()));
		formText.setImage(EXPORT_LINK_KEY, exportToZosImage);
	}

	/**
	 * Compares the clicked href with the three link keys. Any other href, including the add/remove
	 * key, falls through without action.
	 */
	private IHyperlinkListener getActionsHyperlinkListener() {
		return new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {

				Object href = e.getHref();

				if (href.equals(ENTRYPOINT_LINK_KEY)) {
					entrypointHyperlinkClicked();

				} else if(href.equals(POLICY_LINK_KEY)) {
					addPolicyHyperlinkClicked();

				} else if (href.equals(EXPORT_LINK_KEY)) {
					exportToZosHyperlinkClicked();
				}
			}
		};
	}

	/**
	 * Assumes the active editor in the active window is the BundleManifestEditor hosting this
	 * section, which holds while its link is being clicked. Switches to the entry point page by
	 * its id.
	 */
	private void entrypointHyperlinkClicked() {
		IWorkbenchWindow workbench = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		BundleManifestEditor editor = (BundleManifestEditor) workbench.getActivePage().getActiveEditor();
		editor.setActivePage(editor.getEntryPointPage().getId());
	}

	/**
	 * Same lookup as the entry point link, but selects the policy scope page.
	 */
	private void addPolicyHyperlinkClicked() {
		IWorkbenchWindow workbench = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		BundleManifestEditor editor = (BundleManifestEditor) workbench.getActivePage().getActiveEditor();
		editor.setActivePage(editor.getPolicyScopePage().getId());
	}

	/**
	 * Does nothing if no export wizard is registered under that id. Otherwise it starts the wizard
	 * with a selection holding the project of the file being edited, then opens it modally in the
	 * active window's shell.
	 */
	private void exportToZosHyperlinkClicked() {
		IWizardRegistry wizardRegistry = PlatformUI.getWorkbench().getExportWizardRegistry();
		IWizardDescriptor wizardDescriptor = wizardRegistry.findWizard("com.ibm.cics.bundle.ui.BundleProjectExportWizard"); //$NON-NLS-1$
		if (wizardDescriptor != null) {
			IWorkbenchWindow workbench = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IFileEditorInput editorInput = (IFileEditorInput) workbench.getActivePage().getActiveEditor().getEditorInput();
			IProject project = editorInput.getFile().getProject(); 

			try {
				IWorkbenchWizard wizard = wizardDescriptor.createWizard();
				wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
				WizardDialog dialog = new WizardDialog(workbench.getShell(), wizard);
				dialog.create();
				dialog.open();
			} catch (CoreException ex) {
				// A failure to create the wizard is only logged, and no dialog is opened.
				DEBUG.error("linkActivated", ex); //$NON-NLS-1$
			}
		}
	}
}
