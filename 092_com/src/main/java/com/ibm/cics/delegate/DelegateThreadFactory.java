/*
 * Creates a thread from twelve arguments and returns an int.
 */
package com.ibm.cics.delegate;

public interface DelegateThreadFactory {
    int createCICSThread(String name1, String name2, int value1, boolean flag1, String name3, int value2, int value3, String name4, int value4, int value5, boolean flag2, String name5);
}
