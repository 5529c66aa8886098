/*
 * Builds a wizard page for exporting a workspace project to a folder on a remote host reached
 * through a connection. The user picks a project, a connection and a parent folder, and the page
 * shows the export directory as the parent folder plus a file name supplied by the subclass.
 * createControl lays out the widgets and creates the validator, fills in starting values and binds
 * connection, error and page-shown state into a DataBindingContext; WizardPageSupport turns that
 * context into page messages. A connection listener updates that state on the UI thread and
 * reloads the folder tree. Typing in the folder field schedules a delayed tree refresh on a shared
 * timer.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.ProjectContentProposal;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.HFSLabelProvider;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSTreeContentProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Subclasses supply every label, the required natures, the validator and the naming rules.
 * initiallySelectedProject must be set before createControl runs, because createValidator and
 * initializeControls read it there.
 */
public abstract class AbstractSpecificLocationExportWizardPage extends
    AbstractExportWizardPage implements HelpTargetable {

  static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

  /**
   * A null value leaves the project field empty at start; otherwise its name is written into the
   * field and validated straight away.
   */
  protected IProject initiallySelectedProject;
  protected Text projectText;

  protected Text hfsFolderText;
  private TreeViewer treeViewer;
  private ZOSTreeContentProvider treeContentProvider;
  /**
   * Read once when the page is constructed; getRoot treats a null value as having no connection.
   */
  protected IZOSConnectable zOSConnectable = ZOSActivator.getZOSConnectable();

  private Tree ftpTree;
  protected Button browseBundleProjectsButton;

  /**
   * The delayed search that is waiting to run. Each edit cancels the previous task before
   * scheduling a new one, so only the last edit in any one-second window causes a search.
   */
  private TimerTask searchTimerTask;
  /**
   * Static, so every instance of this page shares one timer thread; as a daemon thread it does not
   * keep the JVM alive. Its tasks run off the UI thread, which is why they hand their work to
   * asyncExec.
   */
  private static Timer timer = new Timer(true);
  Button clearDirectoryButton;

  protected Button resolveVariablesButton;

  private ConnectionServiceListener connectionServiceListener;
  /**
   * Set to false only while primSetFolderText writes the folder field, so the modify event from
   * that write schedules no search.
   */
  private boolean searchAllowed = true;

  private ToolItem parentFolderToolItem;

  /**
   * While it is the shell's default button, pressing Enter in the folder field does not trigger
   * the default button the shell had before.
   */
  private Button dummyButton;
  protected Text bundleDirectoryText;

  /**
   * For initial page visibility state
   */
  private IObservableValue pageShown = new WritableValue(Boolean.valueOf(false),Boolean.class);

  /**
   * Created in createControl. updateProject, getProject and updateBundleProjectLabel all use it,
   * so they only work after the control exists.
   */
  protected AbstractProjectExportValidator validator;

  /**
   * Holds every binding on this page; each binding's validation status feeds the status that
   * WizardPageSupport reports.
   */
  private DataBindingContext ctx = new DataBindingContext();

  /**
   * Set to Boolean values by the connection listener, and by createControl when already connected.
   * It drives the enabled state of four widgets and the no-connection error.
   */
  IObservableValue connectedValue = new WritableValue();

  /**
   * Holds the message of the last connection exception, or null after any other connection event;
   * a non-null value becomes an error on the page.
   */
  private IObservableValue errorValue = new WritableValue();
  private ConnectionWidgetManager connectionWidgetManager;

  private IConnectionService connectionService;

  /**
   * The service is stored here; the listener is added to it later, in createControl.
   */
  public AbstractSpecificLocationExportWizardPage(String pageName, IConnectionService connectionService) {
    super(pageName);
    this.connectionService = connectionService;
  }

  public AbstractSpecificLocationExportWizardPage(String pageName, String title,
      ImageDescriptor titleImage, IConnectionService connectionService) {
    super(pageName, title, titleImage);
    this.connectionService = connectionService;
  }

  /**
   * Adds a label, a text field and a Browse button, which fills one row of the three-column grid.
   * The project set is computed once, so the dialog and content assist share that snapshot, and
   * projects created later do not appear in them.
   */
  protected void createProjectArea(Composite c) {
    Label l = new Label(c, SWT.NONE);
    l.setText(getProjectLabelString());

    // Create the project field
    projectText = new Text(c, SWT.BORDER);
    TextInput.setAccessibleLabel(projectText, l);
    projectText.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER)
        .grab(true, false).create());

    final Set<IProject> projectChoices = ExportUtilities.getProjects(getRequiredNatures());

    // Create the Browse button
    browseBundleProjectsButton = new Button(c, SWT.PUSH);
    browseBundleProjectsButton.setText(getBrowseButtonString());
    browseBundleProjectsButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        ListDialog dialog = new ListDialog(getShell());
        dialog.setInput(projectChoices.toArray());
        dialog.setContentProvider(ArrayContentProvider.getInstance());
        dialog.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
        dialog.setMessage(getBrowseDialogMessageString());
        dialog.setTitle(getBrowseDialogTitleString());
        dialog.setHelpAvailable(false);
        dialog.setBlockOnOpen(true);

        int returnCode = dialog.open();
        // Cancel or an empty selection leaves the field unchanged. Setting the text fires the
        // modify listener, which runs updateProject once the listeners have been added.
        if (returnCode == Window.OK && dialog.getResult().length > 0) {
          projectText.setText(((IProject) dialog.getResult()[0]).getName());
        }
      }

    });

    attachProjectContentAssist(projectText, projectChoices);
  }

  /**
   * Adds a label and a status control that spans two columns, filling one row. The category id set
   * here is the same one the connection listener filters on.
   */
  private void createConnectableArea(Composite c) {

    Label l = new Label(c, SWT.NONE);
    l.setText(getConnectionLabelString());

    connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);
    ConnectionStatus connectionStatus = new ConnectionStatus(c, SWT.NONE,
        connectionWidgetManager.getConnectionStatusController());

    GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
    data.horizontalSpan = 2;
    connectionStatus.setLayoutData(data);

    connectionWidgetManager.setConnectionStateViewer(connectionStatus);
    connectionWidgetManager
        .setCurrentCategory("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$

  }

  /**
   * A group spanning all three columns, holding the resolve-variables and clear-directory check
   * boxes.
   */
  private void createOptionsArea(Composite c) {
    Group g = new Group(c, SWT.NONE);
    GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
    data.horizontalSpan = 3;
    g.setLayoutData(data);
    g.setText(getOptionsGroupString());
    g.setLayout(new GridLayout(1, false));

    resolveVariablesButton = ExportUtilities.createResolveVariablesButton(g, BundleUIMessages.ExportUtilities_resolveVariablesButtonText);

    clearDirectoryButton = new Button(g, SWT.CHECK);
    clearDirectoryButton.setText(getClearContentsString());

    data = new GridData(SWT.FILL, SWT.NONE, true, false);
    clearDirectoryButton.setLayoutData(data);

    // The check box state is kept in the subclass's plug-in preference store under
    // CLEAR_DIRECTORY, so it is restored the next time the page opens; each toggle writes it back
    // and revalidates.
    clearDirectoryButton.setSelection(getActivator().getPreferenceStore().getBoolean(
        "CLEAR_DIRECTORY")); //$NON-NLS-1$

    clearDirectoryButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        getActivator().getPreferenceStore().setValue("CLEAR_DIRECTORY", //$NON-NLS-1$
            clearDirectoryButton.getSelection());
        updateProject();
      }
    });
  }

  /**
   * Fills three grid rows. The first holds the label, the folder field and the up-folder toolbar.
   * The second holds the hidden button, taking the first column, and the tree, spanning two. The
   * third holds the directory label and the bundle directory field, spanning two.
   */
  private void createHFSArea(Composite c) {

    // Create the parent directory label
    Label l = new Label(c, SWT.NONE);
    l.setText(getParentDirectoryString());

    // Create the parent directory field
    hfsFolderText = new Text(c, SWT.BORDER);
    TextInput.setAccessibleLabel(hfsFolderText, l);
    GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
    hfsFolderText.setLayoutData(data);
    // While the folder field has focus, an invisible button is the shell's
    // default button; the original default button is restored on focus loss
    hfsFolderText.addFocusListener(new FocusAdapter() {
      // Captured when the listener is built during createControl, and written back as the default
      // button when the field loses focus.
      Button okButton = null;
      {
        okButton = getShell().getDefaultButton();
      }

      @Override
      public void focusGained(FocusEvent e) {
        getShell().getDefaultButton();
        getShell().setDefaultButton(dummyButton);

      }

      @Override
      public void focusLost(FocusEvent e) {
        getShell().setDefaultButton(okButton);
      }
    });

    // Get the up folder button
    ToolBar toolBar = new ToolBar(c, SWT.FLAT);
    data = new GridData(SWT.LEFT, SWT.CENTER, false, false);
    data.horizontalIndent = HistoryDropDown.getIndentSpace();
    toolBar.setLayoutData(data);

    parentFolderToolItem = new ToolItem(toolBar, SWT.FLAT);
    // Stays disabled until the folder field has at least one path segment; the modify listener and
    // initializeControls turn it on.
    parentFolderToolItem.setEnabled(false);
    parentFolderToolItem.setImage(Activator.getImage("IMG_FOLDER_UP")); //$NON-NLS-1$
    parentFolderToolItem.setToolTipText(getParentDirectoryTooltipString());

    parentFolderToolItem.addSelectionListener(new SelectionAdapter() {
      /*
       * (non-Javadoc)
       * @see
       * org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.
       * events.SelectionEvent)
       */
      @Override
      public void widgetSelected(SelectionEvent e) {
        String currentFolderTextString = hfsFolderText.getText();
        Path currentPath = new Path(currentFolderTextString);
        if (currentPath != null) {
          // Drops the last segment; for example, "/a/b/c" becomes "/a/b" and "/a" becomes "/".
          // Setting the text fires the modify listener, which schedules a search of the new
          // folder.
          IPath newPath = currentPath.removeLastSegments(1);
          hfsFolderText.setText(newPath.toPortableString());
        }
      }

    });

    // Invisible button used as the default button while the folder field has focus
    dummyButton = new Button(c, SWT.NONE);
    dummyButton.setVisible(false);

    // A virtual tree with a 180-pixel height hint; items are supplied through the content
    // provider.
    ftpTree = new Tree(c, SWT.BORDER | SWT.VIRTUAL);
    GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
    gd.heightHint = 180;
    gd.horizontalSpan = 2;
    ftpTree.setLayoutData(gd);

    treeViewer = new TreeViewer(ftpTree);
    // Needs an active workbench part when the page is created; its site is handed to the content
    // provider.
    IWorkbenchPartSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
        .getPartService().getActivePart().getSite();
    treeContentProvider = new ZOSTreeContentProvider(treeViewer, site);
    if (zOSConnectable != null) {
      treeContentProvider.setZOSConnectable(zOSConnectable);
    }

    treeViewer.setContentProvider(treeContentProvider);
    HFSLabelProvider.attachTo(treeViewer);

    ftpTree.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Only items whose data is an HFSRequestFilter carry a folder, and all other nodes are
        // ignored. A single click copies the path through primSetFolderText, so no delayed search
        // starts.
        if (e.item.getData() instanceof HFSRequestFilter) {
          HFSRequestFilter hfsRequestFilter = (HFSRequestFilter) e.item.getData();
          primSetFolderText(hfsRequestFilter.getHFSFolder().getPath());
        }
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // A double click also re-roots the tree at that folder, because getRoot reads the folder
        // text that was just set.
        if (e.item.getData() instanceof HFSRequestFilter) {
          HFSRequestFilter hfsRequestFilter = (HFSRequestFilter) e.item.getData();
          primSetFolderText(hfsRequestFilter.getHFSFolder().getPath());
          treeViewer.setInput(getRoot());
        }
      }

    });

    // Create the project directory label
    Label label = new Label(c, SWT.NONE);
    label.setText(getProjectDirectoryString());

    // Create the project directory field
    bundleDirectoryText = new Text(c, SWT.BORDER);
    TextInput.setAccessibleLabel(bundleDirectoryText, label);
    data = new GridData(SWT.FILL, SWT.NONE, true, false);
    data.verticalIndent = 5;
    data.horizontalSpan = 2;
    bundleDirectoryText.setLayoutData(data);

  }

  /**
   * Provides completions in the project field
   */
  protected void attachProjectContentAssist(final Text bundleProjectText, final Collection<IProject> projects) {

    // The prefix match ignores case and uses the English locale, so case folding does not depend
    // on the default locale. Contents is the whole field text, so an empty field proposes every
    // project.
    IContentProposalProvider contentProposalProvider = new IContentProposalProvider() {

      public IContentProposal[] getProposals(String contents, final int position) {
        List<IContentProposal> listResult = new ArrayList<IContentProposal>();

        for (IProject project : projects) {
          if (project.getName().toLowerCase(Locale.ENGLISH).startsWith(contents.toLowerCase(Locale.ENGLISH))) {
            listResult.add(new ProjectContentProposal(project, position));
          }
        }
        return listResult.toArray(new IContentProposal[0]);
      }

    };

    // A null command id selects the default content assist command, and true adds the field's
    // content-assist cue decoration.
    ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(
        bundleProjectText, new TextContentAdapter(), contentProposalProvider, null, null, true);

    // An accepted proposal replaces the whole field text instead of being inserted at the cursor.
    contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

    contentProposalAdapter.setLabelProvider(getContentAssistLabelProvider());
  }

  protected abstract LabelProvider getContentAssistLabelProvider();

  /**
   * Called when the path is known to have changed
   */
  protected void updateProject() {
    // Validation runs first, so that getSelectedProject reflects the current project text before
    // the directory label is rebuilt.
    validator.validate();
    updateBundleProjectLabel();
  }

  /**
   * The directory is the folder text plus the standard file name. For example, folder "/a/b" and
   * name N give "/a/b/N". With no valid project the field keeps its current text, including any
   * user edits.
   */
  private void updateBundleProjectLabel() {
    if (validator.getSelectedProject() != null) {
      IPath path = new Path(hfsFolderText.getText());
      path = path.append(getStandardFileName(validator.getSelectedProject()));
      bundleDirectoryText.setText(path.toPortableString());
    }
  }

  /**
   * Order matters here. Widgets are created in grid order. The validator needs projectText, and
   * initializeControls needs the validator. Listeners are added after initializeControls, so its
   * setText calls schedule no searches.
   */
  public void createControl(Composite parent) {
    Composite c = new Composite(parent, SWT.NONE);
    setControl(c);

    // Three columns; each create method fills whole rows.
    GridLayout gridLayout = new GridLayout(3, false);
    c.setLayout(gridLayout);

    /* Line 1 */
    createProjectArea(c);

    /* Line 2 */
    Label l = new Label(c, SWT.SEPARATOR | SWT.HORIZONTAL);
    GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
    data.horizontalSpan = 3;
    l.setLayoutData(data);

    createConnectableArea(c);

    /* Line 3 */
    createHFSArea(c);

    createOptionsArea(c);

    createLinksArea(c);

    // Created after all widgets exist, since it reads the project field.
    validator = createValidator(projectText, initiallySelectedProject, getRequiredNatures());

    initializeControls();
    addValidationListeners();

    ctx.addValidationStatusProvider(validator);
    /* Enable and disable options based upon whether still connected */
    ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(ftpTree));
    ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(hfsFolderText));
    ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(clearDirectoryButton));
    ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(bundleDirectoryText));
    
    
    /*
     * Update error message on page when it changes. It might be better to use a
     * WritableSet to keep track of multiple errors, but it's easier to just
     * have one.
     */
    ctx.bindValue(errorValue, new WritableValue(), new UpdateValueStrategy()
        .setAfterGetValidator(new IValidator() {
          // Turns non-null error text into an ERROR status and null into OK. The target value is
          // only a placeholder; the binding exists for the status it adds to the context.
          public IStatus validate(Object value) {
            if (value != null) {
              return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", value.toString());
            }
            return Status.OK_STATUS;
          }
        }), null);

    /*
     * Report an error until the page has been shown
     */
    ctx.bindValue(pageShown, new WritableValue(Boolean.valueOf(false),Boolean.class), new UpdateValueStrategy()
        .setAfterGetValidator(new IValidator() {
          // Keeps an ERROR status on the page until setVisible(true) sets pageShown to true.
          public IStatus validate(Object value) {
            boolean localValue = ((Boolean) value).booleanValue();
            if (localValue) {
              return Status.OK_STATUS;
            }
            return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", "Page not shown");
          }
        }), null);
    
    // Adds an ERROR with the no-connection message whenever connectedValue is false.
    ctx.bindValue(connectedValue, new WritableValue(Boolean.valueOf(false),Boolean.class), new UpdateValueStrategy()
    .setAfterGetValidator(new IValidator() {
      public IStatus validate(Object value) {
        boolean localValue = ((Boolean) value).booleanValue();
        if (localValue) {
          return Status.OK_STATUS;
        }
        return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.BundleExportWizardPage_noConnection);
      }
    }), null);
    

    // Joins the context's statuses to the page's message and completion state.
    WizardPageSupport.create(this, ctx);

    // Registered after the bindings exist, because the listener writes to the bound values.
    connectionService.addConnectionServiceListener(getConnectionServiceListener());

    // Sets the starting state; connection events only report changes that happen after
    // registration.
    if (ZOSActivator.getZOSConnectable().isConnected()) {
      connectedValue.setValue(true);
    }

    PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelpContextId());
  }

  /**
   * By default, does nothing.
   */
  protected void createLinksArea(Composite c) {
  }

  protected abstract AbstractProjectExportValidator createValidator(Text projectTextField, IProject project,
      String[] natures);

  /**
   * makeStale is called on the same listener instance that createControl registered.
   */
  @Override
  public void dispose() {
    super.dispose();
    connectionWidgetManager.dispose();
    getConnectionServiceListener().makeStale();
  }

  /**
   * Created lazily, once, so registration and dispose refer to the same instance.
   */
  private ConnectionServiceListener getConnectionServiceListener() {
    if (connectionServiceListener == null) {
      connectionServiceListener = new ConnectionServiceListener() {

        /*
         * (non-Javadoc)
         * @see
         * com.ibm.cics.core.connections.ConnectionServiceListener#event(com.
         * ibm.cics.core.connections.ConnectionServiceListener.
         * ConnectionServiceEvent)
         */
        @Override
        public void event(final ConnectionServiceEvent event) {
          // Ignores other connection categories and any event after the page's control is
          // disposed. The work is posted with asyncExec, because the bound values and the tree
          // must be changed on the UI thread.
          if (event.getConnectionCategoryId().equals(
              "com.ibm.cics.zos.comm.connection")
              && !AbstractSpecificLocationExportWizardPage.this.getControl().isDisposed()) {
            AbstractSpecificLocationExportWizardPage.this.getControl().getDisplay()
                .asyncExec(new Runnable() {

                  @Override
                  public void run() {
                    // An exception marks the page disconnected, shows the message and resets the
                    // tree; getRoot returns null when not connected, which clears the tree. Any
                    // other event first clears the error. Connecting only disables the controls,
                    // while Connected and Disconnected also reload the tree from the current
                    // folder text.
                    if (event instanceof ExceptionEvent) {
                      connectedValue.setValue(false);
                      errorValue.setValue(((ExceptionEvent) event).getException().getMessage());
                      if(treeViewer!=null){
                        treeViewer.setInput(getRoot());
                      }
                    } else {
                      errorValue.setValue(null);
                      if (event instanceof ConnectingEvent) {
                        connectedValue.setValue(false);
                      } else if (event instanceof ConnectedEvent) {
                        connectedValue.setValue(true);
                        if(treeViewer!=null){
                          treeViewer.setInput(getRoot());
                        }
                      } else if (event instanceof DisconnectedEvent) {
                        connectedValue.setValue(false);
                        if(treeViewer!=null){
                          treeViewer.setInput(getRoot());
                        }
                      }
                    }
                  }

                });
          }
        }

      };
    }
    return connectionServiceListener;
  }

  /**
   * Must run after the validator and the starting values are in place, since the listeners
   * revalidate on every edit.
   */
  private void addValidationListeners() {
    projectText.addModifyListener(new ModifyListener() {

      public void modifyText(ModifyEvent e) {
        updateProject();
      }
    });

    hfsFolderText.addModifyListener(new ModifyListener() {

      /*
       * (non-Javadoc)
       * @see
       * org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events
       * .ModifyEvent)
       */
      public void modifyText(ModifyEvent e) {
        updateBundleProjectLabel();

        updateProject();

        // For example, "/" or an empty field has 0 segments and disables the up-folder button,
        // while "/a" has 1 and enables it.
        int numberOfSegments = new Path(hfsFolderText.getText()).segmentCount();
        parentFolderToolItem.setEnabled(numberOfSegments > 0);

        // Debounce step: each keystroke cancels the pending task, so the search runs 1000 ms after
        // the last edit. The field is checked on the timer thread and again on the UI thread,
        // because it may be disposed between the two.
        if (searchTimerTask != null) {
          searchTimerTask.cancel();
        }

        if (searchAllowed) {
          searchTimerTask = new TimerTask() {
            @Override
            public void run() {
              if (!hfsFolderText.isDisposed()) {
                hfsFolderText.getDisplay().asyncExec(new Runnable() {
                  @Override
                  public void run() {
                    if (!hfsFolderText.isDisposed()) {
                      hfsSearchRequested();
                    }
                  }
                });
              }
            }
          };

          timer.schedule(searchTimerTask, 1000);
        }
      }
    });
  }

  /**
   * Writes the folder field without scheduling a search. The pending search is cancelled first,
   * and finally restores searchAllowed even if setText throws.
   */
  protected void primSetFolderText(String aPath) {

    try {
      if (searchTimerTask != null) {
        searchTimerTask.cancel();
      }
      searchAllowed = false;
      hfsFolderText.setText(aPath);
      updateProject();
    } finally {
      searchAllowed = true;
    }

    updateBundleProjectLabel();
  }

  /**
   * Searches only if still allowed and connected, rooting the tree at the folder typed by the
   * user.
   */
  private void hfsSearchRequested() {
    if (searchAllowed && zOSConnectable.isConnected()) {
      HFSFolder folder = new HFSFolder(zOSConnectable, hfsFolderText.getText());
      treeViewer.setInput(new HFSRequestFilter(folder, false));
    }
  }

  /**
   * The folder field starts from getLastUsedFolder. It is overridden by the parent of the
   * project's last export folder, if the project has one. The bundle directory uses that parent,
   * or else the last global history value, with the project's standard file name appended.
   */
  private void initializeControls() {
    hfsFolderText.setText(getLastUsedFolder());

    // Set the bundle project text
    if (initiallySelectedProject != null) {
      projectText.setText(initiallySelectedProject.getName());
      updateProject();
    }

    String initialFolderToExport = null;
    String initialParentFolderToExport = null;

    IProject project = getProject();
    if (project != null) {
      initialFolderToExport = ExportUtilities.getLastExportFolder(project);
      if (!StringUtil.isEmpty(initialFolderToExport)) {
        // For example, a last export to "/a/b/old" gives the parent "/a/b", and the bundle
        // directory becomes "/a/b/" plus the standard name, not "/a/b/old".
        IPath parentPath = new Path(initialFolderToExport).removeLastSegments(1);
        initialParentFolderToExport = parentPath.toPortableString();
      }
    }

    // if there wasn't a project specified or there wasn't a folder set in the
    // project properties, try the last export folder that was set globally
    String parentFolderForBundleProject = initialParentFolderToExport;
    // The history value only feeds the bundle directory; the folder field is changed only by the
    // project's own last export parent.
    if (StringUtil.isEmpty(parentFolderForBundleProject)) {
      parentFolderForBundleProject = HistoryContentProposalRegistry
          .getLastValue("com.ibm.cics.eclipse.common.zfshistory"); //$NON-NLS-1$
    }

    if (StringUtil.hasContent(parentFolderForBundleProject)) {
      // create a bundle project folder based on the parent folder
      IPath path = new Path(parentFolderForBundleProject);
      // Without a project, the bundle directory is just the parent folder.
      if (project != null) {
        path = path.append(getStandardFileName(project));
      }
      initialFolderToExport = path.toPortableString();
    }

    if (!StringUtil.isEmpty(initialParentFolderToExport)) {
      // There was a previous export so go to that folder
      hfsFolderText.setText(initialParentFolderToExport);
      parentFolderToolItem.setEnabled(true);
    }

    if (!StringUtil.isEmpty(initialFolderToExport)) {
      bundleDirectoryText.setText(initialFolderToExport);
    }

    // The tree is filled only when already connected; later connections reload it through the
    // listener.
    if (zOSConnectable.isConnected()) {
      treeViewer.setInput(getRoot());
    }

  }

  /**
   * An empty folder field roots the tree at "/". Returns null when there is no connectable or it
   * is not connected, which clears the tree input.
   */
  protected HFSRequestFilter getRoot() {
    if (zOSConnectable != null && zOSConnectable.isConnected()) {
      HFSFolder folder = null;
      if (Utilities.isEmpty(hfsFolderText)) {
        folder = new HFSFolder(zOSConnectable, "/"); //$NON-NLS-1$
      } else {
        folder = new HFSFolder(zOSConnectable, hfsFolderText.getText());
      }
      return new HFSRequestFilter(folder, false);
    }
    return null;
  }

  /**
   * @see org.eclipse.jface.wizard.WizardPage#setVisible(boolean)
   */
  @Override
  public void setVisible(boolean visible) {
    // Showing the page clears the page-not-shown error. If not connected, it asks the connection
    // service to connect with the configured connection for the category, when one has an ID; the
    // result arrives through the listener.
    super.setVisible(visible);
    if (visible) {
      pageShown.setValue(true);
      if (!ZOSActivator.getZOSConnectable().isConnected()) {
        IConnectionService connectionService = ConnectionsPlugin
            .getDefault().getConnectionService();
        IConnectionState connectionState = connectionService
            .getConnectionState("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
        if (StringUtil.hasContent(connectionState.getID())) {
          connectionService.connect(connectionState.getID());
        }
      }

      updateProject();
      projectText.setFocus();
    }
  }

  /**
   * Delegates to the validator, so it is only valid after createControl.
   */
  public IProject getProject() {
    return validator.getSelectedProject();
  }

  /**
   * @return the folder
   */
  public HFSFolder getHFSFolder() {
    // Built from the bundle directory field, not from the parent folder field.
    return new HFSFolder(zOSConnectable, bundleDirectoryText.getText());
  }

  /**
   * @return true if deleteFolderContents button is checked
   */
  public boolean deleteFolderContents() {
    return clearDirectoryButton.getSelection();
  }

  /**
   * This is the last page, so there is no next page.
   */
  @Override
  public IWizardPage getNextPage() {
    return null;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.wizard.WizardPage#getPreviousPage()
   */
  @Override
  public IWizardPage getPreviousPage() {
    // The cast requires the owning wizard to be an AbstractExportToPlatformWizard; the page
    // returns that wizard's export type choice page.
    return ((AbstractExportToPlatformWizard)getWizard()).exportTypeChoiceWizardPage;
  }

  boolean resolveVariables() {
    return resolveVariablesButton.getSelection();
  }

  /**
   * Filters the projects offered by Browse and content assist, and is passed to the validator.
   */
  protected abstract String[] getRequiredNatures();

  protected abstract String getProjectLabelString();

  protected abstract String getBrowseButtonString();

  protected abstract String getBrowseDialogMessageString();

  protected abstract String getBrowseDialogTitleString();

  protected abstract String getConnectionLabelString();

  protected abstract String getOptionsGroupString();

  protected abstract String getClearContentsString();

  /**
   * Its preference store keeps the clear-directory setting.
   */
  protected abstract  AbstractUIPlugin getActivator();

  /**
   * Appended to the parent folder to form the bundle directory.
   */
  protected abstract String getStandardFileName(IProject project);

  /**
   * The starting text of the folder field.
   */
  protected abstract String getLastUsedFolder();

  protected abstract String getParentDirectoryString();

  protected abstract String getParentDirectoryTooltipString();

  protected abstract String getProjectDirectoryString();

}
