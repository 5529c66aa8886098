package com.ibm.cics.delegate.transform;

public interface DelegateTransform {
    DelegateTransformOutput dataToXml(String a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7);
    DelegateTransformOutput xmlToData(String a0, String a1, String a2, String a3, String a4, String a5, String a6);
}
