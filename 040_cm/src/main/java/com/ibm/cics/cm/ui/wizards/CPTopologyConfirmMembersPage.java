/*
 * Lists, for confirmation, the resource definitions a topology change package will contain, in a
 * three-column table of name, type and description. Each time the page becomes visible, setVisible
 * rebuilds the list from the wizard's tree items according to each item's selected state and item
 * type. It then passes the list to the viewer as an array. The content provider depends on that
 * array form, and getDefinitions hands the same list back to callers. Until the page has first
 * been shown, getDefinitions returns null.
 */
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
 * This wizard page displays the package's contents for confirmation.
 */
public class CPTopologyConfirmMembersPage extends WizardPage implements Constants {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

    private Composite base;
    private ChangePackageTopologyWizard wizard;
    private TableViewer viewer;
    /**
     * This list is rebuilt on each showing of the page and stays null until the first one.
     */
    private ArrayList<ResourceDefinition> contents;
    
    public CPTopologyConfirmMembersPage(ChangePackageTopologyWizard wizard) {
        super("page.select");
        setTitle(Messages.getString("PackageTopologyWizard.page.confirm.title"));
        setMessage(Messages.getString("PackageTopologyWizard.page.confirm.description"));
        this.wizard = wizard;
    }

    @Override
    public void createControl(Composite parent) {
        base = new Composite(parent, SWT.NONE);
        base.setLayout(new GridLayout(1, false));

        //create the table viewer
        Table table = new Table (base, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
        viewer = new TableViewer (table);
        
        // create columns
        TableColumn col_name = new TableColumn(table, SWT.NONE);
        col_name.setText(Messages.getString("PackageTopologyWizard.page.confirm.column.def_name"));
        col_name.setWidth(90);
        
        TableColumn col_type = new TableColumn(table, SWT.NONE);
        col_type.setText(Messages.getString("PackageTopologyWizard.page.confirm.column.def_type"));
        col_type.setWidth(90);
        
        TableColumn col_desc = new TableColumn(table, SWT.NONE);
        col_desc.setText(Messages.getString("PackageTopologyWizard.page.confirm.column.def_description"));
        col_desc.setWidth(240);
        
        //configure styles
        table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        table.setLayout(new GridLayout()); 
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
        
        //add label and content providers
        addLabelProvider(viewer);
        addContentProvider(viewer);
        
        //finish UI
        base.layout();
        // Ties the shell to this page's help context so that help requests open the package
        // confirmation topic.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
        setControl(base);
    }

    private void addContentProvider(TableViewer viewer) {
        viewer.setContentProvider(new IStructuredContentProvider() {

            @Override
            public Object[] getElements(Object inputElement) {
                // The input must be an Object[]; setVisible always supplies one through toArray.
                // Input of any other type would throw ClassCastException here.
                return (Object[]) inputElement; //assume input as array of objects
            }
            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }
            @Override
            public void dispose() {
            }

        });
    }

    private void addLabelProvider(TableViewer viewer) {
        viewer.setLabelProvider(new ITableLabelProvider() {

            /* (non-Javadoc)
             * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
             */
            @Override
            public String getColumnText(Object element, int columnIndex) {
                // Elements that are not ResourceDefinition instances get null text in every
                // column.
                ResourceDefinition item = null;
                if (element instanceof ResourceDefinition) {
                    item = (ResourceDefinition)element;
                }
                else {
                    return null;
                }
                
                // Column indexes follow the order in which createControl adds the columns: 0 is
                // name, 1 is type and 2 is description.
                if (columnIndex == 0) {
                    return item.getName();
                }
                else if (columnIndex == 1) {
                    return item.getType();
                }
                else if (columnIndex == 2) {
                    return item.getDescription();
                }
                
                // Any index beyond 2 has no text.
                return null;
            }

            /* (non-Javadoc)
             * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
             */
            @Override
            public boolean isLabelProperty(Object element, String property) {
                // Returning false means no property change ever makes the viewer refresh a label.
                return false;
            }

            // Listeners are not stored, so this provider never fires label change events.
            @Override
            public void addListener(ILabelProviderListener listener) {
                
            }

            @Override
            public void dispose() {
                
            }

            @Override
            public Image getColumnImage(Object element, int columnIndex) {
                return null;
            }

            @Override
            public void removeListener(ILabelProviderListener listener) {
                
            }
        });
    }
    
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        
        // Hiding the page leaves the last contents in place, so getDefinitions still returns them
        // after the user moves on.
        if(visible) {
            // A fresh list on each showing stops entries from piling up when the user goes back
            // and returns.
            contents = new ArrayList<ResourceDefinition>();
            
            for (CPSMNoGroupDefinitionTreeItem treeItem : wizard.getTreeItems()) {
                // An item in DEFINITION_AND_ASSOCIATION state passes both checks, so it adds two
                // rows: its definition, then its association. DEFINITION or ASSOCIATION alone adds
                // one row, and any other state adds none.
                if (treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION || 
                    treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION_AND_ASSOCIATION) {
                    contents.add(treeItem.createDefinition());
                }
                if (treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.ASSOCIATION || 
                    treeItem.getState() == CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION_AND_ASSOCIATION) {
                    contents.add(treeItem.createAssociation());
                }
                
                // This check is independent of the state checks. A GROUP item adds all of its
                // children's definitions even when it adds nothing itself. A group in DEFINITION
                // state adds one row of its own plus its children.
                if (treeItem.getTreeItemType() == CPSMNoGroupDefinitionTreeItem.TreeItemType.GROUP) {
                    contents.addAll(treeItem.getChildrenResourceDefinitions());
                }
            }
            
            // Passing an array here matches the Object[] cast in the content provider.
            viewer.setInput(contents.toArray());
        }
    }
    
    protected String getHelpContextID() {
        return "com.ibm.cics.cm.ui.wizardPage_packageSysGrpConfirm"; //$NON-NLS-1$
    }
    
    /**
     * Returns the live list rather than a copy, so a later showing of the page replaces what this
     * returns.
     */
    public ArrayList<ResourceDefinition> getDefinitions() {
        return contents;
    }

}
