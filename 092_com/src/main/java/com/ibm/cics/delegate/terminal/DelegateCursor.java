/*
 * A row and column position that can step, convert to binary and write SBA bytes.
 */
package com.ibm.cics.delegate.terminal;

public interface DelegateCursor {
    void decrement();
    int getColumn();
    int getRow();
    void increment();
    void increment(int count);
    void incrementRow();
    void setColumn(int column);
    void setRow(int row);
    int toBinary();
    void toSBA(byte[] buffer);
}
