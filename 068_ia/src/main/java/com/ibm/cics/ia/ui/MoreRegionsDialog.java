/*
 * Shows a modal title-area dialog whose single-selection table lists regions and records which one
 * the user picked. Each constructor fixes where the rows come from: a resource's regions fetched
 * on a background job, a name-to-collector map for a connection, or a list handed in directly.
 * createDialogArea then runs the matching fill routine. Each row stores either its Region under
 * the "region" key or its CintCollector under the "collector" key. setSelectedRegion copies both
 * keys from the selected row into the fields that getRegion and getCollector return after the
 * dialog closes. The OK button starts disabled, and updateOkStatus enables it only for one
 * selected row in an enabled table or a checked select-all box.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Dialog that lists regions for a selected resource. Users can select a single
 * one to open the resource view in.
 */
public class MoreRegionsDialog extends TitleAreaDialog {

  static final String                  COPYRIGHT     =
                                                         "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Chooses which fill routine createDialogArea runs; a null source means the rows come from the
   * regions list given to the constructor.
   */
  private static enum Source {
    Database, Atom
  }

  private static final Logger          logger        = Logger.getLogger(MoreRegionsDialog.class.getPackage().getName());

  /**
   * Resource whose regions are listed; null for the connection and list constructors, and the
   * shell title then shows only the message.
   */
  private Resource                     resource;

  private Table                        regionsTable;

  /**
   * Rows for the list constructor; for the database source the background job replaces it with the
   * fetched result before the UI-thread update reads it.
   */
  protected List<Region>               regions;

  private JobWithCancelingSupport      job;

  /**
   * Region from the current selection, or null when nothing is selected, a collector row is
   * selected, or select-all is checked.
   */
  private Region                       region;

  /**
   * Placeholder row, showing busy text while fetching or not-found text after an empty fetch; the
   * selection handler ignores it, and it is null once real rows replace it.
   */
  private TableItem                    dummyTableItem;

  private String                       titleMessage;

  private Button                       selectAllButton;

  /**
   * When true, createDialogArea adds the select-all check box; otherwise selectAllButton stays
   * null, which updateOkStatus checks for.
   */
  private boolean                      searchAllAlowed;

  /**
   * source where this dialog draw the regions from. Either the database or Atom
   * service through 'connectionId'
   */
  private Source                       source;

  /**
   * Passed to ResourceFactory to get the collectors for the Atom source; null for the other
   * sources.
   */
  private String                       connectionId;

  private CintCollector                collector;

  /**
   * Row data key for Region objects; setSelectedRegion reads every row with both this key and
   * COLLECTOR.
   */
  private static final String          REGION        = "region";

  private static final String          COLLECTOR     = "collector";

  /**
   * Constructor.
   * 
   * @param parentShell
   *          parent shell
   */
  protected MoreRegionsDialog(Shell parentShell) {
    // Leaves every field at its default, so source is null and createDialogArea takes the list
    // path.
    super(parentShell);
  }

  /**
   * Constructor.
   * 
   * @param parentShell
   *          parent shell
   * @param aResource
   *          resource for which the regions are shown
   * @param aTitleMessage
   *          title message for the dialog.
   * @param isSearchAllowed
   */
  public MoreRegionsDialog(Shell parentShell, Resource aResource, String aTitleMessage,
      boolean isSearchAllowed) {
    super(parentShell);

    setTitle(Messages.getString("MoreRegionsDialog.MoreRegionsDialog.title.text")); //$NON-NLS-1$
    setTitleImage(ImageFactory.getSelectRegionsImage());

    titleMessage = aTitleMessage;

    searchAllAlowed = isSearchAllowed;

    resource = aResource;

    // Regions come from the resource through a background job, so no connection id is needed.
    source = Source.Database;
    connectionId = null;

  }

