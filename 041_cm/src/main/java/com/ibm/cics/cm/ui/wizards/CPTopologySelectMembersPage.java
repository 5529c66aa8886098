/*
 * Builds the wizard page where each tree row gets an inclusion state for the target package: none,
 * definition, association, or definition and association. Each time the page becomes visible, it
 * reads the rows from the wizard and shows them in a filtered two-column tree. In getNextPage it
 * hands them back, so changes made here reach later pages only through that hand-off. States
 * change through the combo editor in the second column or the context menu's Add submenu; both set
 * the item's state and then ask the viewer to update that row. Root rows accept only none or
 * definition. Toolbar buttons, context menu entries and arrow keys all expand or collapse rows
 * through getViewerSelection and setItemExpandedState.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupDefinition;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupMember;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.wizards.CPSMNoGroupDefinitionTreeItem.ColumnInformation;
import com.ibm.cics.cm.ui.wizards.CPSMNoGroupDefinitionTreeItem.SelectedState;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * A wizard page used to show the selected system groups and their corresponding definitions and associations. This page allows the user to determine what should or should not be added to
 * the parent package
 */
public class CPTopologySelectMembersPage extends WizardPage implements Constants {

    static final String        COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor " //$NON-NLS-1$
                                                 + "2014, 2015 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
                                                 + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
                                                 + "Sample Vendor."; //$NON-NLS-1$

    /**
     * Top-level composite built in createControl and registered with setControl; it holds the
     * toolbar above the filtered tree.
     */
    private Composite           base;
    // Reference to the wizard containing group selection information
    private ChangePackageTopologyWizard wizard;

    // Viewer for the list of the selected system groups and their members
    private TreeViewer viewer;

    // The system group definitions to be shown in the tree
    private ArrayList<CPSMNoGroupDefinitionTreeItem> treeItems;

    // Tool item to expand selected system group(s)
    private ToolItem expandToolItem;

    // Tool item to collapse selected system group(s)
    private ToolItem collapseToolItem;

    /**
     * The wizard supplies the target package for the message and tooltips, and it holds the tree
     * items this page reads and writes back.
     */
    public CPTopologySelectMembersPage(ChangePackageTopologyWizard wizard) {
        super("page.select"); //$NON-NLS-1$
        setTitle(Messages.getString("PackageTopologyWizard.page.select.title")); //$NON-NLS-1$
        // The description message takes the target package's name as its single argument, read
        // through the parameter because the field is not assigned until the next line.
        setMessage(MessageFormat.format(Messages.getString("PackageTopologyWizard.page.select.description"), wizard.getTargetPackage().getName())); //$NON-NLS-1$
        this.wizard = wizard;
    }

