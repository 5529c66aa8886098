/*
 * Form editor page that shows the bundle's policy scopes in a PolicyScopeSection under a heading
 * with an image, the editor's toolbar contributions and a help action. init listens to the owning
 * editor so that a change of editor input is passed on to this page with notification. Both input
 * setters then refresh the export toolbar item. Each form build creates a new heading image and
 * releases the earlier one, and dispose releases the last.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Page containing information about policyscope for a bundle projects
 * 
 */
public class PolicyScopePage extends BundleManifestEditorPage {

	/**
	 * Standard copyright notice
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + "(c) Copyright IBM Corp. 2012, 2013 All " +
									"Rights Reserved. US Government Users Restricted Rights - " +
									"Use, duplication or disclosure restricted by GSA ADP Schedule " +
								    "Contract with IBM Corp.";

	protected final static String EDITOR_ID = "com.ibm.cics.bundle.editor.PolicyScopePage";

	/**
	 * Used only to log a bad icon URL in createFormContent.
	 */
	private final static Debug DEBUG = new Debug(PolicyScopePage.class);

	/**
	 * Heading image owned by this page; it is created from a descriptor here, so this page must
	 * dispose it.
	 */
	private Image image = null;

	/**
	 * Constructor to allow creation of a policyscope page
	 * 
	 * @param editor
	 *            editor to contain the page
	 */
	public PolicyScopePage(BundleManifestEditor editor) {
		super(editor, EDITOR_ID, BundleUIMessages.PolicyScopePage_pageName);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		// Keeps the page input in step when the whole editor switches input, for example after a
		// rename.
		getEditor().addPropertyListener(new IPropertyListener() {

			@Override
			public void propertyChanged(Object source, int propId) {
				if (propId == IEditorPart.PROP_INPUT) {
					setInputWithNotify(getEditor().getEditorInput());
				}
			}
		});
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		form.setText(BundleUIMessages.PolicyScopePage_formText);
		// Keeps the previous image so it is disposed only after the form has been given the new
		// one.
		Image oldImage = image;
		try {
			// The platform URL names an icon in another plug-in, so the image depends on that
			// plug-in being installed.
			image = ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.policy.ui/icons/ecl16/Policy.gif")).createImage(); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			DEBUG.error("createFormContent", e); //$NON-NLS-1$
		}
		form.setImage(image);
		if (oldImage != null && !oldImage.isDisposed()) {
			oldImage.dispose();
		}

		FormToolkit toolkit = managedForm.getToolkit();

		Composite body = form.getBody();

		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 12;
		layout.marginBottom = 12;
		layout.marginLeft = 6;
		layout.marginRight = 6;
		layout.horizontalSpacing = 20;
		layout.verticalSpacing = 20;
		layout.makeColumnsEqualWidth = true;

		layout.numColumns = 1;
		body.setLayout(layout);

		// The section holds the policy scope content and fills the page's single column.
		managedForm.addPart(new PolicyScopeSection(this, body));
		
		IToolBarManager tbm = form.getToolBarManager();
		// this adds the export action
		((BundleManifestEditor)getEditor()).contributeToToolbar(tbm);
		Action helpAction = new Action("help") { //$NON-NLS-1$
			@Override
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScope"); //$NON-NLS-1$
			}
		};
		helpAction.setToolTipText(BundleUIMessages.PolicyScopePage_helpToolTipText);
		helpAction.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_HELP")); //$NON-NLS-1$
		tbm.add(helpAction);

		toolkit.decorateFormHeading(form.getForm());

		form.updateToolBar();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScope"); //$NON-NLS-1$
	}
	
	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		// Keeps the export item's state matched to the new input.
		updateToolbar();
	}
	
	@Override
	protected void setInputWithNotify(IEditorInput input) {
		super.setInputWithNotify(input);
		updateToolbar();
	}
	
	private void updateToolbar() {
		IManagedForm iManagedForm = getManagedForm();
		// The managed form is null until the page has been created, so input set earlier does not
		// touch the toolbar.
		if (iManagedForm != null) {
			IContributionItem item = iManagedForm.getForm().getToolBarManager().find("com.ibm.cics.bundle.editor.commands.export"); //$NON-NLS-1$
			// Relies on contributeToToolbar having added an item with this id.
			item.update();
		}
	}

	
	public void updateFormSelection() {
		// Selection inside the page is not changed; the page only takes focus.
		setFocus();
	}

	@Override
	public void dispose() {
		// Checks isDisposed because createFormContent may already have disposed an earlier image.
		if (image!=null && !image.isDisposed()) {
			image.dispose();
		}
		super.dispose();
	}
	
	
}
