/*
 * Declares building, reading and deleting a WS-Addressing context named by channel. Each getter
 * takes a context type and a national language, and returns the action, endpoint reference,
 * message ID or relates-to value.
 */
package com.ibm.cics.delegate.web;

public interface DelegateWSAContext {
    void build(String chan, String action, String messageId, String relatesToUri, String relationshipType, int eprType, int value1, String value2, String natlang);
    void delete(String channel);
    String getAction(int contextType, String chan, String natlang);
    String getEPR(int contextType, String chan, int eprType, int value, String natlang);
    String getMessageId(int contextType, String chan, String natlang);
    String getRelates(int contextType, String chan, int occurrence, String natlang);
}
