package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

/**
 * Displays a page on which the user can view what definitions will be added to the package when the Finish button is clicked.
 * <p>
 * 
 * The content is generated from the selections made on the select members page. If a definition was not selected then it will not
 * appear in this list.
 */
public class CPTopologyConfirmMembersPage extends WizardPage implements Constants {

    private Composite base;
    private ChangePackageTopologyWizard wizard;
    private TableViewer viewer;
    private ArrayList<ResourceDefinition> contents;

    /**
     * Constructs the page for the wizard.
     * 
     * @param wizard
     *            the instance of the wizard
     */
    public CPTopologyConfirmMembersPage(ChangePackageTopologyWizard wizard) {
        super("page.select");
        setTitle(Messages.getString("PackageTopologyWizard.page.confirm.title")); //$NON-NLS-1$
        setMessage(Messages.getString("PackageTopologyWizard.page.confirm.description")); //$NON-NLS-1$
        this.wizard = wizard;
    }

    /**
     * Constructs the page to display the table of definitions.
     */
    public void createControl(Composite parent) {
        // Build the top level structure
        base = new Composite(parent, SWT.NONE);
        base.setLayout(new GridLayout(1, false));

        // Columns 0, 1 and 2 created below map to name, type and description in the label
        // provider.
        final Table table = new Table(base, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
        viewer = new TableViewer(table);

        TableColumn col_name = new TableColumn(table, SWT.NONE);
        col_name.setText(Messages.getString("PackageTopologyWizard.page.confirm.column.def_name")); //$NON-NLS-1$
        col_name.setWidth(90);

        TableColumn col_type = new TableColumn(table, SWT.NONE);
        col_type.setText(Messages.getString("PackageTopologyWizard.page.confirm.column.def_type")); //$NON-NLS-1$
        col_type.setWidth(90);

        TableColumn col_desc = new TableColumn(table, SWT.NONE);
        col_desc.setText(Messages.getString("PackageTopologyWizard.page.confirm.column.def_description")); //$NON-NLS-1$
        col_desc.setWidth(240);

        table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
        table.setLayout(new GridLayout());
        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        addLabelProvider(viewer);
        addContentProvider(viewer);

        base.layout();

        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());

        setControl(base);
    }

    /**
     * Creates the content provider for the table.
     * 
     * @param viewer
     *            the viewer instance
     */
    private void addContentProvider(TableViewer viewer) {
        viewer.setContentProvider(new IStructuredContentProvider() {

            public Object[] getElements(Object inputElement) {
                // The input must be an Object[], matching the toArray call in setVisible. Any
                // other input would throw ClassCastException.
                return (Object[]) inputElement;
            }

            public void inputChanged(Viewer v, Object oldInput, Object newInput) {
                // Nothing to do
            }

            public void dispose() {
                // Nothing to do
            }
        });
    }

    /**
     * Creates the label provider for the table.
     * 
     * @param viewer
     *            the viewer instance
     */
    private void addLabelProvider(TableViewer viewer) {
        viewer.setLabelProvider(new ITableLabelProvider() {
            public String getColumnText(Object element, int columnIndex) {
                ResourceDefinition item = null;
                if (element instanceof ResourceDefinition) {
                    item = (ResourceDefinition) element;
                    if (columnIndex == 0) {
                        return item.getName();
                    } else if (columnIndex == 1) {
                        return item.getType();
                    } else if (columnIndex == 2) {
                        return item.getDescription();
                    }
                    return null;
                }
                return null;
            }

            public boolean isLabelProperty(Object element, String property) {
                return false;
            }

            public Image getColumnImage(Object element, int columnIndex) {
                return null;
            }

            public void dispose() {
                // Nothing to dispose
            }

            public void addListener(ILabelProviderListener listener) {
                // Do nothing
            }

            public void removeListener(ILabelProviderListener listener) {
                // Do nothing
            }
        });
    }

    /**
     * Assuming the page has been set to visible, resets the contents based on the selected values.
     * <p>
     * 
     * This does nothing if the page is made not visible.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            // The list is rebuilt on every showing, so going back and changing selections is
            // reflected here. Until the page has been shown once, getDefinitions returns null.
            contents = new ArrayList<ResourceDefinition>();
            // Update the list of items to be added
            for (final CPSMNoGroupDefinitionTreeItem treeItem : wizard.getTreeItems()) {
                if (treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION
                        || treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION_AND_ASSOCIATION) {
                    // A top-level item in DEFINITION_AND_ASSOCIATION adds its definition here and
                    // its association below. Child nodes add both,
                    // through getChildrenResourceDefinitions.
                    contents.add(treeItem.createDefinition());
                }
                if (treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.ASSOCIATION
                        || treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION_AND_ASSOCIATION) {
                    contents.add(treeItem.createAssociation());
                }

                // Now iterate down over the children of this child to see if there are any more there too either definitions or associations to add
                if (treeItem.getTreeItemType() == CPSMNoGroupDefinitionTreeItem.TreeItemType.GROUP) {
                    // Child entries are appended directly after their top-level item, so the table
                    // reads in tree order.
                    contents.addAll(treeItem.getChildrenResourceDefinitions());
                }
            }

            viewer.setInput(contents.toArray());
        }
    }

    protected String getHelpContextID() {
        return "com.ibm.cics.cm.ui.wizardPage_packageSysGrpConfirm";
    }

    /**
     * Returns the list of Resource Definitions which should be added to the package.
     * 
     * @return the resource definitions
     */
    public ArrayList<ResourceDefinition> getDefinitions() {
        return contents;
    }
}
