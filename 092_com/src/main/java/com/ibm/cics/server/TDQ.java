package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.queue.DelegateTDQ;

/**
 * Represents a transient data queue.
 */
@InjectLogging(isEnabled = false)
public class TDQ extends RemotableResource {

    private static final long serialVersionUID = -1610563867982428214L;
    private static final Logger logger = LoggerFactory.getLogger(TDQ.class);

    /**
     * Class constructor.
     */
    @InjectLogging
    public TDQ() {
        // Both constructors hand the superclass a DelegateTDQ. Every method below casts
        // getDelegate() to that type, so a different delegate would fail with ClassCastException.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateTDQ());
        logger.logEntry("<init>");
        logger.logExit("<init>");
    }

    /**
     * Class constructor.
     * 
     * @param queueName
     *            the name of the transient data queue.
     */
    @InjectLogging
    public TDQ(String queueName) {
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateTDQ());
        logger.logEntry("<init>", new Object[] { queueName });
        // The name is set only after super() has installed the delegate that stores it.
        setName(queueName);
        logger.logExit("<init>");
    }

    /**
     * Deletes the transient data queue.
     * 
     * @throws IOErrorException
     *             on an IOERR condition.
     * @throws ISCInvalidRequestException
     *             on an ISCINVREQ condition.
     * @throws NotAuthorisedException
     *             on a NOTAUTH condition.
     * @throws InvalidQueueIdException
     *             on a QIDERR condition.
     * @throws InvalidSystemIdException
     *             on a SYSIDERR condition.
     */
    @InjectLogging
    public void delete() throws IOErrorException, ISCInvalidRequestException, NotAuthorisedException,
            InvalidQueueIdException, InvalidSystemIdException {
        logger.logEntry("delete");
        // Each delegate error code maps to the checked exception for that CICS condition.
        // NOT_AUTHORISED and INVALID_QUEUE_ID are built without the raw response code, while the
        // others keep it.
        try {
            ((DelegateTDQ) getDelegate()).delete();
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case INVALID_QUEUE_ID:
                throw new InvalidQueueIdException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                // Any code not listed is passed to DelegateErrorHandler.handleUncheckedError
                // instead of to one of the checked exceptions declared here.
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        // The exit is logged only when no exception has been thrown.
        logger.logExit("delete");
    }

    /**
     * Reads a record from the transient data queue into the given holder. A
     * busy queue is treated as an unexpected error.
     * 
     * @param dataToRead
     *            the {@link DataHolder} that receives the queue item.
     * @throws IOErrorException
     *             on an IOERR condition.
     * @throws ISCInvalidRequestException
     *             on an ISCINVREQ condition.
     * @throws LengthErrorException
     *             on a LENGTHERR condition.
     * @throws NotAuthorisedException
     *             on a NOTAUTH condition.
     * @throws NotOpenException
     *             on a NOTOPEN condition.
     * @throws InvalidQueueIdException
     *             on a QIDERR condition.
     * @throws QueueZeroException
     *             on a QZERO condition.
     * @throws InvalidSystemIdException
     *             on a SYSIDERR condition.
     */
    @InjectLogging
    public void readData(DataHolder dataToRead) throws IOErrorException, ISCInvalidRequestException,
            LengthErrorException, NotAuthorisedException, NotOpenException, InvalidQueueIdException,
            QueueZeroException, InvalidSystemIdException {
        logger.logEntry("readData", new Object[] { dataToRead });
        try {
            // A null dataToRead throws NullPointerException here. That exception is not a
            // DelegateError, so it is not caught or mapped below.
            DelegateDataHolder delegate = dataToRead.getDelegate();
            ((DelegateTDQ) getDelegate()).readData(delegate);
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case INVALID_QUEUE_ID:
                throw new InvalidQueueIdException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case QUEUE_BUSY:
                // In the unconditional read, QUEUE_BUSY is not declared to callers. It becomes a
                // CicsError carrying a fixed message, with neither RESP2 nor the original error
                // attached. readDataConditional reports the same code as QueueBusyException.
                throw new CicsError("QueueBusyException unexpected");
            case QUEUE_ZERO:
                throw new QueueZeroException(e.getMessage(), e.getResp2(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        logger.logExit("readData");
    }

    /**
     * Reads a record from the transient data queue conditionally; a busy queue
     * is reported as a {@link QueueBusyException}.
     * 
     * @see TDQ#readData(DataHolder)
     * 
     * @param dataToRead
     *            the {@link DataHolder} that receives the queue item.
     * @throws IOErrorException
     *             on an IOERR condition.
     * @throws ISCInvalidRequestException
     *             on an ISCINVREQ condition.
     * @throws LengthErrorException
     *             on a LENGTHERR condition.
     * @throws NotAuthorisedException
     *             on a NOTAUTH condition.
     * @throws NotOpenException
     *             on a NOTOPEN condition.
     * @throws QueueBusyException
     *             on a QBUSY condition.
     * @throws InvalidQueueIdException
     *             on a QIDERR condition.
     * @throws QueueZeroException
     *             on a QZERO condition.
     * @throws InvalidSystemIdException
     *             on a SYSIDERR condition.
     */
    @InjectLogging
    public void readDataConditional(DataHolder dataToRead) throws IOErrorException, ISCInvalidRequestException,
            LengthErrorException, NotAuthorisedException, NotOpenException, QueueBusyException,
            InvalidQueueIdException, QueueZeroException, InvalidSystemIdException {
        logger.logEntry("readDataConditional", new Object[] { dataToRead });
        try {
            // This method has the same mapping as readData, except that QUEUE_BUSY is a declared
            // checked exception here.
            DelegateDataHolder delegate = dataToRead.getDelegate();
            ((DelegateTDQ) getDelegate()).readDataConditional(delegate);
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case INVALID_QUEUE_ID:
                throw new InvalidQueueIdException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case QUEUE_BUSY:
                // This is the only difference from readData: a busy queue is reported to the
                // caller instead of being treated as unexpected.
                throw new QueueBusyException(e.getMessage(), e.getResp2(), e);
            case QUEUE_ZERO:
                throw new QueueZeroException(e.getMessage(), e.getResp2(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        logger.logExit("readDataConditional");
    }

    /**
     * Writes a data record to the transient data queue.
     * 
     * @param data
     *            data to put in a queue item.
     * @throws IOErrorException
     *             on an IOERR condition.
     * @throws ISCInvalidRequestException
     *             on an ISCINVREQ condition.
     * @throws LengthErrorException
     *             on a LENGTHERR condition.
     * @throws NoSpaceException
     *             on a NOSPACE condition.
     * @throws NotAuthorisedException
     *             on a NOTAUTH condition.
     * @throws NotOpenException
     *             on a NOTOPEN condition.
     * @throws InvalidSystemIdException
     *             on a SYSIDERR condition.
     */
    @InjectLogging
    public void writeData(byte[] data) throws IOErrorException, ISCInvalidRequestException, LengthErrorException,
            NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException {
        // The entry trace is guarded, so the argument array is built only when entry tracing is
        // enabled. The other methods build it on every call.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("writeData", new Object[] { data });
        }
        try {
            ((DelegateTDQ) getDelegate()).writeData(data);
        } catch (DelegateError e) {
            // writeData and writeString share one mapping, so both declare exactly the exceptions
            // it can throw.
            throwWriteJCICSException(e);
        }
        logger.logExit("writeData");
    }

    /**
     * Writes a string as a data record to the transient data queue.
     * 
     * @param text
     *            data to put in a queue item.
     * @throws IOErrorException
     *             on an IOERR condition.
     * @throws ISCInvalidRequestException
     *             on an ISCINVREQ condition.
     * @throws LengthErrorException
     *             on a LENGTHERR condition.
     * @throws NoSpaceException
     *             on a NOSPACE condition.
     * @throws NotAuthorisedException
     *             on a NOTAUTH condition.
     * @throws NotOpenException
     *             on a NOTOPEN condition.
     * @throws InvalidSystemIdException
     *             on a SYSIDERR condition.
     */
    @InjectLogging
    public void writeString(String text) throws IOErrorException, ISCInvalidRequestException, LengthErrorException,
            NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException {
        logger.logEntry("writeString", new Object[] { text });
        try {
            ((DelegateTDQ) getDelegate()).writeString(text);
        } catch (DelegateError e) {
            throwWriteJCICSException(e);
        }
        logger.logExit("writeString");
    }

    /**
     * This holds the shared mapping for writes. Queue-ID, busy and zero conditions are not mapped
     * here, so they go to handleUncheckedError. A condition added to this switch must also be
     * added to the throws clauses of writeData and writeString.
     */
    private void throwWriteJCICSException(DelegateError e) throws IOErrorException, ISCInvalidRequestException,
            LengthErrorException, NoSpaceException, NotAuthorisedException, NotOpenException,
            InvalidSystemIdException {
        switch (e.getCode()) {
        case IO_ERROR:
            throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case ISC_INVALID_REQUEST:
            throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case NOT_AUTHORISED:
            throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
        case INVALID_SYSTEM_ID:
            throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case NOT_OPEN:
            throw new NotOpenException(e.getMessage(), e.getResp2(), e);
        case LENGTH_ERROR:
            throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case NO_SPACE:
            // NO_SPACE is mapped only for writes; the read and delete paths never produce
            // NoSpaceException.
            throw new NoSpaceException(e.getMessage(), e.getResp2(), e);
        default:
            DelegateErrorHandler.handleUncheckedError(e);
        }
    }
}
