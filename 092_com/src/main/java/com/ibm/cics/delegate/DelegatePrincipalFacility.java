/*
 * A principal facility that is either a conversation or a terminal. Each kind has a getter paired
 * with a boolean test, and the facility carries an owner.
 */
package com.ibm.cics.delegate;

import com.ibm.cics.delegate.comms.DelegateConversationPrincipalFacility;
import com.ibm.cics.delegate.terminal.DelegateTerminalPrincipalFacility;

public interface DelegatePrincipalFacility extends OwnedDelegate {
    DelegateConversationPrincipalFacility getDelegateConversationPF();
    DelegateTerminalPrincipalFacility getDelegateTerminalPF();
    boolean isDelegateConversationPF();
    boolean isDelegateTerminalPF();
}
