/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;

/**
 * Has no features of its own; its EClass alone gives requests a type that XMI can name.
 */
public class CommandRequestImpl extends ModelObjectImpl implements CommandRequest {

	public CommandRequestImpl() {
		this(DAModelPackage.eINSTANCE.getCommandRequest());
	}

	protected CommandRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}
}
