package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.PaddingUtils;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateContainer;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.nio.charset.Charset;

/**
 * A Java Container represents a CICS container within a Java {@link com.ibm.cics.server.Channel Channel}.
 * Container data is accessed through the CICS delegate layer.
 */
@InjectLogging(isEnabled=false, loggerName="logger")
public class Container extends API { 
	/**
	 * Indicates that the currently running CICS task has not set any attributes of this container.
	 */
	public static final int NOTSET=-1;
	/**
	 * The <code>dataType</code> value indicating that the container contains bit data.
	 */
	public static final int DATATYPE_BIT=0x03fc;
	/**
	 * The <code>dataType</code> value indicating that the container contains character data.
	 */
	public static final int DATATYPE_CHAR=0x03fb;
	
	/**
	 * String containing the container name
	 */
	private String name;

	/**
	 * The channel that owns this container.
	 */
	private Channel owner ;
	
	/**
	 * Predifined value 0x01 of CICS resp2 field in the Java Container API offering
	 * the error indicating that a request to convert the container data from one
	 * codepage to another was made but data conversion in the requested code pages is not supported.
	 */
	private static final int RESP2_INVALID_CODEPAGE=1;

	/**
	 * The maximum length of a container name in characters.
	 */
	public static final int MAX_CONTAINER_NAME_LENGTH = 16;
	/*
	 * Charset used for Java String data in containers
	 */
	private static Charset JAVA_CHARSET = Charset.forName("UTF-16");

	/*
	 * java_charset_name padded to the right length for containers
	 */
	private static String JAVA_CHARSET_NAME = PaddingUtils.spacePad (JAVA_CHARSET.name (), 40);

	/**
	 * All CICS access for this container goes through the delegate. The delegate also holds the
	 * flag recording whether the data is known to be in CICS.
	 */
	private DelegateContainer delegateContainer;
	
	private static final Logger logger = LoggerFactory.getLogger(Container.class); 
	
	/**
	 * Constructor that creates a Java Container object with the specified name in the specified CICS channel.  
	 * <br>
	 * It does not make any calls to CICS to create the container in CICS.  
	 * However, it does associate the Java Container object with the Java Channel object
	 * that represents the CICS channel in the current task. 
	 * 
	 * @param name The name of the container to be created. The maximum length of the name is 16 characters.
	 * @param owner The channel in which this Container will exist.
	 * @throws ContainerErrorException If the supplied container name has greater than 16 characters.
	 */
	@InjectLogging
	Container(String name, Channel owner) throws ContainerErrorException{
		// No CICS call is made here; the container exists only as a Java object until a get or put
		// succeeds. owner must not be null, because its name is read below.
		logger.logEntry("<init>",new Object[]{name,owner});
		try {
			// A null result from padName is reported as a name over MAX_CONTAINER_NAME_LENGTH. A
			// CicsException from it is reported the same way, with resp2 RESP2_BAD_CONTAINER_NAME.
			this.name=ChannelFactory.padName(name);
		} catch (CicsException e) {
			throw new ContainerErrorException("Container "+e.getMessage(), ContainerErrorException.RESP2_BAD_CONTAINER_NAME);
		}
		if (this.name == null){
			throw new ContainerErrorException("Container name \""+name+"\" is longer than "+MAX_CONTAINER_NAME_LENGTH+" characters", ContainerErrorException.RESP2_BAD_CONTAINER_NAME);
		}
		this.owner = owner;
		// The delegate is keyed by the padded name and the channel name, so this.name must be
		// assigned first.
		this.delegateContainer = DelegateFactoryLoader.getDelegateFactory().createDelegateContainer(this.name,owner.getName());
		// This sets the flag on the delegate directly, so a new object starts as not in CICS and
		// the owner is not notified.
		this.delegateContainer.setDataInCICS(false);
		logger.logExit("<init>");
	}
	
	protected String getChannelName(){
		return this.owner.getName();
	}
	
