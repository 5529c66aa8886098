package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

/**
 * Custom tree selection dialog that keeps track of the context mode (whether
 * in Overview mode or not).
 * 
 * 
 */
public class PATableTreeSelectionDialog extends ElementTreeSelectionDialog {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(PATableTreeSelectionDialog.class.getPackage().getName());

	/** The context mode when the dialog was created */
	private boolean currentMode = PAContextTracker.inOverviewMode();
	
	/**
	 * Create an ElementTreeSelectionDialog, but additionally record the 
	 * context mode and override the default help context.
	 * 
	 * @param parent
	 * @param labelProvider
	 * @param contentProvider a tree content provider that provides elements for a tree 
	 * 			of tables, distinguised by categories (e.g. SMF Types)
	 */
	public PATableTreeSelectionDialog(Shell parent, ILabelProvider labelProvider, ITreeContentProvider contentProvider) {
		// A null parent falls back to the active workbench window's shell, so callers may pass
		// null when no shell is at hand.
		super(parent == null ? PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell() : parent,
				labelProvider, contentProvider);

		// Registers this dialog so manifest changes reach refresh; close unregisters it by passing
		// null, so only one dialog is tracked at a time.
		ManifestRecord.registerTree(this);

		// Override the default help context ...
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				parent == null ? PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell() : parent, 
				getHelpContextId());
	}

	private String getHelpContextId() {
		return "com.ibm.cics.pa.ui.tables_dialog";
	}

	/**
	 * When any manifests become available or unavailable then the dialog
	 * needs to reflect the change.
	 * 
	 * @param manifestRecord not used
	 */
	public void refresh(ManifestRecord manifestRecord) {
		Debug.enter(logger, getClass().getName(), "refresh");
		
		// The manifest change may be reported off the UI thread, so the viewer is touched only
		// from an asyncExec on the display thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				getTreeViewer().refresh();
				// Level 2 opens the top categories one step, matching the folding set up in
				// createTreeViewer.
				getTreeViewer().expandToLevel(2);
			}
		});

		Debug.exit(logger, getClass().getName(), "refresh");
	}

	/**
	 * Enable the ok button according to the given status.
	 */
	protected void updateButtonsEnableState(IStatus status) {
		Debug.enter(logger, getClass().getName(), "updateButtonsEnableState");
		// The OK button can be absent or already disposed while status updates still arrive, so
		// both cases are skipped.
		Button okButton= getOkButton();
		if (okButton != null && !okButton.isDisposed())
			okButton.setEnabled(status.isOK());
		Debug.exit(logger, getClass().getName(), "updateButtonsEnableState");
	}

	/**
	 * Create the tree viewer widget, but above it add a toggle check box for
	 * enabling/disabling the presentation of unavailable tables.
	 * 
	 * @see org.eclipse.ui.dialogs.ElementTreeSelectionDialog#createTreeViewer(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected TreeViewer createTreeViewer(Composite parent) {
		Debug.enter(logger, getClass().getName(), "createTreeViewer");
		
		// The check box is created on the parent before the tree viewer, which places it above the
		// tree.
		Button checkBox = new Button(parent, SWT.CHECK);
		checkBox.setText(Messages.getString("TableDialog.exclude"));
		// The initial state comes from the stored EXCLUNAV preference, false when never set.
		checkBox.setSelection(Platform.getPreferencesService().getBoolean(
				Activator.getDefault().getBundle().getSymbolicName(), 
				"EXCLUNAV", false, null));
		
		checkBox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                Button button = (Button) e.getSource();
                // Remember setting ...
                Activator.getDefault().getPluginInstancePreferences().putBoolean(
                		"EXCLUNAV", button.getSelection());

                // Pruning removes elements from the viewer rather than filtering, so unticking
                // cannot simply re-add them and instead rebuilds the whole tree.
                if (button.getSelection()) {
                	// Prune the tree of unavailable nodes ...
                    for (TreeItem item : getTreeViewer().getTree().getItems()) {
                    	// Only items under a category node are examined; top level items of other
                    	// kinds are left alone.
                    	if (item.getData() instanceof TableCategorisationEnum) {
                        	for (TreeItem subitem : item.getItems()) {
                        		// Removing an element from the viewer can dispose items still held
                        		// in the array being iterated, so disposed items are skipped.
                        		if (subitem.isDisposed())
                        			continue;
                        		
                        		if (subitem.getData() instanceof TableCategorisationEnum) {
                        			// A nested category, so prune its children too
                        			for (TreeItem subsubitem : subitem.getItems()) {
                        				// A record whose date check passes is removed here,
                        				// matching the rule used one level up.
                        				if (!subsubitem.isDisposed() && subsubitem.getData() instanceof ManifestRecord
                        						&& ((ManifestRecord) subsubitem.getData()).isDateChecked()) {
                        					getTreeViewer().remove(subsubitem.getData());
                        				} else if (!subsubitem.isDisposed() && subsubitem.getData() instanceof String) {
                        					getTreeViewer().remove(subsubitem.getData());
                        				}
                        			}
                        			// Nested categories have been handled, so the checks for
                        			// direct children are skipped.
                        			continue;
                        		}
                        		
                        		if (subitem.getData() instanceof ManifestRecord 
                        				&& ((ManifestRecord) subitem.getData()).isDateChecked()) {
                        			// If date is valid then remove the table.
                        			getTreeViewer().remove(subitem.getData());
                        			
                        		} else if (subitem.getData() instanceof String) {
                        			// If temporarily empty (manifest somehow unavailable ) then prune it.
                        			getTreeViewer().remove(subitem.getData());
                        		}
                        	}
                    	}
                    }
                } else {
                	// Restore it back to the start of day folding ...
                	getTreeViewer().getTree().removeAll();
                	// The root must match the mode captured at creation, not the current mode, so
                	// the rebuilt tree matches what the dialog first showed.
                	getTreeViewer().setInput(currentMode 
                			? TableCategorisationEnum.OverviewRoot : TableCategorisationEnum.Root);
                	getTreeViewer().expandToLevel(2);
                }
            }
            
        });

		// The superclass builds the viewer; its input is then replaced with the root for the
		// captured mode.
		TreeViewer tv = super.createTreeViewer(parent);

		getTreeViewer().setInput(currentMode 
				? TableCategorisationEnum.OverviewRoot : TableCategorisationEnum.Root);
		getTreeViewer().expandToLevel(2);

		Debug.exit(logger, getClass().getName(), "createTreeViewer", tv);
		return tv;
	}

	/**
	 * Clean up.
	 * 
	 * @see org.eclipse.jface.window.Window#close()
	 */
	@Override
	public boolean close() {
		Debug.enter(logger, getClass().getName(), "close");
		
		// Unregistering before closing stops later manifest changes from refreshing a disposed
		// tree.
		ManifestRecord.registerTree(null);

		boolean cl = super.close();

		Debug.exit(logger, getClass().getName(), "close", cl);
		return cl;
	}

}
