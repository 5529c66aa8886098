/*
 * Declares the package's file operations as static natives with no Java bodies: delete, read,
 * browse (STARTBR, READNEXT, READPREV, RESETBR, ENDBR), rewrite, unlock and write, most split into
 * _ESDS, _Keyed, _KSDS and _RRDS variants. Each call names the file and a systemId as Strings, and
 * data goes in as byte arrays, longs and flags. Only DELETE_KSDS returns a value, so read results
 * come back through RecordHolder, RBAHolder and KeyHolder arguments. The browse methods share a
 * short requestId parameter. Renaming a method or changing its parameters changes what the JVM
 * looks for on the native side.
 */
package com.ibm.cics.server;

/** 
 * 
 * Package private class not for application programmer use.
 *
 *
 */
class DTCFile{
    /**
     * A compile-time constant, so javac copies its text into any class that reads it; DTC,
     * DTCCondition and DTCProgram each declare the same string.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind " +
                                    "5655-Y04 " +
                                    "(c) " +
                                    "Copyright Northwind Ltd. 2002, 2012 " +
                                    "All Rights Reserved. " +
                                    "US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Northwind Ltd.";

    /**
     * The only method here with a return value, an int whose meaning is set by native code; no key
     * length travels with key, so only key and isGeneric describe the key. It declares
     * DuplicateKeyException, which DELETE_RRDS does not.
     */
    static final native int DELETE_KSDS(
            String fileName,
            String systemId,
            byte[] key,
            boolean isGeneric)
        throws FileDisabledException,
               DuplicateKeyException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Addresses the record by a long recordNumber instead of a key, and returns nothing.
     */
    static final native void DELETE_RRDS(
            String fileName, 
            String systemId,
            long recordNumber)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Takes the same short requestId as the STARTBR, READNEXT, READPREV and RESETBR calls, with no
     * record or position argument; its throws list has no IOErrorException or
     * RecordNotFoundException, so callers are not made to catch those here.
     */
    static final native void ENDBR(String fileName, String systemId, short requestId)
                            throws FileDisabledException,
                               FileNotFoundException,
                               LogicException,
                               InvalidRequestException,
                               ISCInvalidRequestException,
                               NotAuthorisedException,
                               NotOpenException,
                               InvalidSystemIdException;

    /**
     * Looks a record up by a long rba, with update and AIX passed through as flags. Native code
     * can fill the RecordHolder but cannot swap in a new one, so the caller keeps the reference it
     * passed. LengthErrorException is declared here and in READ_RRDS, not in READ_Keyed.
     */
    static final native void READ_ESDS(
            String fileName,
            String systemId,
            long rba,
            boolean update, 
            boolean AIX, 
            RecordHolder record)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               LengthErrorException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * keyLength is passed apart from keyBytes and Java compares neither with the other, so an
     * 8-byte keyBytes with keyLength 4 and isGeneric true reaches native code as exactly those
     * values. It declares DuplicateKeyException but not LengthErrorException.
     */
    static final native void READ_Keyed(
            String fileName,
            String systemId,
            byte[] keyBytes,
            boolean isGeneric,
            int keyLength,
            boolean update, 
            RecordHolder record)
        throws FileDisabledException,
               DuplicateKeyException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Same shape and throws list as READ_ESDS, but addressed by recordNumber and without the AIX
     * flag.
     */
    static final native void READ_RRDS(
            String fileName,
            String systemId,
            long recordNumber,
            boolean update,
            RecordHolder record)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               LengthErrorException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Position is an RBAHolder rather than the long STARTBR_ESDS takes, so native code can write a
     * new value back into it; no EndOfFileException is declared, unlike READNEXT_RRDS.
     */
    static final native void READNEXT_ESDS(
            String fileName,
            String systemId,
            RBAHolder rba,
            boolean update, 
            short requestId, 
            RecordHolder record)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Takes keyBytes with keyLength and also a KeyHolder, so a key goes in as an array and can
     * come back through the holder with the record. requestId comes first here but after keyLength
     * in STARTBR_Keyed and RESETBR_Keyed.
     */
    static final native void READNEXT_Keyed(
            String fileName,
            String systemId,
            short requestId,
            byte[] keyBytes,
            int keyLength,
            KeyHolder keyHolder,
            RecordHolder record)
        throws FileDisabledException,
               DuplicateKeyException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Uses an RBAHolder for position although the file kind is _RRDS, and has no update flag; it
     * and READPREV_RRDS are the only methods declaring EndOfFileException, so callers must catch
     * it.
     */
    static final native void READNEXT_RRDS(
            String fileName,
            String systemId,
            RBAHolder rba,
            short requestId,
            RecordHolder record)
        throws FileDisabledException,
               EndOfFileException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;


    /**
     * Same parameters and throws list as READNEXT_ESDS; only the name, and so the native entry
     * point, differs.
     */
    static final native void READPREV_ESDS(
            String fileName,
            String systemId,
            RBAHolder rba,
            boolean update, 
            short requestId, 
            RecordHolder record)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;


