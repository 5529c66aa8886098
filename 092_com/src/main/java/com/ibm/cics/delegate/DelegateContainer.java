/*
 * Reads and writes one container's bytes by code page and data type. It reports length, CCSID and
 * data type, and carries the isDataInCICS flag.
 */
package com.ibm.cics.delegate;

public interface DelegateContainer {
    void delete();
    int getCCSID();
    byte[] getData(String codePage, boolean flag, int length, int value);
    int getDataType(String name);
    int getInto(int length, int sourceIndex, byte[] targetBuffer, int targetIndex, boolean flag);
    int getLength(String codePage, boolean flag);
    boolean isDataInCICS();
    void put(byte[] containerData, String codePage, int dataType, boolean append);
    void setDataInCICS(boolean containerData);
}