    @Override
    public void createControl(Composite parent) {

        // One-column grid, so the toolbar and the filtered tree stack vertically and the tree
        // takes the remaining space.
        base = new Composite(parent, SWT.NONE);
        base.setLayout(new GridLayout(1, false));

        ToolBar toolBar = new ToolBar(base, SWT.FLAT | SWT.WRAP | SWT.RIGHT);
        toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, true, false));

        // Expand and collapse start disabled and are enabled only by the tree selection listener
        // below, when exactly one expandable row is selected.
        expandToolItem = new ToolItem(toolBar, SWT.PUSH);
        expandToolItem.setEnabled(false);
        expandToolItem.setToolTipText(Messages.getString("PackageTopologyWizard.page.select.action.expand.tooltip")); //$NON-NLS-1$
        expandToolItem.setImage(UIActivator.getImage(UIActivator.IMGD_EXPAND));
        expandToolItem.setDisabledImage(UIActivator.getImage(UIActivator.IMGD_EXPAND_DISABLED));
        expandToolItem.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                setItemExpandedState(true);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {}
        });

        collapseToolItem = new ToolItem(toolBar, SWT.PUSH);
        collapseToolItem.setEnabled(false);
        collapseToolItem.setToolTipText(Messages.getString("PackageTopologyWizard.page.select.action.collapse.tooltip")); //$NON-NLS-1$
        collapseToolItem.setImage(UIActivator.getImage(UIActivator.IMGD_COLLAPSE));
        collapseToolItem.setDisabledImage(UIActivator.getImage(UIActivator.IMGD_COLLAPSE_DISABLED));
        collapseToolItem.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                setItemExpandedState(false);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {}
        });

        // The separator splits the single-row actions from the whole-tree actions, which stay
        // enabled whatever the selection.
        new ToolItem(toolBar, SWT.SEPARATOR);

        ToolItem expandAllToolItem = new ToolItem(toolBar, SWT.PUSH);
        expandAllToolItem.setToolTipText(Messages.getString("PackageTopologyWizard.page.select.action.expandall.tooltip")); //$NON-NLS-1$
        expandAllToolItem.setImage(UIActivator.getImage(UIActivator.IMGD_EXPAND_ALL));
        expandAllToolItem.setDisabledImage(UIActivator.getImage(UIActivator.IMGD_EXPAND_ALL_DISABLED));
        expandAllToolItem.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                expandAll();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {}
        });

        ToolItem collapseAllToolItem = new ToolItem(toolBar, SWT.PUSH);
        collapseAllToolItem.setToolTipText(Messages.getString("PackageTopologyWizard.page.select.action.collapseall.tooltip")); //$NON-NLS-1$
        collapseAllToolItem.setImage(UIActivator.getImage(UIActivator.IMGD_COLLAPSE_ALL));
        collapseAllToolItem.setDisabledImage(UIActivator.getImage(UIActivator.IMGD_COLLAPSE_ALL_DISABLED));
        collapseAllToolItem.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                collapseAll();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {}
        });

        MembersPatternFilter filter = new MembersPatternFilter();
        // FilteredTree adds a filter text box above the viewer, and typed patterns are checked by
        // MembersPatternFilter; SWT.MULTI allows the multi-row selections that the Add menu
        // applies states to.
        FilteredTree tree = new FilteredTree(base, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, filter, true);

        viewer = tree.getViewer();
        // The DEFINITIONS column must be created first so that it is column 0, and the ADD column
        // is kept because only it receives editing support.
        createColumn(ColumnInformation.DEFINITIONS, viewer);
        TreeViewerColumn editable = createColumn(ColumnInformation.ADD, viewer);

        Tree baseTree = viewer.getTree();
        baseTree.setLinesVisible(true);
        baseTree.setHeaderVisible(true);
        // Keeps the toolbar's expand and collapse buttons in step with the selection, using the
        // same test as setItemExpandedState. Example: two rows selected, or one leaf, disables
        // both; one row with children enables both.
        baseTree.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                boolean enabled = false;
                StructuredSelection selection = getViewerSelection();

                if (selection != null) {
                    if (selection.size() == 1 && viewer.isExpandable(selection.getFirstElement())) {
                        enabled = true;
                    }
                }

                expandToolItem.setEnabled(enabled);
                collapseToolItem.setEnabled(enabled);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {}
        });

        tree.setLayoutData(new GridData(GridData.FILL_BOTH));

        viewer.setContentProvider(new MembersTreeContentProvider());

        // Screen readers get the DEFINITIONS column title prefixed to the default accessible name
        // the tree reports.
        baseTree.getAccessible().addAccessibleListener(new AccessibleAdapter() {

            @Override
            public void getName(AccessibleEvent event) {
                super.getName(event);
                event.result = new StringBuilder(String.valueOf(ColumnInformation.DEFINITIONS.getTitle())).append(event.result).toString();
            }
        });

        // The column viewer and the members viewer are the same TreeViewer here; the second
        // argument is the viewer MemberEditingSupport updates after a value is set.
        EditingSupport editing = new MemberEditingSupport(editable.getViewer(), viewer);
        editable.setEditingSupport(editing);

        // The menu and key listeners are attached after the content provider is set, and both read
        // the selection only when they fire.
        createPopupMenu();
        createKeyListeners();

        base.layout();
        // Binds the help context from getHelpContextID to the page's shell, so a subclass
        // overriding that method changes the help shown.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
        setControl(base);
    }

    /**
     * Returns a {@link StructuredSelection} from the {@link TreeViewer} selection.
     * 
     * @return The {@link StructuredSelection} selection that is returned from the {@link TreeViewer}, or <code>null</code> if there is no viewer or its selection is not a
     *         {@link StructuredSelection}.
     */
    private StructuredSelection getViewerSelection() {

        // Returns null before createControl has run, and every caller checks for null before using
        // the result.
        if (viewer != null && viewer.getSelection() instanceof StructuredSelection) {
            return (StructuredSelection)viewer.getSelection();
        }

        return null;
    }

    /**
     * Expands all tree items at all levels of the tree.
     */
    private void expandAll() {

        if (viewer != null) {
            viewer.expandAll();
        }
    }

    /**
     * Collapses all tree items at all levels of the tree.
     */
    private void collapseAll() {

        if (viewer != null) {
            viewer.collapseAll();
        }
    }

    /**
     * Set the expand state of the currently selected tree item, if the item is expandable.
     * 
     * @param expanded Whether the selected tree item should be expanded or not.
     */
    private void setItemExpandedState(boolean expanded) {

        StructuredSelection selection = getViewerSelection();

        // Acts only on a single selected row that the viewer reports as expandable; with several
        // rows, a leaf or no selection, nothing changes.
        if (selection != null && selection.size() == 1 && viewer.isExpandable(selection.getFirstElement())) {
            viewer.setExpandedState(selection.getFirstElement(), expanded);
        }
    }

    /**
     * Instantiates the appropriate key listeners for selections in the {@link TreeViewer}.
     */
    private void createKeyListeners() {

        Tree tree = viewer.getTree();
        // Acts on key release, not key press, so it runs after the tree has handled the key
        // itself; left collapses and right expands the single selected row through the same checks
        // as the toolbar.
        tree.addKeyListener(new KeyListener() {

            @Override
            public void keyPressed(KeyEvent e) {}

            @Override
            public void keyReleased(KeyEvent e) {

                switch (e.keyCode) {

                    case SWT.ARROW_LEFT:
                    setItemExpandedState(false);
                    break;

                    case SWT.ARROW_RIGHT:
                    setItemExpandedState(true);
                    break;

                    default:
                    break;
                }
            }
        });
    }

    /**
     * Creates a {@link TreeViewerColumn} based on the specified column information.
     * 
     * @param info Information about the column being created.
     * @param tv The {@link TreeViewer} for which the column will be created.
     * @return The <code>TreeViewerColumn</code> that has been created.
     */
    private TreeViewerColumn createColumn(ColumnInformation info, TreeViewer tv) {

        TreeViewerColumn column = new TreeViewerColumn(tv, SWT.NONE);

        // Width and title come from the ColumnInformation constant, and the columns cannot be
        // moved, so column positions keep matching the indexes the label provider and filter use.
        column.getColumn().setWidth(info.getDefaultWidth());
        column.getColumn().setResizable(true);
        column.getColumn().setMoveable(false);
        column.getColumn().setText(info.getTitle());
        // The column index passed here decides which text, image and tooltip each
        // CPSMNoGroupDefinitionTreeItem returns for this column.
        column.setLabelProvider(new SelectMembersColumnLabelProvider(info.getIndex()));
        // Tooltip support is enabled on the shared viewer; without it, the label provider's
        // getToolTipText would not be shown.
        ColumnViewerToolTipSupport.enableFor(column.getViewer());

        return column;
    }

    /**
     * Instantiates the appropriate context menu for selections in the {@link TreeViewer} and attaches it to the tree.
     */
    private void createPopupMenu() {

        final MenuManager menuMgr = new MenuManager();
        // Remove-all-when-shown makes the listener rebuild the menu from scratch on every opening,
        // so its entries always reflect the selection at that moment.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {

            @Override
            public void menuAboutToShow(final IMenuManager manager) {

                StructuredSelection selection = getViewerSelection();
                if (selection != null) {

                    // Sections are added in order: Add submenu, then single-row expand and
                    // collapse, then expand all and collapse all. Each section adds a separator
                    // first only if the menu already has entries, so no separator leads the menu.
                    if (selection.size() > 0) {

                        /*
                         * If all of the selected items are system group definitions, we know that the user cannot choose to include any associations as part of their selection. Thus, the user is
                         * only presented with a subset of all of the possible selection options.
                         */
                        boolean allSysGrps = isAllSelectedSystemGroups(selection);

                        if (!menuMgr.isEmpty()) {
                            menuMgr.add(new Separator());
                        }

                        MenuManager addMenu = new MenuManager(Messages.getString("PackageTopologyWizard.page.select.menu.add")); //$NON-NLS-1$
                        menuMgr.add(addMenu);

                        // The Add actions re-read the selection when run instead of capturing it,
                        // and return no images so the submenu shows text only.
                        addMenu.add(new Action() {

                            @Override
                            public String getText() {
                                return Messages.getString("PackageTopologyWizard.page.select.menu.add.selected.none"); //$NON-NLS-1$
                            }

                            @Override
                            public void run() {
                                setSelectedItemsState(getViewerSelection(), SelectedState.NONE);
                            }

                            @Override
                            public ImageDescriptor getImageDescriptor() {
                                return null;
                            }

                            @Override
                            public ImageDescriptor getDisabledImageDescriptor() {
                                return null;
                            }
                        });

                        addMenu.add(new Action() {

                            @Override
                            public String getText() {
                                return Messages.getString("PackageTopologyWizard.page.select.menu.add.selected.definitions"); //$NON-NLS-1$
                            }

                            @Override
                            public void run() {
                                setSelectedItemsState(getViewerSelection(), SelectedState.DEFINITION);
                            }

                            @Override
                            public ImageDescriptor getImageDescriptor() {
                                return null;
                            }

                            @Override
                            public ImageDescriptor getDisabledImageDescriptor() {
                                return null;
                            }
                        });

                        // Association choices are offered only if at least one selected tree item
                        // is not of type CSYSGRP, since system groups cannot take associations.
                        if (!allSysGrps) {

                            addMenu.add(new Action() {

                                @Override
                                public String getText() {
                                    return Messages.getString("PackageTopologyWizard.page.select.menu.add.selected.associations"); //$NON-NLS-1$
                                }

                                @Override
                                public void run() {
                                    setSelectedItemsState(getViewerSelection(), SelectedState.ASSOCIATION);
                                }

                                @Override
                                public ImageDescriptor getImageDescriptor() {
                                    return null;
                                }

                                @Override
                                public ImageDescriptor getDisabledImageDescriptor() {
                                    return null;
                                }
                            });

                            addMenu.add(new Action() {

                                @Override
                                public String getText() {
                                    return Messages.getString("PackageTopologyWizard.page.select.menu.add.selected.definitionsandassociations"); //$NON-NLS-1$
                                }

                                @Override
                                public void run() {
                                    setSelectedItemsState(getViewerSelection(), SelectedState.DEFINITION_AND_ASSOCIATION);
                                }

                                @Override
                                public ImageDescriptor getImageDescriptor() {
                                    return null;
                                }

                                @Override
                                public ImageDescriptor getDisabledImageDescriptor() {
                                    return null;
                                }
                            });
                        }
                    }

                    // Expand and collapse entries appear only for a single tree item that actually
                    // has children; for a leaf or any other element, this section adds nothing.
                    if (selection.size() == 1) {

                        if (!menuMgr.isEmpty()) {
                            menuMgr.add(new Separator());
                        }

                        Object selectedObject = selection.getFirstElement();
                        if (selectedObject instanceof CPSMNoGroupDefinitionTreeItem
                                && !((CPSMNoGroupDefinitionTreeItem)selectedObject).getChildren().isEmpty()) {

                            menuMgr.add(new Action() {

                                @Override
                                public String getText() {
                                    return Messages.getString("PackageTopologyWizard.page.select.action.expand.menu.text"); //$NON-NLS-1$
                                }

                                @Override
                                public String getToolTipText() {
                                    return Messages.getString("PackageTopologyWizard.page.select.action.expand.tooltip"); //$NON-NLS-1$
                                }

                                @Override
                                public void run() {
                                    setItemExpandedState(true);
                                }

                                @Override
                                public ImageDescriptor getImageDescriptor() {
                                    return UIActivator.IMGD_EXPAND;
                                }

                                @Override
                                public ImageDescriptor getDisabledImageDescriptor() {
                                    return UIActivator.IMGD_EXPAND_DISABLED;
                                }
                            });

                            menuMgr.add(new Action() {

                                @Override
                                public String getText() {
                                    return Messages.getString("PackageTopologyWizard.page.select.action.collapse.menu.text"); //$NON-NLS-1$
                                }

                                @Override
                                public String getToolTipText() {
                                    return Messages.getString("PackageTopologyWizard.page.select.action.collapse.tooltip"); //$NON-NLS-1$
                                }

                                @Override
                                public void run() {
                                    setItemExpandedState(false);
                                }

                                @Override
                                public ImageDescriptor getImageDescriptor() {
                                    return UIActivator.IMGD_COLLAPSE;
                                }

                                @Override
                                public ImageDescriptor getDisabledImageDescriptor() {
                                    return UIActivator.IMGD_COLLAPSE_DISABLED;
                                }
                            });
                        }
                    }

                    // The whole-tree entries need only a non-empty selection; with nothing
                    // selected, the menu is empty.
                    if (selection.size() > 0) {

                        if (!menuMgr.isEmpty()) {
                            menuMgr.add(new Separator());
                        }

                        menuMgr.add(new Action() {

                            @Override
                            public String getText() {
                                return Messages.getString("PackageTopologyWizard.page.select.action.expandall.menu.text"); //$NON-NLS-1$
                            }

                            @Override
                            public String getToolTipText() {
                                return Messages.getString("PackageTopologyWizard.page.select.action.expandall.tooltip"); //$NON-NLS-1$
                            }

                            @Override
                            public void run() {
                                expandAll();
                            }

                            @Override
                            public ImageDescriptor getImageDescriptor() {
                                return UIActivator.IMGD_EXPAND_ALL;
                            }

                            @Override
                            public ImageDescriptor getDisabledImageDescriptor() {
                                return UIActivator.IMGD_EXPAND_ALL_DISABLED;
                            }
                        });

                        menuMgr.add(new Action() {

                            @Override
                            public String getText() {
                                return Messages.getString("PackageTopologyWizard.page.select.action.collapseall.menu.text"); //$NON-NLS-1$
                            }

                            @Override
                            public String getToolTipText() {
                                return Messages.getString("PackageTopologyWizard.page.select.action.collapseall.tooltip"); //$NON-NLS-1$
                            }

                            @Override
                            public void run() {
                                collapseAll();
                            }

                            @Override
                            public ImageDescriptor getImageDescriptor() {
                                return UIActivator.IMGD_COLLAPSE_ALL;
                            }

                            @Override
                            public ImageDescriptor getDisabledImageDescriptor() {
                                return UIActivator.IMGD_COLLAPSE_ALL_DISABLED;
                            }
                        });
                    }
                }
            }
        });

        Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());
        viewer.getControl().setMenu(popupMenu);
    }

    /**
     * The viewer input is replaced only when the page is shown, while the refresh, first-row
     * selection and focus run on both show and hide.
     */
    @Override
    public void setVisible(boolean visible) {

        super.setVisible(visible);

        if (visible) {
            // Stores the wizard's list in treeItems as well as in the viewer, because getNextPage
            // hands treeItems back to the wizard.
            viewer.setInput(treeItems = wizard.getTreeItems());
        }

        viewer.refresh();

        // Selecting the first root row gives keyboard users a starting point once the tree takes
        // focus below.
        if (viewer.getTree().getItemCount() > 0) {
            viewer.getTree().select(viewer.getTree().getItem(0));
        }

        viewer.getTree().setFocus();
    }

    /**
     * Change the value of the target selected state to apply to each of the system group definitions and their members that have been selected in the viewer.
     * 
     * @param selection The selected system groups in the viewer
     * @param state The state to apply to the selected items
     */
    public void setSelectedItemsState(StructuredSelection selection, SelectedState state) {

        // The selection must not be null, because toList is called on it directly. Root rows (no
        // parent) accept only two states: DEFINITION_AND_ASSOCIATION is stored as DEFINITION, and
        // ASSOCIATION leaves the root unchanged. Child rows take the state as given. Example:
        // selecting a root and one of its children and choosing DEFINITION_AND_ASSOCIATION sets
        // the root to DEFINITION and the child to DEFINITION_AND_ASSOCIATION.
        List<Object> list = selection.toList();
        for (Object obj : list) {

            if (obj instanceof CPSMNoGroupDefinitionTreeItem) {

                CPSMNoGroupDefinitionTreeItem item = (CPSMNoGroupDefinitionTreeItem)obj;
                if (item.getParent() == null) {

                    if (state == SelectedState.DEFINITION || state == SelectedState.DEFINITION_AND_ASSOCIATION) {
                        item.setState(SelectedState.DEFINITION);
                    } else if (state == SelectedState.NONE) {
                        item.setState(SelectedState.NONE);
                    }
                } else {
                    item.setState(state);
                }
            }

            // Every selected element is refreshed, even if it is not a tree item, so the ADD
            // column label and image show the new state.
            viewer.update(obj, null);
        }
    }

    /**
     * Returns whether all of the items that have been selected in the viewer are system group definitions.
     * 
     * @return Whether all of the selections made in the viewer are system group definitions.
     */
    private boolean isAllSelectedSystemGroups(StructuredSelection selection) {

        // Only tree items are checked, and other element types are skipped. An empty selection, or
        // one with no tree items, returns true.
        for (Object obj : selection.toList()) {
            if (obj instanceof CPSMNoGroupDefinitionTreeItem) {

                CPSMNoGroupDefinitionTreeItem item = (CPSMNoGroupDefinitionTreeItem)obj;
                if (!item.getDefinition().getType().equals("CSYSGRP")) { //$NON-NLS-1$
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the {@link SelectedState} that is associated with the given message.
     * 
     * @param message The message associated with the {@link SelectedState}.
     * @return The {@link SelectedState} associated with the given message.
     */
    private SelectedState getSelectedStateFromMessage(String message) {

        // Matches the combo text against three localized item labels, so it works only if
        // SelectedState.toString yields those labels. Any unmatched string gives NONE, and a null
        // message would throw.
        if (message.equals(Messages.getString("PackageTopologyWizard.page.select.item.both"))) { //$NON-NLS-1$
            return SelectedState.DEFINITION_AND_ASSOCIATION;
        } else if (message.equals(Messages.getString("PackageTopologyWizard.page.select.item.definition"))) { //$NON-NLS-1$
            return SelectedState.DEFINITION;
        } else if (message.equals(Messages.getString("PackageTopologyWizard.page.select.item.association"))) { //$NON-NLS-1$
            return SelectedState.ASSOCIATION;
        }

        return SelectedState.NONE;
    }

    @Override
    public IWizardPage getNextPage() {

        // Pushes this page's items back to the wizard before it advances. WizardPage also calls
        // getNextPage when the container checks whether Next can be enabled, so this write-back
        // can run more than once.
        wizard.setTreeItems(treeItems);
        return super.getNextPage();
    }

    @Override
    public IWizardPage getPreviousPage() {
        return null;
    }

    /**
     * Protected so a subclass can supply a different help context; createControl reads it once
     * when it builds the page.
     */
    protected String getHelpContextID() {
        return "com.ibm.cics.cm.ui.wizardPage_packageSysGrpSelect"; //$NON-NLS-1$
    }

    /**
     * A pattern filter that searches currently selected system groups for given patterns.
     */
    private class MembersPatternFilter extends PatternFilter {

        /**
         * A row matches if the filter pattern appears in either its definitions text or its
         * add-state text; PatternFilter then keeps a parent visible whenever one of its children
         * matches.
         */
        @Override
        protected boolean isLeafMatch(Viewer viewer, Object element) {

            // Elements that are not tree items never match.
            if (element instanceof CPSMNoGroupDefinitionTreeItem) {

                CPSMNoGroupDefinitionTreeItem item = (CPSMNoGroupDefinitionTreeItem)element;
                if (wordMatches(item.getText(ColumnInformation.DEFINITIONS.getIndex())) || wordMatches(item.getText(ColumnInformation.ADD.getIndex()))) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * A tree content provider that returns appropriate children for each element in the system group members tree.
     */
    private class MembersTreeContentProvider implements ITreeContentProvider {

        @Override
        public void dispose() {}

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

        @Override
        public Object[] getElements(Object inputElement) {

            // The input must be an ArrayList, as set in setVisible; any other input gives null,
            // and the tree shows no roots.
            if (inputElement instanceof ArrayList<?>) {
                ArrayList<?> elements = (ArrayList<?>)inputElement;
                return elements.toArray();
            }

            return null;
        }

        @Override
        public Object[] getChildren(Object parentElement) {

            // An item with a null or empty child list yields null, which is consistent with
            // hasChildren returning false for the same item.
            ArrayList<?> children = null;

            if (parentElement instanceof CPSMNoGroupDefinitionTreeItem) {
                children = ((CPSMNoGroupDefinitionTreeItem)parentElement).getChildren();
            }

            if (children != null && !children.isEmpty()) {
                return children.toArray();
            }

            return null;
        }

        @Override
        public Object getParent(Object element) {

            // Parents let the viewer and the filter walk upward from a child; root items return
            // their own null parent.
            if (element instanceof CPSMNoGroupDefinitionTreeItem) {
                return ((CPSMNoGroupDefinitionTreeItem)element).getParent();
            }

            return null;
        }

        @Override
        public boolean hasChildren(Object element) {

            ArrayList<?> children = null;

            if (element instanceof CPSMNoGroupDefinitionTreeItem) {
                children = ((CPSMNoGroupDefinitionTreeItem)element).getChildren();
            }

            return children != null && !children.isEmpty();
        }
    }

    /**
     * A column label provider that provides additional information for the system group members tree.
     */
    private class SelectMembersColumnLabelProvider extends ColumnLabelProvider {

        /**
         * Index of the column this provider serves; it is passed to each item's getText, getImage
         * and getToolTipText.
         */
        private int column;

        public SelectMembersColumnLabelProvider(int column) {
            this.column = column;
        }

        @Override
        public String getToolTipText(Object element) {

            if (element instanceof CPSMNoGroupDefinitionTreeItem) {
                // The tooltip also depends on the target package, which is read from the wizard
                // each time it is requested.
                return ((CPSMNoGroupDefinitionTreeItem)element).getToolTipText(column, wizard.getTargetPackage());
            }

            return null;
        }

        @Override
        public Image getImage(Object element) {

            if (element instanceof CPSMNoGroupDefinitionTreeItem) {
                return ((CPSMNoGroupDefinitionTreeItem)element).getImage(column);
            }

            return null;
        }

        @Override
        public String getText(Object element) {

            if (element instanceof CPSMNoGroupDefinitionTreeItem) {
                return ((CPSMNoGroupDefinitionTreeItem)element).getText(column);
            }

            return null;
        }
    }

    /**
     * Editing support for selections in the tree.
     */
    private class MemberEditingSupport extends EditingSupport {

        /**
         * Group rows get a two-choice combo, none or definition, matching the restriction
         * setSelectedItemsState places on roots; member rows get all four states.
         */
        private ComboBoxViewerCellEditor groupEditor = null;
        private ComboBoxViewerCellEditor memberEditor = null;
        /**
         * Members tree that is updated after a value is set; it hides the outer class's viewer
         * field of the same name.
         */
        private TreeViewer viewer = null;

        /**
         * Defines the viewer used by this editing support.
         * 
         * @param viewer Viewer that uses this editing support.
         * @param membersViewer Tree viewer that is updated after a value changes.
         */
        public MemberEditingSupport(ColumnViewer viewer, TreeViewer membersViewer) {

            super(viewer);
            this.viewer = membersViewer;

            // Read-only combos limit input to the listed state strings, so setValue receives one
            // of them.
            groupEditor = new ComboBoxViewerCellEditor((Composite)getViewer().getControl(), SWT.READ_ONLY);
            groupEditor.setLabelProvider(new LabelProvider());
            groupEditor.setContentProvider(new ArrayContentProvider());
            groupEditor.setInput(new String[] {SelectedState.NONE.toString(), SelectedState.DEFINITION.toString()});

            memberEditor = new ComboBoxViewerCellEditor((Composite)getViewer().getControl(), SWT.READ_ONLY);
            memberEditor.setLabelProvider(new LabelProvider());
            memberEditor.setContentProvider(new ArrayContentProvider());
            memberEditor.setInput(new String[] {SelectedState.NONE.toString(), SelectedState.DEFINITION.toString(), SelectedState.ASSOCIATION.toString(),
                    SelectedState.DEFINITION_AND_ASSOCIATION.toString()});
        }

        @Override
        protected CellEditor getCellEditor(Object element) {

            if (element instanceof CPSMNoGroupDefinitionTreeItem) {

                CPSMNoGroupDefinitionTreeItem item = (CPSMNoGroupDefinitionTreeItem)element;
                // The editor is chosen by definition class, not by tree depth; an item of any
                // other definition class gets null, so no editor opens even though canEdit returns
                // true.
                if (item.getDefinition() instanceof CICSRegionGroupDefinition) {
                    return groupEditor;
                } else if (item.getDefinition() instanceof CICSRegionGroupMember) {
                    return memberEditor;
                }
            }

            return null;
        }

        @Override
        protected boolean canEdit(Object element) {
            return true;
        }

        /**
         * The returned string must equal one of the combo's input strings for the current state to
         * be preselected.
         */
        @Override
        protected Object getValue(Object element) {

            if (element instanceof CPSMNoGroupDefinitionTreeItem) {
                return ((CPSMNoGroupDefinitionTreeItem)element).getState().toString();
            }

            return null;
        }

        @Override
        protected void setValue(Object element, Object value) {

            // The chosen string is turned back into a state by matching localized labels, and any
            // string that does not match becomes NONE.
            if (value instanceof String && element instanceof CPSMNoGroupDefinitionTreeItem) {
                ((CPSMNoGroupDefinitionTreeItem)element).setState(getSelectedStateFromMessage((String)value));
            }

            // The row is updated even when the value or element did not match, so the cell always
            // repaints after an edit.
            viewer.update(element, null);
        }
    }
}
