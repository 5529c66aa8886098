/*
 * Modal dialog that asks for a name under which a template of one template type is saved, backed
 * by the SheetViewPersistenceManager instance for that type. The name field and the list of
 * existing templates mirror each other: typing selects a matching entry, and selecting an entry
 * copies its name into the field. The ignoreSelection flag stops the two listeners from
 * re-triggering each other. OK confirms before overwriting an existing name, then saves the
 * template and its optional filter text. Existing templates can also be deleted from a context
 * menu or with the Delete key, and callers read the result with getTemplateName after the dialog
 * closes.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.SheetViewPersistenceManager;

import java.text.MessageFormat;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

public class SaveTemplateDialog extends Dialog implements
		ISelectionChangedListener, ModifyListener, IDoubleClickListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	private Text text;
	TableViewer list;
	private Button okButton;

	/**
	 * Working name, kept in step with the text field by modifyText, selectionChanged and doDelete.
	 * It starts null and is also the name doDelete removes.
	 */
	private String templateName;
	/**
	 * True only while modifyText pushes a selection into the list. The resulting selectionChanged
	 * callback then returns at once instead of writing the name back into the field and firing
	 * modifyText again.
	 */
	private boolean ignoreSelection = false;
	String templateType;
	IViewPart view;
	private Button includeFilters;
	/**
	 * Filter text offered for saving; when it has no content the include-filters checkbox is never
	 * created and null is saved as the filter.
	 */
	private String filterpresent;
	private String description;
	
	/**
	 * Sizes are in characters and are converted to pixels with the dialog font metrics when the
	 * controls are laid out.
	 */
	private final static int LIST_WIDTH = 40;
	private final static int TEXT_WIDTH = 40;
	private final static int LIST_HEIGHT = 14;
	
	public SaveTemplateDialog(IViewPart sheetView, String templateType, String filterText, String description) {
		super(sheetView.getSite().getShell());
		this.view = sheetView;
		this.templateType = templateType;
		this.filterpresent = filterText;
		this.description = description;
		// SWT.SHEET is a style hint; platforms that support it show the dialog attached to the
		// parent window.
		setShellStyle(getShellStyle() | SWT.SHEET);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.getString("SaveTemplate_shellTitle")); //$NON-NLS-1$
		// The same view title image is also used as the icon of every row in the template list.
		shell.setImage(view.getTitleImage());
		// Ties the shell to its help context id in the workbench help system.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(shell, "com.ibm.cics.pa.ui.sheetview_template_dialog");
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// JFace builds the dialog area before the button bar, so text already exists here, and OK
		// starts disabled while the name is empty.
		updateButtons();
		text.setFocus();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Font font = parent.getFont();

		Composite composite = (Composite) super.createDialogArea(parent);

		Label descLabel = new Label(composite, SWT.WRAP);
		descLabel.setText(MessageFormat.format(Messages.getString("SaveTemplateDialog_description"), description));
		descLabel.setFont(parent.getFont());
		
		Label label = new Label(composite, SWT.NONE);
		GridData data = new GridData();
		// Empty label used as an 8-pixel vertical spacer.
		data.heightHint = 8;
		label.setLayoutData(data);

		Composite g = new Composite(composite, SWT.NONE);
		g.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		g.setLayout(layout);

		label = new Label(g, SWT.NONE);
		label.setText(Messages.getString("SaveTemplate_name")); //$NON-NLS-1$
		label.setFont(font);

		text = new Text(g, SWT.BORDER);
		// Associates the label with the field for accessibility.
		TextInput.setAccessibleLabel(text, label);
		text.setFocus();
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = convertWidthInCharsToPixels(TEXT_WIDTH);
		text.setLayoutData(data);
		text.setFont(font);
		text.addModifyListener(this);

		label = new Label(composite, SWT.NONE);
		data = new GridData();
		data.heightHint = 5;
		label.setLayoutData(data);

		label = new Label(composite, SWT.NONE);
		label.setText(Messages.getString("SaveTemplate_existing")); //$NON-NLS-1$
		label.setFont(font);

		list = new TableViewer(composite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		list.setLabelProvider(new LabelProvider() {

			@Override
			public Image getImage(Object element) {			
				return view.getTitleImage();
			}
			
		});
		list.setContentProvider(new IStructuredContentProvider() {

			public void dispose() {				
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {				
			}

			public Object[] getElements(Object inputElement) {
				// Ignores the input object and rereads the template names on every call, so each
				// setInput or refresh shows the current store.
				return SheetViewPersistenceManager.getInstance(templateType).getTemplates().toArray();
			}
			
		});
		// The default comparator sorts rows by their label text.
		list.setComparator(new ViewerComparator());
		list.addSelectionChangedListener(this);
		list.getTable().setFont(font);
		list.setInput(SheetViewPersistenceManager.getInstance(templateType).getTemplates());
		list.addDoubleClickListener(this);

		Control ctrl = list.getControl();

		GridData spec = new GridData(GridData.FILL_BOTH);
		spec.widthHint = convertWidthInCharsToPixels(LIST_WIDTH);
		spec.heightHint = convertHeightInCharsToPixels(LIST_HEIGHT);
		ctrl.setLayoutData(spec);
		
		// The checkbox exists only when there is filter text; okPressed treats a null
		// includeFilters as unchecked.
		if (StringUtil.hasContent(filterpresent)) {
			includeFilters = new Button(composite, SWT.CHECK);
			includeFilters.setText(Messages.getString("SaveTemplate.include.filters"));
		}

		text.selectAll();
		
		/* Add delete action */
		
		IAction delete = deleteAction();
		MenuManager menuManager = new MenuManager();
		Menu popUpMenu = menuManager.createContextMenu(list.getControl());

		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// Delete is offered only when a row is selected. Because remove-all-when-shown is
				// set, the menu is emptied before each showing and rebuilt by this listener.
				if (list.getSelection().isEmpty()) return;
				manager.add(delete);
			}
		});
		menuManager.setRemoveAllWhenShown(true);
		
		list.getTable().setMenu(popUpMenu);
		
		list.getTable().addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
				
			}

			public void keyReleased(KeyEvent e) {
				// The Delete key goes straight to doDelete, which acts on templateName, the name
				// last typed or selected.
				if (e.keyCode == SWT.DEL) {//delete
					doDelete();
				}
			}
			
		});
		
		return composite;
	}

	private IAction deleteAction() {
		return new Action(Messages.getString("SaveTemplate.delete.template")) {
			public void run() {
				doDelete();
			}
			public ImageDescriptor getImageDescriptor() {				
				return Activator.getDefault().getImageDescriptor("delete");
			}
        };
	}

	protected void doDelete() {
		// The confirmation names templateName; button index 0 is Yes and is also the default
		// button.
		String message = NLS.bind(Messages.getString("SaveTemplate_deleteQuestion"), templateName);
		String[] buttons = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL }; 
		MessageDialog d = new MessageDialog(getShell(),
				Messages.getString("SaveTemplate_confirmDelete"), null, //$NON-NLS-1$
				message, MessageDialog.QUESTION, buttons, 0) {
			@Override
			protected int getShellStyle() {
				return super.getShellStyle() | SWT.SHEET;
			}
		};
		
		switch(d.open()) {
		// Yes removes the entry through the manager, clears the field (which fires modifyText,
		// resetting the name and disabling OK) and reloads the list from the store. No, Cancel or
		// closing the prompt changes nothing.
		case 0:
			SheetViewPersistenceManager.getInstance(templateType).removeTemplateFilter(templateName);
			templateName = "";
			text.setText(templateName);
			list.setInput(SheetViewPersistenceManager.getInstance(templateType).getTemplates());
			break;
		case 1:	
			break;
		case 2:	
		}
	}

	/**
	 * Returns the value entered into the name field.
	 */
	public String getTemplateName() {
		// Null if the dialog closed before any name was typed or selected; empty after a delete
		// cleared the field.
		return templateName;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
	 */
	public void modifyText(ModifyEvent e) {
		// The selection built from this name highlights the matching row when such a template
		// exists. For example, typing an existing name selects it, while any other name leaves
		// nothing selected.
		templateName = text.getText();
		ignoreSelection = true;
		if (templateName == null) {
			//deselect
			StructuredSelection sel = new StructuredSelection();
			list.setSelection(sel);
		} else {
			StructuredSelection sel = new StructuredSelection(templateName);
			list.setSelection(sel);
		}
		ignoreSelection = false;
		updateButtons();
	}

	@Override
	protected void okPressed() {
		// Re-read so the name saved is exactly the current field contents.
		templateName = text.getText();

		//see if we need to overwrite
		if (templateName != null && SheetViewPersistenceManager.getInstance(templateType).getTemplates().contains(templateName)) {
			String message = NLS.bind(Messages.getString("SaveTemplate_overwriteQuestion"), templateName);
			String[] buttons = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL }; 
			MessageDialog d = new MessageDialog(getShell(),
					Messages.getString("SaveTemplate_overwriteTitle"), null, //$NON-NLS-1$
					message, MessageDialog.QUESTION, buttons, 0) {
				@Override
				protected int getShellStyle() {
					return super.getShellStyle() | SWT.SHEET;
				}
			};
			// Yes (0) breaks out to the save steps. No (1) and a closed prompt return with the
			// dialog still open for a new name. Cancel (2) closes the whole dialog without saving.
			switch (d.open()) {
			case 0:	break;
			case 1:	return;
			case 2:	cancelPressed(); return;
			default: return;
			}
		}
		// The template is saved before its filter entry, and the filter entry is written on every
		// OK: the filter text when the checkbox exists and is checked, otherwise null.
		SheetViewPersistenceManager.getInstance(templateType).saveAsTemplate(templateName);
		//if the include filter option is selected, write the filter string with the template
		SheetViewPersistenceManager.getInstance(templateType).saveTemplateFilter(templateName, 
				(includeFilters != null) && (includeFilters.getSelection()) 
						? filterpresent : null);
		// Sets the OK return code and closes the dialog.
		super.okPressed();
	}
	
	public void selectionChanged(SelectionChangedEvent event) {
		if (ignoreSelection) return;
		// Copies the first selected name into the field; setText then fires modifyText, which
		// re-selects the same row under the ignoreSelection guard. An empty selection leaves the
		// field unchanged.
		IStructuredSelection sel = (IStructuredSelection)list.getSelection();
		if (!sel.isEmpty()) {
			templateName = (String)sel.getFirstElement();
			text.setText(templateName);
		}
		updateButtons();
	}

	private void updateButtons() {
		// okButton is null until the button bar is created, so calls made before then change
		// nothing.
		if (okButton != null) {
			String label = text.getText();
			okButton.setEnabled(!StringUtil.isEmpty(label));
		}
	}
	
	public void doubleClick(DoubleClickEvent event) {
		// Double-click acts like OK only when a name is present, going through okPressed so the
		// overwrite prompt is shown and the template is saved.
		if (!StringUtil.isEmpty(text.getText())) {
			okPressed();
		}
	}

}
