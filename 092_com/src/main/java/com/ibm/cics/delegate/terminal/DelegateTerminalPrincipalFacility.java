/*
 * A terminal that is a task's principal facility. send, sendText, sendControl, sendControlErase
 * and converse write to it, and receive reads into a DelegateDataHolder. Several calls and
 * getInitialState take a DelegateCursor, TCTUA contents can be read and written, and
 * getActionIdentifier returns a byte.
 */
package com.ibm.cics.delegate.terminal;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateTerminalPrincipalFacility extends DelegateTerminal {
    void converse(DelegateDataHolder dd, DelegateCursor invite, boolean wait);
    byte getActionIdentifier();
    DelegateTerminalInitialState getInitialState(DelegateCursor theCursor);
    void readTCTUAContents(DelegateDataHolder originalDelegate, byte[] data, int value);
    void receive(DelegateDataHolder delegate, boolean isRaw, boolean isBuffered, DelegateCursor cursor);
    void send(byte[] text, boolean alarm, boolean erase, boolean freekb, boolean print, boolean frset, boolean wait);
    void sendControl(DelegateCursor cursor, boolean alarm, boolean erase, boolean freekb, boolean print, boolean eraseaup, boolean formfeed, boolean frset);
    void sendControlErase();
    void sendText(byte[] text, DelegateCursor cursor, boolean alarm, boolean erase, boolean freekb, boolean print, boolean formfeed, boolean nleom);
    void writeTCTUA(byte[] data1, byte[] data2, int value);
}
