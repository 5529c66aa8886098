package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.OrderBy;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.query.ClauseToStringHelper;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.composites.ExpressionComposite;
import com.ibm.cics.ia.ui.composites.ExpressionCompositeFactory;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * The Dialog that is shown when editing a query. This class is abstract
 * because there are different queries for each product that is analyzed
 * (CICS or MQ for example). Subclasses must implement two methods to make
 * the dialog type-safe.
 *
 * <ul>
 *  <li> {@link #getFilterAttributes()} must be overridden to return
 *  an array of the attributes that a user can filter the results by
 * (when the user clicks the 'new expression' button, these attributes
 * are the menu items provided).
 *  <li> {@link #getGroupByAttributes()} must be overridden to return
 *  an array of the attributes that a user can group by (these are the
 *  menu items for the 'new column' button).
 * </ul>
 */
public abstract class EditQueryDialog extends TitleAreaDialog {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-YB1 " //$NON-NLS-1$
        + "(c) Copyright IBM Corp. 2009, 2015 " //$NON-NLS-1$
        + "All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted " //$NON-NLS-1$
        + "by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with IBM Corp."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(EditQueryDialog.class.getPackage().getName());

    private final Presentation presentation;

    // Indicates whether this query is being created, or if it is being edited
    protected boolean isNew = false;

    private final IContainer container;

    private Table expressionsTable;
    private Text nameText;
    private Group valueComposite;
    private StackLayout expressionsStack;
    private ExpressionCompositeFactory expressionCompositeFactory;
    private ExpressionComposite.Listener expressionCompositeListener;
    private ExpressionComposite expressionComposite;

    // This is the TableItem that corresponds to the condition that is being edited
    private TableItem currentTableItem;

    private ToolItem deleteToolItem;

    // The title of the query before it was edited
    private String oldName;

    // The table that data is being returned from (e.g. CICS_DATA, MQ_DATA etc)
    private String queryTableName;

    private Tree groupTree;

    private ToolItem deleteGroupToolItem;
    private ToolItem downGroupToolItem;
    private ToolItem upGroupToolItem;

    // The type of query, for example "com.ibm.cics.query.type.cics"
    protected String type;
    protected boolean compositeError;
    private boolean inError;
    protected String compositeErrorMessage;
    private String errorMessage;

    /**
     * Constructor.
     * @param parentShell The parent shell (passed to TitleAreaDialog)
     * @param presentationObject The query the user is editing, or null if the query is being created
     * @param queryFolderOnDisc The folder in which the query resides
     * @param queryType The type of query, for example "com.ibm.cics.query.type.cics"
     * @see Presentation
     */
    protected EditQueryDialog(final Shell parentShell, Presentation presentationObject, final IContainer queryFolderOnDisc, final String queryType) {
        super(parentShell);
        Debug.enter(logger, EditQueryDialog.class.getName(), "EditQueryDialog", "Thread ID: " + Thread.currentThread().getId());
        this.setShellStyle(this.getShellStyle() | SWT.RESIZE | SWT.APPLICATION_MODAL | SWT.NO_REDRAW_RESIZE);

        type = queryType;

        // For a type not listed here, queryTableName stays null.
        if (type.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getCICSDataTableName();
        } else if (type.equals("com.ibm.cics.query.type.scanner")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getScannerTableName();
        } else if (type.equals("com.ibm.cics.query.type.affinity")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getAffinityViewTableName();
        } else if (type.equals("com.ibm.cics.query.type.db2")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getDB2DataTableName();
        } else if (type.equals("com.ibm.cics.query.type.ims")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getIMSDataTableName();
        } else if (type.equals("com.ibm.cics.query.type.mq")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getMQDataTableName();
        } else if (type.equals("com.ibm.cics.query.type.natural")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getNaturalTableName();
        } else if (type.equals("com.ibm.cics.query.type.commandflow")) { //$NON-NLS-1$
            queryTableName = IAUtilities.getCommandFlowTableName();
        }
        if (presentationObject == null) {
            presentationObject = PresentationFactory.getInstance().createPresentation(
                "",
                "",
                "",
                PresentationFactory.getInstance().createSelectAllForTable(queryTableName,
                "")
            );
            // New queries are DISTINCT and carry a query_type parameter. Later code reads that
            // parameter for menus, descriptions and default ordering.
            presentationObject.getSelection().getSelect().setDistinct(true);
            presentationObject.addParameter("query_type", queryType); //$NON-NLS-1$
            isNew = true;
        }
        container = queryFolderOnDisc;
        presentation = presentationObject;
        Debug.exit(logger, EditQueryDialog.class.getName(), "EditQueryDialog");
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createDialogArea(final Composite parent) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createDialogArea", "Thread ID: " + Thread.currentThread().getId());

        if (isNew) {
            setTitle(Messages.getString("EditQueryDialog.txt.createquery")); //$NON-NLS-1$
        } else {
            setTitle(MessageFormat.format(Messages.getString("EditQueryDialog.title.editquery"), presentation.getTitle())); //$NON-NLS-1$
        }
        setMessage(Messages.getString("EditQueryDialog.msg.desc.addchangeorremovecriteria")); //$NON-NLS-1$
        setTitleImage(ImageFactory.getQueryWizardBanner());

        final Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        composite.setLayout(layout);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        composite.setLayoutData(data);

        final Composite c = new Composite(composite, SWT.NONE);
        data = new GridData(SWT.FILL, SWT.NONE, true, false);
        data.horizontalSpan = 3;
        c.setLayoutData(data);
        c.setLayout(new GridLayout(3, false));
        final Label l = new Label(c, SWT.NONE);
        l.setText(Messages.getString("EditQueryDialog.txt.name")); //$NON-NLS-1$
        nameText = new Text(c, SWT.BORDER);
        TextInput.setAccessibleLabel(nameText, l);
        data = new GridData();
        data.widthHint = 250;
        nameText.setLayoutData(data);
        createGroupTree(composite);
        createExpressionsTable(composite);
        valueComposite = new Group(composite, SWT.NONE);

        expressionsStack = new StackLayout();
        valueComposite.setLayout(expressionsStack);
        data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.widthHint = 230;
        data.heightHint = 200;
        valueComposite.setLayoutData(data);
        expressionCompositeFactory = new ExpressionCompositeFactory(valueComposite);
        // initialize, createGroupByItems and createTableItems depend on nameText, groupTree,
        // expressionsTable and the expression factory all existing, so they must run after the
        // widgets are built.
        initialize();
        createGroupByItems();
        createTableItems();
        applyDialogFont(parent);

        // The modify listener is added after initialize sets the name. If it were added earlier,
        // validate would run before the button bar exists, and getButton would return no OK button
        // to enable or disable.
        nameText.addModifyListener(new ModifyListener() {
            public void modifyText(final ModifyEvent e) {
                validate();
            }
        });
        Debug.exit(logger, EditQueryDialog.class.getName(), "createDialogArea");
        return composite;
    }

    /**
     * Initialises the fields of the dialog with values
     * from the Presentation object that is being edited
     * (if the user is editing an existing query), or
     * the default initialisations if the user is
     * creating a new query.
     */
    private void initialize() {
        nameText.setText(presentation.getTitle());
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(final Composite parent) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createButtonsForButtonBar", "Thread ID: " + Thread.currentThread().getId());
        super.createButtonsForButtonBar(parent);
        if (isNew) {
            getButton(IDialogConstants.OK_ID).setEnabled(false);
        }
        // This is the first point where the OK button exists, so the initial validation runs here.
        // A new query starts with OK disabled.
        validate();
        Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
    }

    /**
     * Validate that the name should be valid - that is,
     * the name is not blank and it doesn't already exist
     * in the same folder as this query.
     * If the name is invalid, the OK button is disabled
     * and an appropriate error message is shown in the
     * dialog.
     */
    private void validate() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "validate", "Thread ID: " + Thread.currentThread().getId());
        final String name = nameText.getText();

        // This runs first and enables OK whenever the tree has items. Each failing check below
        // then disables OK again, so the order of the checks decides which error message is shown.
        enableDisableButtons();

        if (!IAUtilities.hasContent(name)) {
            inError = true;
            errorMessage = Messages.getString("EditQueryDialog.msg.querynamemustbeentered"); //$NON-NLS-1$
            setErrorMessage(errorMessage);
            getButton(IDialogConstants.OK_ID).setEnabled(false);
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }
        if (IAUtilities.startsWithANumber(name)) {
            inError = true;
            errorMessage = Messages.getString("EditQueryDialog.querynamecannotbeginwithnumber"); //$NON-NLS-1$
            setErrorMessage(errorMessage);
            getButton(IDialogConstants.OK_ID).setEnabled(false);
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }
        if (!IAUtilities.isValidFilename(name)) {
            inError = true;
            errorMessage = Messages.getString("EditQueryDialog.querynamecontainsillegalchars"); //$NON-NLS-1$
            setErrorMessage(errorMessage);
            getButton(IDialogConstants.OK_ID).setEnabled(false);
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }
        // When an existing query keeps its name, the checks for a duplicate name, the path and the
        // column count are not reached.
        if (!isNew && name.equals(presentation.getTitle())) {
            inError = false;
            clearErrorMessage();
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }
        // A name already used by another query file in the same folder is rejected. The rename
        // target is checked against the container's XML files.
        if (QueryManager.getSingleton().existsXML(container, name)) {
            inError = true;
            errorMessage = Messages.getString("EditQueryDialog.msg.querynamealreadyused"); //$NON-NLS-1$
            setErrorMessage(errorMessage);
            getButton(IDialogConstants.OK_ID).setEnabled(false);
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }

        // The name becomes the file path container/name.xml, and that full OS path is what gets
        // checked.
        final String fullPath = container.getLocation().append(name).addFileExtension("xml").toOSString(); //$NON-NLS-1$
        if (!IAUtilities.isValidFilePath(fullPath)) {
            inError = true;
            errorMessage = Messages.getString("EditQueryDialog.msg.queryPathIsInvalid"); //$NON-NLS-1$
            setErrorMessage(errorMessage);
            getButton(IDialogConstants.OK_ID).setEnabled(false);
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }

        // At least one "Show" column is required, because okPressed builds the order-by and select
        // lists from the tree.
        if (groupTree.getItemCount() == 0) {
            inError = true;
            errorMessage = Messages.getString("EditQueryDialog.errormsg.oneattributemustbeshown"); //$NON-NLS-1$
            setErrorMessage(errorMessage);
            getButton(IDialogConstants.OK_ID).setEnabled(false);
            Debug.exit(logger, EditQueryDialog.class.getName(), "validate");
            return;
        }

        // oldName is recorded only after every check passes. updateXMLQuery uses it when the query
        // is saved.
        oldName = presentation.getTitle();
        inError = false;
        clearErrorMessage();
        Debug.exit(logger, EditQueryDialog.class.getName(), "clearErrorMessage");
    }

    /**
     * Clear the error message that is currently displayed.
     * If an expression composite has an error, the error passed
     * back from the composite is shown. Otherwise, if this dialog
     * has an error, its message is shown.
     */
    private void clearErrorMessage() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "clearErrorMessage", "Thread ID: " + Thread.currentThread().getId());
        // An error reported by the expression composite takes priority over the dialog's own name
        // or column error. When neither flag is set, the message is cleared.
        if (!compositeError && !inError) {
            setErrorMessage(null);
        } else if (compositeError) {
            setErrorMessage(compositeErrorMessage);
        } else if (inError) {
            setErrorMessage(errorMessage);
        }
        Debug.exit(logger, EditQueryDialog.class.getName(), "createGroupTree");
    }

    /**
     * Create the tree with the 'Show' title in the dialog.
     * The user will be able to add values using the add menu,
     * or delete values using the delete menu.
     * @param composite The parent composite for this tree
     */
    private void createGroupTree(final Composite composite) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createGroupTree", "Thread ID: " + Thread.currentThread().getId());

        Group c = new Group(composite, SWT.NONE);

        c.setText(Messages.getString("EditQueryDialog.grp.show")); //$NON-NLS-1$
        c.setLayout(new GridLayout(1, false));
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        c.setLayoutData(data);

        ToolBar toolBar = new ToolBar(c, SWT.FLAT);

        ToolItem addGroupToolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
        addGroupToolItem.setImage(ImageFactory.getAddImage());
        addGroupToolItem.setToolTipText(Messages.getString("EditQueryDialog.tooltip.neewcolumn")); //$NON-NLS-1$

        SelectionListener addGroupMenuListener = new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                Debug.enter(logger, "EditQueryDialog.createGroupTree().addGroupMenuListener", "widgetSelected", "Thread ID: " + Thread.currentThread().getId());
                MenuItem selectedMenuItem = (MenuItem) e.getSource();

                // Select the appropriate TreeItem in the group by tree
                // and add the appropriate TreeItem underneath the currently
                // selected TreeItem.
                TreeItem parentItem = null;
                if (groupTree.getSelection().length > 0) {
                    // When something is selected, the new column goes directly below it. With no
                    // selection, the walk goes to the deepest item of the first chain, so the new
                    // column is appended to the end of the order.
                    parentItem = groupTree.getSelection()[0];
                } else {
                    parentItem = groupTree.getItemCount() > 0 ? groupTree.getItem(0) : null;
                    while (parentItem != null && parentItem.getItemCount() > 0) {
                        parentItem = parentItem.getItem(0);
                    }
                }
                TreeItem newGroupItem = null;
                if (parentItem != null) {
                    // This remembers the chain that currently hangs under the insertion point, so
                    // it can be copied beneath the new item. That keeps the tree a single chain.
                    TreeItem childItem = parentItem.getItemCount() > 0 ? parentItem.getItem(0) : null;
                    newGroupItem = new TreeItem(parentItem, SWT.NONE);
                    TreeItem currentParentItem = newGroupItem;
                    while (childItem != null) {
                        TreeItem newChildItem = new TreeItem(currentParentItem, SWT.NONE);
                        currentParentItem.setExpanded(true);
                        currentParentItem = newChildItem;
                        newChildItem.setText(childItem.getText());
                        newChildItem.setImage(childItem.getImage());
                        newChildItem.setData(childItem.getData());

                        childItem = childItem.getItemCount() == 0 ? null : childItem.getItem(0);
                    }
                    // The new item was created as the last child, so once it exists the original
                    // child chain is at index 0. Disposing it leaves only the copied chain. When
                    // the parent had no children before, the count is 1 and nothing is disposed.
                    childItem = parentItem.getItemCount() > 1 ? parentItem.getItem(0) : null;
                    if (childItem != null) {
                        childItem.dispose();
                    }
                } else {
                    // The tree was empty, so the new column becomes the only root.
                    newGroupItem = new TreeItem(groupTree, SWT.NONE);
                }

                if (newGroupItem.getParentItem() != null) {
                    newGroupItem.getParentItem().setExpanded(true);
                }
                groupTree.setSelection(newGroupItem);
                newGroupItem.setText(selectedMenuItem.getText());

                // The menu item's data holds the column's SQL name and its text holds the display
                // name. Both are copied onto the tree item, and okPressed reads only the data.
                LabelProvider labelProvider = LabelProviderFactory.getLabelProvider((String) selectedMenuItem.getData());
                newGroupItem.setImage(labelProvider.getImage(selectedMenuItem.getData()));
                newGroupItem.setData(selectedMenuItem.getData());
                validate();
                Debug.exit(logger, "EditQueryDialog.createGroupTree().addGroupMenuListener", "widgetSelected", "Thread ID: " + Thread.currentThread().getId());
            }
        };

        final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);

        String queryType = presentation.getParameter("query_type"); //$NON-NLS-1$

        Map<String, String> displayNameMap;
        if (queryType.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
            // CICS queries use their own display-name lookup. The map key becomes the menu text
            // and the value becomes the SQL column name.
            displayNameMap = UIUtilities.getCICSDisplayNameMap(getGroupByAttributes());
        } else {
            displayNameMap = UIUtilities.getDisplayNameMap(getGroupByAttributes());
        }

        for (Map.Entry<String, String> entry : displayNameMap.entrySet()) {
            MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
            menuItem.setData(entry.getValue());
            menuItem.setText(entry.getKey());
            menuItem.addSelectionListener(addGroupMenuListener);
        }

        addGroupToolItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                Rectangle rect = addGroupToolItem.getBounds();
                Point pt = toolBar.toDisplay(new Point(rect.x, rect.y + rect.height));
                menu.setLocation(pt.x, pt.y);
                menu.setVisible(true);
            }
        });

        addToolBarAccessibleListener(toolBar);

        deleteGroupToolItem = new ToolItem(toolBar, SWT.PUSH);
        deleteGroupToolItem.setImage(ImageFactory.getDeleteImage());
        deleteGroupToolItem.setDisabledImage(ImageFactory.getDeleteImage_DISABLED());
        deleteGroupToolItem.setEnabled(false);
        deleteGroupToolItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                deleteItem(groupTree.getSelection()[0]);
                validate();
            }
        });

        deleteGroupToolItem.setToolTipText(Messages.getString("EditQueryDialog.tooltip.deletecolumn")); //$NON-NLS-1$
        upGroupToolItem = new ToolItem(toolBar, SWT.FLAT);
        upGroupToolItem.setImage(ImageFactory.getPreviousItemImage());
        upGroupToolItem.setDisabledImage(ImageFactory.getPreviousItemImage_DISABLED());
        upGroupToolItem.setToolTipText(Messages.getString("EditQueryDialog.tooltip.moveup")); //$NON-NLS-1$
        upGroupToolItem.setEnabled(false);
        upGroupToolItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // enableDisableButtons only enables "up" for an item that has a parent item.
                // moveItemUp adds a copy with the item placed above its old parent. Disposing the
                // old parent then removes the original subtree, including the selected item, so
                // only the reordered copy remains.
                TreeItem itemToMoveUp = groupTree.getSelection()[0];
                moveItemUp(itemToMoveUp);
                itemToMoveUp.getParentItem().dispose();
                expand(groupTree);
                validate();
            }
        });

        downGroupToolItem = new ToolItem(toolBar, SWT.FLAT);
        downGroupToolItem.setImage(ImageFactory.getNextItemImage());
        downGroupToolItem.setDisabledImage(ImageFactory.getNextItemImage_DISABLED());
        downGroupToolItem.setToolTipText(Messages.getString("EditQueryDialog.tooltip.movedown")); //$NON-NLS-1$
        downGroupToolItem.setEnabled(false);
        downGroupToolItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // "Down" is done by moving the first child up. The copy is appended after the
                // original at the same level, so it sits at index 1. The original is still at
                // index 0 until it is disposed. Example: for the chain A > B > C with A selected,
                // the copy is B > A > C, and the selection lands on A.
                TreeItem itemToMoveDown = groupTree.getSelection()[0];
                moveItemUp(itemToMoveDown.getItem(0));
                TreeItem movedItem = itemToMoveDown.getParentItem() == null ? groupTree.getItem(1) : itemToMoveDown.getParentItem().getItem(1);
                itemToMoveDown.dispose();
                groupTree.setSelection(movedItem.getItem(0));
                expand(groupTree);
                validate();
            }
        });

        final FormToolkit toolkit = EditorHelper.getFormToolkit();
        groupTree = toolkit.createTree(c, SWT.BORDER | SWT.H_SCROLL | SWT.SINGLE);
        data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.heightHint = 200;
        data.widthHint = 175;
        groupTree.setLayoutData(data);
        groupTree.addSelectionListener(new SelectionAdapter() {
            // Listen for Tree selection events to enable/disable appropriate buttons
            @Override
            public void widgetSelected(final SelectionEvent e) {
                validate();
            }
        });
        groupTree.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(final KeyEvent e) {
                if (groupTree.getSelectionCount() > 0) {
                    if (e.keyCode == SWT.DEL) {
                        deleteItem(groupTree.getSelection()[0]);
                        validate();
                    }
                }
            }
        });
        Debug.exit(logger, EditQueryDialog.class.getName(), "createGroupTree");
    }

    /**
     * Accessibility -
     * Ensure that a screen reader will read the tooltip of a toolbar item
     * as the accessible name of that item.
     *
     * @param aToolBar The ToolBar whose items' accessible names will be
     * their tooltips
     */
    private void addToolBarAccessibleListener(final ToolBar aToolBar) {
        final ToolBar toolBar = aToolBar;
        toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {
            @Override
            public void getName(final AccessibleEvent e) {
                // Names are supplied only for toolbar items, not for the toolbar itself. A child
                // ID outside the item range makes getItem throw, and that case is logged.
                if (e.childID != ACC.CHILDID_SELF) {
                    try {
                        ToolItem item = toolBar.getItem(e.childID);
                        if (item != null) {
                            String toolTip = item.getToolTipText();
                            if (toolTip != null) {
                                e.result = toolTip;
                            }
                        }
                    } catch (java.lang.IllegalArgumentException ee) {
                        IAPlugin.getDefault().logError("Unable to get toolbar item", ee);
                    }
                }
            }
        });
    }

    private void enableDisableButtons() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "enableDisableButtons", "Thread ID: " + Thread.currentThread().getId());

        if (groupTree.getSelectionCount() > 0) {
            deleteGroupToolItem.setEnabled(true);

            TreeItem selectedItem = groupTree.getSelection()[0];
            upGroupToolItem.setEnabled(selectedItem.getParentItem() != null);

            downGroupToolItem.setEnabled(selectedItem.getItemCount() > 0);
        } else {
            downGroupToolItem.setEnabled(false);
            upGroupToolItem.setEnabled(false);
            deleteGroupToolItem.setEnabled(false);
        }

        getButton(IDialogConstants.OK_ID).setEnabled(groupTree.getItemCount() > 0);
        Debug.exit(logger, EditQueryDialog.class.getName(), "moveItemUp");
    }

    /**
     * Copy the specified TreeItem one level up the tree, placing a copy
     * of its parent below it, followed by copies of its own descendants.
     * @param itemToMove TreeItem to move up
     */
    private void moveItemUp(TreeItem itemToMove) {
        // This adds a new chain under the grandparent, or at the root: the item, then its old
        // parent, then the item's own descendants. It never disposes anything, so the caller must
        // remove the original subtree or the tree will hold two chains.
        TreeItem newParent = itemToMove.getParentItem().getParentItem();
        TreeItem newItem = newParent == null ? new TreeItem(groupTree, SWT.NONE) : new TreeItem(newParent, SWT.NONE);
        newItem.setText(itemToMove.getText());
        newItem.setImage(itemToMove.getImage());
        newItem.setData(itemToMove.getData());
        newItem = new TreeItem(newItem, SWT.NONE);
        newItem.setText(itemToMove.getParentItem().getText());
        newItem.setImage(itemToMove.getParentItem().getImage());
        newItem.setData(itemToMove.getParentItem().getData());
        while (itemToMove.getItemCount() > 0) {
            itemToMove = itemToMove.getItem(0);
            newItem = new TreeItem(newItem, SWT.NONE);
            newItem.setText(itemToMove.getText());
            newItem.setImage(itemToMove.getImage());
            newItem.setData(itemToMove.getData());
        }
    }

    private void deleteItem(final TreeItem itemToDelete) {
        // Deleting a middle item keeps its descendants. They are copied to a new sibling at the
        // same level and the original subtree is then disposed. Example: deleting B from A > B > C
        // leaves A > C.
        TreeItem itemToMove = itemToDelete.getItemCount() > 0 ? itemToDelete.getItem(0) : null;
        if (itemToDelete.getItemCount() > 0) {
            TreeItem newParentItem;
            if (itemToDelete.getParentItem() == null) {
                newParentItem = new TreeItem(groupTree, SWT.NONE);
            } else {
                newParentItem = new TreeItem(itemToDelete.getParentItem(), SWT.NONE);
            }
            newParentItem.setText(itemToMove.getText());
            newParentItem.setImage(itemToMove.getImage());
            newParentItem.setData(itemToMove.getData());
            while (itemToMove.getItemCount() > 0) {
                itemToMove = itemToMove.getItem(0);
                newParentItem = new TreeItem(newParentItem, SWT.NONE);
                newParentItem.setText(itemToMove.getText());
                newParentItem.setImage(itemToMove.getImage());
                newParentItem.setData(itemToMove.getData());
            }
        }
        itemToDelete.dispose();
        expand(groupTree);
    }

    /**
     * This re-expands the whole first chain after items are recreated, because new items start
     * collapsed. If the tree is now empty, validate runs so that the OK button and the "at least
     * one column" error update.
     */
    private void expand(final Tree aTree) {
        if (aTree.getItemCount() > 0) {
            TreeItem item = aTree.getItem(0);
            while (item != null) {
                item.setExpanded(true);
                item = item.getItemCount() > 0 ? item.getItem(0) : null;
            }
        } else {
            validate();
        }
    }

    /**
     * Get an array of the attributes that the product can be grouped by.
     * @return An array of attributes used for grouping
     */
    protected abstract String[] getGroupByAttributes();

    /**
     * Builds the expression table that is used when the user wants
     * to filter by a value.
     * @param composite The composite that the expressions table belongs to
     */
    @SuppressWarnings("restriction")
    private void createExpressionsTable(final Composite composite) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createExpressionsTable", "Thread ID: " + Thread.currentThread().getId());

        Group c = new Group(composite, SWT.NONE);

        c.setText(Messages.getString("EditQueryDialog.group.filteresults")); //$NON-NLS-1$
        c.setLayout(new GridLayout(1, false));
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        c.setLayoutData(data);

        final ToolBar toolBar = new ToolBar(c, SWT.FLAT);

        final ToolItem addToolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
        addToolItem.setImage(ImageFactory.getAddImage());
        addToolItem.setToolTipText(Messages.getString("EditQueryDialog.tooltip.newexpr")); //$NON-NLS-1$

        addToolBarAccessibleListener(toolBar);

        SelectionListener addExpressionListener = new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                Debug.enter(logger, "EditQueryDialog.createExpressionsTable().addExpressionListener", "widgetSelected", "Thread ID: " + Thread.currentThread().getId());
                MenuItem selectedMenuItem = (MenuItem) e.getSource();
                String fieldName = (String) selectedMenuItem.getData();

                String valueType = getValueType(fieldName);

                // Create a blank expression of the correct type based on the field name.
                Clause simpleCondition;
                // A new filter starts with a default value for its type. For example, a DATE
                // filter starts as "earlier than now" and a DECIMAL filter as "equals 0".
                if (valueType.equals("DATE")) { //$NON-NLS-1$
                    Date date = new Date();
                    Timestamp timestamp = new Timestamp(date.getTime());
                    final Object[] values = new Object[] {timestamp};
                    simpleCondition = PresentationFactory.getInstance().createSimpleCondition(fieldName, queryTableName,
                        ColumnReference.DataType.Timestamp, Comparator.LT, values, false);
                } else if (valueType.equals("DECIMAL")) { //$NON-NLS-1$
                    final Object[] values = new Object[] {Integer.valueOf(0)};
                    simpleCondition = PresentationFactory.getInstance().createSimpleCondition(fieldName, queryTableName,
                        ColumnReference.DataType.Integer, Comparator.EQ, values, false);
                } else if (valueType.equals("HEX")) { //$NON-NLS-1$
                    final Object[] values = new Object[] {Long.valueOf(0)};
                    simpleCondition = PresentationFactory.getInstance().createSimpleCondition(fieldName, queryTableName,
                        ColumnReference.DataType.Long, Comparator.EQ, values, false);
                } else {
                    final Object[] values = new Object[] {""}; //$NON-NLS-1$
                    simpleCondition = PresentationFactory.getInstance().createSimpleCondition(fieldName, queryTableName,
                        ColumnReference.DataType.String, Comparator.EQ, values, false);
                }

                TableItem newlyCreatedItem = new TableItem(expressionsTable, SWT.NONE);
                newlyCreatedItem.setData(simpleCondition);
                // The value type is stored with the row so that updated text can be formatted
                // without looking up the column again.
                newlyCreatedItem.setData("VALUE_TYPE", valueType); //$NON-NLS-1$
                newlyCreatedItem.setText(getExpressionText(simpleCondition, valueType));
                newlyCreatedItem.setImage(ImageFactory.getColumnImage());
                expressionsTable.setSelection(newlyCreatedItem);
                setCurrentTableItem(newlyCreatedItem);
                Debug.enter(logger, "EditQueryDialog.createExpressionsTable().addExpressionListener", "widgetSelected");
            }
        };

        final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);

        String queryType = presentation.getParameter("query_type"); //$NON-NLS-1$
        Map<String, String> displayNamesToSQLNames;
        if (queryType.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
            displayNamesToSQLNames = UIUtilities.getCICSDisplayNameMap(getFilterAttributes());
        } else {
            displayNamesToSQLNames = UIUtilities.getDisplayNameMap(getFilterAttributes());
        }
        for (Map.Entry<String, String> entry : displayNamesToSQLNames.entrySet()) {
            MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
            menuItem.setData(entry.getValue());
            menuItem.setText(entry.getKey());
            menuItem.addSelectionListener(addExpressionListener);
        }

        addToolItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                Rectangle rect = addToolItem.getBounds();
                Point pt = toolBar.toDisplay(new Point(rect.x, rect.y + rect.height));
                menu.setLocation(pt.x, pt.y);
                menu.setVisible(true);
            }
        });
        deleteToolItem = new ToolItem(toolBar, SWT.PUSH);

        deleteToolItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // The composite is reset before the row is disposed, and then the current item is
                // cleared so that no stale row keeps being edited.
                expressionComposite.reset();
                currentTableItem.dispose();
                setCurrentTableItem(null);
            }
        });

        deleteToolItem.setImage(ImageFactory.getDeleteImage());
        deleteToolItem.setDisabledImage(ImageFactory.getDeleteImage_DISABLED());
        deleteToolItem.setEnabled(false);
        deleteToolItem.setToolTipText(Messages.getString("EditQueryDialog.tooltip.deleteexpr")); //$NON-NLS-1$
        FormToolkit toolkit = EditorHelper.getFormToolkit();
        expressionsTable = toolkit.createTable(c, SWT.BORDER | SWT.H_SCROLL | SWT.SINGLE);
        data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.heightHint = 200;
        data.widthHint = 300;
        expressionsTable.setLayoutData(data);
        expressionsTable.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                if (expressionsTable.getSelectionCount() >= 1) {
                    setCurrentTableItem(expressionsTable.getSelection()[0]);
                } else {
                    setCurrentTableItem(null);
                }
            }
        });

        final TableColumn column = new TableColumn(expressionsTable, SWT.NONE);
        column.setWidth(expressionsTable.getSize().x);
        // The single column is kept as wide as the table's client area, so each row's text uses
        // the full width.
        expressionsTable.addControlListener(new ControlListener() {
            public void controlResized(final ControlEvent e) {
                Rectangle area = expressionsTable.getClientArea();
                column.setWidth(area.width);
            }

            public void controlMoved(final ControlEvent e) {}
        });
        expressionsTable.layout();
        IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
        helpSystem.setHelp(composite.getShell(), "com.ibm.cics.ia.help.query_editor"); //$NON-NLS-1$
        Debug.exit(logger, EditQueryDialog.class.getName(), "createExpressionsTable");
    }

    /**
     * Get an array of the attributes that the product can be
     * filtered by.
     * @return An array of attributes that can be used for filtering
     */
    protected abstract String[] getFilterAttributes();

    /**
     * Get the type of the specified field.
     * @param fieldName Specified field name, for example: 'CMD_TIME_LOCAL'
     * @return value type for the field, will be one of:
     * <ul>
     *  <li> DATE - the field name represents a date field, for example:
     * 'CMD_TIME_LOCAL' or 'LAST_RUN'.
     * <li> HEX - the field name represents a numeric value that
     * is shown as hexadecimal: OFFSET in scanner queries.
     * <li> DECIMAL - the field name represents a numeric field, for example:
     * 'TRANCOUNT'.
     * <li> STRING - any other field.
     * </ul>
     */
    private String getValueType(final String fieldName) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "getValueType", "Thread ID: " + Thread.currentThread().getId());
        String result = null;
        if (fieldName.equals("FIRST_RUN") || fieldName.equals("LAST_RUN") || fieldName.equals("CMD_TIME_LOCAL")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            result = "DATE"; //$NON-NLS-1$
        } else if (fieldName.equals("USECOUNT") || fieldName.equals("FILE_NUMBER") || fieldName.equals("OBJLENGTH") || fieldName.equals("APP_VER1") || fieldName.equals("APP_VER2") || fieldName.equals("APP_VER3") || fieldName.equals("APPL_VER1") || fieldName.equals("APPL_VER2") || fieldName.equals("APPL_VER3") || fieldName.equals("PROGCOUNT") || fieldName.equals("TRANCOUNT") || fieldName.equals("SECTION") || fieldName.equals("AFFINITY_COUNT") || fieldName.equals("DEPENDENCY_COUNT") || fieldName.equals("MVS_POST_COUNT") || fieldName.equals("STATEMENT") || fieldName.equals("DATABASE_ID") || fieldName.equals("TCB_SWITCH_BEFORE_COUNT") || fieldName.equals("TCB_SWITCH_AFTER_COUNT") || fieldName.equals("LEVEL")) {
            result = "DECIMAL"; //$NON-NLS-1$
        } else if (fieldName.equals("OFFSET") && presentation.getParameter("query_type").equals("com.ibm.cics.query.type.scanner")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            result = "HEX"; //$NON-NLS-1$
        } else {
            result = "STRING"; //$NON-NLS-1$
        }
        Debug.exit(logger, EditQueryDialog.class.getName(), "getValueType");
        return result;
    }

    private void setCurrentTableItem(final TableItem aTableItem) {
        currentTableItem = aTableItem;
        deleteToolItem.setEnabled(aTableItem != null);
        showExpressionComposite();
    }

    /**
     * Shows an expression composite, obtained from the
     * ExpressionCompositeFactory, to edit the condition of the
     * currently selected TableItem in the dialog's expression table.
     *
     * @see ExpressionComposite
     * @see ExpressionCompositeFactory
     */
    private void showExpressionComposite() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "showExpressionComposite", "Thread ID: " + Thread.currentThread().getId());
        ConstraintElement condition = null;
        if (currentTableItem != null) {
            condition = (ConstraintElement) currentTableItem.getData();
        }
        if (condition != null) {
            String queryType = presentation.getParameter("query_type"); //$NON-NLS-1$

            ColumnReference column;
            // A row holds either one Clause or a ClauseGroup of Clauses. The title is taken from
            // the first column of the first clause, which assumes the group is non-empty.
            if (condition instanceof Clause) {
                column = ((Clause) condition).getColumns().get(0);
            } else {
                column = ((Clause) ((ClauseGroup) condition).getClauses().get(0)).getColumns().get(0);
            }
            String title = ""; //$NON-NLS-1$
            if (queryType.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
                title = SQLDefinitions.getCICSColumnDescription(column.getColumnName());
                valueComposite.setText(title);
                valueComposite.setToolTipText(title);
            } else {
                title = SQLDefinitions.getColumnDescription(column.getColumnName());
                valueComposite.setText(title);
                valueComposite.setToolTipText(title);
            }
        }
        // A single listener instance is reused. It is detached from the previous composite before
        // a new one is fetched, so edits are not reported twice.
        if (expressionCompositeListener == null) {
            expressionCompositeListener = new ExpressionComposite.Listener() {
                public void setError(final String errorMessage) {
                    // A null message means the composite's values are valid again. The dialog's
                    // own checks are then re-run so their errors can show.
                    if (errorMessage == null) {
                        compositeError = false;
                        getButton(IDialogConstants.OK_ID).setEnabled(true);
                        clearErrorMessage();
                        validate();
                    } else {
                        compositeError = true;
                        setErrorMessage(errorMessage);
                        getButton(IDialogConstants.OK_ID).setEnabled(false);
                        compositeErrorMessage = errorMessage;
                    }
                }

                public void expressionChanged(final ConstraintElement newConstraint) {
                    // The row's data is replaced with the edited constraint, so okPressed reads
                    // the latest values from the table items.
                    currentTableItem.setData(newConstraint);
                    String valueType = (String) currentTableItem.getData("VALUE_TYPE"); //$NON-NLS-1$
                    currentTableItem.setText(getExpressionText(newConstraint, valueType));
                }
            };
        } else {
            expressionComposite.removeListener(expressionCompositeListener);
        }

        // The error flag is reset for each newly shown composite. The composite sets it again
        // through the listener if its initial values are invalid.
        compositeError = false;
        expressionComposite = expressionCompositeFactory.getComposite(condition, type);
        expressionsStack.topControl = expressionComposite.getComposite();
        valueComposite.layout();
        expressionComposite.addListener(expressionCompositeListener);
        expressionComposite.initialize();
        validate();
        Debug.exit(logger, EditQueryDialog.class.getName(), "getExpressionText");
    }

    /**
     * Get the text that shall be added to the expression table to represent
     * the specified expression.
     * @param expression The expression that is to be added as a
     * row in the expression table.
     * @param valueType The type of field that the expression is
     * being added as a parameter for.
     * @return Text that is used to represent the specified expression
     * @see ClauseToStringHelper#ClauseToUserString(Clause, String)
     * @see ClauseToStringHelper#ClauseGroupToUserString(ClauseGroup, String)
     */
    protected String getExpressionText(final Object expression, final String valueType) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "getExpressionText", "Thread ID: " + Thread.currentThread().getId());
        if (expression instanceof Clause) {
            String result = ClauseToStringHelper.ClauseToUserString((Clause) expression, valueType);
            Debug.exit(logger, EditQueryDialog.class.getName(), "getExpressionText");
            return result;
        }
        String result = ClauseToStringHelper.ClauseGroupToUserString((ClauseGroup) expression, valueType);
        Debug.exit(logger, EditQueryDialog.class.getName(), "getExpressionText");
        return result;
    }

    /**
     * Create the TableItems that shall be added to the
     * expressions table in the dialog.
     */
    private void createTableItems() {
        Selection selection = presentation.getSelection();
        createTableItems(selection.getCondition());
    }

    /**
     * Create the TableItem for the specified constraint element.
     * This method works through the expression of the query and
     * creates the appropriate row(s) in the expression table to
     * represent it.
     * @param condition The expression that has to be recreated as
     * a row in the expression table, it could also be a clause group
     * that contains the total expression, or part of it.
     * @see ConstraintElement
     */
    private void createTableItems(final ConstraintElement condition) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createTableItems", "Thread ID: " + Thread.currentThread().getId());
        // An OR group whose members are all plain Clauses is shown as one row. Any other group,
        // including an AND group or one with nested groups, is flattened into rows for its
        // members. An empty group produces no rows.
        if (condition instanceof ClauseGroup) {
            final ClauseGroup conditions = (ClauseGroup) condition;
            boolean allAreClauses = false;
            for (ConstraintElement constraint : conditions.getClauses()) {
                allAreClauses = true;
                if (!(constraint instanceof Clause)) {
                    allAreClauses = false;
                    break;
                }
            }
            // Rows are AND-joined again in okPressed. Flattening an OR of mixed content would
            // therefore change what the query means.
            if (conditions.getPredicate().equals(QueryElement.Predicate.OR) && allAreClauses) {
                createTableItem(conditions);
            } else {
                for (ConstraintElement constraint : conditions.getClauses()) {
                    createTableItems(constraint);
                }
            }
        } else if (condition instanceof Clause) {
            createTableItem((Clause) condition);
        }
        Debug.exit(logger, EditQueryDialog.class.getName(), "createTableItems");
    }

    /**
     * Create the TableItem represented by the specified ConstraintElement.
     * @param condition The expression that has to be recreated as
     * a row in the expression table.
     * @see ConstraintElement
     */
    private void createTableItem(final ConstraintElement condition) {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createTableItem", "Thread ID: " + Thread.currentThread().getId());
        ColumnReference column;
        if (condition instanceof Clause) {
            column = ((Clause) condition).getColumns().get(0);
        } else {
            column = ((Clause) ((ClauseGroup) condition).getClauses().get(0)).getColumns().get(0);
        }
        TableItem item = new TableItem(expressionsTable, SWT.NONE);
        item.setImage(ImageFactory.getColumnImage());
        item.setData(condition);
        String valueType = getValueType(column.getColumnName());
        item.setData("VALUE_TYPE", valueType); //$NON-NLS-1$
        item.setText(getExpressionText(condition, valueType));
        Debug.exit(logger, EditQueryDialog.class.getName(), "createTableItem");
    }

    /**
     * Creates the items in the Group By table, so that it
     * is in the correct state.
     */
    private void createGroupByItems() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "createGroupByItems", "Thread ID: " + Thread.currentThread().getId());

        OrderBy orderBy = presentation.getSelection().getOrderBy();
        final String param = presentation.getParameter("query_type"); //$NON-NLS-1$

        // A query with no order-by gets default order columns per query type, and the tree is
        // filled from them. Note that this also changes the edited Presentation.
        if (orderBy == null) {
            Selection selection = presentation.getSelection();
            if (param.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
                selection.addOrderByCondition("TYPE", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("OBJECT", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.affinity")) { //$NON-NLS-1$
                selection.addOrderByCondition("AFFTYPE", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("GROUPTYPE", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("PROGRAM", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.db2")) { //$NON-NLS-1$
                selection.addOrderByCondition("RESTYPE", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("RESNAME", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.ims")) { //$NON-NLS-1$
                selection.addOrderByCondition("TYPE", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("OBJECT", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.mq")) { //$NON-NLS-1$
                selection.addOrderByCondition("TYPE", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("OBJECT", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.natural")) { //$NON-NLS-1$
                selection.addOrderByCondition("TRANSID", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("PROGRAM", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.commandflow")) { //$NON-NLS-1$
                selection.addOrderByCondition("USERID", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("TRANSID", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("TASKID", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else if (param.equals("com.ibm.cics.query.type.scanner")) { //$NON-NLS-1$
                selection.addOrderByCondition("DSNAME", queryTableName, Direction.ASC); //$NON-NLS-1$
                selection.addOrderByCondition("PROGRAM", queryTableName, Direction.ASC); //$NON-NLS-1$
            } else {
                selection.addOrderByCondition("OBJECT", queryTableName, Direction.ASC); //$NON-NLS-1$
            }
            orderBy = selection.getOrderBy();
        }
        List<ColumnReference> columns = orderBy.getColumns();
        ArrayList<String> columnNames = new ArrayList<String>();
        for (ColumnReference columnReference : columns) {
            columnNames.add(columnReference.getColumnName());
        }
        TreeItem currentItem = null;
        for (int i = 0; i < columnNames.size(); i++) {
            String columnID = columnNames.get(i);
            // Each order-by column becomes the only child of the one before it, which builds the
            // single chain. The first column is the root.
            currentItem = currentItem == null ? new TreeItem(groupTree, SWT.NONE) : new TreeItem(currentItem, SWT.NONE);
            LabelProvider labelProvider = LabelProviderFactory.getLabelProvider(columnID);
            String columnDescription;
            if (param.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
                columnDescription = SQLDefinitions.getCICSColumnDescription(columnID);
            } else {
                columnDescription = SQLDefinitions.getColumnDescription(columnID);
            }
            currentItem.setText(columnDescription);
            currentItem.setImage(labelProvider.getImage(columnID));
            currentItem.setData(columnID);
            if (currentItem.getParentItem() != null) {
                currentItem.getParentItem().setExpanded(true);
            }
        }
        Debug.exit(logger, EditQueryDialog.class.getName(), "createGroupByItems");
    }

    // Registers the help link image as the dialog help image
    // if no such image is registered yet
    @Override
    protected Control createHelpControl(final Composite parent) {
        // A help image is registered only when none exists yet, so an image set elsewhere is not
        // replaced.
        if (JFaceResources.getImage(Dialog.DLG_IMG_HELP) == null) {
            JFaceResources.getImageRegistry().put(Dialog.DLG_IMG_HELP, ImageFactory.getHelpLinkImage());
        }
        return super.createHelpControl(parent);
    }

    /**
     * Called when the user presses the OK button.
     * This method is responsible for putting all the data onto the
     * Presentation, and then saving the Presentation either as a
     * new XML file or updating the existing one (if the user was
     * editing a Presentation instead of creating a new one.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void okPressed() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "okPressed", "Thread ID: " + Thread.currentThread().getId());
        presentation.setTitle(nameText.getText());
        // The selection is rebuilt from scratch on OK. Any previous conditions, order-by and
        // columns are replaced by what the dialog shows.
        presentation.setSelection(PresentationFactory.getInstance().createSelectForTable(queryTableName, ""));

        presentation.getSelection().getSelect().setDistinct(true);
        presentation.setCode("");

        TableItem[] items = expressionsTable.getItems();
        for (int i = 0; i < items.length; i++) {
            Object itemData = items[i].getData();
            if (itemData instanceof Clause) {
                Clause condition = (Clause) itemData;
                // A Clause with null values is left out of the query.
                if (condition != null && condition.getValues() != null) {
                    presentation.getSelection().appendCondition(condition, QueryElement.Predicate.AND);
                }
            } else {
                ClauseGroup clauseGroup = (ClauseGroup) itemData;
                presentation.getSelection().appendCondition(clauseGroup, QueryElement.Predicate.AND);
            }
        }
        List groupKeys = new ArrayList();
        TreeItem treeItem = null;
        if (groupTree.getItemCount() > 0) {
            treeItem = groupTree.getItem(0);
        }
        // The chain is walked through first children only, so the order-by follows the tree order
        // from the root downwards.
        while (treeItem != null) {
            groupKeys.add(treeItem.getData());
            treeItem = treeItem.getItemCount() > 0 ? treeItem.getItem(0) : null;
        }
        Object[] objects = groupKeys.toArray();
        String[] keys = new String[objects.length];
        System.arraycopy(objects, 0, keys, 0, keys.length);
        String[] keyNames = keys;

        for (String columnName : keyNames) {
            presentation.getSelection().addOrderByCondition(columnName, queryTableName, Direction.ASC);
        }

        // This must run after the order-by is rebuilt, because the select columns are derived from
        // it.
        adjustColumns();

        // If saving fails, the error is logged and shown, and the dialog stays open.
        if (isNew) {
            try {
                QueryManager.getSingleton().saveXMLQuery(presentation, container);
            } catch (Exception e) {
                Debug.warning(logger, EditQueryDialog.class.getName(), "okPressed", e, new HashMap());
                IAPlugin.getDefault().logError("Unable to save query", e);
                setErrorMessage(e.getLocalizedMessage());
                return;
            }
        } else {
            try {
                QueryManager.getSingleton().updateXMLQuery(presentation, container, oldName);
            } catch (Exception e) {
                Debug.warning(logger, EditQueryDialog.class.getName(), "okPressed", e, new HashMap());
                IAPlugin.getDefault().logError("Unable to update query", e);
                setErrorMessage(e.getLocalizedMessage());
                return;
            }
        }

        super.okPressed();
        Debug.exit(logger, EditQueryDialog.class.getName(), "adjustColumns");
    }

    /**
     * Select the columns so that the columns are (at least) as follows:
     * <ul>
     *  <li> At least the ones which are being grouped on
     *  <li> Add TYPE, if the user is grouping by OBJECT.
     *  <li> Add TRANSID and APPLID, if the user is grouping by TASKID.
     * </ul>
     */
    private void adjustColumns() {
        Debug.enter(logger, EditQueryDialog.class.getName(), "adjustColumns", "Thread ID: " + Thread.currentThread().getId());

        List<ColumnReference> orderByColumns = presentation.getSelection().getOrderBy().getColumns();
        ArrayList<String> selectionColumnNames = new ArrayList<String>();
        Iterator<ColumnReference> iter = orderByColumns.iterator();
        while (iter.hasNext()) {
            selectionColumnNames.add(iter.next().getColumnName());
        }
        // The select list is the order-by columns plus companions. For example, ordering by
        // OBJECT, TASKID selects OBJECT, TASKID, TYPE, TRANSID, APPLID. A companion is added only
        // when it is not already being ordered by.
        if (selectionColumnNames.contains("OBJECT") && !selectionColumnNames.contains("TYPE")) { //$NON-NLS-1$ //$NON-NLS-2$
            selectionColumnNames.add("TYPE"); //$NON-NLS-1$
        }
        if (selectionColumnNames.contains("TASKID") && !selectionColumnNames.contains("TRANSID")) { //$NON-NLS-1$ //$NON-NLS-2$
            selectionColumnNames.add("TRANSID"); //$NON-NLS-1$
        }

        if (selectionColumnNames.contains("TASKID") && !selectionColumnNames.contains("APPLID")) { //$NON-NLS-1$ //$NON-NLS-2$
            selectionColumnNames.add("APPLID"); //$NON-NLS-1$
        }

        presentation.getSelection().getSelect().getColumns().clear();
        for (String columnName : selectionColumnNames) {
            // Every selected column is added with the String data type and no function.
            presentation.getSelection().getSelect().addSelectionColumn(columnName, queryTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
        }
        Debug.exit(logger, EditQueryDialog.class.getName(), "enclosing_method");
    }

    /**
     * Returns the Presentation that is being edited on this dialog.
     * @return The Presentation being edited
     */
    public Presentation getPresentation() {
        return presentation;
    }
}
