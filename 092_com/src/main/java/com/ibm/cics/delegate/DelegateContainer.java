package com.ibm.cics.delegate;

public interface DelegateContainer {
    void delete();
    int getCCSID();
    byte[] getData(String a0, boolean a1, int a2, int a3);
    int getDataType(String a0);
    int getInto(int a0, int a1, byte[] a2, int a3, boolean a4);
    int getLength(String a0, boolean a1);
    boolean isDataInCICS();
    void put(byte[] a0, String a1, int a2, boolean a3);
    void setDataInCICS(boolean a0);
}
