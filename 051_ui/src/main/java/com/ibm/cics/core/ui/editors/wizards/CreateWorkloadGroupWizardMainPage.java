package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.WorkloadGroupBuilder;
import com.ibm.cics.model.IWorkloadGroup;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page for a workload group; it needs only a name and a description, and the copy source
 * when prefilled.
 */
public class CreateWorkloadGroupWizardMainPage extends CreateDefinitionWizardMainPage {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 "  //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Northwind Systems"; //$NON-NLS-1$

    /**
     * Create a new main page for the create definition wizard.
     * 
     * @param pageName the name of this page.
     */
    public CreateWorkloadGroupWizardMainPage(String pageName) {
        super(pageName);
    }

    @Override
    protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {
        WorkloadGroupBuilder builder = null;

        if (isPrefilled()) {
            try {
                // A prefilled page copies from the selected workload group; any exception from
                // this is logged and not rethrown.
                builder = new WorkloadGroupBuilder(nameText.getText(), (IWorkloadGroup)selectedObject);
            } catch (Exception e) {
                logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
            }
        } else {
            builder = new WorkloadGroupBuilder(nameText.getText());
        }
        // Reached with a null builder when prefilled construction failed, which throws a
        // NullPointerException.
        builder.setDescription(descriptionText.getText());
        return builder;
    }

    @Override
    protected void createRepositoryDetails(Composite aParent) {
        // Reuses the workload definition page's CICSplex label key for the repository field.
        super.createRepositoryDetails(LabelUtil.appendColon(Messages.getString("CreateWorkloadDefinitionWizardMainPage.cicsplex")), aParent);
    }
 
    @Override
    protected void createRegionDetails(Composite aParent) {
        // We don't show the Regions section on the Workload Group panel
    }

    @Override
    protected void createResourceGroupDetails(Composite aParent) {
    	// We don't show the Resource Group section on the Workload Group panel
    }
}
