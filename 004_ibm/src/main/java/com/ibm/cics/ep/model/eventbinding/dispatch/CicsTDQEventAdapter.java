/*
 * Holds a TDQ event adapter's settings (queue name, sysid and data format) in memory and checks
 * each one whenever it changes. The constructor builds one FieldValidator per field and registers
 * each with a ModelObjectValidator under its ModelField key. Each setter stores the new value,
 * points that field's validator at it, runs the validator and returns it so the caller can read
 * the result. The object-level check always answers VALID, so any errors come only from the field
 * validators. The parent link is set from outside, and there are never children.
 */
package com.ibm.cics.ep.model.eventbinding.dispatch;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.resource.Messages;

import java.util.List;

/**
 * Base class for a CICS TDQ event adapter. This class holds the definition
 * of the CTDQ Event Adapter settings in-memory.
 *
 */
public abstract class CicsTDQEventAdapter implements EventAdapter, EMConstants {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * This initial value is also the first validation target handed to dataFormatValidator in the
     * constructor.
     */
    private String dataFormat = "CFE"; //$NON-NLS-1$
    private String queueName = "";

    private String sysid = "";

    private FieldValidator queueNameValidator;
    private FieldValidator sysidValidator;
    private FieldValidator dataFormatValidator;

    private ModelObjectValidator modelValidator;

    private HierarchicalModelComponent parent = null;

    /**
     * The validators must exist before any setter runs, because each setter dereferences its
     * validator.
     */
    protected CicsTDQEventAdapter() {
        initializeValidators();
    }

    private void initializeValidators() {
        modelValidator = new ModelObjectValidator(ModelComponent.MODEL_ADAPTER_TDQ, this);

        // Queue names take length bounds 1 and 4 over the character class, so an empty name fails
        // even though the pattern's * would allow it. The second string lists the same characters
        // in readable form.
        queueNameValidator = new FieldValidator(queueName, 1, 4,
        "[A-Za-z0-9$@#/%&?!:|\"=\u00AC,;<>.\\-_]*",
        "A-Z, a-z, 0-9, $@#/%&?!:|\"=\u00AC,;<>.-_", //$NON-NLS-1$
                null, false);

        // Same characters as the queue name, but the lower bound is 0, so the default empty sysid
        // passes.
        sysidValidator = new FieldValidator(sysid, 0, 4,
        "[A-Za-z0-9$@#/%&?!:|\"=\u00AC,;<>.\\-_]*",
        "A-Z, a-z, 0-9, $@#/%&?!:|\"=\u00AC,;<>.-_", //$NON-NLS-1$
                null, false);

        // Data format is checked against the values from TDQDataFormatOperator rather than against
        // a pattern.
        dataFormatValidator = new FieldValidator(dataFormat, TDQDataFormatOperator.getValueList());

        // Registering under ModelField keys lets model-level validation find each field's
        // validator.
        modelValidator.addFieldValidator(ModelField.TDQADAPTER_QUEUE_NAME, queueNameValidator);
        modelValidator.addFieldValidator(ModelField.TDQADAPTER_SYSID, sysidValidator);
        modelValidator.addFieldValidator(ModelField.TDQADAPTER_DATAFORMAT, dataFormatValidator);
    }

    /**
     * Get the queue name.
     * 
     * @return Event Adapter TDQ Name
     */
    public String getQueueName() {
        return queueName;
    }

    /**
     * Set the queue Name.
     * 
     * @param transactionId
     *            Queue Name.
     */
    public FieldValidator setQueueName(String transactionId) {
        // The value is stored even when it fails validation. The caller must inspect the returned
        // validator to learn whether it was accepted.
        this.queueName = transactionId;
        this.queueNameValidator.setValidationTarget(transactionId);
        return validateQueueName();
    }

    /**
     * Re-runs the check on the current target without changing the stored queue name.
     */
    public FieldValidator validateQueueName() {
        queueNameValidator.validate();
        return queueNameValidator;
    }

    /**
     * Get the sysid.
     * 
     * @return CTDQ SYSID
     */
    public String getSysid() {
        return sysid;
    }

    /**
     * Set the SYSID.
     * 
     * @param sysId
     *            SYSID associated with this TDQ
     */
    public FieldValidator setSysid(String sysId) {
        // The field and the validator target are updated together so they stay in step before
        // validation runs.
        this.sysid = sysId;
        this.sysidValidator.setValidationTarget(sysId);
        return validateSysId();
    }

    public FieldValidator validateSysId() {
        sysidValidator.validate();
        return sysidValidator;
    }

    /**
     * Callers get null rather than an empty list and must check for it.
     */
    @Override
    public List<HierarchicalModelComponent> getChildren() {
        // No children for an event adapter
        return null;
    }

    @Override
    public String getModelComponentName() {
        // The display name comes from the message resources, not from a constant.
        return Messages.getString("CicsTDQEventAdapter.ModelComponentName"); //$NON-NLS-1$
    }

    @Override
    public ModelObjectValidator getModelValidator() {
        return modelValidator;
    }

    @Override
    /** Nothing to validate - completely delegated to FieldValidator. */
    public ModelValidationResponse.ModelValidationError validateModelObject() {
        return ModelValidationResponse.ModelValidationError.VALID;
    }

    @Override
    public HierarchicalModelComponent getParent() {
        return this.parent;
    }

    @Override
    public void setParent(HierarchicalModelComponent parent) {
        this.parent = parent;
    }

    /**
     * @return the format
     */
    public String getDataFormat() {
        return dataFormat;
    }

    /**
     * @param format
     *            the format to set
     */
    public FieldValidator setDataFormat(String format) {
        // Same order as the other setters: store, retarget, then validate and return the
        // validator.
        this.dataFormat = format;
        this.dataFormatValidator.setValidationTarget(format);
        return validateDataFormat();
    }

    public FieldValidator validateDataFormat() {
        dataFormatValidator.validate();
        return dataFormatValidator;
    }
}
