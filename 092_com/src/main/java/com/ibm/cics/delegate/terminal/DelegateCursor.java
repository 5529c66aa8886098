package com.ibm.cics.delegate.terminal;

public interface DelegateCursor {
    void decrement();
    int getColumn();
    int getRow();
    void increment();
    void increment(int a0);
    void incrementRow();
    void setColumn(int a0);
    void setRow(int a0);
    int toBinary();
    void toSBA(byte[] a0);
}
