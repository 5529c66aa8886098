/*
 * Names a transaction class in a container by its NAME attribute alone. Each constructor turns its
 * input into that single key value, and getName reads it back from the stored attributes.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITransactionClass;
import com.ibm.cics.model.ITransactionClassReference;

public class TransactionClassReference extends CICSResourceReference<ITransactionClass> implements ITransactionClassReference {

	public TransactionClassReference(ICICSResourceContainer container, String _name) {
		super(TransactionClassType.getInstance(), container, AttributeValue.av(TransactionClassType.NAME, _name));
	}

	public TransactionClassReference(ICICSResourceContainer container, ITransactionClass cicsObject) {
		// Only NAME is taken from the given object, so a null cicsObject fails here.
		super(TransactionClassType.getInstance(), container, AttributeValue.av(TransactionClassType.NAME, cicsObject.getAttributeValue(TransactionClassType.NAME)));
	}

	@Override
	public TransactionClassType getObjectType() {
		return TransactionClassType.getInstance();
	}

	public String getName() {
		return getAttributeValue(TransactionClassType.NAME);
	}

}
