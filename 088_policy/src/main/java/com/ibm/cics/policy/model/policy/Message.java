package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Message</b></em>'.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getMessage()
 */
public interface Message extends EObject {
} // Message