	/**
	 * Returns the name of this container.
	 * @return The name of this container.
	 */
	public String getName() {
		// This is the name as produced by padName, which need not equal the string passed to the
		// constructor.
		return this.name;
	}
	/**
	 * Constructs a Java string from the value of the container.  
	 * The container's characters are converted to a Unicode String using the UTF-16 Charset.
	 * <br>
	 * <p>
	 * Retrieves data from the container associated with the specified channel.
	 * The data is retrieved from offset zero and up to the full length of the container.
	 * 
	 * @return A Java string representing the contents of the container.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If there is a length error obtaining the data.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public String getString() throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		logger.logEntryExit("getString",new Object[]{});
		byte[] intVal = null;
		try {
			// The delegate converts the data to UTF-16, named by JAVA_CHARSET_NAME padded to 40
			// characters. The pair -1, -1 requests the whole container from offset zero. Java's
			// UTF-16 decoder honours a leading byte-order mark and assumes big-endian without one.
			intVal = delegateContainer.getData(JAVA_CHARSET_NAME,false,-1,-1);
			// Every successful delegate call in this class is followed by containerExistsInCICS,
			// which marks the data as in CICS and tells the owning channel.
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			this.throwJCICSException(e);
		}
	return new String(intVal, JAVA_CHARSET);
	}

	/**
	 * Converts the DelegateError to a JCICS Exception type, and throws it.
	 * @param e
	 * @throws ContainerErrorException
	 * @throws ChannelErrorException
	 * @throws CCSIDErrorException
	 * @throws CodePageErrorException
	 */
	private void throwJCICSException(DelegateError e)
			throws ContainerErrorException, ChannelErrorException,
			CCSIDErrorException, CodePageErrorException {
		// Only the four condition codes shared by the get and length methods are mapped here.
		// LENGTH_ERROR and INVALID_REQUEST are not, so callers expecting them test for them first.
		// Any other code goes to DelegateErrorHandler.
		switch (e.getCode()){
		case CONTAINER_ERROR:
			throw new ContainerErrorException(e.getMessage(),e.getResp2(),e);
		case CHANNEL_ERROR:
			throw new ChannelErrorException(e.getMessage(),e.getResp2(),e);
		case CCSID_ERROR:
			throw new CCSIDErrorException(e.getMessage(),e.getResp2(),e);
		case CODE_PAGE_ERROR:
			throw new CodePageErrorException(e.getMessage(),e.getResp2(),e);
		default:
			DelegateErrorHandler.handleUncheckedError(e);
		}
	}
	
	/**
	 * Obtains data from the specified container, and inserts it into a byte array which it returns.
	 * <p>
	 * Retrieves data from the container associated with the specified channel.
	 * The data is retrieved from offset zero and up to the full length of the container.
	 * 
	 * @return The value of the container as an array of bytes.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If there is a length error obtaining the data.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public byte[] get() throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		logger.logEntry("get");
		byte[] intVal = null;
		
		try {
			// The second getData argument is the no-convert flag. Here it is false and no code
			// page is named.
			intVal = delegateContainer.getData(null,false,-1,-1);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			this.throwJCICSException(e);
		}
		
		logger.logExit("get",new Object[]{intVal});
		return intVal;
	}
	

	/**
	 * Constructs a byte array from the value of the container while converting the character data according
	 * to the user supplied codePage parameter.
	 * 
	 * <br>
	 * <p>
	 * Retrieves data from the container associated with the specified channel.
	 * The data is retrieved from offset zero and up to the full length of the container.
	 * 
	 * @param codePage The name of the code page requested by the user as the character set encoding.
	 * @return The value of the container as an array of bytes.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If there is a length error obtaining the data.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid or if the codePage parameter is null.
	 */
	public byte[] get(String codePage) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		logger.logEntry("get",new Object[]{codePage});
		if (codePage == null){
			// A null code page is rejected before any CICS call with resp2 RESP2_INVALID_CODEPAGE
			// (1), as in every code-page overload.
			throw new CodePageErrorException ("Null Codepage", Container.RESP2_INVALID_CODEPAGE);
		}
		// Code page names are passed as 40-character space-padded fields, matching
		// JAVA_CHARSET_NAME. For example, "UTF-8" becomes "UTF-8" followed by 35 spaces.
		codePage = PaddingUtils.spacePad(codePage,40);

