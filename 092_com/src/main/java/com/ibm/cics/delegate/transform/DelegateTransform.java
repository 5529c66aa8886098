/*
 * Declares a two-way conversion between data and XML; both directions report their result as a
 * DelegateTransformOutput.
 */
package com.ibm.cics.delegate.transform;

public interface DelegateTransform {
    DelegateTransformOutput dataToXml(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8);
    DelegateTransformOutput xmlToData(String name1, String name2, String name3, String name4, String name5, String name6, String name7);
}
