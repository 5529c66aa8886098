/*
 * Wizard page where the user picks a workspace folder for an affinity report, names the report and
 * chooses whether to add a timestamp. createControl builds a folder tree driven by a ReportManager
 * of the folders type, a new-folder button, a name field and a timestamp checkbox. Selecting a
 * tree item resolves it to a container with getCurrentContainer and passes it to the wizard as the
 * root folder. Name edits and selection changes run validate, which checks the name against each
 * wizard region under that root. New folders open an inline editor through fireRenameFocusEvent
 * and renameTreeItem, and updateName commits a rename by moving the folder resource.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * <p>
 * This is the location page for the Create Affinities Report wizard.
 * </p>
 *
 */

public class CreateAffinityReportLocationPage extends WizardPage {

    /**
     * Owning wizard: receives the root folder, title and timestamp flag from this page, and
     * supplies the regions that validate checks.
     */
    private CreateAffinityReportWizard wizard;
    private static final String PAGE_NAME = "AFFINITY_REPORT_LOCATION";

    private static final Logger logger = Logger.getLogger(CreateAffinityReportLocationPage.class.getPackage().getName());
    /**
     * Inline editor for the folder being renamed; null until the first rename, and disposed
     * whenever an edit ends or a new edit starts.
     */
    private Composite editComposite;

    /**
     * Set by the focus-out and Return handlers when the edited item holds an IFolder.
     */
    private TreeItem itemToRename;
    /**
     * One TreeEditor is reused for every rename; the verify listener recomputes its minimum size
     * on each edit.
     */
    private TreeEditor treeEditor;
    private Tree tree;
    private Button newFolderButton;
    private Button addTimestampButton;

    private Text nameText;

    private IContainer container = null;

    /**
     * Created in createControl and released in dispose; also used to find the item for a new
     * folder and to swap an item's resource after a rename.
     */
    private ReportManager reportManager;

    /**
     * Written only by validate: true after any failed check, false once all checks pass; the tree
     * selection and name listeners read it.
     */
    private boolean inError;

    /**
     * Message from the last failed validate check, or null after a pass.
     */
    private String errorMessage;

