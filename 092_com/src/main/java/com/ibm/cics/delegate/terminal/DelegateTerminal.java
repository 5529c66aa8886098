/*
 * A terminal with a name and a user id.
 */
package com.ibm.cics.delegate.terminal;

public interface DelegateTerminal {
    String getName();
    String getUserId();
}
