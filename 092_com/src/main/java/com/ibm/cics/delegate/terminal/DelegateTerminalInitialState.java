/*
 * Initial terminal state: the TCTUA length and bytes, and a term code.
 */
package com.ibm.cics.delegate.terminal;

public interface DelegateTerminalInitialState {
    int getTCTUALength();
    byte[] getTCTUAP();
    byte[] getTermCode();
}