    /**
     * Sets only the page name, title, description and image; widget fields stay null until
     * createControl runs.
     */
    protected CreateAffinityReportLocationPage(CreateAffinityReportWizard wizard) {
        super(PAGE_NAME);
        this.wizard = wizard;
        setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.title")); //$NON-NLS-1$
        setDescription(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.description")); //$NON-NLS-1$
        setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getReportWizardImage()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createControl(Composite parent) {
        Debug.enter(logger, CreateAffinityReportLocationPage.class.getName(), "createControl", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

        //Create main container
        Composite composite = new Composite(parent, SWT.NONE);
        // Two columns; the label, tree and new-folder button each span both.
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.marginLeft = 10;
        gridLayout.marginRight = 10;
        GridData gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalAlignment = GridData.FILL;
        composite.setLayoutData(gridData);
        composite.setLayout(gridLayout);

        //Message text.
        Label folderLabel = new Label(composite, SWT.NONE);
        folderLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.message")); //$NON-NLS-1$
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalAlignment = GridData.FILL;
        gridData.horizontalSpan = 2;
        folderLabel.setLayoutData(gridData);

        //Tree that will hold the folder structure
        EditorHelper.getFormToolkit();
        // Each item keeps its IResource under the key "IRESOURCE"; getCurrentContainer reads the
        // same key from the tree itself when nothing is selected.
        tree = new Tree(composite, SWT.BORDER);
        treeEditor = new TreeEditor(tree);

        //Create a report manager so we can navigate our folders
        reportManager = ReportManager.createReportManager(ReportManager.Type.folders);
        // Binds the manager to this tree before refresh() at the end of createControl repopulates
        // it.
        reportManager.setTree(tree);

        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalAlignment = GridData.FILL;
        gridData.horizontalSpan = 2;
        // Gives the tree a preferred height of 350 pixels so the folder list has room.
        gridData.heightHint = 350;
        tree.setLayoutData(gridData);

        //Add listener to the tree to handle selections
        tree.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Resolves the selection to a folder, e.g. selecting a file inside folder A yields
                // A.
                IContainer container = getCurrentContainer();
                if (container != null) {
                    wizard.setRootFolder(container);
                    // The same report name may exist under one root and not another, so the name
                    // is checked again against the new root before completeness is set.
                    validate();
                    setPageComplete(!inError && canFlipToNextPage());
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                //Nothing to be done
            }
        });

        //Now handle "Create folder" button
        newFolderButton = new Button(composite, SWT.NONE);
        newFolderButton.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.IFolder.newfolder")); //$NON-NLS-1$

        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = false;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalAlignment = SWT.LEFT;
        gridData.horizontalSpan = 2;
        newFolderButton.setLayoutData(gridData);
        newFolderButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                Debug.enter(logger, "CreateAffinityReportLocationPage.createControl().newFolderButton.SelectionListener()", "widgetSelected", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                IContainer currentContainer = getCurrentContainer();
                try {
                    Path path = new Path("/");
                    // Starts from the default new-folder name; the loop below adds a number only
                    // if that name is taken.
                    IFolder newFolder = currentContainer.getFolder(path.append(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.IFolder.newfolder")));
                    // Numbering starts at 2: if the base name and the number 2 are both taken, the
                    // loop ends on 3.
                    int i = 2;
                    while (reportManager.folderExists(currentContainer, newFolder.getName())) {
                        newFolder = currentContainer.getFolder(path.append(MessageFormat.format(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.IFolder.newFolderNum"), Integer.toString(i++))));
                    }
                    // Forces creation even if out of sync and creates it locally, with no progress
                    // monitor.
                    newFolder.create(true, true, null);
                    TreeItem treeItemRoot = null;

                    TreeItem[] items = tree.getSelection();
                    if (items.length > 0) {
                        treeItemRoot = items[0];
                        IResource resource = (IResource) treeItemRoot.getData("IRESOURCE");

                        if (resource instanceof IFolder == false) {
                            treeItemRoot = treeItemRoot.getParentItem();
                        }
                    }
                    // Refreshing the container gives the new folder a tree item, which getTreeItem
                    // then finds so its inline rename editor can open at once.
                    reportManager.refresh(currentContainer);
                    TreeItem newFolderItem = reportManager.getTreeItem(newFolder);
                    fireRenameFocusEvent(newFolderItem);
                } catch (Exception ex) {
                    Debug.warning(logger, "SaveReportDialog.createDialogArea().newFolderButton", "widgetSelected", ex, new HashMap()); //$NON-NLS-1$
                    IAPlugin.getDefault().logError("Unable to create new folder", ex);
                }
                Debug.exit(logger, "CreateAffinityReportLocationPage.createControl().newFolderButton.SelectionListener()", "widgetSelected", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                //Nothing to be done
            }
        });

        //Now handle the remaining controls
        Label nameLabel = new Label(composite, SWT.NONE);
        nameLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.NameLabel.text")); //$NON-NLS-1$
        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalAlignment = GridData.FILL;
        gridData.horizontalSpan = 3;
        nameLabel.setLayoutData(gridData);

        nameText = new Text(composite, SWT.BORDER);
        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalAlignment = GridData.FILL;
        gridData.horizontalSpan = 3;
        nameText.setLayoutData(gridData);
        nameText.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                // The title is set before validate because the duplicate-name message takes its
                // text from wizard.getTitle().
                wizard.setTitle(nameText.getText());
                validate();

                // Completeness is set here only on success; validate sets it on an error.
                if(!inError){
                    setPageComplete(true);
                }
            }
        });

        addTimestampButton = new Button(composite, SWT.CHECK);
        addTimestampButton.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Location.addTimeStamp")); //$NON-NLS-1$
        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = false;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalAlignment = SWT.LEFT;
        gridData.horizontalSpan = 2;
        addTimestampButton.setLayoutData(gridData);
        // The checkbox starts from the wizard's flag, and each toggle writes back to it
        // immediately.
        addTimestampButton.setSelection(wizard.isAddTimeStamp());
        addTimestampButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                wizard.setAddTimeStamp(addTimestampButton.getSelection());
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                //Nothing to be done.
            }
        });

        // Fills the tree before the page control is set, so the folders show on first display.
        refresh();
        setControl(composite);

        IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
        // Attaches the wizard's help context to the parent composite.
        helpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_report_wizard");

        Debug.exit(logger, CreateAffinityReportLocationPage.class.getName(), "createControl", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

    }