    /**
     * Mirrors READNEXT_Keyed in parameters and exceptions; neither keyed browse read takes an
     * update flag, unlike the ESDS ones.
     */
    static final native void READPREV_Keyed(
            String fileName,
            String systemId,
            short requestId,
            byte[] keyBytes,
            int keyLength,
            KeyHolder keyHolder,
            RecordHolder record)
        throws FileDisabledException,
               DuplicateKeyException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Mirrors READNEXT_RRDS, EndOfFileException included.
     */
    static final native void READPREV_RRDS(
            String fileName,
            String systemId,
            RBAHolder rba,
            short requestId,
            RecordHolder record)
        throws FileDisabledException,
               EndOfFileException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Parameters and throws list match STARTBR_ESDS; it has no RecordHolder, so it delivers no
     * record, and its plain long rba cannot carry a position back.
     */
    static final native void RESETBR_ESDS(
            String fileName,
            String systemId,
            long rba,
            boolean update, 
            short requestId) 
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;


    /**
     * Same signature as STARTBR_Keyed; flags is an int passed through unchanged, and this class
     * defines no constants for its values.
     */
    static final native void RESETBR_Keyed(
            String fileName,
            String systemId,
            byte[] keyBytes,
            int keyLength,
            short requestId,
            boolean isGeneric,
            int flags)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Positions by a long named rba, not recordNumber as READ_RRDS and WRITE_RRDS name it; unlike
     * STARTBR_RRDS it also declares ChangedException, LockedException and RecordBusyException.
     */
    static final native void RESETBR_RRDS(
            String fileName,
            String systemId,
            long rba,
            short requestId)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Takes no file-kind suffix and no key, position or record number, so this call does not name
     * the target record; its throws list is the same as the WRITE methods',
     * DuplicateRecordException and NoSpaceException included.
     */
    static final native void REWRITE(
            String fileName,
            String systemId,
            byte[] recordBuffer)
        throws FileDisabledException,
               DuplicateRecordException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               LengthErrorException,
               NoSpaceException,
               NotAuthorisedException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;
    
    /**
     * Returns no handle, so besides fileName and systemId the caller-chosen short requestId is the
     * only argument it shares with READNEXT_ESDS, READPREV_ESDS, RESETBR_ESDS and ENDBR.
     */
    static final native void STARTBR_ESDS(
            String fileName,
            String systemId,
            long rba,
            boolean update, 
            short requestId) 
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;


    /**
     * keyBytes, keyLength and isGeneric travel together as in READ_Keyed; an 8-byte array with
     * keyLength 3 and isGeneric true reaches native code unchanged. No DuplicateKeyException is
     * declared, though the keyed browse reads declare it.
     */
    static final native void STARTBR_Keyed(
            String fileName,
            String systemId,
            byte[] keyBytes,
            int keyLength,
            short requestId,
            boolean isGeneric,
            int flags)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;

    /**
     * Has the shortest throws list of the start and reset calls, lacking ChangedException,
     * LockedException and RecordBusyException; callers are not made to catch those, though JNI
     * does not stop native code throwing them.
     */
    static final native void STARTBR_RRDS(
            String fileName,
            String systemId,
            long rba,
            short requestId)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               RecordNotFoundException,
               NotOpenException,
               LoadingException,
               InvalidSystemIdException;

   /**
    * Takes only fileName and systemId, with no record, key or requestId; it omits
    * InvalidRequestException, which every other method here declares.
    */
   static final native void UNLOCK(String fileName, String systemId)
        throws FileDisabledException,
               FileNotFoundException,
               LogicException,
               IOErrorException,
               ISCInvalidRequestException,
               NotAuthorisedException,
               NotOpenException,
               InvalidSystemIdException;

    /**
     * The only write taking both keyBytes and an RBAHolder; since it returns void, the holder is
     * where native code can hand a position back, with isRBATransient as a separate flag.
     */
    static final native void WRITE_ESDS(
            String fileName,
            String systemId,
            byte[] recordBuffer,
            byte[] keyBytes,
            RBAHolder rba,
            boolean isRBATransient)
        throws FileDisabledException,
               DuplicateRecordException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               LengthErrorException,
               NoSpaceException,
               NotAuthorisedException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;


    /**
     * Record and key go as two separate arrays with no length argument, unlike the keyed reads.
     */
    static final native void WRITE_KSDS(
            String fileName,
            String systemId,
            byte[] recordBuffer,
            byte[] keyBytes)
        throws FileDisabledException,
               DuplicateRecordException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               LengthErrorException,
               NoSpaceException,
               NotAuthorisedException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException;
        
    /**
     * Takes recordNumber before recordBuffer, while WRITE_KSDS puts the buffer before the key; the
     * long and byte[] types keep a swapped call from compiling.
     */
    static final native void WRITE_RRDS(
            String fileName,
            String systemId,
            long recordNumber,
            byte[] recordBuffer)
        throws FileDisabledException,
               DuplicateRecordException,
               FileNotFoundException,
               LogicException,
               InvalidRequestException,
               IOErrorException,
               ISCInvalidRequestException,
               LengthErrorException,
               NoSpaceException,
               NotAuthorisedException,
               NotOpenException,
               ChangedException,
               LockedException,
               LoadingException,
               RecordBusyException,
               InvalidSystemIdException; 

}
