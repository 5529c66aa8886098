/*
 * Builds the overview form page of an application editor: a two-column body whose left column
 * holds the info and bundles section parts and whose right column holds the actions and entry
 * points parts, each registered with the managed form. The toolbar's refresh action reloads the
 * editor input and then has the managed form refresh the stale sections. A resize listener keeps
 * the right column stretched to the body's height. Section parts read the application and its
 * attribute values through the two public getters, which work only while the editor input is a
 * TypedObjectExplorerEditorInput.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.meta.ITypedObject;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class ApplicationOverviewPage extends FormPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	public static final String PAGE_ID = "com.ibm.cics.core.ui.editors.ApplicationOverviewPage"; //$NON-NLS-1$
	
	private ApplicationInfoSectionPart applicationInfoSectionPart;
	private ApplicationBundlesSectionPart bundlesSectionPart;
	private ApplicationActionsSectionPart actionsSectionPart;
	private ApplicationEntryPointsSectionPart entryPointsSectionPart;
	
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.core.ui.editors.ApplicationOverviewPage"; //$NON-NLS-1$

	public ApplicationOverviewPage(FormEditor editor) {
		super(editor, PAGE_ID, Messages.getString("ApplicationOverviewPage.title")); //$NON-NLS-1$
	}

	/**
	 * The header image comes from the application type's resource table name. The toolbar is
	 * created before the body is laid out. The two column composites must exist before the
	 * sections are created in them, and the resize listener is attached to the body so that it
	 * reacts to the body's own size changes.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		
		FormToolkit toolkit = managedForm.getToolkit();

		ScrolledForm scrolledForm = managedForm.getForm();
		scrolledForm.setText(getTitle());
		scrolledForm.setImage(UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName()));
		
		Form form = scrolledForm.getForm();
		Composite body = scrolledForm.getBody();
		
		toolkit.decorateFormHeading(form);

		createFormToolBar(form);

		body.setLayout(createBodyLayout());
		
		Composite left = toolkit.createComposite(body);
		left.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		left.setLayoutData(new TableWrapData(256, 256));

		Composite right = toolkit.createComposite(body);
		right.setLayout(LayoutFactory.createFormPaneTableWrapLayout(false, 1));
		right.setLayoutData(new TableWrapData(256, 256));

		body.addControlListener(new ResizingControlAdapter(right));
		
		createInfoSection(left, toolkit);
		createBundlesSection(left, toolkit);
		createActionsSection(right, toolkit);
		createEntryPointsSection(right, toolkit);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, HELP_CONTEXT_ID);
	}

	/**
	 * Registering each part with the managed form lets the form's own refresh and lifecycle calls
	 * reach it; a part built but not added would be skipped by getManagedForm().refresh() in
	 * refresh().
	 */
	private void createInfoSection(Composite left, FormToolkit toolkit) {
		applicationInfoSectionPart = new ApplicationInfoSectionPart(this, left, toolkit);

		getManagedForm().addPart(applicationInfoSectionPart);
	}

	private void createBundlesSection(Composite left, FormToolkit toolkit) {
		bundlesSectionPart = new ApplicationBundlesSectionPart(this, left, toolkit);
		
		getManagedForm().addPart(bundlesSectionPart);
	}

	private void createActionsSection(Composite left, FormToolkit toolkit) {
		actionsSectionPart = new ApplicationActionsSectionPart(this, left, toolkit);

		getManagedForm().addPart(actionsSectionPart);	
	}
	
	private void createEntryPointsSection(Composite left, FormToolkit toolkit) {
		entryPointsSectionPart = new ApplicationEntryPointsSectionPart(this, left, toolkit);

		getManagedForm().addPart(entryPointsSectionPart);
	}

	private Layout createBodyLayout() {
		return LayoutFactory.createFormTableWrapLayout(
				true, 
				2);
	}

	/**
	 * The refresh and help actions go into a group named after the page ID, and the "additions"
	 * separator after that group gives other contributions a place to attach; update(false)
	 * applies the added items without forcing a rebuild of the toolbar.
	 */
	private void createFormToolBar(Form form) {
		IToolBarManager formToolBarManager= form.getToolBarManager();
        formToolBarManager.add(new GroupMarker(PAGE_ID));
        formToolBarManager.appendToGroup(PAGE_ID, new RefreshAction());
        formToolBarManager.appendToGroup(PAGE_ID, new HelpAction(HELP_CONTEXT_ID));
        formToolBarManager.add(new Separator("additions")); //$NON-NLS-1$
        formToolBarManager.update(false);
	}
	
	/**
	 * Stretches one composite, the right column, to the body's height each time the body is
	 * resized.
	 */
	private final class ResizingControlAdapter extends ControlAdapter {
		private final Composite composite;

		private ResizingControlAdapter(Composite composite) {
			this.composite = composite;
		}

		public void controlResized(ControlEvent e) {
			Widget widget = e.widget;
			if (widget instanceof Composite) {
				Composite parent = (Composite) widget;
				// Get the height of the parent
				int parentHeight = parent.getClientArea().height;
				// The cast requires the body layout to be a TableWrapLayout, which
				// createFormContent sets through createBodyLayout.
				TableWrapLayout parentLayout = (TableWrapLayout) parent.getLayout();
				TableWrapData compositeLayoutData;
				// Reset height
				compositeLayoutData = new TableWrapData(256, 256);
				composite.setLayoutData(compositeLayoutData);
				parent.layout();
				// The height read before the reset is reduced by 10 and by both margins; for
				// example a 600-pixel client area with top and bottom margins of 5 gives a height
				// hint of 600 - 10 - 5 - 5 = 580.
				parentHeight = parentHeight - 10;
				// Subtract margins
				parentHeight = parentHeight - parentLayout.topMargin;
				parentHeight = parentHeight - parentLayout.bottomMargin;
				// Set the new height
				compositeLayoutData = new TableWrapData(256, 256);
				compositeLayoutData.heightHint = parentHeight;
				composite.setLayoutData(compositeLayoutData);
				parent.layout();
			}
		}
	}

	private class RefreshAction extends Action {
		public RefreshAction() {
			super(Messages.getString("ApplicationOverviewPage.refreshAction"), UIPlugin.IMGD_REFRESH); //$NON-NLS-1$
	        setToolTipText(Messages.getString("ApplicationOverviewPage.refreshAction")); //$NON-NLS-1$
		}
		
		@Override
		public void run() {
			refresh();
		}
	}
	
	/**
	 * Does nothing unless the input is an AbstractExplorerEditorInput. The input is reloaded first
	 * so that the sections, once marked stale, re-read current data when the managed form
	 * refreshes them. An UpdateException from this sequence is shown in an error dialog with the
	 * exception's localized message as the error status, and the sections are left as they were.
	 */
	public void refresh() {
		try {
			IEditorInput input = getEditorInput();
			if (input instanceof AbstractExplorerEditorInput) {
				((AbstractExplorerEditorInput)input).refresh();
				// Refresh sections
				applicationInfoSectionPart.markStale();
				bundlesSectionPart.markStale();
				entryPointsSectionPart.markStale();
				
				getManagedForm().refresh();				
			}
		} catch (UpdateException e) {
			ErrorDialog.openError(getSite().getShell(), Messages.getString("ApplicationOverviewPage.refreshErrorTitle"), //$NON-NLS-1$
				Messages.getString("ApplicationOverviewPage.refreshErrorDescription"), //$NON-NLS-1$
				ValidationStatus.error(e.getLocalizedMessage(), e));
		}
	}

	/**
	 * Returns null when the input is not a TypedObjectExplorerEditorInput; otherwise the input's
	 * value for the attribute is cast to the attribute's type without a runtime check.
	 */
	public <T> T getApplicationProperty(ICICSAttribute<T> attribute) {
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof TypedObjectExplorerEditorInput) {
			return (T) ((TypedObjectExplorerEditorInput)editorInput).getPropertyValue(attribute);
		}
		return null;
	}
	
	/**
	 * Returns null when the input is of another kind or when the input's object is not an
	 * IApplication, so callers must handle null.
	 */
	public IApplication getApplication() {
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof TypedObjectExplorerEditorInput) {
			ITypedObject object = ((TypedObjectExplorerEditorInput)editorInput).getObject();
			if (object instanceof IApplication) {
				return (IApplication)object;
			}
		}
		return null;
	}

}
