/*
 * An editor page whose form body holds one property sheet listing the object's attributes, plus a
 * toolbar toggle that limits the sheet to editable attributes. createFormContent builds the sheet
 * from the editor's message controller, the undo context and the action bar contributor, gives it
 * the editor input, and sets the toggle from a stored preference. The editor's later calls to
 * setActive, refresh and handleUpdateErrors are passed on to that sheet, so the sheet must exist
 * first; of these three, only refresh tolerates an unset sheet.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.UIPlugin;

import java.util.List;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The Attributes page. This page prompts with the raw list of basic attributes available for this object.
 */
class AttributesPage extends CICSObjectEditorPage {

	private static final String ATTRIBUTES = Messages.getString("ResourceDefinitionEditor.page.attributes.title"); //$NON-NLS-1$

	private final IUndoContext undoContext;
	/**
	 * Package-visible; it stays null until createFormContent runs.
	 */
	EditorPropertySheet editorPropertySheet;
	private final TypedObjectEditor editor;

	public AttributesPage(TypedObjectEditor editor, IUndoContext undoContext, String helpContextId) {
		super(editor, "ATTRIBUTES_PAGE_ID", ATTRIBUTES, helpContextId); //$NON-NLS-1$
		this.editor = editor;
		this.undoContext = undoContext;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();

		Composite body = managedForm.getForm().getBody();
		// FillLayout lets the single property sheet take up the whole form body.
		body.setLayout(new FillLayout());

		IStatusLineManager statusLineManager = getEditorSite().getActionBars().getStatusLineManager();

		editorPropertySheet = createPropertySheet(body, statusLineManager);
		editorPropertySheet.setInput(getEditorInput());

		Action showEditablePropertiesAction = new ShowEditablePropertiesAction();
		// The initial checked state is read from the same preference key that the action's run
		// method writes, so the choice carries over to pages opened later.
		showEditablePropertiesAction.setChecked(EditorsActivator.getDefault().getPreferenceStore()
				.getBoolean("SHOW_ONLY_EDITABLE_ATTRIBUTES")); //$NON-NLS-1$

		form.getToolBarManager().add(showEditablePropertiesAction);
		// Without updateToolBar, the newly added action would not appear on the form's toolbar.
		form.updateToolBar();

	}

	/**
	 * @return the property sheet of the page, made in the given body
	 */
	protected EditorPropertySheet createPropertySheet(Composite parent, IStatusLineManager statusLineManager) {
		// Called once, from createFormContent. Subclasses may override it to build a different
		// sheet in the same body.
		return new EditorPropertySheet(parent, editor.messageController, undoContext, statusLineManager,
				editor.getEditorSite().getActionBarContributor());
	}

	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		editorPropertySheet.setActive(active);
	}

	public void refresh() {
		if (editorPropertySheet != null) {
			editorPropertySheet.refresh();
		}
	}

	public List<? extends Item> handleUpdateErrors(List<UpdateException.PropertyError> propertyErrors) {
		// Returns whatever items the sheet reports for the given property errors.
		return editorPropertySheet.handleUpdateErrors(propertyErrors);
	}

	private final class ShowEditablePropertiesAction extends Action {
		private ShowEditablePropertiesAction() {
			super(Messages.getString("ResourceDefinitionEditor.action.show_hide_non_editable_attributes")); //$NON-NLS-1$
		}

		@Override
		public ImageDescriptor getImageDescriptor() {
			return UIPlugin.IMGD_EDITABLE_PROPERTY;
		}

		@Override
		public int getStyle() {
			// The check-box style makes the action a toggle, so isChecked reflects the new state
			// each time run is invoked.
			return AS_CHECK_BOX;
		}

		@Override
		public void run() {
			// The new state is stored, then persisted, then applied to this page's sheet, in that
			// order.
			EditorsActivator.getDefault().getPreferenceStore()
					.setValue("SHOW_ONLY_EDITABLE_ATTRIBUTES", isChecked()); //$NON-NLS-1$
			EditorsActivator.getDefault().savePluginPreferences();
			editorPropertySheet.showOnlyEditableAttributes(isChecked());
		}
	}
}
