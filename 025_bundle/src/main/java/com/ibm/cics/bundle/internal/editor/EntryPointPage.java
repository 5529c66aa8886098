/*
 * Supplies the entry point page of the bundle manifest editor: a scrolled form with a heading
 * image, one EntryPointSection, the editor's toolbar contributions and a help action. A listener
 * on the editor keeps the page input in step with the editor's input, and each input change
 * refreshes the export toolbar item. The page owns one image, which it releases when the form
 * content is rebuilt and when the page is disposed.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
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

public class EntryPointPage extends BundleManifestEditorPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	// The id of this editor page in a multi-page editor
	protected static final String EDITOR_ID = "com.ibm.cics.bundle.editor.EntryPointPage"; //$NON-NLS-1$

	/**
	 * Image used by the form. This must be disposed when no longer used.
	 */
	private Image image = null;
	
	public EntryPointPage(BundleManifestEditor editor) {
		super(editor, EDITOR_ID, BundleUIMessages.EntryPointPage_pageName);
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		
		// Without this listener, the page would keep the input from init after the editor switches
		// to another input; setInputWithNotify also refreshes the toolbar.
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
		form.setText(BundleUIMessages.EntryPointPage_formText);
		// The new image is set before the old one is disposed, so if the content is created again
		// the form never shows a disposed image.
		Image oldImage = image;
		image = UIPlugin.IMGD_OPERATION.createImage();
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
		
		// Adding the section as a part lets the managed form drive its refresh, commit and
		// disposal.
		EntryPointSection section = new EntryPointSection(this, body);
		managedForm.addPart(section);
		
		// The editor-wide contributions go on first, and the help action after them.
		IToolBarManager tbm = form.getToolBarManager();
		((BundleManifestEditor)getEditor()).contributeToToolbar(tbm);
		
		// Help
		Action help = new Action("help") { //$NON-NLS-1$
			@Override
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPoint"); //$NON-NLS-1$
			}
		};
		help.setToolTipText(BundleUIMessages.EntryPointPage_helpToolTipText);
		help.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_HELP")); //$NON-NLS-1$
		tbm.add(help);

		toolkit.decorateFormHeading(form.getForm());

		// Items added to the toolbar manager are not shown until the form toolbar is updated.
		form.updateToolBar();

		PlatformUI.getWorkbench().getHelpSystem().setHelp( 
				form, "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPoint"); //$NON-NLS-1$
	}
	
	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);

		updateToolbar();
	}
	
	@Override
	protected void setInputWithNotify(IEditorInput input) {
		super.setInputWithNotify(input);

		updateToolbar();
	}
	
	/**
	 * getManagedForm returns null until the form content is created, for example when setInput
	 * runs during init, so nothing is refreshed then.
	 */
	private void updateToolbar() {
		IManagedForm form = getManagedForm();
		if (form != null) {
			IToolBarManager tbm = form.getForm().getToolBarManager();
			// Force toolbar to update
			IContributionItem exportContribution = tbm.find("com.ibm.cics.bundle.editor.commands.export"); //$NON-NLS-1$
			exportContribution.update();
		}
	}
	
	public void updateFormSelection() {
		setFocus();
	}
	
	@Override
	public void dispose() {
		// Releases the image created in createFormContent; the isDisposed check covers an image
		// that was already released.
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
		super.dispose();
	}
}
