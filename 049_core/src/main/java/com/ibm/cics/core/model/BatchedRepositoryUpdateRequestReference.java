/*
 * Identifies one batched repository update request in a manager container by two key values, the
 * name and the input member. Both constructors build the same two attribute/value pairs for
 * CPSMManagerReference, either from arguments or from an existing request, and the getters read
 * them back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IBatchedRepositoryUpdateRequest}, by its key attributes.
 */
public class BatchedRepositoryUpdateRequestReference extends CPSMManagerReference<IBatchedRepositoryUpdateRequest> implements IBatchedRepositoryUpdateRequestReference {

	/**
	 * The name comes first and the input member second, matching the key array order in
	 * BatchedRepositoryUpdateRequestType.
	 */
	public BatchedRepositoryUpdateRequestReference(ICPSMManagerContainer container, String _name, String _inputmember) {
		super(BatchedRepositoryUpdateRequestType.getInstance(), container, AttributeValue.av(BatchedRepositoryUpdateRequestType.NAME, _name), AttributeValue.av(BatchedRepositoryUpdateRequestType.INPUT_MEMBER, _inputmember));
	}

	public BatchedRepositoryUpdateRequestReference(ICPSMManagerContainer container, IBatchedRepositoryUpdateRequest object) {
		super(BatchedRepositoryUpdateRequestType.getInstance(), container, AttributeValue.av(BatchedRepositoryUpdateRequestType.NAME, object.getAttributeValue(BatchedRepositoryUpdateRequestType.NAME)), AttributeValue.av(BatchedRepositoryUpdateRequestType.INPUT_MEMBER, object.getAttributeValue(BatchedRepositoryUpdateRequestType.INPUT_MEMBER)));
	}

	public BatchedRepositoryUpdateRequestType getObjectType() {
		return BatchedRepositoryUpdateRequestType.getInstance();
	}

	/**
	 * NAME maps to the INPUTDSN column in BatchedRepositoryUpdateRequestType, not to a column
	 * called NAME.
	 */
	public String getName() {
		return getAttributeValue(BatchedRepositoryUpdateRequestType.NAME);
	}

	/**
	 * This is the second key, taken from the INPUTMEMBER column.
	 */
	public String getInputMember() {
		return getAttributeValue(BatchedRepositoryUpdateRequestType.INPUT_MEMBER);
	}

}
