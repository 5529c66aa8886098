/*
 * Describes IBatchedRepositoryUpdateRequestCheck with one shared AbstractType instance and five
 * String attribute constants identified by lowercase keys. It declares the same five keys as
 * BatchedRepositoryUpdateRequestExecuteType, but each class builds its own Attribute objects with
 * new, so the constants of the two classes are distinct references even where their keys match.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IBatchedRepositoryUpdateRequestCheck;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class BatchedRepositoryUpdateRequestCheckType extends AbstractType<IBatchedRepositoryUpdateRequestCheck> {

	private static final BatchedRepositoryUpdateRequestCheckType INSTANCE = new BatchedRepositoryUpdateRequestCheckType();

	public static BatchedRepositoryUpdateRequestCheckType getInstance() {
		return INSTANCE;
	}

	private BatchedRepositoryUpdateRequestCheckType() {
		super(IBatchedRepositoryUpdateRequestCheck.class);
	}

	/**
	 * Static initialisation runs in source order, so these constants are still null while INSTANCE
	 * is being constructed above.
	 */
	public static final IAttribute<String> INPUTDSN = new Attribute<String>("inputdsn", String.class, "Basic");
	public static final IAttribute<String> INPUTMEMBER = new Attribute<String>("inputmember", String.class, "Basic");
	public static final IAttribute<String> OUTPUTUSER = new Attribute<String>("outputuser", String.class, "Basic");
	public static final IAttribute<String> PRINTCLASS = new Attribute<String>("printclass", String.class, "Basic");
	public static final IAttribute<String> PRINTNODE = new Attribute<String>("printnode", String.class, "Basic");
}
