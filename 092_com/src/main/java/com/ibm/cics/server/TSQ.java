/*
 * Wraps a temporary storage queue as a resource object whose work is done by a DelegateTSQ, which
 * each constructor obtains from the delegate factory and hands to the RemotableResource
 * superclass. Every operation fetches that delegate through getDelegate, casts it to DelegateTSQ
 * and forwards the call. The queue name lives only in the delegate, while the queue type is kept
 * in the local type field and, after setType, also sent to the delegate as a numeric code.
 * Failures come back as DelegateError and each method rethrows them by code as its declared
 * checked exceptions, passing any code it does not list to
 * DelegateErrorHandler.handleUncheckedError. Entry and exit of each method are traced through one
 * shared static logger.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.queue.DelegateTSQ;

/**
 * A Temporary Storage Queue is a means of indexed data storage which users can write to and read from.
 */
@InjectLogging(isEnabled = false)
public class TSQ extends RemotableResource {

    /** The serialVersionUID */
    private static final long serialVersionUID = 6275748093699813383L;

    /**
     * Queue type reported by getType. Both constructors start it as AUXILIARY, and within this
     * class only setType replaces it, at the same time sending its code to the delegate.
     */
    protected TSQType        type;

    /**
     * One logger shared by all instances. The methods that test shouldTrace before logging do so
     * to avoid boxing int arguments and building Object arrays when tracing is off.
     */
    private static final Logger logger = LoggerFactory.getLogger(TSQ.class);
    
