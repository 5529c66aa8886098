/*
 * Main page of the wizard that creates a workload definition. Below the superclass's details it
 * adds three text fields, for LU name, target scope and user ID, and binds each to its
 * WorkloadDefinitionType attribute. Each time the superclass revalidates, these fields are checked
 * as mandatory too. createDefinitionBuilder passes the name and the three fields into a
 * WorkloadDefinitionBuilder and then sets the description. On a prefilled page the builder is also
 * seeded from the selected workload definition. The region and resource-group sections are left
 * out, and the repository section carries a CICSplex label.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.builders.WorkloadDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IWorkloadDefinition;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateWorkloadDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2013 "  //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Northwind Systems"; //$NON-NLS-1$

    /**
     * Created in createAdditionalDetails, so validation and builder creation rely on these
     * controls already existing.
     */
    private Text luNameText;
    private Text targetScopeText;
    private Text userIdText;

    /**
     * Create a new main page for the create definition wizard.
     * 
     * @param pageName the name of this page.
     */
    public CreateWorkloadDefinitionWizardMainPage(String pageName) {
        super(pageName);
    }

    @Override
    protected void createAdditionalDetails(Composite configurationComposite) {
        // The superclass's controls come first, so these three rows follow them in the same grid.
        super.createAdditionalDetails(configurationComposite);

        Label l = new Label(configurationComposite, SWT.NULL);
        l.setText(LabelUtil.appendColon(Messages.getString("CreateWorkloadDefinitionWizardMainPage.luName")));
        luNameText = new Text(configurationComposite, SWT.BORDER);
        TextInput.setAccessibleLabel(luNameText, l);
        GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
        // The LU name field spans four columns and grows with the page, and a one-column spacer
        // ends the row.
        data.horizontalSpan = 4;
        luNameText.setLayoutData(data);
        createSpacer(configurationComposite, 1);
        // Binds the field to the LU_NAME attribute, as the two fields below are bound to
        // TARGET_SCOPE and USER_ID.
        bind(luNameText, WorkloadDefinitionType.LU_NAME, false);

        l = new Label(configurationComposite, SWT.NULL);
        l.setText(LabelUtil.appendColon(Messages.getString("CreateWorkloadDefinitionWizardMainPage.targetScope")));
        targetScopeText = TextInput.createText(configurationComposite, 8, l);
        createSpacer(configurationComposite, 4);
        bind(targetScopeText, WorkloadDefinitionType.TARGET_SCOPE, false);
        
        l = new Label(configurationComposite, SWT.NULL);
        l.setText(LabelUtil.appendColon(Messages.getString("CreateWorkloadDefinitionWizardMainPage.userID")));
        userIdText = TextInput.createText(configurationComposite, 8, l);
        createSpacer(configurationComposite, 4);
        bind(userIdText, WorkloadDefinitionType.USER_ID, false);
    }

    @Override
    protected void validateAdditionalControls(Widget sourceWidget) {
        super.validateAdditionalControls(sourceWidget);
        // All three fields are checked on every validation, whichever widget changed, and each
        // error uses the attribute's display name.
        validateMandatory(luNameText, getDisplayName(WorkloadDefinitionType.LU_NAME));
        validateMandatory(targetScopeText, getDisplayName(WorkloadDefinitionType.TARGET_SCOPE));
        validateMandatory(userIdText, getDisplayName(WorkloadDefinitionType.USER_ID));
    }

    @Override
    protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {
        WorkloadDefinitionBuilder builder = null;

        // A prefilled page copies its other settings from selectedObject, cast to
        // IWorkloadDefinition.
        if (isPrefilled()) {
            try {
                builder = new WorkloadDefinitionBuilder(nameText.getText(), luNameText.getText(), targetScopeText.getText(), userIdText.getText(),
                    (IWorkloadDefinition)selectedObject);
            } catch (Exception e) {
                // Any exception from the copying constructor, a failed cast included, is logged at
                // SEVERE and not propagated.
                logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
            }
        } else {
            builder = new WorkloadDefinitionBuilder(nameText.getText(), luNameText.getText(), targetScopeText.getText(), userIdText.getText());
        }
        // The description is applied after construction, whichever branch built the builder.
        builder.setDescription(descriptionText.getText());
        return builder;
    }

    @Override
    protected void createRepositoryDetails(Composite aParent) {
        // The repository section's label is the CICSplex message with a colon appended.
        super.createRepositoryDetails(LabelUtil.appendColon(Messages.getString("CreateWorkloadDefinitionWizardMainPage.cicsplex")), aParent);
    }

    @Override
    protected void createRegionDetails(Composite aParent) {
        // We don't show the Regions section on the Workload Definition panel
    }
    
    @Override
    protected void createResourceGroupDetails(Composite aParent) {
    	// We don't show the Resource Group section on the Workload Definition panel
    }

}
