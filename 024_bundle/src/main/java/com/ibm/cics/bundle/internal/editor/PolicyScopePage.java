/*
 * An editor page of the bundle manifest editor that hosts the policy scope section. init listens
 * for input changes on the parent editor. createFormContent builds the form heading image, a
 * one-column body holding a PolicyScopeSection, and a toolbar made of the editor's shared
 * contributions plus a help action. The body is disabled when the page was constructed without
 * bundle nature. The heading image is owned by the page and disposed on replacement and in
 * dispose.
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

public class PolicyScopePage extends BundleManifestEditorPage  {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2012, 2020 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$ //$NON-NLS-2$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Logger used to report a heading image URL that cannot be built.
	 */
	private static final Debug DEBUG = new Debug(PolicyScopePage.class);

	protected static final String EDITOR_ID = "com.ibm.cics.bundle.editor.PolicyScopePage";
	
	public PolicyScopePage(BundleManifestEditor editor, boolean hasBundleNature) {
		super(editor, EDITOR_ID, BundleUIMessages.PolicyScopePage_pageName);
		// Stored for createFormContent, which enables or disables the whole form body from it.
		this.hasBundleNature = hasBundleNature;
	}

	@Override
	public void init(IEditorSite site, IEditorInput editorInput) {
		super.init(site, editorInput);

		// Only PROP_INPUT changes are forwarded, re-reading the input from the parent editor so
		// this page and its export toolbar item follow the editor's current input.
		getEditor().addPropertyListener(new IPropertyListener() {

			@Override
			public void propertyChanged(Object source, int propId) {
				if (propId==IEditorPart.PROP_INPUT) {
					setInputWithNotify(getEditor().getEditorInput());
				}
			}
		});
	}

	private Image image = null;
	private boolean hasBundleNature;

	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		form.setText(BundleUIMessages.PolicyScopePage_formText);

		// The new image is created and set on the form before the previous one is disposed, so
		// repeated calls to createFormContent do not leak images.
		Image oldImage = image;
		try {
			image = ImageDescriptor.createFromURL(
					new URL("platform:/plugin/com.ibm.cics.model.ui/icons/other/Policy.gif")).createImage(); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			//Can't create image
			DEBUG.error("createFormContent", e);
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

		// The section is registered as a managed-form part so the form drives its lifecycle.
		managedForm.addPart(new PolicyScopeSection(this, body));
		IToolBarManager toolBarManager = form.getToolBarManager();
		((BundleManifestEditor)getEditor()).contributeToToolbar(toolBarManager);

		Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScope"); //$NON-NLS-1$
			}
		};
		helpAction.setToolTipText(BundleUIMessages.PolicyScopePage_helpToolTipText);
		helpAction.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_HELP")); //$NON-NLS-1$
		toolBarManager.add(helpAction);

		toolkit.decorateFormHeading(form.getForm());
		form.updateToolBar();
		
		// Without bundle nature every control in the body is disabled, though the heading and
		// toolbar stay active.
		body.setEnabled(hasBundleNature);


		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScope"); //$NON-NLS-1$
	}

	protected void setInput(IEditorInput input) {
		super.setInput(input);
		updateToolbar();
	}

	protected void setInputWithNotify(IEditorInput input) {
		super.setInputWithNotify(input);
		updateToolbar();
	}

	/**
	 * Returns early when the form has not been created yet, since both setInput paths can run
	 * before createFormContent. Otherwise it refreshes the export command's toolbar item for the
	 * new input.
	 */
	private void updateToolbar() {
		IManagedForm iManagedForm = getManagedForm();
		if (iManagedForm==null) {
			return;
		}
		IContributionItem item = iManagedForm.getForm().getToolBarManager().find("com.ibm.cics.bundle.editor.commands.export"); //$NON-NLS-1$
		item.update();
	}

	/**
	 * Selecting this page simply moves focus to it.
	 */
	public void updateFormSelection() {
		setFocus();
	}

	/**
	 * Releases the heading image created in createFormContent before the superclass dispose.
	 */
	public void dispose() {
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
		super.dispose();
	}
}
