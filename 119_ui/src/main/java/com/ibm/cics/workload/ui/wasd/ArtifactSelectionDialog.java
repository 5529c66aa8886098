/*
 * An abstract selection dialog: a subclass supplies a structured viewer and a rule that checks a
 * selection, and this class keeps the dialog's message area and OK button in step with that rule.
 * Each selection change in the viewer goes through handleSelectionChanged, which stores the
 * selection, asks validateSelection for a status, shows its message and enables OK only when the
 * status is no worse than INFO. A double-click on a selection that passes closes the dialog with
 * OK. The tool bar above the viewer is built only when a subclass adds items in fillToolBar.
 */
package com.ibm.cics.workload.ui.wasd;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog that handles selection of artifacts.
 */
public abstract class ArtifactSelectionDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	private Button buttonOk;
	private final String title;
	private final String helpContextId;
	private final ImageDescriptor shellImageDescriptor;
	private final ImageDescriptor titleImageDescriptor;
	private IStructuredSelection selection;
	
	/**
	 * The two image descriptors are used without a null check in configureShell, so callers must
	 * pass non-null values.
	 */
	public ArtifactSelectionDialog(Shell parentShell, String title, final ImageDescriptor shellImage, final ImageDescriptor titleImage, String helpContextId) {
		super(parentShell);
		this.title=title;
		this.shellImageDescriptor=shellImage;
		this.titleImageDescriptor=titleImage;
		this.helpContextId=helpContextId;
	}
	
	/**
	 * Returns the last selection passed to handleSelectionChanged, even one that failed validation
	 * or was followed by Cancel; it is null only before the contents are created.
	 */
	public IStructuredSelection getSelection() {
		return selection;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
		// Both images are created for this shell and freed by the dispose listener below, so they
		// live exactly as long as the shell.
		final Image shellImage = shellImageDescriptor.createImage();
		final Image titleImage = titleImageDescriptor.createImage();
		newShell.setImage(shellImage);
		setTitleImage(titleImage);
		newShell.addDisposeListener(new DisposeListener() {
			
			public void widgetDisposed(DisposeEvent e) {
				shellImage.dispose();
				titleImage.dispose();
				
			}
		});
	}
	
	/**
	 * Given the selection, return an IStatus indicating the health of it.
	 * A severity above IStatus.INFO will disable the OK button; IStatus.ERROR
	 * is also shown as an error message.
	 * @param selection The current selection
	 * @return an IStatus
	 */
	protected abstract IStatus validateSelection(IStructuredSelection selection); 
	
	/** 
	 * Create the OK and Cancel buttons
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The reference is kept so updateControls can enable or disable OK; passing true makes it
		// the default button, so Enter triggers it.
		buttonOk = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);		
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	
	@Override
	protected Control createContents(Composite parent) {
		// The button bar is built inside this call, so the empty-selection check below can only
		// reach buttonOk once it returns.
		Control contents = super.createContents(parent);
		// makes sure that the OK button is not enabled until a valid selection
		// has been made
		handleSelectionChanged(StructuredSelection.EMPTY);
		return contents;		
	}
	
	protected Control createDialogArea(Composite parent) {
		setTitle(title);
		Composite area = (Composite) super.createDialogArea(parent);
		// The cast relies on the dialog area that JFace's Dialog creates using a GridLayout; the
		// margins are then narrowed to 5 pixels.
		GridLayout gridLayout = (GridLayout) area.getLayout();
		gridLayout.marginHeight = 5;
		gridLayout.marginWidth = 5;
		
		// The tool bar is created before the viewer so that it sits above it in the area's grid.
		createToolBar(area);
		StructuredViewer viewer = createSelectionViewer(area);
		
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// The clicked selection is checked again, and the dialog closes with OK only when
				// it passes; otherwise it stays open showing the status message.
				if (handleSelectionChanged(selection)) {
					setReturnCode(OK);
					close();
				}
			}
		});
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				handleSelectionChanged(selection);
			}
		});	
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(area, helpContextId);
		
		return area;
	}
	
	/**
	 * The selection is stored before it is checked, so getSelection still reflects it when it is
	 * invalid. IStatus severities are OK 0, INFO 1, WARNING 2, ERROR 4 and CANCEL 8. For example,
	 * a WARNING status clears any error, shows its message as a normal message, and leaves OK
	 * disabled because 2 is above 1.
	 */
	protected boolean handleSelectionChanged(IStructuredSelection selection) {
		this.selection = selection;
		IStatus status = validateSelection(selection);
		if (status.getSeverity() == IStatus.ERROR) {
			setErrorMessage(status.getMessage());
		} else {
			setErrorMessage(null);
			setMessage(status.getMessage());			
		}
		boolean complete = status.getSeverity() <= IStatus.INFO;
		updateControls(complete);
		return complete;
	}
	
	protected abstract StructuredViewer createSelectionViewer(Composite parent);
		
	/**
	 * Create the tool bar
	 * 
	 * @param parent
	 */
	protected void createToolBar(Composite parent) {
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		fillToolBar(toolBarManager);
		// With no contributions no ToolBar control is made, so the area gets no empty row.
		if (toolBarManager.getSize() > 0) {
			ToolBar toolBar = toolBarManager.createControl(parent);			
			// The tool bar is placed at the right end of its row.
			GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).applyTo(toolBar);
			toolBarManager.update(true);
		}
	}
	
	/**
	 * Adds nothing here; subclasses override it to contribute tool bar items.
	 */
	protected void fillToolBar(IToolBarManager toolBarManager) {
	}
	
	@Override
	protected Point getInitialSize() {
		// Fixed starting size in pixels; the RESIZE style below lets the user change it.
		return new Point(448, 500);
	}
	
	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}
	
	private void updateControls(boolean complete) {
		// the OK button may not have been created yet
		if (buttonOk != null) {
			buttonOk.setEnabled(complete);
		}		
	}
}
