/*
 * Describes the BATCHREP resource table as a singleton type built on AbstractCICSType. Each
 * constant pairs a model attribute name with its column and with a validator nested in
 * BatchedRepositoryUpdateRequestValidator. Unlike the definition types, the constructor names the
 * implementation and interface classes but no mutable classes. It lists NAME and INPUT_MEMBER as
 * keys, and BatchedRepositoryUpdateRequestReference is built from those two keys.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.BatchedRepositoryUpdateRequest;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.validator.BatchedRepositoryUpdateRequestValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBatchedRepositoryUpdateRequest;
import com.ibm.cics.model.ICICSAttribute;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The BATCHREP resource table and its attributes.
 */
public class BatchedRepositoryUpdateRequestType extends AbstractCICSType<IBatchedRepositoryUpdateRequest> {

	/**
	 * The model name processingState maps to the shorter column PROCESS, and its values are typed
	 * to the nested ProcessingStateValue class.
	 */
	public static final ICICSAttribute<IBatchedRepositoryUpdateRequest.ProcessingStateValue> PROCESSING_STATE = CICSAttribute.create("processingState", "default", "PROCESS", IBatchedRepositoryUpdateRequest.ProcessingStateValue.class, new BatchedRepositoryUpdateRequestValidator.ProcessingState(), null, null, null);

	/**
	 * NAME is read from the INPUTDSN column, which the constructor also passes as the column name
	 * argument.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "INPUTDSN", String.class, new BatchedRepositoryUpdateRequestValidator.Name(), null, null, null);

	public static final ICICSAttribute<String> INPUT_MEMBER = CICSAttribute.create("inputMember", "default", "INPUTMEMBER", String.class, new BatchedRepositoryUpdateRequestValidator.InputMember(), null, null, null);

	/**
	 * RUNTYPE values are typed to the nested RuntypeValue class. The three attributes after it are
	 * plain strings.
	 */
	public static final ICICSAttribute<IBatchedRepositoryUpdateRequest.RuntypeValue> RUNTYPE = CICSAttribute.create("runtype", "default", "RUNTYPE", IBatchedRepositoryUpdateRequest.RuntypeValue.class, new BatchedRepositoryUpdateRequestValidator.Runtype(), null, null, null);

	public static final ICICSAttribute<String> PRINTCLASS = CICSAttribute.create("printclass", "default", "PRINTCLASS", String.class, new BatchedRepositoryUpdateRequestValidator.Printclass(), null, null, null);

	public static final ICICSAttribute<String> PRINTNODE = CICSAttribute.create("printnode", "default", "PRINTNODE", String.class, new BatchedRepositoryUpdateRequestValidator.Printnode(), null, null, null);

	public static final ICICSAttribute<String> OUTPUTUSER = CICSAttribute.create("outputuser", "default", "OUTPUTUSER", String.class, new BatchedRepositoryUpdateRequestValidator.Outputuser(), null, null, null);

	/**
	 * Must follow the attribute constants. The constructor's key array reads NAME and INPUT_MEMBER
	 * during static initialisation, which runs in textual order.
	 */
	private static final BatchedRepositoryUpdateRequestType instance = new BatchedRepositoryUpdateRequestType();

	public static BatchedRepositoryUpdateRequestType getInstance() {
		return instance;
	}

	/**
	 * Private, so getInstance's instance is the only one.
	 */
	private BatchedRepositoryUpdateRequestType() {
		// The key array order, NAME then INPUT_MEMBER, matches the argument order of the
		// reference's constructor.
		super(BatchedRepositoryUpdateRequest.class, IBatchedRepositoryUpdateRequest.class, "BATCHREP", "INPUTDSN", new ICICSAttribute[] { NAME, INPUT_MEMBER }, null, null);
	}
}
