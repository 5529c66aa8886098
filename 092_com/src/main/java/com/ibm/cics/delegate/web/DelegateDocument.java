package com.ibm.cics.delegate.web;

public interface DelegateDocument {
    void addSymbol(String a0, String a1);
    void appendBinary(byte[] a0);
    void appendBookmark(String a0);
    void appendCRLF();
    void appendDocument(DelegateDocument a0);
    void appendFromDocRetrieve(byte[] a0);
    void appendFromTemplate(String a0);
    void appendLine(String a0, String a1);
    void appendSymbol(String a0, String a1);
    void appendTemplate(String a0, String a1);
    void appendText(String a0, String a1);
    void createBinary(byte[] a0);
    void createFromDoc(DelegateDocument a0);
    void createFromDocRetrieve(byte[] a0);
    void createFromTemplate(String a0);
    void createTemplate(String a0, String a1);
    void createText(String a0, String a1);
    void delete();
    void docDeleted();
    int getDocSize();
    byte[] getDocToken();
    void insertBinary(byte[] a0, String a1, String a2);
    void insertBookmark(String a0, String a1, String a2);
    void insertDocument(DelegateDocument a0, String a1, String a2);
    void insertFromDocRetrieve(byte[] a0, String a1, String a2);
    void insertFromTemplate(String a0, String a1, String a2);
    void insertSymbol(String a0, String a1, String a2, String a3);
    void insertTemplate(String a0, String a1, String a2, String a3);
    void insertText(String a0, String a1, String a2, String a3);
    byte[] retrieve(String a0, boolean a1);
    void setSymbolList(byte[] a0, char a1, boolean a2);
}
