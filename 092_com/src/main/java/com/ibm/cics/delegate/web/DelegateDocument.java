/*
 * Declares the operations on a document. A document is created from text, binary data, a template,
 * another document or a retrieved block. More content is then appended or inserted, and symbols
 * are set. Finally the document is retrieved, sized or deleted. getDocToken hands back the
 * document's token as bytes.
 */
package com.ibm.cics.delegate.web;

public interface DelegateDocument {
    void addSymbol(String name, String value);
    void appendBinary(byte[] data);
    void appendBookmark(String bookmark);
    void appendCRLF();
    void appendDocument(DelegateDocument document);
    void appendFromDocRetrieve(byte[] docRetrieveBlock);
    void appendFromTemplate(String templateName);
    void appendLine(String text, String symbol);
    void appendSymbol(String symbol, String value);
    void appendTemplate(String templateName, String symbol);
    void appendText(String text, String symbol);
    void createBinary(byte[] data);
    void createFromDoc(DelegateDocument document);
    void createFromDocRetrieve(byte[] docRetrieveBlock);
    void createFromTemplate(String templateSource);
    void createTemplate(String templateName, String symbol);
    void createText(String text, String symbol);
    void delete();
    void docDeleted();
    int getDocSize();
    byte[] getDocToken();
    /**
     * Every insert method ends with the same pair of strings, at and to, after its content
     * arguments.
     */
    void insertBinary(byte[] data, String at, String to);
    void insertBookmark(String bookmark, String at, String to);
    void insertDocument(DelegateDocument document, String at, String to);
    void insertFromDocRetrieve(byte[] docRetrieveBlock, String at, String to);
    void insertFromTemplate(String templateName, String at, String to);
    void insertSymbol(String name, String value, String at, String to);
    void insertTemplate(String name, String docTokenUDH, String at, String to);
    void insertText(String text, String symbol, String at, String to);
    byte[] retrieve(String name, boolean useToken);
    /**
     * Takes the symbol list as raw bytes, along with the delimiter character that separates
     * entries and a flag about escaping.
     */
    void setSymbolList(byte[] symbolListAsByteArray, char delimiter, boolean unescaped);
}