		byte[] intVal = null;
		try {
			intVal = delegateContainer.getData(codePage,false,-1,-1);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			this.throwJCICSException(e);
		}
		logger.logExit("get",new Object[]{intVal});
		return intVal;
	}

	
	/**
	 * Constructs a byte array from the value of the container while converting character data to the
	 * supplied codePage.  This method only retrieves a portion of the container, relative to the index
	 * and length  
	 * 
	 * @param codePage The name of the code page requested by the user as the character set encoding.
	 * @param index The offset within the container to start getting the data. A negative value is treated as zero.
	 * @param length The number of bytes of data to return.
	 * @return A byte array containing the segment of the container complying with the index and length provided.  
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid or if the codePage parameter is null.
	 */
	public byte[] get(String codePage, int index, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("get",new Object[]{codePage, new Integer(index), new Integer(length)});
		}
		if (codePage == null){
			throw new CodePageErrorException ("Null Codepage", Container.RESP2_INVALID_CODEPAGE);
		}
		codePage = PaddingUtils.spacePad(codePage,40);
		byte[] intVal = null;

		try {
			// getData takes length before index, the reverse of this method's parameters. A
			// negative index is clamped to zero, but length is passed unchecked. A LENGTH_ERROR
			// from the delegate becomes LengthErrorException; other codes go through
			// throwJCICSException.
			intVal = delegateContainer.getData(codePage, false, length, index < 0 ? 0 : index);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			switch (e.getCode()){
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				this.throwJCICSException(e);
			}
		}

		logger.logExit("get",new Object[]{intVal});
		return intVal;
	}


	/**
	 * Constructs a byte array from the value of the container with no character conversion. 
	 * <br>
	 * <p>
	 * Retrieves data from the container associated with the specified channel.
	 * The data is retrieved from offset zero and up to the full length of the container and is not converted to the 
	 * platform default CCSID.
	 * 
	 * @return The value of the container as an array of bytes.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If there is a length error obtaining the data.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */	
	public byte[] getNoConvert() throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		logger.logEntry("getNoConvert");
		byte[] intVal=null;
		try {
			// With the no-convert flag true, bytes come back as stored, with no code page applied.
			intVal = delegateContainer.getData(null, true, -1,-1);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			this.throwJCICSException(e);
		}
		logger.logExit("getNoConvert",new Object[]{intVal});
		return intVal;	
	}
	
	/**
	 * Constructs a byte array from the value of the container with no character conversion. 
	 * This method only retrieves a portion of the container, relative to the index
	 * and length  
	 * 
	 * @param index The offset within the container to start getting the data. A negative value is treated as zero.
	 * @param length The number of bytes to receive.
	 * @return A byte array containing the segment of the container complying with the index and length provided.  
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */	
	public byte[] getNoConvert(int index, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("getNoConvert",new Object[]{new Integer(index), new Integer(length)});
		}
		byte[] intVal;
		try {
			// The argument order is length then index, as in get(String, int, int), with the
			// no-convert flag set.
			intVal = delegateContainer.getData(null, true, length, index < 0 ? 0 : index);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			switch (e.getCode()){
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				this.throwJCICSException(e);
				// This assignment only keeps intVal definitely assigned, because the compiler
				// treats throwJCICSException as a call that may return normally.
				intVal = null;
			}
		}
		logger.logExit("getNoConvert",new Object[]{intVal});
		return intVal;	
	}
		
	/**
	 * Stores the data in the provided byte array and returns the number of bytes
	 * written.
	 * @param data The byte array to be populated
	 * @param index The index within the container to start getting the data from.
	 * @param length The number of bytes of data to get.
	 * @return The number of bytes of data actually copied
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public int get(byte[] data,int index, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		// The index here is the source offset; copying always starts at targetBuffer[0].
		return get(data,0,index,length);
	}
	
	/**
	 * Stores the data in the provided byte array and returns the number of bytes
	 * written.
	 * @param targetBuffer The target byte array to be populated.
	 * @param targetIndex The index within the target to start copying to.
	 * @param sourceIndex The index within the source to start copying from.
	 * @param length The number of bytes of data to get.
	 * @return The number of bytes of data actually copied.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public int get(byte[] targetBuffer,int targetIndex,int sourceIndex, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("get",new Object[]{targetBuffer, new Integer(targetIndex), new Integer(sourceIndex), new Integer(length)});
		}
		int returnState;
		
		// Only the source offset is clamped; a negative target offset is an error.
		if (sourceIndex < 0) sourceIndex = 0; //Treat negative sourceIndex as 0
		// Because the checks run in this order, a negative targetIndex is reported even when
		// targetBuffer is null.
		if (targetIndex < 0) throw new IndexOutOfBoundsException("destinationOffset is less than zero: "+targetIndex);
		if (targetBuffer==null) throw new NullPointerException("destination byte[] is null");
		// targetIndex equal to targetBuffer.length is allowed, but then only length 0 passes the
		// next check.
		if (targetIndex > targetBuffer.length) 
			throw new IndexOutOfBoundsException("destinationOffset '"+targetIndex+"' is larger than the size of the destination byte[] '"+targetBuffer.length+"'"); 
		// For example, a 10-byte buffer with targetIndex 4 accepts a length up to 6 (4 + 6 = 10).
		// Length 7 is rejected before any CICS call.
		if (targetBuffer.length < targetIndex+length) 
			throw new IndexOutOfBoundsException("Specified length '"+length+"' exceeds the range of the destination byte[]"); 
		try {
			// The result is the byte count the delegate reports as copied, which is not
			// necessarily length. The final false requests converted data.
			returnState = delegateContainer.getInto(length, sourceIndex, targetBuffer, targetIndex, false);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			switch (e.getCode()){
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				this.throwJCICSException(e);
				// This assignment only satisfies definite assignment of returnState; see the same
				// pattern in getNoConvert(int, int).
				returnState = 0;
			}
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("get",new Object[]{new Integer(returnState)});
		}
		return returnState;
	}
	
	/**
	 * Stores the data in the provided byte array with no character conversion and returns the number of bytes
	 * written.
	 * @param targetBuffer The target byte array to be populated.
	 * @param targetIndex The index within the target to start copying to.
	 * @param sourceIndex The index within the source to start copying from.
	 * @param length The number of bytes of data to get.
	 * @return The number of bytes of data actually copied.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public int getNoConvert(byte[] targetBuffer,int targetIndex,int sourceIndex, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("getNoConvert",new Object[]{targetBuffer, new Integer(targetIndex), new Integer(sourceIndex), new Integer(length)});
		}
		int returnState;
		// The argument checks mirror get(byte[], int, int, int); the only difference is the
		// no-convert flag below.
		if (sourceIndex < 0) sourceIndex = 0;
		if (targetIndex < 0){ 
			throw new IndexOutOfBoundsException("destinationOffset is less than zero: "+targetIndex);
		}
		if (targetBuffer==null) throw new NullPointerException("destination byte[] is null");
		if (targetIndex > targetBuffer.length) 
			throw new IndexOutOfBoundsException("destinationOffset '"+targetIndex+"' is larger than the size of the destination byte[] '"+targetBuffer.length+"'"); 
		if (targetBuffer.length < targetIndex+length) 
			throw new IndexOutOfBoundsException("Specified length '"+length+"' exceeds the range of the destination byte[]"); 
		try {
			// true selects no conversion; everything else matches the converting variant.
			returnState = delegateContainer.getInto(length, sourceIndex, targetBuffer, targetIndex, true);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			switch (e.getCode()){
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				this.throwJCICSException(e);
				returnState = 0;
			}
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("getNoConvert",new Object[]{new Integer(returnState)});
		}
		return returnState;
	}
	
	/**
	 * Stores the data in the provided byte array and returns the number of bytes
	 * written.
	 * @param targetBuffer byte array to be populated.
	 * @param sourceIndex offset within the container to start getting the data from.
	 * @param length number of bytes of data to receive.
	 * @return The number of bytes of data actually copied
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public int getNoConvert(byte[] targetBuffer, int sourceIndex, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		// Copying always starts at targetBuffer[0].
		return getNoConvert(targetBuffer,0,sourceIndex, length);
	}

	/**
	 * Returns a byte array representing part of the data in the container, offset by the supplied
	 * index, and up to the range indicated by the length parameter.
	 * 
	 * @param index offset within the container to start getting the data from. A negative value is treated as zero.
	 * @param length number of bytes of data to receive.
	 * @return A byte array containing the segment of the container's data as specified by the parameters.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws LengthErrorException If the <code>length</code> parameter is invalid.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */	
	public byte[] get(int index, int length) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException, LengthErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("get",new Object[]{new Integer(index), new Integer(length)});
		}
		byte[] intVal;
		
		try {
			// The argument order is length then index, with a negative index clamped to zero and
			// conversion on.
			intVal = delegateContainer.getData(null, false, length, index < 0 ? 0 : index);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			switch (e.getCode()){
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				this.throwJCICSException(e);
				intVal = null;
			}
		}
		logger.logExit("get",new Object[]{intVal});
		return intVal;			
	}
	
	/**
	 * Determines whether this container exists on this channel within the current unit of work.
	 * @return True if the container exists in CICS, false if not. 
	 */
	@InjectLogging
	public boolean exists(){
		logger.logEntry("exists");
		boolean result=false;
		try {
			// getLength serves as a probe, so any CicsConditionException from it means the
			// container is treated as absent. Other throwables propagate to the caller.
			this.getLength();
			result = true;
		} catch (CicsConditionException ex) {
			// Container is inaccessible, so assume it now doesn't exist.
			logger.logDebug("Container is not accessable. So in effect does not exist.",new Object[]{ex});
			setDataInCICS(false);
			// Also, because it no longer exist, remove it from Channel cache
			owner.containerRemovedFromCicsEvent(this);
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("exists",new Object[]{new Boolean(result)});
		}
		return result;
	}

	/**
	 * Returns the converted length with no code page named. On any delegate error the owning
	 * channel drops this container from its cache before the mapped exception is thrown, and
	 * exists() relies on that.
	 */
	@InjectLogging
	public int getLength() throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException{
		logger.logEntry("getLength");
		int length=0;
		
		try {
			length = delegateContainer.getLength(null, false);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			/* If I got an error I must have incorrect knowledge,
			 * so remove from cache standing and rethrow
			 */
			owner.containerRemovedFromCicsEvent(this);
			this.throwJCICSException(e);
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("getLength", new Object[]{new Integer(length)});
		}
		return length;
	}

	/**
	 * Gets the length of the container in the supplied code page. Note that if the charset information
	 * is incorrect, the result of this method is debatable. 
	 * @param codePage Supplied code page to determine the length.
	 * @return The length of the container in the supplied codepage.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid or if the codePage parameter is null.
	 */	
	@InjectLogging
	public int getLength(String codePage) throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException{
		logger.logEntry("getLength",new Object[]{codePage});
		int length=0;
		if (codePage == null){
			throw new CodePageErrorException ("Null Codepage", Container.RESP2_INVALID_CODEPAGE);
		}
		codePage = PaddingUtils.spacePad(codePage,40);
		
		try {
			// The length is measured after conversion to codePage, so for character data it can
			// differ from getLengthNoConvert.
			length = delegateContainer.getLength(codePage, false);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			/* If I got an error I must have incorrect knowledge,
			 * so remove from cache standing and rethrow
			 */
			owner.containerRemovedFromCicsEvent(this);
			this.throwJCICSException(e);
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("getLength", new Object[]{new Integer(length)});
		}
		return length;
	}
	
	/**
	 * Returns the size of the container in bytes. This method makes no attempt to determine whether
	 * any charset information needs to be used in the conversion of the container data and 
	 * therefore should be used with care.
	 * @return The size of the container in bytes.
	 * @throws ContainerErrorException If the container does not exist or there is an error obtaining the data 
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */	
	@InjectLogging
	public int getLengthNoConvert() throws ContainerErrorException, ChannelErrorException, CCSIDErrorException, CodePageErrorException{
		logger.logEntry("getLengthNoConvert");
		int length=0;
		try {
			length = delegateContainer.getLength(null, true);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			// Unlike getLength, an error here does not remove the container from the channel's
			// cache.
			logger.logDebug("getLengthNoConvert",new Object[]{"could not get container length",e});
			this.throwJCICSException(e);
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("getLengthNoConvert",new Object[]{new Integer(length)});
		}
		return length;
	}

	/**
	 * Returns the CCSID associated with the container. 
	 * If the container's CCSID has not yet been set, this value may be unreliable.
	 * */
	public int getCCSID(){
		// There is no DelegateError mapping and no existence update on this path.
		return delegateContainer.getCCSID();
	}
	
	/**
	 * Returns the datatype (CHAR or BIT) of the container data.
	 * This method returns an integer value which indicates the PL/I datatype
	 *  of the container data. This is determined from the CODEPAGE attribute
	 *  of the container and can be either of the following values:<br>
	 *  <ul><li>DATATYPE_CHAR, which
	 *  corresponds to the PL/I datatype VARYING CHARACTER</li>
	 *  <li>DATATYPE_BIT, which corresponds to the 
	 *  PL/I datatype VARYING BIT</li></ul>
	 * @return The PL/1 datatype of the container.
	 * @throws ChannelErrorException
	 * @throws ContainerErrorException
	 */
	@InjectLogging
	public int getDatatype()throws ContainerErrorException,ChannelErrorException{
		logger.logEntry("getDatatype");
		int result=-1;
		try {
			// The channel name is passed explicitly here. No containerExistsInCICS follows, so a
			// successful call leaves the cached state unchanged.
			result = delegateContainer.getDataType(this.owner.getName());
		} catch (DelegateError e) {
			switch(e.getCode()){
			case CONTAINER_ERROR:
				throw new ContainerErrorException(e.getMessage(),e.getResp2(),e);
			case CHANNEL_ERROR:
				throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);				
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		if (logger.shouldTrace(LogType.EXIT)){
			logger.logExit("getDatatype",new Object[]{new Integer(result)});
		}
		return result;
	}
	

	/** 
	 * Appends the source buffer to the container associated with the specified channel.
	 * 
	 * @param containerData The byte array of data that will be appended to the existing contents of the container.
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	public void append(byte[] containerData) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		logger.logEntryExit("append",new Object[]{containerData});
		// A binary append passes a null code page and dataType -1, the value of NOTSET.
		this.putContainerCheckParmsAndCall(containerData, null, -1, true);
	}
	
	/**
	 * Puts the value of the specified container.
	 * @param containerData The data to put into the container.
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */	
	public void put(byte[] containerData) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		logger.logEntryExit("put(byte[])",new Object[]{});
		// Same arguments as append(byte[]) except append is false, so existing data is replaced.
		this.putContainerCheckParmsAndCall(containerData, null, -1, false);
	}
	
	/**
	 * Used internally from the append and 'put' methods.
	 * 
	 * @param containerData byte array containing the data to be added to the container
	 * @param codePage The codepage of the container data
	 * @param dataType The data type of the container data
	 * @param append If true, the data will be appended to the container, if false, a new container data will be put there
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */
	@InjectLogging
	private void putContainerCheckParmsAndCall(byte[] containerData, String codePage, int dataType,boolean append) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("putContainerCheckParmsAndCall",new Object[]{containerData,codePage,new Integer(dataType),new Boolean(append)});
		}
		try {
			// containerData is not checked here; appendString and putString pass null through this
			// path for a null String.
			delegateContainer.put(containerData, codePage, dataType, append);
			this.containerExistsInCICS();
		} catch (DelegateError e) {
			switch (e.getCode()){
			case CONTAINER_ERROR:
				throw new ContainerErrorException(e.getMessage(),e.getResp2(),e);
			case CHANNEL_ERROR:
				throw new ChannelErrorException(e.getMessage(),e.getResp2(),e);
			case CCSID_ERROR:
				throw new CCSIDErrorException(e.getMessage(),e.getResp2(),e);
			case CODE_PAGE_ERROR:
				throw new CodePageErrorException(e.getMessage(),e.getResp2(),e);
			// Only the put paths map INVALID_REQUEST; throwJCICSException does not.
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		logger.logExit("putContainerCheckParmsAndCall");
	}
	
	/** 
	 * Appends the source buffer to the container associated with the specified channel,
	 * as character data in the supplied codepage.
	 * 
	 * @param codePage	The codepage of the container data.
	 * @param containerData The data to append to the container.
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid for the supplied Channel/Container, or if the codePage supplied is null.
	 */
	@InjectLogging
	public void append(byte[] containerData, String codePage) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("append",new Object[]{containerData,codePage});
		}
		if (codePage == null){
			throw new CodePageErrorException ("Null Codepage", Container.RESP2_INVALID_CODEPAGE);
		}
		codePage = PaddingUtils.spacePad(codePage,40);	
		// Data supplied with a code page is always tagged DATATYPE_CHAR.
		this.putContainerCheckParmsAndCall(containerData, codePage, Container.DATATYPE_CHAR, true);
		logger.logExit("append");
	}
	
	/**
	 * Puts the value of the specified container as character data in the supplied codepage.
	 * @param codePage	The codepage of the container data.
	 * @param containerData The data to put into the container.
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid for the supplied Channel/Container, or if the codePage supplied is null.
	 */	
	@InjectLogging
	public void put(byte[] containerData,String codePage) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("put",new Object[]{containerData,codePage});
		}
		if (codePage == null){
			throw new CodePageErrorException ("Null Codepage", Container.RESP2_INVALID_CODEPAGE);
		}
		codePage = PaddingUtils.spacePad(codePage,40);
		this.putContainerCheckParmsAndCall(containerData, codePage, Container.DATATYPE_CHAR, false);
		logger.logExit("put");
	}
	
	/** 
	 * Appends the source String to the container associated with the specified channel.
	 * The String is encoded using the UTF-16 Charset.
	 * 
	 * @param containerData The String that will be appended to the existing contents of the container.
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the data is invalid.
	 */	
	public void appendString(String containerData) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		// Only the character count is traced, never the content.
		if (logger.shouldTrace(LogType.ENTRY)){
			int length=0;
			if (containerData != null) length = containerData.length();
			logger.logEntry("appendString",new Object[]{new Integer(length)});
		}
		byte[] byteBuffer;
		if (containerData == null) 
			byteBuffer = null;
		else
			byteBuffer = containerData.getBytes(Container.JAVA_CHARSET);
		// Java's UTF-16 encoder writes a byte-order mark, so "AB" becomes 6 bytes: 2 for the mark
		// and 4 for the characters. Tagging the data with JAVA_CHARSET_NAME lets getString decode
		// it.
		this.putContainerCheckParmsAndCall(byteBuffer, Container.JAVA_CHARSET_NAME, Container.DATATYPE_CHAR, true);
		logger.logExit("appendString");
	}
	
	/**
	 * Puts a String into the container, the same as {@link #putString(String)}.
	 */
	public void put(String containerData) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		putString(containerData);
	}

	/**
	 * Puts the value of this container.
	 * The String data is put into the container after translation to a byte array
	 * using the UTF-16 Charset.
	 * @param containerData The String to put into the container.
	 * @throws ContainerErrorException If there is an error putting the data into the container.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the supplied name is not a valid container name.
	 * @throws CCSIDErrorException If the CCSID associated with the container data is invalid.
	 * @throws CodePageErrorException If the CICS code page associated with the container data is invalid.
	 */		
	public void putString(String containerData) throws ContainerErrorException, ChannelErrorException, InvalidRequestException, CCSIDErrorException, CodePageErrorException{
		if (logger.shouldTrace(LogType.ENTRY)){
			int length=0;
			if (containerData != null) length = containerData.length();
			logger.logEntry("putString(StringData)",new Object[]{new Integer(length)});
		}
		byte[] byteBuffer;
		if (containerData == null) 
			byteBuffer = null;
		else
			byteBuffer = containerData.getBytes(Container.JAVA_CHARSET);
		// The encoding and tagging are the same as appendString, but existing data is replaced.
		this.putContainerCheckParmsAndCall(byteBuffer, Container.JAVA_CHARSET_NAME, Container.DATATYPE_CHAR, false);
		logger.logExit("putString(StringData)");
	}
	
	/**
	 * Removes the container and notifies the owning channel that it no longer exists in CICS.
	 * @throws ContainerErrorException If the container could not be deleted, for example if it does not exist.
	 * @throws ChannelErrorException If the channel is not found.
	 * @throws InvalidRequestException If the delete request is not valid.
	 */	
	@InjectLogging
	public void delete() throws ContainerErrorException, ChannelErrorException, InvalidRequestException{
		logger.logEntry("delete");
		try {
			delegateContainer.delete();
			// The owner is told of the removal only after the delete succeeds.
			owner.containerRemovedFromCicsEvent(this);
		} catch (DelegateError e) {
			switch(e.getCode()){
			case CONTAINER_ERROR:
				// These exceptions wrap the delegate error's cause rather than the delegate error
				// itself.
				throw new ContainerErrorException(e.getMessage(), e.getResp2(), e.getCause());
			case CHANNEL_ERROR:
				throw new ChannelErrorException(e.getMessage(), e.getResp2(), e.getCause());
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e.getCause());
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		logger.logExit("delete");
	}
	
	/**
	 * Record in this object whether the container data is contained within CICS. 
	 * @param containerData  Supply whether the contants of this container's 
	 * data is in CICS.
	 */
	@InjectLogging
	protected void setDataInCICS(boolean containerData){
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("setDataInCICS",new Object[]{new Boolean(containerData)});
		}
		this.delegateContainer.setDataInCICS(containerData);
		// Only true is reported to the owner. Removals reach the owner through
		// containerRemovedFromCicsEvent instead.
		if (containerData && owner != null){
			owner.containerExistsInCicsEvent(this);
		}
		logger.logExit("setDataInCICS");
	}
	
	protected boolean isDataInCICS(){
		return this.delegateContainer.isDataInCICS();
	}
	
	/**
	 * This is called after each successful delegate call, so the owning channel's cache tracks
	 * containers seen in CICS.
	 */
	protected void containerExistsInCICS(){
		this.setDataInCICS(true);
	}
	
	@Override
	public String toString(){
		return "Container(name='"+		this.name	+		"')";
	}
	
}
