/*
 * Builds a labelled group holding a three-column table in which each row is one user action: its
 * label, an editable JCL procedure data set name with a "..." browse button, and a maximum return
 * code field. addAction creates a row and puts both editors into their cells through TableEditor
 * instances. Any edit to either field runs one shared validation listener. That listener works out
 * an error message, wraps the action, name, return code and error in a CloneUserActionData, stores
 * it in the event's data field and passes the event on to every listener registered through
 * addModifyListener.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;
import com.ibm.cics.zos.ui.views.SelectDataSetDialog;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class CloneUserActionsTable {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "IBM Corp.";
    
	/**
	 * Key under which each row's TableItem stores its action identifier, which the validation
	 * listener reads back when it notifies listeners.
	 */
	public static final String ACTION = "ACTION";
    private static final String USER_PROC_HISTORY_ID = "USER_PROC_HISTORY_ID";
    /**
     * Listeners receive the same event object that the text widget fired, with its data field
     * replaced by a CloneUserActionData.
     */
    private Table table;
    
    private ArrayList<ModifyListener> modifyListeners = new ArrayList<ModifyListener>();
	/**
	 * Holds the history drop-down from the most recent addAction call, because each call
	 * overwrites it.
	 */
	private HistoryDropDown dsnHistory;

	public CloneUserActionsTable(Composite parent, String label) {
        Group userActionGroup = new Group(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout(4, false);
        userActionGroup.setLayout(gridLayout);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 4;
        userActionGroup.setLayoutData(gridData);
        userActionGroup.setText(label);
        
        createTable(userActionGroup);
    }

    /**
     * Column 0 shows the action label directly, while columns 1 and 2 stay empty and are covered
     * by editor widgets placed by addAction.
     */
    private void createTable(Composite parent) {
        table = new Table(parent, SWT.FULL_SELECTION | SWT.BORDER);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.horizontalSpan = 4;

        // height of the table
        data.heightHint = 65;
        table.setLayoutData(data);

        TableColumn entryPointColumn = new TableColumn(table, SWT.NONE);
        entryPointColumn.setText(Messages.CloneUserAction_entry_point_column_label);
        entryPointColumn.setToolTipText(Messages.CloneUserAction_entry_point_column_tooltip);
        entryPointColumn.pack();

        TableColumn jclProcColumn = new TableColumn(table, SWT.NONE);
        jclProcColumn.setText(Messages.CloneUserAction_jcl_proc_column_label);
        jclProcColumn.setToolTipText(Messages.CloneUserAction_jcl_proc_column_tooltip);
        // Fixed width because this column's cells are filled by editors, so packing to the header
        // text would leave the data set field too narrow.
        jclProcColumn.setWidth(300);

        TableColumn maxRcColumn = new TableColumn(table, SWT.NONE);
        maxRcColumn.setText(Messages.CloneUserAction_max_rc_column_label);
        maxRcColumn.setToolTipText(Messages.CloneUserAction_max_rc_column_tooltip);
        maxRcColumn.pack();

        TableLayout tableLayout = new TableLayout();
        table.setLayout(tableLayout);
    }

    public void addAction (String action, String label) {
        // Add a new table item
        TableItem item = new TableItem(table, SWT.NONE);
        // Only column 0 gets text, and the other cells are left for the TableEditor controls.
        item.setText(new String[] { label });
        item.setData(ACTION, action);

        // set the proclib name
        final TextWithButton datasetComposite = new TextWithButton(table, SWT.NONE);
        TableEditor datasetEditor = new TableEditor(table);
        datasetEditor.horizontalAlignment = SWT.LEFT;
        datasetEditor.grabHorizontal = true;
        // All rows share USER_PROC_HISTORY_ID, so every row draws on the same history of entered
        // names.
        dsnHistory = HistoryDropDown.attachContentAssist(datasetComposite.getTextComposite(), USER_PROC_HISTORY_ID);
        // Runs before the modify listener is attached further down, so this initial value sends no
        // notification.
        datasetComposite.getTextComposite().setText(""); //$NON-NLS-1$
        datasetEditor.setEditor(datasetComposite, item, 1);

        //  Add a text entry for the maxRC
        final Text maxRCComposite = new Text(table, SWT.NONE);
        // Starts at 0, which the validation accepts with an empty data set name, so a new row
        // reports no error.
        maxRCComposite.setText("0");
        TableEditor maxRCEditor = new TableEditor(table);
        maxRCEditor.horizontalAlignment = SWT.LEFT;
        maxRCEditor.grabHorizontal = true;
        maxRCEditor.setEditor(maxRCComposite, item, 2);
        
        datasetComposite.addButtonListener(new SelectionAdapter() {
            /**
             * Sent when selection occurs in the control.
             * <p>
             * 
             * @param e
             *            an event containing information about the selection
             */
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Opens the picker seeded with the current field text. On OK, a DataSet or Member
                // choice replaces the text, and that replacement fires the modify listener, so the
                // choice is validated. Any other entry type, or Cancel, leaves the field
                // unchanged.
                Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
                SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell, datasetComposite.getText());

                int open = dialog.open();

                if (open == org.eclipse.jface.dialogs.Dialog.OK) {
                    if (dialog.getDataEntry() != null) {
                        if (dialog.getDataEntry() instanceof DataSet) {
                            String value = ((DataSet) dialog.getDataEntry()).toDisplayName();
                            datasetComposite.setText(value);
                        }
                        else if (dialog.getDataEntry() instanceof Member) {
                            String value = ((Member) dialog.getDataEntry()).toDisplayName();
                            datasetComposite.setText(value);
                        }
                    }
                }
            }
            
        });
        
        // Checks are run in order. An empty return code is an error only when a name is present. A
        // return code that is not an integer, or lies outside 0..4095, is invalid. With a valid
        // code, an empty name is an error only when the code is above 0, and a non-empty name must
        // be a valid data set name containing "(". For example, "4096" gives the invalid message,
        // and "8" with no name gives the missing procedure message.
        ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String dsnText = datasetComposite.getText();
				String maxRCText = maxRCComposite.getText();
				String error = null;
				// Remains 0 when the text is empty or cannot be parsed, but an out-of-range value
				// such as 5000 is still passed on together with the invalid error.
				int maxRC = 0;
				if (StringUtil.isEmpty(maxRCText)) {
					if (!StringUtil.isEmpty(dsnText)) {
						error = Messages.CloneRegionWizardPage_maxRC_missing;
					} else {
						error = null;
					}
				} else {
					boolean maxRCInvalid = true;
					try {
						maxRC = Integer.parseInt(maxRCText);
						if (maxRC >= 0 && maxRC < 4096) {
							maxRCInvalid = false;
						}
					} catch (NumberFormatException x) {
						/*handled below*/
					}
					if (maxRCInvalid) {
						error = Messages.CloneRegionWizardPage_maxRC_invalid;
					} else {
						if (StringUtil.isEmpty(dsnText)) {
							if (maxRC > 0) {
								error = Messages.CloneRegionWizardPage_JCLProc_missing;
							} else {
								error = null;
							}
						} else {
							if (! ZOSValidationUtilities.isValidDataSetName(dsnText) || ! dsnText.contains("(")) {
								error = Messages.CloneRegionWizardPage_JCLProc_invalid;
							} else {
								error = null;
							}
						}
					}
				}
				notifyListeners(e, (String) item.getData(ACTION), dsnText, maxRC, error);
			}			
		};
        datasetComposite.addModifyListener(modifyListener);
        maxRCComposite.addModifyListener(modifyListener);
    }
    
    /**
     * Duplicates are not checked, so a listener added twice is called twice for each edit.
     */
    public void addModifyListener (ModifyListener listener) {
    	modifyListeners .add(listener);
    }
    
	/**
	 * Matches by identity rather than equals, and removes every occurrence of the listener, not
	 * only the first.
	 */
	public void removeModifyListener(ModifyListener listener) {
		Iterator<ModifyListener> iter = modifyListeners.iterator();
		while (iter.hasNext()) {
			ModifyListener listener2 = iter.next();
			if (listener2 == listener) {
				iter.remove();
			}
		}
	}
	
	/**
	 * A fresh instance is built for each notification, and its fields are set only by
	 * notifyListeners in the outer class.
	 */
	public class CloneUserActionData {
		private String action;
		private String error;
		private String dsn;
		private int maxRC;
		public String getAction() {
			return action;
		}
		public String getError() {
			return error;
		}
		public String getDsn() {
			return dsn;
		}
		public int getMaxRC() {
			return maxRC;
		}
	}

	private void notifyListeners (ModifyEvent e, String action, String dsnText, int maxRC, String error) {
    	CloneUserActionData data = new CloneUserActionData();
    	data.action = action;
    	data.dsn = dsnText;
    	data.maxRC = maxRC;
    	data.error = error;
    	// Overwrites the data field of the event the widget raised, and listeners are called in
    	// the order they were added.
    	e.data = data;
    	for (ModifyListener listener : modifyListeners) {
    		listener.modifyText(e);
    	}
	}

	public HistoryDropDown getDsnHistory() {
		return dsnHistory;
	}

    /**
     * Zero spacing and margins let the text and button together fit inside a single table cell.
     */
    static class TextWithButton extends Composite {
        private Text text;
        private Button button;

        public TextWithButton(Composite parent, int style) {
            super(parent, style);
            GridLayout layout = new GridLayout(2, false);
            layout.horizontalSpacing = 0;
            layout.verticalSpacing = 0;
            layout.marginHeight = 0;
            layout.marginWidth = 0;
            this.setLayout(layout);
            
            text = new Text(this, SWT.NONE);
            GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
            gridData.widthHint = 100;
            text.setLayoutData(gridData);
            text.setEditable(true);
            text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            // The limit is applied as the user types. Text arriving through setText from the
            // browse dialog goes through the same Text widget.
            text.setTextLimit(54);
            EnsureUppercaseListener.attach(text);
            
            button = new Button(this, SWT.NONE);
            gridData = new GridData();
            gridData.grabExcessVerticalSpace = true;
            button.setLayoutData(gridData);
            button.setText("..."); //$NON-NLS-1$
        }
        
        public void setText (String t) {
            text.setText(t);
        }
        
        public String getText () {
            return text.getText();
        }
        
        public Text getTextComposite () {
            return text;
        }
        
        public void addButtonListener (SelectionAdapter listener) {
            button.addSelectionListener(listener);
        }
        
        public void addModifyListener (ModifyListener listener) {
        	text.addModifyListener(listener);
        }
    }
    
}
