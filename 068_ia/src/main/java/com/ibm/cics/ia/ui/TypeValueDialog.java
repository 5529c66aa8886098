package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.Collator;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * A dialog to show type/value pairs.
 *
 */
public class TypeValueDialog extends TitleAreaDialog {
	
  static final String COPYRIGHT =
    "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
    + "(c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
    + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  private Map<String, Object> values;
  private String title;
  private String message;
  private String messagePrefix;

  /**
   * Create this dialog with no prefix
   * @param shell the parent shell.
   * @param values A map of the values to display.  Type names should already be resolved.
   * @param title the dialog title
   * @param message the message to display
   */
  public TypeValueDialog(Shell shell, Map<String, Object> values,
      String title, String message) {
    // messagePrefix stays null here unless the five-argument constructor sets it.
    super(shell);
    this.values = values;
    this.title = title;
    this.message = message;
  }

  /**
   * Create this dialog and specify a prefix to prefix to each of the values in the
   * key to use to get the text to display from the property file.
   * @param shell the parent shell.
   * @param values A map of the values to display.  Type names should already be resolved.
   * @param title the dialog title
   * @param message the message to display
   * @param messagePrefix the message prefix to the key
   */
  public TypeValueDialog(Shell shell, Map<String, Object> values,
      String title, String message, String messagePrefix) {
    this(shell, values, title, message);
    this.messagePrefix = messagePrefix;
  }


  /**
   * @see TrayDialog#createContents(Composite)
   */
  @Override
  protected Control createContents(Composite parent) {
    Control contents = super.createContents(parent);
    // Must follow super.createContents, because the title area that shows the title and message is
    // created there.
    setTitle(this.title);
    setMessage(this.message, IMessageProvider.INFORMATION);
    return contents;
  }

  /**
   * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
   */
  @Override
  protected Control createDialogArea(Composite parent) {
    Composite composite = (Composite) super.createDialogArea(parent);
    Table table = new Table(composite, SWT.BORDER | SWT.FULL_SELECTION);
    table.setLayoutData(new GridData(GridData.FILL_BOTH));
    TableColumn nameColumn = new TableColumn(table, SWT.LEFT);
    nameColumn.setText("Name");
    TableColumn valueColumn = new TableColumn(table, SWT.LEFT);
    valueColumn.setText("Value");

    table.setHeaderVisible(true);
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      TableItem item = new TableItem(table, SWT.NONE);
      if (IAUtilities.hasContent(messagePrefix)) {
        // The message key is the prefix followed by the map key. For example, prefix "T." and key
        // "X" look up "T.X".
        item.setText(0, Messages.getString(messagePrefix + entry.getKey()));
      } else {
        item.setText(0, entry.getKey());
      }
      // Every map value must be non-null, because toString is called on it.
      item.setText(1, entry.getValue().toString());
    }
    // Rows are sorted by their displayed name text, so the iteration order of the map does not
    // matter.
    sort(0, table);
    nameColumn.pack();
    valueColumn.pack();
    return composite;
  }

  /**
   * Sort a table by a column.
   * @param columnIndex the number column to sort.
   * @param table the table to sort.
   */
  private void sort(int columnIndex, Table table) {
    // Insertion sort using the default-locale Collator. Item i is recreated in front of the first
    // earlier item that sorts after it. For example, b,c,a becomes a,b,c when "a" moves to index
    // 0. Only the text of columns 0 and 1 is copied, so any other item data is lost.
    TableItem[] items = table.getItems();
    Collator collator = Collator.getInstance(Locale.getDefault());
    for (int i = 1; i < items.length; i++) {
      String value1 = items[i].getText(columnIndex);
      for (int j = 0; j < i; j++) {
        String value2 = items[j].getText(columnIndex);
        if (collator.compare(value1, value2) < 0) {
          String[] values = { items[i].getText(0), items[i].getText(1) };
          items[i].dispose();
          TableItem item = new TableItem(table, SWT.NONE, j);
          item.setText(values);
          // Disposing and inserting shift the indices, so the array is refetched before the scan
          // continues.
          items = table.getItems();
          break;
        }
      }
    }
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    // Only an OK button is created, because the dialog just displays values.
    createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
  }
}
