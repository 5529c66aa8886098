/*
 * Shows a threadsafe report as a summary tree above a detail table, split by a vertical sash, and
 * hands the decisions to a presenter taken from the editor input. createPartControl builds the
 * widgets and binds the view to the presenter. Only at the very end does it call
 * presenter.onViewCreation, so the presenter can fill the viewers through getTreeViewer and
 * getTableViewer once they exist. Tree and table selections go to the presenter's
 * onTreeItemSelected and onTableItemSelected. The workbench Copy command runs
 * presenter.onCopyRequest, which can reach the clipboard and copy action through their getters.
 * The part is never dirty, and its save methods do nothing.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TreeNode;
import com.ibm.cics.ia.model.threadsafe.Summary;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

public class ThreadsafeReportViewImpl extends EditorPart implements
    ThreadsafeReportView {

  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2012, 2015 All Rights Reserved."; //$NON-NLS-1$

  private static final Logger logger = Logger
      .getLogger(ThreadsafeReportViewImpl.class.getPackage().getName());

  private Composite rootComp;
  private Clipboard clipboard;
  private Action copyAction;
  private ThreadsafeReportPresenter presenter;
  private Action expandAction;
  private Action collapseAction;

  /**
   * Column keys for the summary tree. Each key is used both as a column property and as the suffix
   * of the Messages key that supplies the header text, and the array order fixes the column order.
   */
  private String[] summaryColumns = new String[] { "PROGRAM", //$NON-NLS-1$
      "LIB_DATASET_NAME", //$NON-NLS-1$
      "APIST", //$NON-NLS-1$
      "CONCURRENCY", //$NON-NLS-1$
      "EXECUTION_KEY", //$NON-NLS-1$
      "CICS_STORPROTECT", //$NON-NLS-1$
      "REENTRANT", //$NON-NLS-1$
      "CICS_RELEASE" }; //$NON-NLS-1$

  /**
   * Column keys for the detail table, turned into header text by the same Messages key pattern as
   * the summary columns.
   */
  private String[] detailedColumns = new String[] { 
        "COMMAND_TYPE", //$NON-NLS-1$
        "FUNCTION", //$NON-NLS-1$
        "TYPE", //$NON-NLS-1$
        "OBJECT", //$NON-NLS-1$
        "OFFSET", //$NON-NLS-1$
        "USECOUNT", //$NON-NLS-1$
        "THREADSAFE_FLAG", //$NON-NLS-1$
        "INHIBITOR_FLAG" }; //$NON-NLS-1$


  private TreeViewer treeViewer;
  private TableViewer tableViewer;
  private Display display;

  public static final String ID = "com.ibm.cics.ia.ui.ThreadsafeReportView"; //$NON-NLS-1$

  private TreeSelectionProvider selectionProvider;
  private Composite parent;

  public void createPartControl(final Composite parent) {
    Debug.enter(
        logger,
        getClass().getName(),
        "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Kept so that setHelp can attach a help context to this composite later.
    this.parent = parent;
    // The editor input must be a ThreadsafeReportViewInput or this cast fails. The view then
    // registers itself with the presenter so the presenter can call back into it.
    setPresenter(((ThreadsafeReportViewInput) getEditorInput()).getPresenter());
    presenter.setView(this);
    setPartName(getEditorInput().getName());

    rootComp = new Composite(parent, SWT.NONE);
    rootComp.setLayout(new GridLayout());
    display = parent.getDisplay();

    // Created on the part's display and handed to the presenter through getClipboard for its copy
    // handling.
    clipboard = new Clipboard(display);
    // The toolbar is created before the sash, so the single-column GridLayout places it above the
    // tree and table.
    createToolBar();

   // Children are stacked in the order they are created: the tree pane goes on top and the
   // composite holding the table goes below.
   SashForm sash = new SashForm(rootComp, SWT.VERTICAL);
    GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
    sash.setLayoutData(data);


    treeViewer = new TreeViewer(sash, SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE
        | SWT.BORDER | SWT.FULL_SELECTION);
    treeViewer.setColumnProperties(summaryColumns);   

    
	for (int i = 0; i < summaryColumns.length; i++) {
      TreeColumn column = new TreeColumn(treeViewer.getTree(), SWT.NONE);
      column.setText(Messages.getString("ThreadsafeReportViewImpl.Column." //$NON-NLS-1$
          + summaryColumns[i]));
      column.pack();
    }
    // On expand, each column is re-packed so the new child rows fit. The pack is queued with
    // asyncExec so that widths are measured after the expansion has added those rows, not while
    // the Expand event is still being handled.
    Listener l = new Listener() {
      public void handleEvent(Event e) {
        TreeItem item = (TreeItem) e.item;
        final TreeColumn[] treeColumns = item.getParent().getColumns();
        display.asyncExec(new Runnable() {
          public void run() {
            for (TreeColumn treeColumn : treeColumns) {
              treeColumn.pack();
            }
          }
        });
      }
    };
    treeViewer.getTree().addListener(SWT.Expand, l);
    treeViewer.getTree().setHeaderVisible(true);

    // Only the notification is forwarded; the presenter reads the current selection itself through
    // getTreeViewer.
    treeViewer.getTree().addSelectionListener(new SelectionListener() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        presenter.onTreeItemSelected();
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      //ignore!
      }
    });


    final Composite bottomComp = new Composite(sash, SWT.NONE);
    bottomComp.setLayout(new GridLayout(1, true));

    tableViewer = new TableViewer(bottomComp, SWT.V_SCROLL|SWT.H_SCROLL|SWT.SINGLE
    	        |SWT.BORDER|SWT.FULL_SELECTION);
    
    final List<TableColumn> columnList = new ArrayList<TableColumn>();
    tableViewer.getTable().setHeaderVisible(true);
    // Fills the bottom composite so the table takes the whole lower pane of the sash.
    tableViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
  
    for (int i = 0; i < detailedColumns.length; i++) {
      TableColumn column = new TableColumn(tableViewer.getTable(), SWT.NONE);
      column.setText(Messages.getString("ThreadsafeReportViewImpl.Column." + detailedColumns[i])); //$NON-NLS-1$
      column.setMoveable(true);
      column.pack();
    }

    tableViewer.getTable().addSelectionListener(new SelectionListener() {

      
      @Override
      public void widgetSelected(SelectionEvent e) {
        presenter.onTableItemSelected();
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
    

    /** Shows the details of the selected program */
    new ShowDetailsStrategy(treeViewer.getTree()) {
      @Override
      public Object extractSource() {
        // Uses the same PROGRAM key that heads the first summary column.
        return extractSourceFromTree(treeViewer.getTree(), "PROGRAM"); //$NON-NLS-1$
      }
    };

    // Turns a single selected row into the object other workbench parts see. A TreeNode is
    // unwrapped to its data, and a Summary is then replaced by the program that ResourceFactory
    // returns for its program name. Data of any other kind is passed through unchanged, and
    // anything other than exactly one selected row yields null.
    TreeSelectionProvider selectionProvider = new TreeSelectionProvider(
        (treeViewer.getTree())) {
      public Object extractTreeNodeData(SelectionEvent e) {
        Object treeNodeData = null;
        Tree tree = (Tree) e.widget;

        if (tree.getSelectionCount() == 1) {
          treeNodeData = tree.getSelection()[0].getData();
          if (treeNodeData != null && treeNodeData instanceof TreeNode) {
            treeNodeData = ((TreeNode) treeNodeData).getData();
            if (treeNodeData instanceof Summary) {
              treeNodeData = ResourceFactory.getSingleton().getProgram(((Summary)treeNodeData).getProgram());
            }
          }
        }
        
        return treeNodeData;
      }
    };

    // Registered on the site so that the context menu and other parts receive the converted
    // program objects rather than raw tree items.
    selectionProvider.registerTree(treeViewer.getTree());
    getSite().setSelectionProvider(selectionProvider);

    // creates a popup
    MenuManager menuMgr = new MenuManager();
    // The menu is cleared every time it is shown, and the listener then re-adds only the standard
    // "additions" separator. Items contributed through registerContextMenu therefore always have a
    // fresh slot to land in.
    menuMgr.setRemoveAllWhenShown(true);
    menuMgr.addMenuListener(new IMenuListener() {
      public void menuAboutToShow(IMenuManager manager) {
        manager.add(new Separator("additions")); //$NON-NLS-1$
      }
    });
    
    Menu popupMenu = menuMgr.createContextMenu(treeViewer.getTree());
    treeViewer.getTree().setMenu(popupMenu);
    getSite().registerContextMenu(menuMgr, selectionProvider);

    /** Shows the details of the program behind the selected summary */
    new ShowDetailsStrategy(treeViewer.getTree()) {
      @Override
      public Object extractSource() {
        // Only a Summary row produces a program here; every other row kind gives null. An empty or
        // non-structured selection also leaves the result null.
        Object theObj = null;
        ISelection sel = treeViewer.getSelection();
        if (sel != null && sel instanceof StructuredSelection) {
          TreeNode node = (TreeNode) ((StructuredSelection) sel).getFirstElement();
          theObj = node.getData();
          if (theObj instanceof Summary) {
            theObj = ResourceFactory.getSingleton().getProgram(((Summary)theObj).getProgram());
          }
          else {
            theObj = null;
          }
        }
        return theObj;
      }
    };


    copyAction = new Action(Messages.getString("QueryResultsView.action.copy"), //$NON-NLS-1$
        ImageDescriptor.createFromImage(ImageFactory.getSaveImage())) {
      public void run() {
        presenter.onCopyRequest();
      }
    };
    // Binds this action to the workbench Copy command while this editor is active.
    getEditorSite().getActionBars().setGlobalActionHandler(
        ActionFactory.COPY.getId(), copyAction);
    
    // Called last so the presenter finds every widget and listener in place when it starts
    // populating.
    presenter.onViewCreation();
    
    Debug.exit(logger, getClass().getName(), "createPartControl"); //$NON-NLS-1$
  }

  @Override
  public Action getCopyAction() {
    return copyAction;
  }

  @Override
  public Clipboard getClipboard() {
    return clipboard;
  }

  private void createToolBar() {
    ToolBar fToolBar = UIUtilities.createToolBar(rootComp);
    IToolBarManager fToolBarMgr = new ToolBarManager(fToolBar);

    collapseAction = new Action(Messages.getString("Button.tooltip.minimise")) { //$NON-NLS-1$
      public void run() {
        treeViewer.collapseAll();
      }

      public ImageDescriptor getImageDescriptor() {
        return ImageDescriptor.createFromImage(ImageFactory
            .getCollapseImage());
      }

      public String getToolTipText() {
        return getText();
      }
    };

    expandAction = new Action(Messages.getString("Button.tooltip.maximise")) { //$NON-NLS-1$
      public void run() {
        // Expanding from code does not go through the Expand listener set up in createPartControl.
        // The columns are therefore packed here, after all rows exist.
        treeViewer.expandAll();

        TreeColumn[] treeColumns = treeViewer.getTree().getColumns();
        for (TreeColumn treeColumn : treeColumns) {
          treeColumn.pack();
        }
      }

      public ImageDescriptor getImageDescriptor() {
        return ImageDescriptor
            .createFromImage(ImageFactory.getExpandImage());
      }

      public String getToolTipText() {
        return getText();
      }
    };

    // The toolbar shows expand before collapse, in the order they are added.
    fToolBarMgr.add(expandAction);
    fToolBarMgr.add(collapseAction);
    fToolBarMgr.update(true);
    fToolBar.pack();   
  }

  public void setFocus() {
    // Nothing to do
  }

  /**
   * Only stores the site and input. Widgets are built later in createPartControl, which reads the
   * presenter from this input.
   */
  public void init(IEditorSite site, IEditorInput input)
      throws PartInitException {
    Debug.enter(logger, getClass().getName(), "init", new String[] { //$NON-NLS-1$
        "Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
        "site: " + site.getId(), //$NON-NLS-1$
        "input: " + input.getName() }); //$NON-NLS-1$
    setSite(site);
    setInput(input);
    Debug.exit(logger, getClass().getName(), "init"); //$NON-NLS-1$
  }

  /**
   * Always false, so the workbench never offers to save, and doSave and doSaveAs stay no-ops.
   */
  public boolean isDirty() {
    return false;
  }

  public boolean isSaveAsAllowed() {
    return false;
  }

  public boolean isSaveOnCloseNeeded() {
    return false;
  }

  @Override
  public String getTitleToolTip() {
    return getTitle();
  }

  public void doSave(IProgressMonitor monitor) {
    // Nothing to do
  }

  public void doSaveAs() {
    // Nothing to do
  }

  @Override
  public TreeViewer getTreeViewer() {
    return treeViewer;
  }
  
  @Override
  public TableViewer getTableViewer() {
    return tableViewer;
  }
  

  @Override
  public void setPresenter(ThreadsafeReportPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void setHelp(String helpId) {
    Debug.enter(logger, getClass().getName(), "setHelp", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
    // Uses the composite saved in createPartControl, so this must run after the part's controls
    // exist; before that the field is still null.
    helpSystem.setHelp(parent, helpId);
    Debug.exit(logger, getClass().getName(), "setHelp"); //$NON-NLS-1$
  }
  
  @Override
  public ThreadsafeReportPresenter getPresenter() {
    return presenter;
  }

}