    /**
     * Creates an unnamed queue object. The delegate has to be built inside the super call because
     * the superclass takes it as a constructor argument. The type field is set to AUXILIARY
     * directly, so the delegate gets no type code here; it gets one only from a later setType
     * call.
     */
    @InjectLogging
    public TSQ() {
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateTSQ());
        logger.logEntry("<init>");
        type = TSQType.AUXILIARY;
        logger.logExit("<init>");
    }

    /**
     * Creates a TSQ object with the specified name
     * 
     * @param name The name of the TSQ object
     */
    @InjectLogging
    public TSQ(String name) {
        // Same setup as the no-argument constructor, followed by setName. setName must come after
        // super, because it reaches the name storage through getDelegate.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateTSQ());
        logger.logEntry("<init>", new Object []{name});
        type = TSQType.AUXILIARY;
        setName(name);
        logger.logExit("<init>");
    }

    /**
     * Deletes the TSQ.
     * 
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws ISCInvalidRequestException 
     * @throws InvalidSystemIdException 
     * @throws InvalidQueueIdException 
     * @throws NotAuthorisedException 
     */
    @InjectLogging
    public void delete() throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException {
        // Deletes the queue through the delegate and rethrows a DelegateError as the checked
        // exception declared for its code. ITEM_ERROR and LENGTH_ERROR have no case here, so, like
        // any other unlisted code, they go to the default handler.
        logger.logEntry("delete");
        try {
            // The cast depends on the superclass returning the DelegateTSQ that the constructors
            // supplied. A ClassCastException would not be a DelegateError, so the catch below
            // would not intercept it.
            DelegateTSQ delegate = (DelegateTSQ) getDelegate();
            delegate.delete();
        } catch (DelegateError errorCaught) {
            // Every case throws, so no case falls through; only the default branch reaches a break
            // and continues to the exit log.
            switch (errorCaught.getCode()) {
            case INVALID_REQUEST:
                // Each mapped exception carries the delegate's message, its resp2 value and the
                // DelegateError itself as the cause. Most also carry the response code.
                throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            case IO_ERROR:
                throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            // NotAuthorisedException and InvalidQueueIdException are built from message, resp2 and
            // cause only, without the response code.
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                         errorCaught);
            case INVALID_QUEUE_ID:
                throw new InvalidQueueIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            default:
                // If handleUncheckedError returns instead of throwing, the break leads to the
                // normal exit log and delete returns without an exception.
                DelegateErrorHandler.handleUncheckedError(errorCaught);
                break;
            }
        }
        logger.logExit("delete");
    }

    /**
     * Returns the name of the queue.
     * 
     * @return String The name of the queue
     */
    @Override
    @InjectLogging
    public String getName() {
        logger.logEntry("getName");
        // The name is not held in this object. It is read from the delegate on every call, and
        // setName and setQueueName likewise write only to the delegate.
        DelegateTSQ delegate = (DelegateTSQ) getDelegate();
        String name = delegate.getName();
        logger.logExit("getName", new Object[] { name });
        return name;
    }

    /**
     * Returns the name of the queue as bytes.
     * 
     * @return byte[] The name of the queue.
     */
    @InjectLogging
    public byte[] getQueueName() {
        logger.logEntry("getQueueName");
        DelegateTSQ delegate = (DelegateTSQ) getDelegate();
        // Returns the byte form of the name straight from the delegate. This getter and
        // setQueueName are the pair that TSQBeanInfo binds to the bean property called name.
        byte[] queueName = delegate.getQueueName();
        logger.logExit("getQueueName", new Object[] { queueName });
        return queueName;
    }

    /**
     * Returns the type associated with this TSQ object.
     */
    @InjectLogging
    public TSQType getType() {
        logger.logEntry("getType");
        // Reads the local field, not the delegate. It therefore reports AUXILIARY on a new object
        // even though no type code has yet been sent to the delegate.
        TSQType result = type;
        logger.logExit("getType", new Object[] { result });
        return result;
    }

    /**
     * Reads the given item from the queue into the holder.
     * 
     * @param item Number within the Temporary Storage Queue
     * @param holder Returned TSQ element
     * @return Item number located
     */
    @InjectLogging
    public int readItem(int item, ItemHolder holder) throws InvalidRequestException, IOErrorException,
            ISCInvalidRequestException, ItemErrorException, LengthErrorException, NotAuthorisedException,
            InvalidQueueIdException, InvalidSystemIdException {
        
        // Reads item number item into the holder. The shouldTrace guard skips boxing item and
        // building the argument array when entry tracing is off.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("readItem", new Object [] {new Integer(item), holder});
        }
        // Stays 0 unless the delegate call returns normally. If handleUncheckedError returns
        // without throwing, the caller receives 0.
        int resultItem = 0;
        try {
            
            // A null holder throws NullPointerException here. That is not a DelegateError, so it
            // passes through the catch unchanged.
            DelegateDataHolder delegateHolder = holder.getDelegate();
            DelegateTSQ delegateTSQ = (DelegateTSQ) getDelegate();
            // The delegate fills the holder's DelegateDataHolder and returns the item number it
            // located; that number becomes the method result.
            resultItem = delegateTSQ.readItem(item, delegateHolder);
            
        } catch (DelegateError errorCaught) {
            switch (errorCaught.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            case IO_ERROR:
                throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            // From here on the mapping matches delete, with the same constructor shapes for each
            // exception.
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught);
            case INVALID_QUEUE_ID:
                throw new InvalidQueueIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            // Reads add ITEM_ERROR and LENGTH_ERROR to the cases used by delete.
            // ItemErrorException is built without the response code, while LengthErrorException
            // includes it.
            case ITEM_ERROR:
                throw new ItemErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught);
            case LENGTH_ERROR:
                throw new LengthErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                        errorCaught.getResponseCode(), errorCaught);
            default:
                DelegateErrorHandler.handleUncheckedError(errorCaught);
                break;
            }
        }
        // Reached only when no exception was thrown, so the traced value is the delegate's item
        // number, or 0 after a default-branch error.
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("readItem", new Object [] {new Integer(resultItem)});
        }
        
        return resultItem;
        
    }

    /**
     * Reads the next item from the queue into the holder, allowing the queue to be read sequentially.
     * 
     * @param holder Returned TSQ element
     * @return Item number located
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws ISCInvalidRequestException 
     * @throws LengthErrorException 
     * @throws ItemErrorException 
     * @throws InvalidSystemIdException 
     * @throws InvalidQueueIdException 
     * @throws NotAuthorisedException 
     */
    @InjectLogging
    public int readNextItem(ItemHolder holder) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, LengthErrorException, NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException {
        // Sequential counterpart of readItem. No item number is passed; the delegate's
        // readNextItem picks the item and returns its number. The error mapping is identical to
        // readItem, but entry is logged without a shouldTrace guard.
        logger.logEntry("readNextItem", new Object []{holder});
        int resultItem = 0;
        try  {
            // As in readItem, a null holder raises NullPointerException outside the DelegateError
            // handling.
            DelegateDataHolder holderDelegate = holder.getDelegate();
            DelegateTSQ queueDelegate = (DelegateTSQ) getDelegate();

            resultItem = queueDelegate.readNextItem(holderDelegate);
            
        } catch (DelegateError errorCaught) {
            switch (errorCaught.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case IO_ERROR:
                    throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ISC_INVALID_REQUEST:
                    throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_QUEUE_ID:
                    throw new InvalidQueueIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_SYSTEM_ID:
                    throw new InvalidSystemIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ITEM_ERROR:
                    throw new ItemErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case LENGTH_ERROR:
                    throw new LengthErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                default:
                    DelegateErrorHandler.handleUncheckedError(errorCaught);
                    break;
            }
        }
        // Exit tracing is guarded because it boxes the result; a default-branch error leaves it at
        // 0.
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("readNextItem", new Object [] {new Integer(resultItem)});
        }
        return resultItem;
    }

    /**
     * Replaces the given item in the queue with the buffer.
     * 
     * @param item TSQ item number to be written over
     * @param buffer written to replace item number in the TSQ
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws InvalidSystemIdException 
     * @throws InvalidQueueIdException 
     * @throws NotAuthorisedException 
     * @throws LengthErrorException 
     * @throws ISCInvalidRequestException 
     * @throws ItemErrorException 
     */
    @InjectLogging
    public void rewriteItem(int item, byte[] buffer) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, LengthErrorException, NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException {
        // Overwrites the item numbered item with buffer and returns nothing. The mapping matches
        // readItem, plus a NO_SPACE case.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("rewriteItem", new Object [] {new Integer(item), buffer});
        }
        try {
            DelegateTSQ delegate = (DelegateTSQ) getDelegate();
            delegate.rewriteItem(item, buffer);
        }
        catch (DelegateError errorCaught)
        {
            switch (errorCaught.getCode())
            {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case IO_ERROR:
                    throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ISC_INVALID_REQUEST:
                    throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_QUEUE_ID:
                    throw new InvalidQueueIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_SYSTEM_ID:
                    throw new InvalidSystemIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ITEM_ERROR:
                    throw new ItemErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case LENGTH_ERROR:
                    throw new LengthErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                // NO_SPACE cannot be rethrown as NoSpaceException because this method does not
                // declare it. It becomes an unchecked CicsError with a fixed message and carries
                // neither resp2 nor the cause. rewriteItemConditional is the variant that surfaces
                // it as NoSpaceException.
                case NO_SPACE: 
                    throw new CicsError("NoSpaceException unexpected");
                default:
                    DelegateErrorHandler.handleUncheckedError(errorCaught);
                    break;
            }
        }
        logger.logExit("rewriteItem");
    }

    /**
     * Replaces the given item in the queue with the buffer, conditionally.
     * 
     * @param item to be written in TSQ
     * @param buffer written to replace item number in the TSQ
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws InvalidSystemIdException 
     * @throws InvalidQueueIdException 
     * @throws LengthErrorException 
     * @throws ItemErrorException 
     * @throws ISCInvalidRequestException 
     * @throws NotAuthorisedException 
     * @throws NoSpaceException 
     */
    @InjectLogging
    public void rewriteItemConditional(int item, byte[] buffer) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, LengthErrorException, NoSpaceException, NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException {
        // Same delegate call and mapping as rewriteItem, except that it goes through
        // rewriteItemConditional and NO_SPACE is raised as a checked exception.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("rewriteItemConditional", new Object [] {new Integer(item), buffer});
        }
        try {
            DelegateTSQ delegate = (DelegateTSQ) getDelegate();
            delegate.rewriteItemConditional(item, buffer);
        }
        catch(DelegateError errorCaught)
        {
            switch (errorCaught.getCode())
            {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case IO_ERROR:
                    throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ISC_INVALID_REQUEST:
                    throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_QUEUE_ID:
                    throw new InvalidQueueIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_SYSTEM_ID:
                    throw new InvalidSystemIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ITEM_ERROR:
                    throw new ItemErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case LENGTH_ERROR:
                    throw new LengthErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                // NO_SPACE is raised here as the declared NoSpaceException.
                case NO_SPACE: 
                    // NoSpaceException is built from message and resp2 only, so neither the
                    // DelegateError cause nor the response code is attached.
                    throw new NoSpaceException(errorCaught.getMessage(), errorCaught.getResp2());
                default:
                    DelegateErrorHandler.handleUncheckedError(errorCaught);
                    break;
            }
        }
        logger.logExit("rewriteItemConditional");
    }

    /**
     * Sets the name of the queue.
     * 
     * @param name the name of the temporary storage queue
     * @throws NullPointerException
     */
    @Override
    @InjectLogging
    public void setName(String name) throws NullPointerException {
        logger.logEntry("setName", new Object [] {name});
        // This method makes no null or format check. The name goes straight to the delegate, and
        // getName later reads it back from there.
        DelegateTSQ delegate = (DelegateTSQ) getDelegate();
        delegate.setName(name);
        logger.logExit("setName");
    }

    /**
     * Sets the name of the queue as bytes.
     * 
     * @param name the name of the temporary storage queue
     * @throws NullPointerException
     */
    @InjectLogging
    public void setQueueName(byte[] name) throws NullPointerException {
        // Byte-array form of setName, bound by TSQBeanInfo to the name property whose editor,
        // TSQNameEditor, encodes text with the local CCSID. Only the entry log is guarded, because
        // the exit call builds no argument array.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("setQueueName", new Object [] {name});
        }
        DelegateTSQ delegate = (DelegateTSQ) getDelegate();
        delegate.setQueueName(name);
        logger.logExit("setQueueName");
    }

    /**
     * Sets the type of the queue.
     * 
     * @param type QueueType to associate with the TSQ object
     * @throws NullPointerException if type is null
     */
    @InjectLogging
    public void setType(TSQType type) {
        logger.logEntry("setType", new Object [] {type});
        // The null check runs before any state change, so a rejected call leaves both the field
        // and the delegate untouched.
        if (type == null) {
            throw new NullPointerException("TSQType 'type' is null");
        }
        // The field is assigned before the delegate is called, so getType already returns the new
        // type if the delegate call then throws.
        this.type = type;
        DelegateTSQ delegate = (DelegateTSQ) getDelegate();
        // The delegate receives the type as its hashCode, which TSQType defines as its internal
        // value: AUXILIARY gives 0 and MAIN gives 1.
        delegate.setQueueTypeHashCode(type.hashCode());
        logger.logExit("setType");
    }

    /**
     * Writes the buffer as a new item in the queue.
     * 
     * @param buffer is written to the next position in this TSQ
     * @return The item number of the location into which the buffer was written to inside the specified TSQ
     * @throws LengthErrorException 
     * @throws ItemErrorException 
     * @throws ISCInvalidRequestException 
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws NotAuthorisedException 
     * @throws InvalidSystemIdException 
     */
    @InjectLogging
    public int writeItem(byte[] buffer) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, LengthErrorException, NotAuthorisedException, InvalidSystemIdException {
        // Appends buffer as a new item and returns the item number from the delegate.
        // INVALID_QUEUE_ID has no case in this method, so it goes to the default handler with any
        // other unlisted code.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("writeItem", new Object [] {buffer});
        }
        // Stays 0 unless the delegate call returns, which is what the caller gets if
        // handleUncheckedError returns.
        int result = 0;
        
        try {
            DelegateTSQ delegate = (DelegateTSQ) getDelegate();
            result = delegate.writeItem(buffer);
        }
        catch (DelegateError errorCaught)
        {
            switch (errorCaught.getCode())
            {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case IO_ERROR:
                    throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ISC_INVALID_REQUEST:
                    throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_SYSTEM_ID:
                    throw new InvalidSystemIdException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case ITEM_ERROR:
                    throw new ItemErrorException(errorCaught.getMessage(), errorCaught.getResp2(),  
                            errorCaught);
                case LENGTH_ERROR:
                    throw new LengthErrorException(errorCaught.getMessage(), errorCaught.getResp2(),  
                            errorCaught.getResponseCode(), errorCaught);
                // As in rewriteItem, NO_SPACE is not declared here, so it is raised as an
                // unchecked CicsError with a fixed message. writeItemConditional is the variant
                // that throws NoSpaceException.
                case NO_SPACE: 
                    throw new CicsError("NoSpaceException unexpected");
                default:
                    DelegateErrorHandler.handleUncheckedError(errorCaught);
                    break;
            }
        }
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("writeItem", new Object [] {new Integer(result)});
        }

        return result;
    }

    /**
     * Writes a String as a new item in the queue.
     * 
     * @param value Java String to be written as a TSQ item
     * @return The item number of the location into which the buffer was written to inside the specified TSQ
     * @throws LengthErrorException 
     * @throws ItemErrorException 
     * @throws ISCInvalidRequestException 
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws NotAuthorisedException 
     * @throws InvalidSystemIdException 
     */
    @InjectLogging
    public int writeString(String value) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, LengthErrorException, NotAuthorisedException, InvalidSystemIdException {
        // String variant of writeItem. The String is passed to the delegate's writeString as it
        // is, and whatever int that call returns is handed back unchanged. The error mapping
        // matches writeItem, including the absence of an INVALID_QUEUE_ID case.
        logger.logEntry("writeString", new Object [] {value});
        int resultLength = 0;

        try  {
            DelegateTSQ delegate = (DelegateTSQ) getDelegate();
            resultLength = delegate.writeString(value);
        }
        catch (DelegateError errorCaught)
        {
            switch (errorCaught.getCode())
            {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case IO_ERROR:
                    throw new IOErrorException(errorCaught.getMessage(),errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case ISC_INVALID_REQUEST:
                    throw new ISCInvalidRequestException(errorCaught.getMessage(),errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(errorCaught.getMessage(),errorCaught.getResp2(),
                            errorCaught);
                case INVALID_SYSTEM_ID:
                    throw new InvalidSystemIdException(errorCaught.getMessage(),errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case ITEM_ERROR:
                    throw new ItemErrorException(errorCaught.getMessage(),errorCaught.getResp2(),errorCaught);
                case LENGTH_ERROR:
                    throw new LengthErrorException(errorCaught.getMessage(),errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case NO_SPACE: 
                    // Unlike the fixed messages in writeItem and rewriteItem, this CicsError
                    // message names the method.
                    throw new CicsError("TSQ.writeString: NoSpaceException unexpected");
                default:
                    DelegateErrorHandler.handleUncheckedError(errorCaught);
                    break;
            }
        }
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("writeString", new Object [] {new Integer(resultLength)});
        }
        return resultLength;
    }

    /**
     * Writes the buffer as a new item in the queue, conditionally.
     * 
     * @param buffer written to next position in this TSQ
     * @return The item number of the location into which the buffer was written to inside the specified TSQ
     * @throws NoSpaceException 
     * @throws LengthErrorException 
     * @throws ItemErrorException 
     * @throws ISCInvalidRequestException 
     * @throws InvalidRequestException 
     * @throws IOErrorException 
     * @throws InvalidSystemIdException 
     * @throws NotAuthorisedException 
     */
    @InjectLogging
    public int writeItemConditional(byte[] buffer) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, LengthErrorException, NoSpaceException, NotAuthorisedException, InvalidSystemIdException {
        // Conditional form of writeItem, with the same mapping except that NO_SPACE becomes the
        // checked NoSpaceException.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("writeItemConditional", new Object [] {buffer});
        }
        int num = 0;
        try {
            DelegateTSQ delegate = (DelegateTSQ) getDelegate();
            // The delegate returns the number of the item it wrote, and that number is returned
            // unchanged after the exit trace.
            num = delegate.writeItemConditional(buffer);
        }
        catch(DelegateError errorCaught)
        {
            switch (errorCaught.getCode())
            {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(), errorCaught);
                case IO_ERROR:
                    throw new IOErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case ISC_INVALID_REQUEST:
                    throw new ISCInvalidRequestException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught);
                case INVALID_SYSTEM_ID:
                    throw new InvalidSystemIdException(errorCaught.getMessage(),   errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                case ITEM_ERROR:
                    throw new ItemErrorException(errorCaught.getMessage(), errorCaught.getResp2(),errorCaught);
                case LENGTH_ERROR:
                    throw new LengthErrorException(errorCaught.getMessage(), errorCaught.getResp2(),
                            errorCaught.getResponseCode(),errorCaught);
                // Unlike the unconditional write, NO_SPACE is raised as the declared
                // NoSpaceException.
                case NO_SPACE: 
                    throw new NoSpaceException(errorCaught.getMessage(), errorCaught.getResp2());
                default:
                    DelegateErrorHandler.handleUncheckedError(errorCaught);
                    break;
            }
        }
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("writeItemConditional", new Object [] {new Integer(num)});
        }
        return num;
    }

}
