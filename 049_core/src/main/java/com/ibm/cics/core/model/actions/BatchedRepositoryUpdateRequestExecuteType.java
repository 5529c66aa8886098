/*
 * Describes IBatchedRepositoryUpdateRequestExecute through one eagerly created AbstractType
 * instance and five String attribute constants. The keys match those in
 * BatchedRepositoryUpdateRequestCheckType one for one, from "inputdsn" to "printnode", so renaming
 * a key here does not change the other class unless it is edited too.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBatchedRepositoryUpdateRequestExecute;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class BatchedRepositoryUpdateRequestExecuteType extends AbstractType<IBatchedRepositoryUpdateRequestExecute> {

	private static final BatchedRepositoryUpdateRequestExecuteType INSTANCE = new BatchedRepositoryUpdateRequestExecuteType();

	public static BatchedRepositoryUpdateRequestExecuteType getInstance() {
		return INSTANCE;
	}

	private BatchedRepositoryUpdateRequestExecuteType() {
		super(IBatchedRepositoryUpdateRequestExecute.class);
	}

	/**
	 * Each Attribute gets its key, String as value class and the "Basic" label; all five share
	 * that label and value class and differ only in key.
	 */
	public static final IAttribute<String> INPUTDSN = new Attribute<String>("inputdsn", String.class, "Basic");
	public static final IAttribute<String> INPUTMEMBER = new Attribute<String>("inputmember", String.class, "Basic");
	public static final IAttribute<String> OUTPUTUSER = new Attribute<String>("outputuser", String.class, "Basic");
	public static final IAttribute<String> PRINTCLASS = new Attribute<String>("printclass", String.class, "Basic");
	public static final IAttribute<String> PRINTNODE = new Attribute<String>("printnode", String.class, "Basic");
}
