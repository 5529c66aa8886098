package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateDocument;

/**
 * <p>
 * The Document class represents a CICS document as a Java object.
 * <p>
 * See DOCUMENT commands in the CICS Transaction Server commands documentation.
 * 
 */
@InjectLogging(isEnabled=false)
public class Document extends API {

  /**
   * Every operation is forwarded to this delegate. It is set once by a constructor and the class
   * never replaces it afterwards.
   */
  private DelegateDocument delegate;
  
  /**
   * This is a single static logger shared by all instances. The entry and exit records below name
   * the Java method, with "<init>" used for constructors.
   */
  private static final Logger logger = LoggerFactory.getLogger(Document.class);

  /**
   * Constructor for the Document class. 
   * <p>
   * The underlying document delegate is obtained from the delegate factory.
   * 
   * @throws InvalidRequestException
   */
  @InjectLogging
  public Document() throws InvalidRequestException 
  {
    // The entry record is written before the delegate exists, so it carries no document state.
    logger.logEntry("<init>");
    
    try {
      // The delegate factory decides which implementation backs this document. An INVALID_REQUEST
      // from the factory surfaces as the checked InvalidRequestException declared on this
      // constructor.
      delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDocument();
    }
    catch (DelegateError e) {
      // Only INVALID_REQUEST is mapped to a checked exception here. Every other code goes to
      // DelegateErrorHandler.handleUncheckedError.
      switch (e.getCode()) {
        case INVALID_REQUEST:
          throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
      default:
        DelegateErrorHandler.handleUncheckedError(e);
        break;
      }
    }
    
    logger.logExit("<init>");
  }

  /**
   * This Constructor can be used to construct a document using the passed in docToken.
   * 
   * @param docToken  -  used to create a document using an existing docToken.
   **/
  @InjectLogging
  public Document(byte[] docToken)
  {
    // The entry record is built only when entry tracing is on, so the byte array argument is not
    // wrapped in an Object array otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("<init>", new Object[]{docToken});
    }
    
    // The delegate is bound to the supplied token instead of a new document. Any DelegateError
    // raised here is not caught and propagates to the caller unchanged.
    delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDocument(docToken);
    