    /**
     * Clears all items, asks the manager to rebuild them, then expands every level.
     */
    private void refresh() {
        tree.removeAll();
        reportManager.refresh();
        UIUtilities.expandTree(tree, true);
    }

    /**
     * Returns the selected folder itself, or the parent of a selected non-folder; with no
     * selection it returns the container stored on the tree, which may be null.
     */
    private IContainer getCurrentContainer() {
        Debug.enter(logger, CreateAffinityReportLocationPage.class.getName(), "getCurrentContainer", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
        TreeItem[] items = tree.getSelection();
        if (items.length == 0) {
            return (IContainer) tree.getData("IRESOURCE");
        }

        TreeItem item = items[0];
        IResource resource = (IResource) item.getData("IRESOURCE");
        Debug.exit(logger, CreateAffinityReportLocationPage.class.getName(), "getCurrentContainer", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
        return (resource instanceof IFolder) ? (IContainer) resource : resource.getParent();
    }

    /**
     * Disposes any earlier editor so only one inline editor exists; the item is selected before
     * the editor opens so getCurrentContainer in its listeners resolves to this folder.
     */
    protected void fireRenameFocusEvent(TreeItem newFolderItem) {
        Debug.enter(logger, CreateAffinityReportLocationPage.class.getName(), "fireRenameFocusEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
        if (editComposite != null && editComposite.isDisposed() == false) {
            editComposite.dispose();
        }

        Event e = new Event();
        e.item = newFolderItem;
        tree.setSelection(newFolderItem);
        renameTreeItem(newFolderItem);
        tree.setSelection(newFolderItem);
        Debug.exit(logger, CreateAffinityReportLocationPage.class.getName(), "fireRenameFocusEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
    }

    /**
     * Opens an inline editor over the item: a composite holding a bordered Text, with resize,
     * focus-out, verify and traverse listeners; it then attaches the editor to the item and
     * selects the current name for typing.
     */
    private void renameTreeItem(TreeItem aTreeItem) {
        Debug.enter(logger, CreateAffinityReportLocationPage.class.getName(), "renameTreeItem", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
        editComposite = new Composite(tree, SWT.NONE);
        final Text editText = new Text(editComposite, SWT.BORDER);

        final Listener resizeListener = new Listener() {
            @Override
            public void handleEvent(Event event) {
                Rectangle rect = editComposite.getClientArea();
                // Leaves a 1-pixel frame: a client area of 100x20 at 0,0 gives the text bounds 1,1
                // and size 98x18.
                editText.setBounds(rect.x + 1, rect.y + 1, rect.width - 2, rect.height - 2);
            }
        };
        editComposite.addListener(SWT.Resize, resizeListener);

        Listener focusOutListener = new Listener() {
            @Override
            public void handleEvent(Event event) {
                Debug.enter(logger, "CreateAffinityReportLocationPage.renameTreeItem().focusOutListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                // Focus loss commits a rename only for folder items.
                String name = editText.getText();
                IResource resource = (IResource) aTreeItem.getData("IRESOURCE");
                if (resource instanceof IFolder) {
                    itemToRename = aTreeItem;
                    IContainer parentContainer = resource.getParent();
                    // findMember also finds the folder itself, so leaving the name unchanged
                    // closes the editor without a move.
                    if (parentContainer.findMember(name) != null) {
                        editComposite.dispose();
                        event.doit = false;
                        Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().focusOutListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                        return;
                    }

                    // The label changes first; updateName then moves the resource and stores the
                    // new handle on the item.
                    aTreeItem.setText(editText.getText());
                    updateName(editText.getText(), aTreeItem);

                    editComposite.dispose();

                    Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().focusOutListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                    event.doit = false;
                    // After updateName the item holds the renamed folder, so the root folder
                    // passed to the wizard is the new handle.
                    IContainer container = getCurrentContainer();
                    if (container != null) {
                        wizard.setRootFolder(container);
                        setPageComplete(true);
                    }

                }
            }
        };

        final Listener verifyListener = new Listener() {
            @Override
            public void handleEvent(Event event) {
                Debug.enter(logger, "CreateAffinityReportLocationPage.renameTreeItem().verifyListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                // Verify runs before the change is applied, so the text to be shown is rebuilt by
                // splicing event.text between start and end, e.g. "abc" with start 1, end 2 and
                // text "XY" gives "aXYc".
                String newText = editText.getText();
                String leftText = newText.substring(0, event.start);
                String rightText = newText.substring(event.end, newText.length());
                GC gc = new GC(editText);
                Point size = gc.textExtent(leftText + event.text + rightText);
                gc.dispose();
                size = editText.computeSize(size.x, SWT.DEFAULT);
                treeEditor.horizontalAlignment = SWT.LEFT;
                Rectangle itemRect = aTreeItem.getBounds();
                Rectangle rect = tree.getClientArea();
                // Width is the larger of the text extent and the item width, plus 2, then capped
                // at the room from the item's left edge to the client area's right edge. Example:
                // text 80 and item 60 give 82; an item at x=150 with the right edge at 200 caps it
                // to 50.
                treeEditor.minimumWidth = Math.max(size.x, itemRect.width) + 2;
                int left = itemRect.x;
                int right = rect.x + rect.width;
                treeEditor.minimumWidth = Math.min(treeEditor.minimumWidth, right - left);
                // Height fits the text plus a 2-pixel frame.
                treeEditor.minimumHeight = size.y + 2;
                treeEditor.layout();
                // Each keystroke also pushes the current folder to the wizard and marks the page
                // complete.
                IContainer container = getCurrentContainer();
                if (container != null) {
                    wizard.setRootFolder(container);
                    setPageComplete(true);
                }
                Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().verifyListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
            }
        };

        final Listener traverseListener = new Listener() {
            @Override
            public void handleEvent(Event event) {
                Debug.enter(logger, "CreateAffinityReportLocationPage.renameTreeItem().traverseListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                // Escape drops the edit; Return runs the checks and then commits; other traversals
                // pass through unchanged.
                switch (event.detail) {
                    case SWT.TRAVERSE_ESCAPE:
                        editComposite.dispose();
                        event.doit = false;
                        break;
                    case SWT.TRAVERSE_RETURN:
                        String name = editText.getText();
                        IResource resource = (IResource) aTreeItem.getData("IRESOURCE");

                        if (resource instanceof IFolder) {
                            itemToRename = aTreeItem;
                            IContainer parentContainer = resource.getParent();

                            // As on focus loss, a name already used in the parent, including the
                            // unchanged name, closes the editor without renaming.
                            if (parentContainer.findMember(name) != null) {
                                editComposite.dispose();
                                event.doit = false;
                                Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().traverseListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                                return;
                            }
                        }

                        // checkUserInput disposes the editor itself when the name is empty or not
                        // a valid filename, so this branch only cancels the traversal.
                        if (checkUserInput(name)) {
                            // getCurrentContainer resolves to the selected folder being renamed,
                            // so this looks for a subfolder with the typed name inside it.
                            IFolder folder = getCurrentContainer().getFolder(new Path(name).addTrailingSeparator());
                            if (folder.exists()) {
                                editComposite.dispose();
                                event.doit = false;
                                Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().traverseListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                                return;
                            }
                        } else {
                            event.doit = false;
                            Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().traverseListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                            return;
                        }

                        // Same commit sequence as on focus loss: relabel, move the resource, close
                        // the editor, then update the wizard's root folder.
                        aTreeItem.setText(editText.getText());
                        updateName(editText.getText(), aTreeItem);
                        editComposite.dispose();
                        event.doit = false;
                        IContainer container = getCurrentContainer();
                        if (container != null) {
                            wizard.setRootFolder(container);
                            setPageComplete(true);
                        }
                        break;
                    default:
                        break;
                }
                Debug.exit(logger, "CreateAffinityReportLocationPage.renameTreeItem().traverseListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
             }
        };

        // Listeners are added before setText so the Verify event that setText raises sizes the
        // editor to the current name.
        editText.addListener(SWT.FocusOut, focusOutListener);
        editText.addListener(SWT.Verify, verifyListener);
        editText.addListener(SWT.Traverse, traverseListener);
        treeEditor.setEditor(editComposite, aTreeItem);
        editText.setText(aTreeItem.getText());
        editText.selectAll();
        editText.setFocus();
        Debug.exit(logger, CreateAffinityReportLocationPage.class.getName(), "renameTreeItem", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
    }

    /**
     * True only when the name has content and is a valid filename; on false the editor is already
     * disposed, so callers must not use it afterwards.
     */
    private boolean checkUserInput(String name) {
        if (IAUtilities.hasContent(name) && IAUtilities.isValidFilename(name)) {
            // do nothing
        } else {
            editComposite.dispose();
            return false;
        }
        return true;
    }

    private IContainer getContainerForItemToRename() {
        if (itemToRename != null) {
            IResource resource = (IResource) itemToRename.getData("IRESOURCE");
            return (resource instanceof IFolder) ? (IContainer) resource : resource.getParent();
        }
        return null;
    }

    /**
     * The item must hold an IFolder, since the resource is cast to one. The old tree mapping is
     * removed first, and the folder is refreshed so the move sees the disk state. The move takes a
     * relative path, which resolves against the parent: /P/R/New Folder renamed to Q1 becomes
     * /P/R/Q1. The new handle is then stored on the same item, and the parent is refreshed.
     */
    public void updateName(String newName, TreeItem selectedItem) {
        Debug.enter(logger, CreateAffinityReportLocationPage.class.getName(), "updateName", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
        IResource resource = (IResource) selectedItem.getData("IRESOURCE");
        IFolder folder = (IFolder) resource;

        Path path = new Path(newName);
        IPath newPath = path.addTrailingSeparator();

        try {
            reportManager.removeTreeItem(folder);
            folder.refreshLocal(IResource.DEPTH_INFINITE, null);
            folder.move(newPath, true, null);

            // The old handle still points at the old path after the move, so a new one is taken
            // from the parent.
            folder = folder.getParent().getFolder(newPath);

            selectedItem.setData("IRESOURCE", folder);
            reportManager.setTreeItem(folder, selectedItem);
            reportManager.refresh(folder.getParent());
        } catch (Exception e) {
            Debug.warning(logger, SaveReportDialog.class.getName(), "updateName", e, new HashMap());
            IAPlugin.getDefault().logError("Unable to rename folder", e);
        }

        Debug.exit(logger, CreateAffinityReportLocationPage.class.getName(), "updateName", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

    }

    /**
     * Allows the next page whenever the wizard has a root folder, whatever the name's state;
     * listeners combine this with inError for completeness.
     */
    @Override
    public boolean canFlipToNextPage() {
        if (wizard.getRootFolder() != null) {
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        // Releases the manager registered by createReportManager before the widgets are disposed.
        ReportManager.removeReportManager(reportManager);
        super.dispose();
    }

    /**
     * Runs three checks in order and stops at the first failure, setting inError, errorMessage and
     * the page error; a pass clears them and updates the wizard title.
     */
    public void validate() {
        // Check that the name has some content
        if (!IAUtilities.hasContent(nameText.getText())) {
            inError = true;
            errorMessage = com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Name.Error.NameMustBeEntered");
            setErrorMessage(errorMessage);
            // The missing-name error recomputes page completeness; the other errors clear it.
            setPageComplete(canFlipToNextPage());
            Debug.exit(logger, CreateAffinityReportDescriptionPage.class.getName(), "validate", //$NON-NLS-1$
                new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
            return;
        }

        // Check that the name does not contain illegal characters
        if (!IAUtilities.isValidFilename(nameText.getText())) {
            inError = true;
            errorMessage = com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Name.Error.NameContainsIllegalCharacters");
            setErrorMessage(errorMessage);
            setPageComplete(false);
            Debug.exit(logger, CreateAffinityReportDescriptionPage.class.getName(), "validate", //$NON-NLS-1$
                new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
            return;
        }

        // Check the name is not already used in any of the folders
        List<Region> regions = wizard.getRegions();
        IContainer rootFolder = wizard.getRootFolder();
        if (rootFolder != null) {
            for (Region region : regions) {

                //Build up path
                IPath regionPath = new Path(region.getName());

                //Append report name
                IPath reportPath = regionPath.append(nameText.getText()).addFileExtension("xml");

                if (rootFolder.exists(reportPath)) {
                    inError = true;
                    errorMessage = MessageFormat.format(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Name.Error.NameAlreadyUsedInFolder"), wizard.getTitle(), region.getName());
                    setErrorMessage(errorMessage);
                    setPageComplete(false);
                    Debug.exit(logger, CreateAffinityReportDescriptionPage.class.getName(), "validate", //$NON-NLS-1$
                        new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
                    return;
                }
            }
        }

        // Validation passed
        inError = false;
        errorMessage = null;
        setErrorMessage(null);
        wizard.setTitle(nameText.getText());
    }
}
