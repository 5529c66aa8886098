/*
 * Shows a modal title-area dialog that lists a given list of resources in a single-selection table
 * and remembers the one the user picks. createDialogArea builds the table and fills it
 * synchronously, one row per resource, each storing its Resource under the key "RESOURCE". The
 * selection listener copies that row's data into the resource field and then recomputes the OK
 * button, which createButtonBar disables at first. getResource therefore returns null until a row
 * is selected.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.actions.Messages;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class MoreResourcesDialog extends TitleAreaDialog {

  static final String         COPYRIGHT      =
                                                 "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  private static final Logger logger         = Logger.getLogger(MoreResourcesDialog.class.getPackage().getName());

  private String              titleMessage;

  private List<Resource>      resources;

  private Table               resourcesTable;

  private TableItem           dummyTableItem;

  private Resource            resource;

  public MoreResourcesDialog(Shell parentShell) {
    super(parentShell);
  }

  public MoreResourcesDialog(Shell parentShell, List<Resource> resources, String titleMessage) {
    super(parentShell);
    setTitle(Messages.getString("MoreResourcesDialog.title.text")); //$NON-NLS-1$
    this.titleMessage = titleMessage;
    this.resources = resources;
  }

  @Override
  protected void okPressed() {
    super.okPressed();
  }

  @Override
  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    // The shell title is exactly the caller's message, with nothing appended.
    newShell.setText(titleMessage);
  }

  /**
   * Fills the table of resources with resources.
   * 
   */
  private void fillTableWithResources() {
    // Rows keep list order; each gets the image ResourceRenderer picks for the resource, its name
    // as text, and the resource itself under "RESOURCE", the key setSelectedResource reads back.
    for (Iterator<Resource> iter = resources.iterator(); iter.hasNext();) {
      Resource resource = iter.next();
      TableItem item = new TableItem(resourcesTable, SWT.NONE);
      item.setImage(ResourceRenderer.asImage(resource));
      item.setText(resource.getName());
      item.setData("RESOURCE", resource);

    }
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    Debug.enter(logger, MoreResourcesDialog.class.getName(), "createDialogArea", //$NON-NLS-1$
        "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout gridLayout = new GridLayout(1, false);
    GridData gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.grabExcessVerticalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    composite.setLayoutData(gridData);
    composite.setLayout(gridLayout);

    // get the shared form toolkit
    FormToolkit toolkit = EditorHelper.getFormToolkit();

    // SWT.SINGLE limits selection to one row, matching the one-row check in updateOkStatus and
    // setSelectedResource.
    resourcesTable = toolkit.createTable(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE);
    gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.grabExcessVerticalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    gridData.horizontalSpan = 2;
    resourcesTable.setLayoutData(gridData);

    fillTableWithResources();

    resourcesTable.addSelectionListener(new SelectionListener() {

      // Double-click or Enter is handled exactly like a click and does not close the dialog.
      public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
      }

      public void widgetSelected(SelectionEvent e) {
        TableItem[] selection = resourcesTable.getSelection();
        // If the item selected is the dummyTableItem then ignore.
        if ((selection.length > 0) && (selection[0] == dummyTableItem)) {
          return;
        }
        // The field is updated first, and the OK state is then recomputed from the table's current
        // selection.
        setSelectedResource();
        updateOkStatus();
      }

    });

    setHelpAvailable(false);

    Debug.exit(logger, MoreResourcesDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
    return composite;
  }

  @Override
  protected Control createButtonBar(Composite parent) {
    Control createButtonBar = super.createButtonBar(parent);
    // OK starts disabled; updateOkStatus enables it once a row is selected.
    getButton(Dialog.OK).setEnabled(false);
    return createButtonBar;
  }

  @Override
  protected Control createContents(Composite parent) {
    Control result = super.createContents(parent);
    // Set after super.createContents, once the title area that displays the message exists.
    setMessage(Messages.getString("MoreResourcesDialog.message")); //$NON-NLS-1$
    return result;
  }

  protected void updateOkStatus() {
    // The table is never disabled in this class, so OK tracks whether exactly one row is selected.
    if (resourcesTable.isEnabled() && resourcesTable.getSelectionCount() == 1) {
      getButton(Dialog.OK).setEnabled(true);
    } else {
      getButton(Dialog.OK).setEnabled(false);
    }
  }

  /**
   * Null until a row is selected, and afterwards the resource stored on the selected row.
   */
  public Resource getResource() {
    return resource;
  }

  private void setSelectedResource() {
    // Any other selection state clears the field, so getResource reflects the table's current
    // selection rather than an earlier pick.
    if (resourcesTable.isEnabled() && resourcesTable.getSelectionCount() == 1) {
      resource = (Resource) resourcesTable.getSelection()[0].getData("RESOURCE");
    } else {
      resource = null;
    }
  }

}
