/*
 * Provides the manifest editor's entry point page, a form that holds one EntryPointSection. init
 * registers a listener on the owning editor so that a change of editor input is passed on to this
 * page. setInput and setInputWithNotify both refresh the export toolbar item afterwards.
 * createFormContent builds the heading, layout and toolbar and disables the body when the project
 * lacks the bundle nature. The heading image belongs to the page and is disposed when the form is
 * rebuilt and on dispose.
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
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2020 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The editor ID.
	 */
	protected static final String EDITOR_ID = "com.ibm.cics.bundle.editor.EntryPointPage"; //$NON-NLS-1$
	/**
	 * Created on each createFormContent and disposed by this page.
	 */
	private Image image = null;
	
	/**
	 * When false, the form body is disabled so the section cannot be edited.
	 */
	private boolean hasBundleNature;

	public EntryPointPage(BundleManifestEditor editor, boolean hasBundleNature) {
		super(editor, EDITOR_ID, BundleUIMessages.EntryPointPage_pageName);
		this.hasBundleNature = hasBundleNature;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		// Follow the editor when its input changes
		getEditor().addPropertyListener(new IPropertyListener() {

			public void propertyChanged(Object source, int propId) {
				// Only an input change is followed; other property changes of the editor are
				// ignored.
				if( propId == IEditorPart.PROP_INPUT){
					setInputWithNotify(getEditor().getEditorInput());				
				}		
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui
	 * .forms.IManagedForm)
	 */
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		form.setText(BundleUIMessages.EntryPointPage_formText);
		// The old image is disposed only after the new one is on the form, so the form never holds
		// a disposed image.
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
		managedForm.addPart(new EntryPointSection(this, body));

		IToolBarManager tbm = form.getToolBarManager();
		((BundleManifestEditor) getEditor()).contributeToToolbar(tbm);
		Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPoint"); //$NON-NLS-1$
			}
		};
		helpAction.setToolTipText(BundleUIMessages.EntryPointPage_helpToolTipText);
		helpAction.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_HELP")); //$NON-NLS-1$
		tbm.add(helpAction);
		toolkit.decorateFormHeading(form.getForm());
		form.updateToolBar();
		body.setEnabled(hasBundleNature);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPoint"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#setInput(org.eclipse.ui.IEditorInput)
	 */
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		updateToolbar();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#setInputWithNotify(org.eclipse.ui.IEditorInput)
	 */
	protected void setInputWithNotify(IEditorInput input) {
		super.setInputWithNotify(input);
		updateToolbar();
	}

	private void updateToolbar() {
		// Null before the form content exists, in which case there is no toolbar to refresh.
		IManagedForm iManagedForm = getManagedForm();
		if (iManagedForm != null) {
			IContributionItem item = iManagedForm.getForm().getToolBarManager().find("com.ibm.cics.bundle.editor.commands.export"); //$NON-NLS-1$
			item.update();
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormPage#updateFormSelection()
	 */
	public void updateFormSelection() {
		// Selection is handled only by giving the page focus.
		setFocus();
	}

	public void dispose() {
		// Disposes the page's heading image before the superclass tears down the form.
		if (image != null && !image.isDisposed()){
			image.dispose();
		}
		super.dispose();
	}
}
