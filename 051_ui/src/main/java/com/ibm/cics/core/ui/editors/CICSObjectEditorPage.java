/*
 * Builds the form page for browsing a CICS object. After the inherited form content is made, it
 * adds a breadcrumb to the form head when the input's type is a CICS type and its object is a core
 * object. The breadcrumb's context menu is cleared and rebuilt from a fixed set of named
 * separators plus a copy entry every time it is shown, and the edit definition contribution is
 * refused. The copy entry, like any caller of the static copy method, sorts the input's property
 * descriptors by display name. It then hands the names and label-provider texts to the clipboard
 * helper as a two-row table.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.CopyCICSObjectHelper;
import com.ibm.cics.core.ui.breadcrumb.BreadcrumbLabelProvider;
import com.ibm.cics.core.ui.breadcrumb.BreadcrumbViewer;
import com.ibm.cics.core.ui.breadcrumb.EditorBreadcrumbContentProvider;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorPage;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * page for browsing CICS object definition in the editor
 *
 */
public class CICSObjectEditorPage extends ResourceDefinitionEditorPage {

	
	/** 
	 * Menu manager for the breadcrumb, which hides the edit definition action and adds a copy action.
	 */
	private final class CICSObjectEditorMenuManager extends MenuManager {
		/**
		 * Calls the superclass setter directly, because this class's own override ignores the
		 * call; this locks the menu into clearing itself each time it is shown.
		 */
		public CICSObjectEditorMenuManager() {
			super.setRemoveAllWhenShown(true);
			// Separators are added here for the first showing; removeAll adds them again after
			// each clear.
			addMagicSeparators();
		}

		@Override
		public void setRemoveAllWhenShown(boolean removeAll) {
			// ignored: all items are always removed when the menu is shown
		}
		
		@Override
		protected boolean allowItem(IContributionItem itemToAdd) {
			// Null ids are checked first; only the contribution with the edit definition id is
			// rejected, and everything else goes to the default check.
			if (itemToAdd.getId() != null && itemToAdd.getId().equals(EDIT_DEFINITION_ACTION_ID)) {
				return false;
			}
			return super.allowItem(itemToAdd);
		}
		
		@Override
		public void removeAll() {
			super.removeAll();
			// Without re-adding the separators, contributions aimed at these group names would
			// have no group to land in after the menu is cleared.
			addMagicSeparators();
		}
		
		private void addMagicSeparators() {
			add(new Separator("new")); //$NON-NLS-1$
			add(new Separator("open")); //$NON-NLS-1$
			add(new Separator("actions")); //$NON-NLS-1$
			add(new Separator("commonActions")); //$NON-NLS-1$
			// The copy entry is placed inside the commonActions group, between that separator and
			// enableActions.
			add(new ActionContributionItem(new CopyAction(Messages.getString("CICSObjectEditorPage.copy")))); //$NON-NLS-1$
			add(new Separator("enableActions")); //$NON-NLS-1$
			add(new Separator("availableActions")); //$NON-NLS-1$
			add(new Separator("discardAction")); //$NON-NLS-1$
			add(new Separator("clipboard")); //$NON-NLS-1$
			add(new Separator("additions")); //$NON-NLS-1$
		}
	}

	/**
	 * Stays null unless createFormContent built a breadcrumb.
	 */
	private BreadcrumbViewer bcViewer = null;

	private static final String EDIT_DEFINITION_ACTION_ID = "com.ibm.cics.core.ui.definition.edit.action"; //$NON-NLS-1$

	public CICSObjectEditorPage(ResourceDefinitionEditor editor, String pageId, String title,
			String helpContextId) {
		super(editor, pageId, title, helpContextId);
	}

	/** 
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		Form form = managedForm.getForm().getForm();
		if (getEditorInput() instanceof TypedObjectExplorerEditorInput) {
			TypedObjectExplorerEditorInput editorInput = getEditorInput();
			IType<?> objectType = (IType<?>) editorInput.getObjectType();
			// The breadcrumb is added only for a CICS type whose object is an ICoreObject; other
			// inputs get the plain page.
			if (objectType instanceof ICICSType && editorInput.getObject() instanceof ICoreObject) {
				Composite head = form.getHead();
				// INHERIT_FORCE makes the breadcrumb's composite take the head's background.
				head.setBackgroundMode(SWT.INHERIT_FORCE);
				Composite crumb = new Composite(head, SWT.NONE);
				form.setHeadClient(crumb);
				bcViewer = new BreadcrumbViewer(crumb);
				bcViewer.setContentProvider(new EditorBreadcrumbContentProvider());
				bcViewer.setLabelProvider(new BreadcrumbLabelProvider());
				bcViewer.setInput(editorInput.getObject());
				MenuManager menuMgr = new CICSObjectEditorMenuManager();  
				bcViewer.setMenuManager(getSite(), menuMgr);
			}
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorPage#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		// Inputs of any other kind fail the assertion before the superclass sees them.
		Assert.isTrue(input instanceof TypedObjectExplorerEditorInput);
		super.init(site, input);
	}
	
	@Override	
	public TypedObjectExplorerEditorInput getEditorInput() {
		// The cast relies on init having accepted only typed explorer inputs.
		return (TypedObjectExplorerEditorInput) super.getEditorInput();		
	}
	
	private final class CopyAction extends Action {
		private CopyAction(String text) {
			super(text);
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		}
		
		@Override
		public void run() {
			// Copies the input current at the time the action runs, not when the menu was built.
			copyCICSObject(getEditorInput());
		}
	}

    /**
     * Copies CICS object to clipboard.
     */
    static void copyCICSObject(TypedObjectExplorerEditorInput editorInput) {
        // sort the properties by display name
        Collection<IPropertyDescriptor> columns = editorInput.getPropertyDescriptors();
        List<IPropertyDescriptor> propertiesList = new ArrayList<IPropertyDescriptor>(columns);
        // String compareTo orders by UTF-16 code values, so upper-case names sort before
        // lower-case ones, for example "Zone" before "area".
        Collections.sort(propertiesList, new Comparator<IPropertyDescriptor>() {
			@Override
			public int compare(IPropertyDescriptor pd1, IPropertyDescriptor pd2) {
				return pd1.getDisplayName().compareTo(pd2.getDisplayName());
			}});

        // data[0][0~N] property display names
        // data[1][0~N] property values
        String[][] data = new String[2][propertiesList.size()];
        // Column i in both rows refers to the same property; for example, data[0][2] names the
        // property whose text is in data[1][2].
        for (int i = 0; i < propertiesList.size(); i++) {
        	IPropertyDescriptor propertyDescriptor = propertiesList.get(i);
            data[0][i] = propertyDescriptor.getDisplayName();
            
            ILabelProvider labelProvider = propertyDescriptor.getLabelProvider();
        	Object value = editorInput.getPropertyValue(propertyDescriptor.getId());
            
            // Each value is turned into text by that descriptor's own label provider.
            data[1][i] = labelProvider.getText(value);
        }

        // Passes the input's name and its object as a single-element selection together with the
        // table.
        CopyCICSObjectHelper.setClipboardContent(editorInput.getName(), new StructuredSelection(editorInput.getObject()), data);

    }


    
    
	
}
