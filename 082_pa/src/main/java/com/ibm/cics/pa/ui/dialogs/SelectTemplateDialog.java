/*
 * Shows a sheet-style dialog where the user picks a sheet view template of one type, and where
 * saved templates can be deleted. The table lists a current-template entry, the names saved in
 * SheetViewPersistenceManager for the type and, when the type has a manifest alias, its
 * PredefinedTemplate objects. Each selection change records the picked element in templateName and
 * enables OK; a double-click closes the dialog with OK. The Delete key and the context menu both
 * run doDelete, which asks for confirmation, removes the saved name and reloads the list. Callers
 * read getTemplateName after the dialog closes.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;
import com.ibm.cics.pa.ui.utilities.SheetViewPersistenceManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for selecting a sheet view template of a given type; saved templates
 * can also be deleted from here.
 */
public class SelectTemplateDialog extends Dialog implements ISelectionChangedListener, IDoubleClickListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	TableViewer list;
	private Button okButton;
	/**
	 * Last non-empty selection, which getTemplateName returns: a String name (possibly the
	 * current-template label), a PredefinedTemplate, null if nothing was ever selected, or the
	 * empty string after a delete.
	 */
	private Object templateName;
	private boolean ignoreSelection = false;
	String templateType;
	IViewPart view;

	private static final int LIST_WIDTH = 40;
	private static final int LIST_HEIGHT = 14;

	public SelectTemplateDialog(IViewPart sheetView, String templateType) {
		super(sheetView.getSite().getShell());
		this.view = sheetView;
		this.templateType = templateType;
		// Adds SWT.SHEET so that, where the platform supports it, the dialog is attached to the
		// parent shell as a sheet.
		setShellStyle(getShellStyle() | SWT.SHEET);
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.getString("SelectTemplate_shellTitle")); //$NON-NLS-1$
		shell.setImage(view.getTitleImage());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(shell, "com.ibm.cics.pa.ui.sheetview_template_dialog"); //$NON-NLS-1$
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// Called here because JFace creates the button bar after the dialog area, so this is the
		// first point at which okButton exists; OK starts disabled when nothing is selected.
		updateButtons();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Font font = parent.getFont();
		Composite composite = (Composite) super.createDialogArea(parent);
		Label descLabel = new Label(composite, SWT.WRAP);
		descLabel.setText(MessageFormat.format(Messages.getString("SelectTemplateDialog_description"), templateType)); //$NON-NLS-1$
		descLabel.setFont(parent.getFont());

		list = new TableViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		list.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				// Every row, whether a saved name or a predefined template, shows the owning
				// view's title image.
				return view.getTitleImage();
			}

			@Override
			public String getText(Object element) {
				if (element instanceof PredefinedTemplate) {
					return ((PredefinedTemplate) element).getLabel();
				}
				// Other elements are shown with LabelProvider's default text, which is the
				// element's toString, so a String name appears as itself.
				return super.getText(element);
			}
		});
		list.setContentProvider(new IStructuredContentProvider() {

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				// Ignores the input and rebuilds the list from the persistence manager, so each
				// setInput call picks up the store's current contents.
				return getTemplates(templateType).toArray();
			}

		});
		// ViewerComparator sorts rows by their label text, so the table's display order follows
		// the labels rather than the order getTemplates returns.
		list.setComparator(new ViewerComparator());
		list.addSelectionChangedListener(this);
		list.getTable().setFont(font);
		list.setInput(getTemplates(templateType));
		list.addDoubleClickListener(this);
		Control ctrl = list.getControl();
		GridData spec = new GridData(GridData.FILL_BOTH);
		spec.widthHint = convertWidthInCharsToPixels(LIST_WIDTH);
		spec.heightHint = convertHeightInCharsToPixels(LIST_HEIGHT);
		ctrl.setLayoutData(spec);

		final IAction delete = deleteAction();
		MenuManager menuManager = new MenuManager();
		Menu popUpMenu = menuManager.createContextMenu(list.getControl());
		menuManager.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// only offer delete when something is selected
				if (list.getSelection().isEmpty())
					return;
				manager.add(delete);
			}
		});
		// The menu is emptied before every showing, so the listener above adds the delete entry
		// afresh each time and only when a row is selected; without this the entry would pile up
		// on each opening.
		menuManager.setRemoveAllWhenShown(true);
		list.getTable().setMenu(popUpMenu);

		list.getTable().addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Acts on key release; doDelete itself decides whether the current selection can
				// be deleted.
				if (e.keyCode == SWT.DEL) {
					doDelete();
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		});

		return composite;
	}

	private IAction deleteAction() {
		return new Action(Messages.getString("SaveTemplate.delete.template")) {
			@Override
			public void run() {
				doDelete();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return Activator.getDefault().getImageDescriptor("delete");
			}
		};
	}

	/*
	 * Delete the selected template
	 */
	protected void doDelete() {
		// Only String names other than the current-template entry are deleted, so
		// PredefinedTemplate rows and a null selection do nothing.
		if (templateName instanceof String && !Messages.getString("current.label").equals(templateName)) {
			String message = NLS.bind(Messages.getString("SaveTemplate_deleteQuestion"), templateName);
			String[] buttons = new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL,
					IDialogConstants.CANCEL_LABEL };
			MessageDialog d = new MessageDialog(getShell(), Messages.getString("SaveTemplate_confirmDelete"), null,
					message, MessageDialog.QUESTION, buttons, 0) {
				@Override
				protected int getShellStyle() {
					return super.getShellStyle() | SWT.SHEET;
				}
			};
			// open returns the pressed button's index, so Yes (0) matches Dialog.OK (0), while No
			// (1) and Cancel (2) keep the template.
			if (d.open() == Dialog.OK) {
				SheetViewPersistenceManager.getInstance(templateType).removeTemplateFilter((String) templateName);
				// Clears the remembered name so the removed template is not returned by
				// getTemplateName.
				templateName = "";
				list.setInput(getTemplates(templateType));
			}
		}
	}

	public Object getTemplateName() {
		return templateName;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		if (ignoreSelection)
			return;
		IStructuredSelection sel = (IStructuredSelection) list.getSelection();
		// An empty selection leaves templateName at its previous value; only the OK button
		// reflects the empty state.
		if (!sel.isEmpty()) {
			templateName = sel.getFirstElement();
		}
		updateButtons();
	}

	private void updateButtons() {
		// okButton is still null while the dialog area is being built and selection events are
		// already firing.
		if (okButton != null)
			okButton.setEnabled(!list.getSelection().isEmpty());
	}

	/**
	 * @param templateType
	 * @return list of templates
	 */
	Collection<Object> getTemplates(String templateType) {
		List<Object> templates = new ArrayList<Object>();
		// The current-template entry is always part of the list, and doDelete refuses to remove
		// it.
		templates.add(Messages.getString("current.label"));
		templates.addAll(SheetViewPersistenceManager.getInstance(templateType).getTemplates());
		ManifestRecord manifestRecord = ManifestRecord.getAlias(templateType);
		// Predefined templates are only offered when the type resolves to a ManifestRecord alias.
		if (manifestRecord != null) {
			for (PredefinedTemplate template : PredefinedTemplate.getCollectionFor(templateType)) {
				templates.add(template);
			}
		}
		// Predefined templates sort before all Strings and by label among themselves; Strings sort
		// by String.compareTo, for example predefined "B", "A" and names "zeta", "Alpha" give A,
		// B, Alpha, zeta.
		Collections.sort(templates, new Comparator<Object>() {

			@Override
			public int compare(Object o1, Object o2) {
				if (o1 instanceof PredefinedTemplate) {
					if (o2 instanceof String) {
						return -1;
					} else if (o2 instanceof PredefinedTemplate) {
						return ((PredefinedTemplate) o1).getLabel().compareTo(((PredefinedTemplate) o2).getLabel());
					}
				} else if (o2 instanceof PredefinedTemplate) {
					if (o1 instanceof String) {
						return 1;
					}
				} else {
					// String.compareTo compares character codes, so uppercase letters sort before
					// lowercase: "Zeta" comes before "alpha".
					return ((String) o1).compareTo((String) o2);
				}
				return 0;
			}
		});
		return templates;
	}

	@Override
	public void doubleClick(DoubleClickEvent event) {
		IStructuredSelection sel = (IStructuredSelection) list.getSelection();
		if (!sel.isEmpty()) {
			// templateName was already set by selectionChanged, so closing with OK is enough for
			// the caller to read the choice.
			if (sel.getFirstElement() != null) {
				setReturnCode(OK);
				close();
			}
		}
	}
}