    logger.logExit("<init>");
  }

  /**
   * Create a document based on a provided document retrieve block.
   * 
   * @param docRetrieveBlock
   * @throws DuplicateRecordException
   * @throws InvalidRequestException
   * @throws NotAuthorisedException
   * @throws RecordNotFoundException
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createFromDocRetrieve(byte[] docRetrieveBlock) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    // The entry record is built only when entry tracing is on, so the retrieve block is not
    // wrapped otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("createFromDocRetrieve", new Object[]{docRetrieveBlock});
    }
      
    try {
      // The block is passed straight to the delegate. Its format and content are checked only
      // there.
      delegate.createFromDocRetrieve(docRetrieveBlock);
    }
    catch (DelegateError e) {
      // The error code is mapped to one of the five checked exceptions declared by this method, or
      // handed to the unchecked handler.
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("createFromDocRetrieve");
  }

  /**
   * Create a document using the specified template.
   * 
   * @param templateSource
   * @throws DuplicateRecordException
   * @throws InvalidRequestException
   * @throws NotAuthorisedException
   * @throws RecordNotFoundException
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createFromTemplate(String templateSource) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("createFromTemplate", new Object[]{templateSource});
    
    try {
      delegate.createFromTemplate(templateSource);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("createFromTemplate");
  }

  /** 
   * Create a document using the specified source text.
   * 
   * @param text
   * @throws DuplicateRecordException
   * @throws InvalidRequestException
   * @throws NotAuthorisedException
   * @throws RecordNotFoundException
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createText(String text) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("createText", new Object[]{text});

    try {
      // A null symbol selects the form without symbol substitution, which is how this overload
      // differs from createText(text, symbol).
      delegate.createText(text, null);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("createText");
  }

  /**
   * Create a document using the specified source text, and insert a text symbol.
   * 
   * @param text
   * @param symbol
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void createText(String text, String symbol) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("createText", new Object[]{text, symbol});
    
    try {
      delegate.createText(text, symbol);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
 
    logger.logExit("createText");
  }

  /**
   * Creates a document using the provided exact data. 
   * 
   * @param data
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createBinary(byte[] data) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    // The entry record is built only when entry tracing is on, so the data array is not wrapped
    // otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("createBinary", new Object[]{data});
    }
     
    try {
      delegate.createBinary(data);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }

    logger.logExit("createBinary");
  }

  /**
   * Creates this document as a copy of an existing document.
   * 
   * @param document
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createFromDoc(Document document) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("createFromDoc", new Object[]{document});
          
    try {
      // The other document's delegate is read directly. A null document throws
      // NullPointerException before the delegate call, outside the try, so it is never mapped to a
      // CICS exception.
      delegate.createFromDoc(document.delegate);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("createFromDoc");
  }

  /**
   * Create a new document from the template with the specified name.
   * 
   * @param templateName
   * @throws DuplicateRecordException
   * @throws InvalidRequestException
   * @throws NotAuthorisedException
   * @throws RecordNotFoundException
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createTemplate(String templateName) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("createTemplate", new Object[]{templateName});
     
    try {
      // A null symbol selects the form without symbol substitution, which is how this overload
      // differs from createTemplate(templateName, symbol).
      delegate.createTemplate(templateName, null);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }

    logger.logExit("createTemplate");
  }

  /**
   * Create a new document from the template with the specified name, using the given symbol.
   * 
   * @param templateName
   * @param symbol
   * @throws DuplicateRecordException
   * @throws InvalidRequestException
   * @throws NotAuthorisedException
   * @throws RecordNotFoundException
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void createTemplate(String templateName, String symbol) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("createTemplate", new Object[]{templateName, symbol});
      
    try {
      delegate.createTemplate(templateName, symbol);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("createTemplate");
  }

  /**
   * Get the document token after the document is created.
   * 
   * @return the document token
   * @throws RecordNotFoundException
   */
  public byte[] getDocToken() throws RecordNotFoundException 
  {
    // The token stays null unless the delegate returns one. If handleUncheckedError returns
    // normally, null is what the caller receives.
    byte[] docToken = null;
        
    try {
      docToken = delegate.getDocToken();
    }
    catch (DelegateError e) {
      // A missing document surfaces as RecordNotFoundException. Every other code goes to the
      // unchecked handler, because this method declares no other checked exception.
      switch (e.getCode()) {
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
      default:
        DelegateErrorHandler.handleUncheckedError(e);
        break;
      }
    }
  
    return docToken;
  }

  /**
   * Get the size of this document after it was created.
   * 
   * @return the document size
   * @throws RecordNotFoundException
   */
  public int getDocSize() throws RecordNotFoundException 
  {
    // The size stays 0 unless the delegate returns a value. If handleUncheckedError returns
    // normally, 0 is what the caller receives.
    int docSize = 0;
        
    try {
      docSize = delegate.getDocSize();
    }
    catch (DelegateError e) {
      // A missing document surfaces as RecordNotFoundException. Every other code goes to the
      // unchecked handler.
      switch (e.getCode()) {
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
      default:
        DelegateErrorHandler.handleUncheckedError(e);
        break;
      }
    }
    
    return docSize;
  }

  /**
   * Appends document retrieve block to the current document.
   * 
   * @param  docRetrieveBlock
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendFromDocRetrieve(byte[] docRetrieveBlock) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    // The entry record is built only when entry tracing is on, so the retrieve block is not
    // wrapped otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("appendFromDocRetrieve", new Object[]{docRetrieveBlock});
    }

    try {
      delegate.appendFromDocRetrieve(docRetrieveBlock);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendFromDocRetrieve");
  }

  /**
   * Append the named template at the end of this document.
   * 
   * @param templateName
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendFromTemplate(String templateName) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendFromTemplate", new Object[]{templateName});

    try {
      delegate.appendFromTemplate(templateName);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendFromTemplate");
  }

  /**
   * Appends new data at the end of this document.
   *
   * @param data
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void appendBinary(byte[] data) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    // The entry record is built only when entry tracing is on, so the data array is not wrapped
    // otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("appendBinary", new Object[]{data});
    }
    
    try {
      delegate.appendBinary(data);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendBinary");
  }

  /**
   * Append a string of text to the end of this document.
   * 
   * @param text
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void appendText(String text) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendText", new Object[]{text});
       
    try {
      // A null symbol selects plain text without symbol substitution.
      delegate.appendText(text, null);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendText");
  }

  /**
   * Append a string of text with substituted symbol at the end of this document.
   * 
   * @param text
   * @param symbol
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendText(String text, String symbol) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendText", new Object[]{text, symbol});
      
    try {
      delegate.appendText(text, symbol);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendText");
  }

  /**
   * Append a string of text with substituted symbol at the end of this document, followed by a newline.
   * 
   * @param text
   * @param symbol
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendLine(String text, String symbol) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendLine", new Object[]{text, symbol});
   
    try {
      // The newline is added by the delegate, not by this class.
      delegate.appendLine(text, symbol);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
  
    logger.logExit("appendLine");
  }

  /**
   * Append (carriage return, line feed) to the end of this document.
   * 
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendCRLF() throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendCRLF");
    
    try {
      delegate.appendCRLF();
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }

    logger.logExit("appendCRLF");
  }

  /**
   * Appends a symbol to the end of the current document.
   * 
   * @param symbol
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendSymbol(String symbol) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendSymbol", new Object[]{symbol});

    try {
      // A null value selects the form that appends the symbol as it stands, without setting a
      // value first.
      delegate.appendSymbol(symbol, null);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendSymbol");
  }

  /**
   * Sets the symbol to the specified value, and appends it to the end of the
   * current document.
   * 
   * @param symbol
   * @param value 
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendSymbol(String symbol, String value) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendSymbol", new Object[]{symbol, value});

    try {
      delegate.appendSymbol(symbol, value);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    logger.logExit("appendSymbol");
  }

  /**
   * Append the named template to the end of this document.
   * 
   * @param templateName
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendTemplate(String templateName) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendTemplate", new Object[]{templateName});
    
    try {
      // A null symbol selects the template form without symbol substitution.
      delegate.appendTemplate(templateName, null);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendTemplate");
  }

  /**
   * Append the named template, with the given symbol, to the end of this document.
   * 
   * @param templateName
   * @param symbol
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendTemplate(String templateName, String symbol) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendTemplate", new Object[]{templateName, symbol});
      
    try {
      delegate.appendTemplate(templateName, symbol);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendTemplate");
  }

  /**
   * Appends another document to the end of the current document.
   * 
   * @param document
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendDocument(Document document) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendDocument", new Object[]{document});
    
    try {
      // The other document's delegate is read directly. A null document throws
      // NullPointerException outside the try block.
      delegate.appendDocument(document.delegate);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("appendDocument");
  }

  /**
   * Append a bookmark to the end of this document.
   * 
   * @param bookmark
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void appendBookmark(String bookmark) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("appendBookmark", new Object[]{bookmark});
       
    try {
      delegate.appendBookmark(bookmark);
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
  
    logger.logExit("appendBookmark");
  }

  /**
   * This method inserts content retrieved from a document retrieve block into an existing document.
   * 
   * @param docRetrieveBlock
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertFromDocRetrieve(byte[] docRetrieveBlock, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    // The entry record is built only when entry tracing is on, so the retrieve block is not
    // wrapped otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("insertFromDocRetrieve", new Object[]{docRetrieveBlock, docLocation});
    }
    
    try {
      // Both location elements are passed as the DocumentLocation stored them, already padded to
      // 16 characters. "to" is null when the one-argument DocumentLocation constructor was used. A
      // null docLocation throws NullPointerException before the delegate is called.
      delegate.insertFromDocRetrieve(docRetrieveBlock, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertFromDocRetrieve");
  }

  /**
   * Insert the given template contents into this document.
   * 
   * @param templateName
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertFromTemplate(String templateName, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertFromTemplate", new Object[]{templateName, docLocation});
    
    try {
      // The "at" and "to" values come from DocumentLocation, padded to 16 characters, with "to"
      // possibly null.
      delegate.insertFromTemplate(templateName, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertFromTemplate");
  }

  /**
   * Insert data into the document at the specified location.
   * 
   * @param data
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertBinary(byte[] data, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    // The entry record is built only when entry tracing is on, so the data array is not wrapped
    // otherwise.
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("insertBinary", new Object[]{data, docLocation});
    }
    
    try {
      delegate.insertBinary(data, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
   
    logger.logExit("insertBinary");
  }

  /**
   * Insert the text with the specified location into the document.
   * 
   * @param text
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertText(String text, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertText", new Object[]{text, docLocation});
     
    try {
      // A null symbol selects plain text without symbol substitution. The location values are
      // passed as DocumentLocation holds them.
      delegate.insertText(text, null, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
 
    logger.logExit("insertText");
  }

  /**
   * Insert the text with substituted symbol at the specified location into the document.
   * 
   * @param text
   * @param symbol
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertText(String text, String symbol, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertText", new Object[]{text, symbol, docLocation});
       
    try {
      delegate.insertText(text, symbol, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertText");
  }

  /**
   * Insert a symbol with the name specified.
   * 
   * @param name
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException
   */
  @InjectLogging
  public void insertSymbol(String name, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertSymbol", new Object[]{name, docLocation});
    
    try {
      // A null value inserts the named symbol without setting it first.
      delegate.insertSymbol(name, null, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertSymbol");
  }

  /**
   * Insert a symbol with the name specified, sets the symbol to the value specified, and inserts the symbol at the document
   * location specified.
   * 
   * @param name
   * @param value
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertSymbol(String name, String value, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertSymbol", new Object[]{name, value, docLocation});
    
    try {
      delegate.insertSymbol(name, value, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertSymbol");
  }

  /**
   * Inserts the named template at the specified location.
   * 
   * @param name
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertTemplate(String name, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertTemplate", new Object[]{name, docLocation});
    
    try {
      // A null second argument selects the template form without the extra value that the
      // three-argument overload passes.
      delegate.insertTemplate(name, null, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertTemplate");
  }

  /**
   * Inserts the named template at the specified location, passing the given second argument through to the delegate.
   * 
   * @param name
   * @param docTokenUDH
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertTemplate(String name, String docTokenUDH, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertTemplate", new Object[]{name, docTokenUDH, docLocation});
    
    try {
      // The second argument is passed to the delegate as given. This class does not interpret it.
      delegate.insertTemplate(name, docTokenUDH, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertTemplate");
  }

  /**
   * Inserts the given document into this document.
   * 
   * @param document
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertDocument(Document document, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertDocument", new Object[]{document, docLocation});
    
    try {
      // The other document's delegate is read directly. A null document or a null location throws
      // NullPointerException outside the try block.
      delegate.insertDocument(document.delegate, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertDocument");
  }

  /**
   * Insert a named bookmark into this document at the specified location.
   * 
   * @param bookmark
   * @param docLocation
   * @throws DuplicateRecordException 
   * @throws InvalidRequestException 
   * @throws NotAuthorisedException 
   * @throws RecordNotFoundException 
   * @throws TemplateErrorException 
   */
  @InjectLogging
  public void insertBookmark(String bookmark, DocumentLocation docLocation) throws DuplicateRecordException, InvalidRequestException, NotAuthorisedException, RecordNotFoundException, TemplateErrorException 
  {
    logger.logEntry("insertBookmark", new Object[]{bookmark, docLocation});
      
    try {
      // The bookmark name is passed unpadded. Only the location elements are padded, by
      // DocumentLocation.
      delegate.insertBookmark(bookmark, docLocation.getAt(), docLocation.getTo());
    }
    catch (DelegateError e) {
      delegateErrorToCommonJcicsErrors(e);
    }
    
    logger.logExit("insertBookmark");
  }

  /**
   * Retrieve the current document into a byte array, using the document token.
   * 
   * @return the retrieved document
   * @throws InvalidRequestException
   * @throws RecordNotFoundException
   */
  @InjectLogging
  public byte[] retrieve() throws InvalidRequestException, RecordNotFoundException 
  {
    logger.logEntry("retrieve");
    
    byte[] model = null;
        
    try {
      // A null name with useToken true makes the delegate use the token this instance holds. This
      // is the same call as retrieve(null, true).
      model = delegate.retrieve(null, true);
    }
    catch (DelegateError e) {
      // Retrieval maps only INVALID_REQUEST and RECORD_NOT_FOUND to checked exceptions. Every
      // other code goes to the unchecked handler, and if that returns, model stays null.
      switch (e.getCode()) {
        case INVALID_REQUEST:
          throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        default:
          DelegateErrorHandler.handleUncheckedError(e);
          break;
      }
    }
 
    // The exit record carries the retrieved bytes, or null if the unchecked handler returned.
    logger.logExit("retrieve", new Object[]{model});
    return model;
  }

  /**
   * Retrieve the named document into a byte array.
   * 
   * @param name
   * @return the retrieved document
   * @throws InvalidRequestException
   * @throws RecordNotFoundException
   */
  @InjectLogging
  public byte[] retrieve(String name) throws InvalidRequestException, RecordNotFoundException
  {
    logger.logEntry("retrieve", new Object[]{name});
    
    byte[] model = null;
        
    try {
      // useToken is false, so the delegate retrieves by the given name rather than by this
      // instance's token.
      model = delegate.retrieve(name, false);
    }
    catch (DelegateError e) {
      switch (e.getCode()) {
        case INVALID_REQUEST:
          throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        default:
          DelegateErrorHandler.handleUncheckedError(e);
          break;
      }
    }
 
    logger.logExit("retrieve", new Object[]{model});
    return model;
  }

  /**
   * Retrieve a document into a byte array, either by name or by the document token.
   * 
   * @param name  The name of the document.
   * 
   * @param useToken specifies whether the name supplied should be used, or whether the method should use the document token held by the instance.
   * 
   * @return - a byte array holding the retrieved document.
   * @throws InvalidRequestException 
   * @throws RecordNotFoundException 
   */
  @InjectLogging
  public byte[] retrieve(String name, boolean useToken) throws InvalidRequestException, RecordNotFoundException
  {
    if (logger.shouldTrace(LogType.ENTRY)) {
      // The entry record is built only when entry tracing is on, so the boolean is not boxed and
      // the arguments are not wrapped otherwise.
      logger.logEntry("retrieve", new Object[]{name, new Boolean(useToken)});
    }
    
    byte[] model = null;
        
    try {
      // The caller chooses the mode. retrieve() is this call with (null, true), and retrieve(name)
      // is this call with (name, false).
      model = delegate.retrieve(name, useToken);
    }
    catch (DelegateError e) {
      switch (e.getCode()) {
        case INVALID_REQUEST:
          throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        default:
          DelegateErrorHandler.handleUncheckedError(e);
          break;
      }
    }
 
    logger.logExit("retrieve", new Object[]{model});
    return model;
  }

  /**
   * Adds the given symbol with the specified value to the symbol list of this document.
   * 
   * @param name  The name of the symbol
   * @param value  The value of the symbol.
   * @throws LengthErrorException 
   * @throws SymbolErrorException 
   * @throws RecordNotFoundException 
   * @throws InvalidRequestException 
   */
  @InjectLogging
  public void addSymbol(String name, String value) throws InvalidRequestException, RecordNotFoundException, SymbolErrorException, LengthErrorException
  {
    logger.logEntry("addSymbol", new Object[]{name, value});
    
    try {
      delegate.addSymbol(name, value);
    }
    catch (DelegateError e) {
      // Symbol calls add SYMBOL_ERROR and LENGTH_ERROR to the mapped codes. They do not map
      // DUPLICATE_RECORD, NOT_AUTHORISED or TEMPLATE_ERROR, which reach the unchecked handler.
      switch (e.getCode()) {
        case INVALID_REQUEST:
          throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        case SYMBOL_ERROR:
          throw new SymbolErrorException(e.getMessage(), e.getResp2());
        case LENGTH_ERROR:
          throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        default:
          DelegateErrorHandler.handleUncheckedError(e);
          break;
      }
    }

    logger.logExit("addSymbol");
  }

  /**
   * Adds symbols in a <code>SymbolList</code> to this document's symbol list.
   * 
   * @param symbolList  The list of symbols (and values) to be added.
   * @throws LengthErrorException 
   * @throws SymbolErrorException 
   * @throws RecordNotFoundException 
   * @throws InvalidRequestException 
   */
  @InjectLogging
  public void setSymbolList(SymbolList symbolList) throws InvalidRequestException, RecordNotFoundException, SymbolErrorException, LengthErrorException
  {
    logger.logEntry("setSymbolList", new Object[]{symbolList});

    try {
      // The list is passed as three parts: the encoded bytes, the delimiter between entries, and
      // the unescaped flag. All three are read from the same SymbolList, so they must describe the
      // same encoding. A null symbolList throws NullPointerException outside the try block.
      delegate.setSymbolList(
        symbolList.getSymbolListAsByteArray(), 
        symbolList.getDelimiter(),
        symbolList.getUnescaped());
    }
    catch (DelegateError e) {
      // The codes are mapped exactly as in addSymbol, so both symbol-setting paths raise the same
      // checked exceptions.
      switch (e.getCode()) {
        case INVALID_REQUEST:
          throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        case SYMBOL_ERROR:
          throw new SymbolErrorException(e.getMessage(), e.getResp2());
        case LENGTH_ERROR:
          throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        default:
          DelegateErrorHandler.handleUncheckedError(e);
          break;
      }
    }

    logger.logExit("setSymbolList");
  }

  /**
   * Delete the current document. 
   * @throws RecordNotFoundException 
   */
  @InjectLogging
  public void delete() throws RecordNotFoundException
  {
    logger.logEntry("delete");

    try {
      delegate.delete();
    }
    catch (DelegateError e) {
      // Deletion maps only RECORD_NOT_FOUND to a checked exception. Every other code goes to the
      // unchecked handler.
      switch (e.getCode()) {
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        default:
          DelegateErrorHandler.handleUncheckedError(e);
          break;
      }
    }

    logger.logExit("delete");
  }

  /**
   * Notifies the delegate that this document has been deleted.
   */
  protected void docDeleted()
  {
    // This method only notifies the delegate. It has no error handling, so any DelegateError
    // propagates unchecked to the caller.
    delegate.docDeleted();
  }

  /**
   * This is the shared mapping for all create, append and insert methods. Each case throws, so
   * control returns to the caller only through the default branch. The five checked exceptions
   * declared here must match the throws clauses of those methods.
   */
  private void delegateErrorToCommonJcicsErrors(
    DelegateError e) 
    throws DuplicateRecordException, 
           InvalidRequestException, 
           NotAuthorisedException, 
           RecordNotFoundException,
           TemplateErrorException
  {
    // Any code not listed here, including SYMBOL_ERROR and LENGTH_ERROR, goes to the unchecked
    // handler rather than a checked exception.
    switch (e.getCode()) {
    case INVALID_REQUEST:
      throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
    case RECORD_NOT_FOUND:
      throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
    case DUPLICATE_RECORD:
      throw new DuplicateRecordException(e.getMessage(), e.getResp2(), e);
    case NOT_AUTHORISED:
      throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
    case TEMPLATE_ERROR:
      throw new TemplateErrorException(e.getMessage(), e.getResp2());
    default:
      DelegateErrorHandler.handleUncheckedError(e);
      break;
    }
  }
}