  public MoreRegionsDialog(Shell parentShell, String connectionId) {
    super(parentShell);

    setTitle(Messages.getString("MoreRegionsDialog.MoreRegionsDialog.title.text")); //$NON-NLS-1$
    setTitleImage(ImageFactory.getSelectRegionsImage());

    titleMessage = Messages.getString("MoreRegionsDialog.MoreRegionsDialog.title.text"); //$NON-NLS-1$
    // Collector rows get no select-all check box.
    searchAllAlowed = false;
    resource = null;
    source = Source.Atom;
    this.connectionId = connectionId;
  }

  /**
   * Constructor
   * 
   * @param parentShell
   *          parent shell
   * @param regions
   *          The list of regions that will populate this dialog
   * @param isSearchAllowed
   */
  public MoreRegionsDialog(Shell parentShell, List<Region> regions, String titleMsg,
      boolean isSearchAllowed) {
    super(parentShell);
    setTitle(Messages.getString("MoreRegionsDialog.MoreRegionsDialog.title.text")); //$NON-NLS-1$
    setTitleImage(ImageFactory.getSelectRegionsImage());

    this.regions = regions;
    titleMessage = titleMsg;
    searchAllAlowed = isSearchAllowed;
    // A null source makes createDialogArea fill the table straight from this list.
    source = null;
    connectionId = null;
  }

