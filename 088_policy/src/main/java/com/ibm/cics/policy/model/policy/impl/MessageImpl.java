/*
 * An EMF model object with no attributes or references of its own; it only reports its class as
 * PolicyPackage.Literals.MESSAGE.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.Message;
import com.ibm.cics.policy.model.policy.PolicyPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Message</b></em>'.
 */
public class MessageImpl extends EObjectImpl implements Message {

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.MESSAGE;
	}

} //MessageImpl