  @Override
  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    // With a resource, the title is titleMessage, a space, then the resource's string form;
    // without one, String.valueOf turns a null message into the text "null".
    newShell.setText(resource == null ? String.valueOf(titleMessage) : titleMessage + " " + resource);
  }

  @Override
  protected void okPressed() {
    super.okPressed();

  }

  public Resource getResource() {
    return resource;
  }

  /**
   * Fills the table of regions with regions.
   * 
   */
  private void fillTableWithRegions() {
    // Runs synchronously: each Region becomes one row with the region image, its name as text and
    // itself under REGION, in list order.
    for (Iterator<Region> iter = regions.iterator(); iter.hasNext();) {
      Region region = iter.next();
      TableItem item = new TableItem(regionsTable, SWT.NONE);
      item.setImage(ImageFactory.getRegionImage());
      item.setText(region.getName());
      item.setData(REGION, region);
    }
  }

  private void filltableWithRegionsFromAtom() {
    Debug.enter(logger, MoreRegionsDialog.class.getName(), "filltableWithRegionsFromAtom", //$NON-NLS-1$
        "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
    // Each map key becomes a row label and its collector the row data, in the map's iteration
    // order.
    Map<String, CintCollector> map = ResourceFactory.getSingleton().getCintCollectors(connectionId);
    Set<Map.Entry<String, CintCollector>> entrySet = map.entrySet();
    Iterator<Map.Entry<String, CintCollector>> iter = entrySet.iterator();
    while (iter.hasNext()) {
      Map.Entry<String, CintCollector> entry = iter.next();
      // Keys that IAUtilities.hasContent rejects get no row, so they cannot be chosen.
      if (IAUtilities.hasContent(entry.getKey())) {
        TableItem item = new TableItem(regionsTable, SWT.NONE);
        item.setImage(ImageFactory.getRegionImage());
        item.setText(entry.getKey());
        item.setData(COLLECTOR, entry.getValue());
      }
    }
    Debug.exit(logger, MoreRegionsDialog.class.getName(), "filltableWithRegionsFromAtom"); //$NON-NLS-1$
  }

  /**
   * This method attempts to get list of regions from database and populate the
   * region table with the list of regions.
   */
  private void fillTableWithRegionsFromDatabase() {
    Debug.enter(logger, MoreRegionsDialog.class.getName(), "fillTableWithRegionsFromDatabase", //$NON-NLS-1$
        "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

    // The resource name is substituted into the localized pattern, and the result serves as both
    // the job name and the monitor's task label.
    String fetchRegionsMsg = Messages.getString("FetchRegionsFor.msg");
    final String fetchRegionsForResourceMsg = MessageFormat.format(fetchRegionsMsg,
        resource.getName());

    // Busy placeholder shown until the job posts its result; selecting it does nothing.
    dummyTableItem = new TableItem(regionsTable, SWT.NONE);
    dummyTableItem.setText(Messages.getString("MoreRegionsDialog.dummyTableItem.text")); //$NON-NLS-1$
    dummyTableItem.setImage(ImageFactory.getDatabaseBusyImage());

    job = new JobWithCancelingSupport(fetchRegionsForResourceMsg) {

      @Override
      protected IStatus runSub(IProgressMonitor monitor) {
        Debug.enter(
            logger,
            "MoreRegionsDialog.fillTableWithRegionsFromDatabase().JobWithCancellingSupport", "runSub", //$NON-NLS-1$ //$NON-NLS-2$
            "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

        // -1 is IProgressMonitor.UNKNOWN, so progress is shown as indeterminate.
        monitor.beginTask(fetchRegionsForResourceMsg, -1);

        // The following is the time consuming part
        regions = resource.getRegions();

        // The fetch above ran off the UI thread; if the dialog closed in the meantime, the table
        // is disposed and no update is posted.
        if (regionsTable != null && !regionsTable.isDisposed()) {
          // Table changes must happen on the display thread, so the rows are added through
          // asyncExec rather than directly from the job.
          regionsTable.getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
              Debug
                  .enter(
                      logger,
                      "MoreRegionsDialog.fillTableWithRegionsFromDatabase().JobWithCancellingSupport.run.asyncExec", //$NON-NLS-1$
                      "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

              // replace the busy placeholder with the fetched regions
              dummyTableItem.dispose();
              // Cleared so the selection check compares only against a live placeholder.
              dummyTableItem = null;

              // An empty result puts back a placeholder with the not-found text and no image, and
              // that placeholder is ignored on selection like the busy one.
              if (regions.size() > 0) {
                for (Iterator<Region> iter = regions.iterator(); iter.hasNext();) {
                  Region region = iter.next();
                  TableItem item = new TableItem(regionsTable, SWT.NONE);
                  item.setImage(ImageFactory.getRegionImage());
                  item.setText(region.getName());
                  item.setData(REGION, region);
                }
              } else {
                dummyTableItem = new TableItem(regionsTable, SWT.NONE);
                dummyTableItem
                    .setText(Messages.getString("MoreRegionsDialog.dummyTableItem.NotFound.text")); //$NON-NLS-1$
              }

              Debug
                  .exit(
                      logger,
                      "MoreRegionsDialog.fillTableWithRegionsFromDatabase().JobWithCancellingSupport.run.asyncExec", //$NON-NLS-1$
                      "run"); //$NON-NLS-1$

            }

          });

        }

        Debug.exit(logger,
            "MoreRegionsDialog.fillTableWithRegionsFromDatabase().JobWithCancellingSupport", //$NON-NLS-1$
            "runSub"); //$NON-NLS-1$
        // Reports OK as soon as the UI update is queued; it does not wait for the rows to appear.
        return Status.OK_STATUS;
      }

      @Override
      protected void cancelingSub() {
        // On cancel, the plugin is told its task has ended.
        IAPlugin.getDefault().taskEnded();
      }
    };

    // schedule returns at once, so createDialogArea finishes with only the busy placeholder
    // showing.
    job.schedule();

    Debug.exit(logger, MoreRegionsDialog.class.getName(), "fillTableWithRegionsFromDatabase"); //$NON-NLS-1$
  }

  private void setRegion(Region aRegion) {
    region = aRegion;
  }

  private void setCollector(CintCollector aCollector) {
    this.collector = aCollector;
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    Debug.enter(logger, MoreRegionsDialog.class.getName(), "createDialogArea", //$NON-NLS-1$
        "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout gridLayout = new GridLayout(1, false);
    GridData gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.grabExcessVerticalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    composite.setLayoutData(gridData);
    composite.setLayout(gridLayout);

    // Database wording is used only for Source.Database; both the Atom source and the list case
    // (null source) get the Atom wording.
    Label label = new Label(composite, SWT.NONE);
    label.setText(source == Source.Database ? Messages.getString("MoreRegionsDialog.label.text") //$NON-NLS-1$
        : Messages.getString("MoreRegionsDialog.label.text.atom")); //$NON-NLS-1$

    // get the shared form toolkit
    FormToolkit toolkit = EditorHelper.getFormToolkit();

    // SWT.SINGLE allows at most one selected row, which matches the one-row check in
    // updateOkStatus and setSelectedRegion.
    regionsTable = toolkit.createTable(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE);
    gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.grabExcessVerticalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    gridData.horizontalSpan = 2;
    regionsTable.setLayoutData(gridData);

    if (source == Source.Database) {
      fillTableWithRegionsFromDatabase();
    } else if (source == Source.Atom) {
      filltableWithRegionsFromAtom();
    } else {
      // fill the table with the regions passed in through the regions member
      // field
      fillTableWithRegions();
    }

    regionsTable.addSelectionListener(new SelectionListener() {

      // Double-click or Enter is handled exactly like a click and does not close the dialog.
      public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
      }

      public void widgetSelected(SelectionEvent e) {
        TableItem[] selection = regionsTable.getSelection();
        // If the item selected is the dummyTableItem then ignore.
        if ((selection.length > 0) && (selection[0] == dummyTableItem)) {
          return;
        }
        // Reached only for real rows; a click on the placeholder returns above and leaves the
        // previous choice and OK state unchanged.
        setSelectedRegion();
        updateOkStatus();
      }

    });

    // Checking the box disables the table, so setSelectedRegion clears both fields while
    // updateOkStatus still enables OK; unchecking it re-enables the table and restores any row
    // selection.
    if (searchAllAlowed) {
      selectAllButton = new Button(composite, SWT.CHECK);
      selectAllButton.setText(Messages.getString("MoreRegionsDialog.selectAllButton.text")); //$NON-NLS-1$
      selectAllButton.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(SelectionEvent e) {
          boolean selected = selectAllButton.getSelection();
          regionsTable.setEnabled(!selected);
          setSelectedRegion();
          updateOkStatus();
        }
      });

    }

    // Hides the help button in the button bar.
    setHelpAvailable(false);

    Debug.exit(logger, MoreRegionsDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
    return composite;
  }

  /**
   * Example: table enabled with one row selected enables OK; checking select-all disables the
   * table but keeps OK enabled; unchecking it with no row selected disables OK again.
   */
  protected void updateOkStatus() {
    if ((regionsTable.isEnabled() && regionsTable.getSelectionCount() == 1)
        || (selectAllButton != null && selectAllButton.getSelection())) {
      getButton(Dialog.OK).setEnabled(true);
    } else {
      getButton(Dialog.OK).setEnabled(false);
    }
  }

  @Override
  protected Control createButtonBar(Composite parent) {
    Control createButtonBar = super.createButtonBar(parent);
    // OK stays disabled until a row selection or the select-all box enables it through
    // updateOkStatus.
    getButton(Dialog.OK).setEnabled(false);
    return createButtonBar;
  }

  @Override
  protected Control createContents(Composite parent) {
    Control result = super.createContents(parent);
    // Set after super.createContents, once the title area that displays the message exists.
    setMessage(Messages.getString("MoreRegionsDialog.message")); //$NON-NLS-1$
    return result;
  }

  /**
   * @return Returns the region that the user has chosen.
   */
  public Region getRegion() {
    // Null for collector rows, when select-all is checked, or when nothing is selected.
    return region;
  }

  /**
   * @return Returns the collector that the user has chosen.
   */
  public CintCollector getCollector() {
    // Non-null only when a row from the Atom source is selected.
    return collector;
  }

  /**
   * Reads both keys from the selected row, but a row holds only one of them, so the other field
   * becomes null; for example, a database row yields a region and a null collector.
   */
  private void setSelectedRegion() {
    if (regionsTable.isEnabled() && regionsTable.getSelectionCount() == 1) {
      setRegion((Region) regionsTable.getSelection()[0].getData(REGION));
      setCollector((CintCollector) regionsTable.getSelection()[0].getData(COLLECTOR));
    } else {
      setRegion(null);
      setCollector(null);
    }
  }

}
