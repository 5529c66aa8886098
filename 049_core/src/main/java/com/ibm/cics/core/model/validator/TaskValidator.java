package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITask;

import java.util.Date;

/**
 * Task is an instance of a transaction that is either running or waiting to
 * run.
 * 
 */
public class TaskValidator {

	/**
	 * Kept as a static constant so the notice travels with the compiled class; the //$NON-NLS-1$
	 * markers keep each literal out of string externalization.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government " //$NON-NLS-1$
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Number of times that the attach exit of a Java applications requests to
     * have a task allocated to run a dynamic transaction started from a server
     * pool
     */
    public static class ALLOCATERequestCount implements ICICSAttributeValidator<Long> {
        /**
         * An empty body accepts every value, including null, and never throws.
         */
        public void validate(Long value) throws RuntimeException {

        }

        /**
         * Spans the whole long range, so a client reading this hint learns the type, not a limit.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class ActivityID implements ICICSAttributeValidator<String> {
        /**
         * Accepts any string, including null or empty, without throwing.
         */
        public void validate(String value) throws RuntimeException {

        }

        /**
         * NONE tells the caller there is no length or range to enforce or display.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Activity name. If present, a value for this field will be populated
     * asynchronously.
     * 
     */
    public static class ActivityName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        /**
         * At most 16 characters. This is only a hint; validate does not check it.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(16);
        }
    }
    /**
     * Number of CFDT and UFDT files associated with this task
     * 
     */
    public static class AssociatedIPFacilitiesCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class AtomServiceName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class AttachTime implements ICICSAttributeValidator<Date> {
        /**
         * Any Date is accepted, including null.
         */
        public void validate(Date value) throws RuntimeException {

        }

        /**
         * A Date has no range hint, so NONE is returned.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The current average amount of storage, in bytes, used in the extended
     * data set area above 16 MB of storage for user storage by the user for
     * this task
     * 
     */
    public static class AverageStorageECDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current average amount of user storage used by this task in the
     * CICS-key data set above the 16-MB line
     * 
     */
    public static class AvgCDSAStorage implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current average amount of all storage used in storage areas owned by
     * this task and lying above the 16 MB line.&nbsp; This attribute is not
     * valid for tasks that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class AvgStorageUsageAbove16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current average amount of all storage used in storage areas owned by
     * this task and lying below the 16 MB line.&nbsp; This attribute is not
     * valid for tasks that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class AvgStorageUsageBelow16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of calls that a Web Services client program directed to a document
     * in a document template in any directory
     * 
     */
    public static class BIFCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of calls directed to the root directory from a Web Services client
     * program
     * 
     */
    public static class BIFDIGESTCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This is the total number of BMS input and output requests.
     * 
     */
    public static class BMSMap implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This is the total number of BMS input requests.
     * <p>
     * Note: If any of the map values are equal to 2147483647 or greater,
     * Exec.TranBmsMapInCount and Exec.TranBmsMapOutCount are set to zero and
     * Exec.ResetTime is set to the current date and time.
     * <p>
     * 
     */
    public static class BMSMapIn implements ICICSAttributeValidator<Long> {
        /**
         * The reset above 2147483647 described here happens at the source; this validator accepts
         * any long.
         */
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This is the total number of BMS output requests.
     * <p>
     * Note: If any of the map values are equal to 2147483647 or greater,
     * Exec.TranBmsMapInCount and Exec.TranBmsMapOutCount are set to zero and
     * Exec.ResetTime is set to the current date and time.
     * <p>
     * 
     */
    public static class BMSMapOut implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This is the total number of BMS input and output requests.
     * <p>
     * Note: If any of the map values are equal to 2147483647 or greater,
     * Exec.TranBmsMapInCount and Exec.TranBmsMapOutCount are set to zero and
     * Exec.ResetTime is set to the current date and time.
     * <p>
     * 
     */
    public static class BMSTotal implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Subtasks are supported.
     * 
     */
    public static class BTEPhaseComplete implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        /**
         * Every YesNoValue constant and null pass, since the body is empty.
         */
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        /**
         * The enum type itself limits the choices, so no extra hint is given.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * If the task is waiting on storage for this activity
     * 
     */
    public static class BTSAcquire implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting on a GET CONTAINER request for this activity
     * 
     */
    public static class BTSActivityDataContainer implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting on a DEFINE_ACTIVITY request for this activity
     * 
     */
    public static class BTSDefineActivity implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting on a DEFINE_EVENT request for this activity
     * 
     */
    public static class BTSDefineInputEvent implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting for a DEFINE_PROCESS request for this activity
     * 
     */
    public static class BTSDefineProcess implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting on a DELETE or a CANCEL_TIMER request for this
     * activity.
     * 
     */
    public static class BTSDeleteAndCancel implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting for a LINK request for this activity
     * 
     */
    public static class BTSLink implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting on a GET CONTAINER or PUT CONTAINER request for
     * this activity
     * 
     */
    public static class BTSProcessDataContainer implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class BTSProcessID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Process name. If present, a value for this field will be populated
     * asynchronously.
     * 
     */
    public static class BTSProcessName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // Up to 36 characters. This is the longest string hint among the BTS fields.
            return CICSAttributeHint.maxLength(36);
        }
    }
    /**
     * Process type. If present, a value for this field will be populated
     * asynchronously.
     * 
     */
    public static class BTSProcessType implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters. This is not enforced by validate.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * If the task is waiting for a REUSE_DEED request for this activity
     * 
     */
    public static class BTSReset implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting for a RESUME request for this activity
     * 
     */
    public static class BTSResume implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting for a RETRIEVE request for this activity
     * 
     */
    public static class BTSRetrieveReattachEvent implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting for a RUN request (asynchronous) for this activity
     * 
     */
    public static class BTSRunAsync implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is waiting for a RUN request (synchronous) for this activity
     * 
     */
    public static class BTSRunSync implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, that the task is waiting for a synchronous RUN
     * request to process.
     * 
     */
    public static class BTSRunSyncWaitTime implements
        ICICSAttributeValidator<String> {
        /**
         * Wait times are carried as strings, so no numeric range applies and any text is accepted.
         */
        public void validate(String value) throws RuntimeException {

        }

        /**
         * NONE, because a string duration has no length or range given here.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * If the task is waiting for a SUSPEND request for this activity
     * 
     */
    public static class BTSSuspend implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Kernel task waiting on event timer assoc exit list.
     * 
     */
    public static class BTSTimerAssoc implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This is the total number of API requests detailed in this record that are
     * part of business transaction services.
     * <p>
     * Note: During business transaction services processing, if any of the
     * total request counts for the task reach 2147483647 or more before the
     * task terminates, all the following actions occur:
     * <ul>
     * <li>All the task totals are written to the user SMF class.
     * <li>CICS sets all request totals for the task to zero.
     * <li>CICS resets the task response time, task suspend time, and the time
     * that the task started to the date and time that the task began its
     * current phase.
     * <li>Counting starts again for the task as long as it exists.
     * </ul>
     * <p>
     * 
     */
    public static class BTSTotal implements ICICSAttributeValidator<Long> {
        /**
         * Counts may return to zero after the reset described above, so a smaller value later is
         * not rejected.
         */
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of requests for data container storage that this task
     * made as part of business transaction services.
     * 
     */
    public static class BTSTotalDataContainer implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of requests for events storage that this task made as
     * part of business transaction services.
     * 
     */
    public static class BTSTotalEvent implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of bean instances created
     * 
     */
    public static class BeanCreationCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of calls made to a bean method instance
     * 
     */
    public static class BeanMethodCallCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of bean instances removed
     * 
     */
    public static class BeanRemovalCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of activation calls
     * 
     */
    public static class BeanStateActivationCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of passivation calls
     * 
     */
    public static class BeanStatePassivationCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Total number of calls to all functions
     * 
     */
    public static class BeanTotalCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The URIMAP definition name for the browser
     * 
     */
    public static class BridgeIdentifier implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 48 characters.
            return CICSAttributeHint.maxLength(48);
        }
    }
    /**
     * The bridge token associated with the browser. 
     * 
     */
    public static class BridgeToken implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The transaction ID of the EXEC CICS WEB STARTBROWSE request
     * 
     */
    public static class BridgeTransactionID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters, the width this class uses for transaction identifiers.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * Maximum amount of program storage, in bytes, used by this task in 24-bit
     * storage within the CICS-key DSAs below the 16-MB line.&nbsp; This
     * attribute is not valid for tasks that run threadsafe or mostly threadsafe
     * programs.
     * 
     */
    public static class CDSAMaxProgramStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of calls to GETMAIN for system task storage in the
     * CICS-key data set.
     * 
     */
    public static class CDSARequestGETMAIN implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total peak bytes that have been used by this task in the CICS-key
     * DSAs.&nbsp; These include those allocated by the application program and
     * by CICS.&nbsp; This attribute is not valid for tasks that run threadsafe
     * or mostly threadsafe programs.
     * 
     */
    public static class CDSATaskPeakBytes implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, that a data table task waits for the associated
     * file to complete a synchronous request.
     * 
     */
    public static class CFDTSyncWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, that a data table task waits for the associated
     * file to complete a request.
     * 
     */
    public static class CFDTWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Kernel task waiting on CICS system event.
     * 
     */
    public static class CICSEventWait implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Number of requests issued since the task started for a CICS system
     * logger.
     * 
     */
    public static class CICSLoggerWriteCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The name of the CORBA server.
     * 
     */
    public static class CORBAServerName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The total TCB CPU time used by the task while it is using MVS resources,
     * and for which SMF&nbsp;type&nbsp;110&nbsp;class&nbsp;3 performance data
     * is collected, including time spent on user subtasks attached by the task
     * specified by OtherTCBCPUTime.&nbsp; This does not include the CPU time
     * reported within the JVMTCBCPUTime attribute.
     * 
     */
    public static class CPUTime implements ICICSAttributeValidator<String> {
        /**
         * CPU time is carried as a string, so it cannot be range-checked like the Long counters.
         */
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Number of times that a nonpersistent socket has been successfully created
     * by the EXEC CICS CREATE SOCKET command
     * 
     */
    public static class CREATENonPersistentSocketCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that a persistent socket has been successfully created by
     * the EXEC CICS CREATE SOCKET command (whether or not accepted)
     * 
     */
    public static class CREATEPersistentSocketCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that a task access channels to browse for containers
     * 
     */
    public static class ChannelContainerBrowseCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that a task attempted to create a container
     * 
     */
    public static class ChannelContainerCreateCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that a task attempted to get a container from a channel
     * <p>
     * Note: These counts are only of the GET CONTAINER commands where
     * INTOCOUNT(count) has been specified, or the count has not been specified
     *
     */
    public static class ChannelContainerGETCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Amount of data, in bytes, that a task has got from a container using the
     * GET CONTAINER command, the GET CONTAINER INTOCOUNT command, or the RUN
     * CHANNEL command
     * <p>
     * Note: If the GET CONTAINER command or the GET CONTAINER INTOCOUNT command
     * took its data from a data value, not through a buffer, then the amount of
     * data shown is the actual amount of data moved.&nbsp; If the data is
     * supplied through a buffer, then CICS calculates the amount of data
     * requested by adding the LENGTH into the address set by the SET option,
     * including those areas that were not created when the task started.
     * <p>
     * 
     */
    public static class ChannelContainerGETDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that a task tried to move a container to another channel
     * 
     */
    public static class ChannelContainerMOVECount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that a task attempted to put a container onto a channel
     * <p>
     * Note: These counts are only of the PUT CONTAINER commands where
     * FROMCOUNT(count) has been specified, or the count has not been specified
     * <p>
     * 
     */
    public static class ChannelContainerPUTCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Amount of data, in bytes, that a task has put to a container using the PUT
     * CONTAINER command, the PUT CONTAINER FROMCOUNT command, or the RUN
     * CHANNEL command
     * <p>
     * Note: If the PUT CONTAINER command or the PUT CONTAINER FROMCOUNT command
     * took its data from a data value, not through a buffer, then the amount of
     * data shown is the actual amount of data moved.&nbsp; If the data is
     * supplied through a buffer, then CICS calculates the amount of data
     * requested by adding the FLENGTH into the address set by the FROM option,
     * including those areas that were not created when the task started.
     * <p>
     * 
     */
    public static class ChannelContainerPUTDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class ClassName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The IP address of the Web client.&nbsp; The maximum size of this field is
     * 40 characters (150 characters if one of the session type Request
     * Processor Wait types is requested).
     * 
     */
    public static class ClientIPAddress implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // Caps the hint at 40 characters. The longer size mentioned in the class comment is
            // not reflected here, so any wider value relies on validate accepting all input.
            return CICSAttributeHint.maxLength(40);
        }
    }
    /**
     * The port number used by the Web client
     * 
     */
    public static class ClientPort implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // The hint covers the full long range, not a port's range; validate checks nothing.
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task accessed the HTTP client form/header to
     * browse
     * 
     */
    public static class ClientWebBrowseCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task read from the HTTP client template or
     * HTML document
     * 
     */
    public static class ClientWebREADCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task wrote the HTTP client form/header
     * 
     */
    public static class ClientWebWRITECount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * It records the level of check carried out during command security checking
     * 
     */
    public static class CommandSecurity implements
        ICICSAttributeValidator<ITask.CommandSecurityValue> {
        /**
         * Every CommandSecurityValue and null are accepted.
         */
        public void validate(ITask.CommandSecurityValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the tasks waits to acquire storage lock.
     * 
     */
    public static class ControlWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The correlation UOWID is the UOWID of the task that created the
     * transaction that this task is processing.
     * 
     */
    public static class CorrelationUOW implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The ABEND code for a currently abending task, or spaces if no ABEND is in
     * progress.
     * <p>
     * Note: An attached task started by an ATTACH FACILITY(TERMINAL) command
     * can get this attribute.&nbsp; All the fields in this group are significant
     * only for tasks attached with the ATTACH FACILITY(TERMINAL) command.
     * <p>
     * 
     */
    public static class CurrentABENDCode implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters. A task with no abend in progress reports spaces, which still
            // fits.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * Current amount of storage, in bytes, used within all containers owned by
     * the task
     * 
     */
    public static class CurrentContainerStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current number of dispatchable user TCBs allocated (attached but not
     * currently changed to the open TCB mode) that are available to the task.
     * 
     */
    public static class CurrentDispatcherTCBs implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current program being executed, or spaces if no program is currently
     * being executed.
     * <p>
     * Note: An attached task started by an ATTACH FACILITY(TERMINAL) command
     * can get this attribute.&nbsp; All the fields in this group are significant
     * only for tasks attached with the ATTACH FACILITY(TERMINAL) command.
     * <p>
     * 
     */
    public static class CurrentProgram implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters, and spaces when no program is running.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * How long, in seconds, the task waits to acquire DB2 connection storage
     * 
     */
    public static class DB2ConnWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of the DB2 plan used for processing the transaction associated
     * with the task
     * 
     */
    public static class DB2PlanName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * How long, in seconds, the task waits to acquire DB2 connection storage
     * 
     */
    public static class DB2ReadyQWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits for a completion message from the
     * DB2EXEC task
     * 
     */
    public static class DB2WaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times that the task linked to separate application programs
     * for execution using DPL
     * 
     */
    public static class DPLCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The amount of data, in bytes, returned to this task by DPL programs if the
     * RETCHANNEL option is used
     * 
     */
    public static class DPLReturnWithChannelDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task linked to separate application programs
     * for execution using DPL, passing containers to the linked program, and
     * getting containers back
     * 
     */
    public static class DPLWithChannelCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The amount of data, in bytes, passed to a DPL program if the CHANNEL
     * option is used
     * 
     */
    public static class DPLWithChannelDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for conventional storage to be
     * returned to CICS by a task executing an application program that issues
     * an EXEC CICS statement
     * 
     */
    public static class DSStorageWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of the dynamic transaction routing definition used to start the
     * task
     * 
     */
    public static class DTB implements ICICSAttributeValidator<ITask.DTBValue> {
        public void validate(ITask.DTBValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // The DTBValue enum bounds the choices, so the hint is NONE.
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Data is unknown. If present, a value for this field will be populated
     * asynchronously. See TASKDATAISO options for details on data isolation
     * settings.
     * 
     */
    public static class DataIsolationType implements
        ICICSAttributeValidator<ITask.DataIsolationTypeValue> {
        public void validate(ITask.DataIsolationTypeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Location of data storage above the 16MB line. If present, a value for this
     * field will be populated asynchronously.
     * 
     */
    public static class DataLocation implements
        ICICSAttributeValidator<ITask.DataLocationValue> {
        /**
         * Any DataLocationValue is accepted.
         */
        public void validate(ITask.DataLocationValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Key for data storage above the 16MB line. If present, a value for this
     * field will be populated asynchronously.
     * <p>
     * Note: If DATALOC(ANY) is specified, the Data Storage Key will always be
     * USER and the Data Isolation type will always be NONE.
     * <p>
     * 
     */
    public static class DataStorageKey implements
        ICICSAttributeValidator<ITask.DataStorageKeyValue> {
        /**
         * Any DataStorageKeyValue is accepted. The DATALOC(ANY) rule in the class comment is not
         * checked here.
         */
        public void validate(ITask.DataStorageKeyValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The value of the last deadlock time-out interval that applied to this
     * task, in milliseconds.
     * 
     */
    public static class DeadlockTimeout implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // The full long range is given although the value is in milliseconds, so negative
            // values are not ruled out by the hint.
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of decrypted bytes that CICS sends and receives using secure
     * sockets in TLS ciphers, during the life of the socket identified by the
     * token.&nbsp; For secure HTTP sockets, used SSL or TLS, RECVD
     * (DecryptedSocketBytes) and SENT&nbsp;(DecryptedSocketBytes) count the
     * decrypted bytes with the message headers.&nbsp; For all others, they
     * count the decrypted application data bytes only.
     * 
     */
    public static class DecryptedSocketBytes implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits to acquire TCB for the task
     * 
     */
    public static class DispatchDelayTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The current amount of time, in seconds, that the task spent dispatched on
     * the CICS QR TCB and, for API-isolated or SPI-isolated tasks, in
     * application program execution on a CICS API or SPI TCB, or for SSL-
     * isolated connections, on a CICS SSL TCB.
     * 
     */
    public static class DispatchTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits for dispatch to service a Dispatcher
     * domain function (or "cathedral") request
     * 
     */
    public static class DispatchWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Current number of times that the task has switched TCBs to the particular
     * TCB mode specified in the DISPATCHERTCBMODE CVDA. These changes of mode
     * are the result of allocating, freeing, terminating, linking, or issuing
     * requests to enter an exit program in the particular TCB mode.
     * <p>
     * Note: This counter and the information in task global user exits is
     * restricted. The counter is unusually high because some exit programs set
     * the new task option for start requests of type SYNCHRONOUS, to obtain a
     * new TCB for the task, rather than the OPEN TCB. These start requests are
     * issued for autoinstall, global user exit, user-replaceable autoinstall,
     * and user-replaceable dynamic transaction routing.
     * <p>
     * 
     */
    public static class DispatcherChangeModes implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that a non-dispatchable user TCB was attached in the
     * associated dispatcher domain for this task.
     * 
     */
    public static class DispatcherTCBAttachCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task exceeded the TCBLIMIT limit for the
     * associated dispatcher domain
     * 
     */
    public static class DispatcherTCBHWM implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, a task has waited for its TCB mode to change to the
     * mode CICS requires to run the next high-level language program to be
     * invoked during a LINK, XCTL, INVOKE SERVICE, or INVOKE WEBSERVICE request
     * processed for the task
     * 
     */
    public static class DispatcherTCBMismatchWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times that the task created a single document
     * 
     */
    public static class DocCreates implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task added text to a document in the CICS
     * document store.
     * 
     */
    public static class DocInserts implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task retrieved a single document into CICS
     * storage
     * 
     */
    public static class DocRetrieves implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that a task set a pointer to a single document
     * 
     */
    public static class DocSets implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task deleted documents from the CICS
     * document store
     * 
     */
    public static class DocumentDeleteCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total peak size, in bytes, of the Single and Multiple UDSAs used so
     * far by the task.&nbsp; The value includes the UDSA areas for the
     * application and CICS.
     * 
     */
    public static class EUDSAPeakBytes implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of events captured by the task whether it is thread safe or
     * not
     * 
     */
    public static class EVENTCapturedCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of capture specs enabled for the task.
     * 
     */
    public static class EVENTFilterCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that the EXEC CICS ASKTIME command was issued
     * 
     */
    public static class EXECCICSASKTIMECount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of calls that were made to an EXEC CICS TRANSFORM DATA request since
     * the task started
     * 
     */
    public static class EXECCICSXMLTRANSFORMCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that the EXEC CICS {CONVERSE, CONVERSE HANDLE, CONVERSE
     * NOHANDLE, RECEIVE, or SEND} command was issued.
     * 
     */
    public static class EXECCICSXxxTIMECount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times a task extracted TCPIP and/or CERTIFICATE data
     * 
     */
    public static class EXTRACTTCPIPAndCERTIFICATECount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of encrypted bytes that CICS sends and receives using secure
     * sockets in TLS ciphers, during the life of the socket identified by the
     * token.
     * 
     */
    public static class EncryptedSocketBytes implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * For ENQ or DEQ requests only, the time interval, in seconds, that has
     * elapsed since the time the CICS API task suspended on a request for
     * exclusive control of a resource
     * <p>
     * Note: A CICS long-running API task can time out on any ENQ or DEQ request
     * that takes too long to finish.&nbsp; This number might show that a task is
     * approaching this user-specified or default time-out limit.
     * <p>
     * 
     */
    public static class EnqueueDelay implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The sum of error flags which indicate any errors that occurred in the CICS
     * channel&nbsp; interface for the task.&nbsp;
     * 
     */
    public static class ErrorFlags implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for an exception condition to be
     * cleared.
     * 
     */
    public static class ExceptionWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This is the sum of the service times of threadsafe OTE and non-OTE
     * transactions while they use external CICS interface (EXCI) services
     * 
     */
    public static class ExternalWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Number of FEPI resource connect requests that were issued to allocate FEP
     * resources for application programs
     * 
     */
    public static class FEPIAllocateRequestCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of FEPI resource connect requests that timed out before FEP resources could be secured into a pool
     * 
     */
    public static class FEPIAllocateTimeoutCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of characters that this task received from the application in
     * chunks using the FEPIEXTRACT RECEIVE command.
     * 
     */
    public static class FEPICharReceiveCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of characters that this task received from the application in
     * chunks using the FEPIEXTRACT SEND command.
     * 
     */
    public static class FEPICharSendCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of EXEC CICS FEPI RECEIVE requests that were issued by application
     * code within the specified target
     * 
     */
    public static class FEPIReceiveCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of receive requests that timed out while waiting for data from the
     * FEP
     * 
     */
    public static class FEPIReceiveTimeoutCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of EXEC CICS FEPI SEND requests that were issued by application
     * code within the specified target
     * 
     */
    public static class FEPISendCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of instances where the FEPI START command was issued for the CICS
     * region
     * 
     */
    public static class FEPIStartCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for dispatch during EXEC CICS FEPI
     * requests
     * 
     */
    public static class FEPISuspendTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Total number of EXEC CICS FEPI commands of all types issued by all tasks
     * in the CICS region.
     * 
     */
    public static class FEPITotalCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of bytes of storage freed (freemained) by the task above
     * the 16 MB line
     * 
     */
    public static class FREEMAINBytesAbove16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of bytes of storage freed (freemained) by the task below
     * the 16 MB line
     * 
     */
    public static class FREEMAINBytesBelow16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The facility type of the origin of a distributed transaction
     * 
     */
    public static class FacilityType implements
        ICICSAttributeValidator<ITask.FacilityTypeValue> {
        /**
         * Any FacilityTypeValue is accepted.
         */
        public void validate(ITask.FacilityTypeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of EXEC CICS commands for file requests, issued since the
     * start of the task
     * 
     */
    public static class FileAccessCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of STARTBR file commands that were issued after the task
     * started
     * 
     */
    public static class FileBrowseCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of DELETE file commands that were issued after the task
     * started
     * <p>
     * Notes:
     * <ol>
     * <li>A DELETE file command is a VSAM DELETE, where a record is specified
     * and no wildcards are used. When wildcards are used, the VSAM command
     * issued is called DELETE GENERIC.
     * <li>&nbsp;If a transaction accesses a resource not via resource definition
     * FILE(xx), but via Synchronous/Asynchronous Applids, the counts in
     * Dyn.FileXxx are not accumulated against the Tran.FileXxx count,
     * Dyn.FileXxx counts represent accesses to resources against APPLID xx.
     * </ol>
     * <p>
     * 
     */
    public static class FileDELETECount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for file I/O (reads or writes) to
     * finish
     * 
     */
    public static class FileIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of READ file commands that were issued after the task
     * started
     * 
     */
    public static class FileREADCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of READ UPDATE or REWRITE file commands that were issued
     * after the task started
     * 
     */
    public static class FileREWRITECount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of WRITE file commands that were issued after the task
     * started
     * 
     */
    public static class FileWRITECount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The name of the first program in the program list associated with the
     * transaction associated with the task
     * 
     */
    public static class FirstProgram implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The total number of bytes of storage obtained by the task above the 16 MB
     * line
     * 
     */
    public static class GETMAINBytesAbove16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of bytes of storage obtained by the task below the 16 MB
     * line
     * 
     */
    public static class GETMAINBytesBelow16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of GETMAIN calls issued by the task to obtain CDSA, SDSA,
     * RDSA, ECDSA, ESDSA or ERDSA storage above the 16 MB line
     * 
     */
    public static class GETMAINRequestsAbove16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of GETMAIN calls issued by the task to obtain CDSA, SDSA,
     * RDSA, ECDSA, ESDSA or ERDSA storage below the 16 MB line
     * 
     */
    public static class GETMAINRequestsBelow16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of GETMAIN calls issued by the task to obtain ECDSA,
     * ESDSA or ERDSA storage
     * 
     */
    public static class GETMAINRequestsECDSA implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the task is suspended because of the unavailability of a resource that
     * requires global enqueue, this field records the elapsed time, in seconds,
     * that it has been waiting.
     * 
     */
    public static class GlobalENQDelay implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The elapsed time waiting for an intersystem or interregion communication.
     * 
     */
    public static class ICDelay implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of incomplete START requests against this task
     * 
     */
    public static class ICSTARTCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for IMS to finish a synchronous
     * request
     * 
     */
    public static class IMSWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Number of times a task allocated an IPIC (IPCONN) while it was running
     * 
     */
    public static class IPCONNAllocateCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The time spent waiting for a TCP/IP socket operation to acquire an IPIC
     * connection from the IPCONN storage compression lock.
     * 
     */
    public static class IPCONNIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of an IPIC connection
     * 
     */
    public static class IPCONNName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The time spent waiting for an inter-region communication (IRC) system
     * operation to acquire an intersystem compression lock.
     * 
     */
    public static class IRCIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Indoubt action
     * 
     */
    public static class IndoubtAction implements
        ICICSAttributeValidator<ITask.IndoubtActionValue> {
        public void validate(ITask.IndoubtActionValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field is set to YES if the unit of work (UOW) failed while this task
     * was in-doubt. This means that the outstanding UOW might not be
     * synchronised with other resource managers accessed for the enterprise
     * transaction (for example, DB2(R) or an FFST server).
     * 
     */
    public static class IndoubtFailure implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The value of the INDOUBT WAIT interval during which a transaction has
     * waited on an indoubt UOW (for example, because locks are being held).
     * <p>
     * Note: The indoubt time is the time that the indoubt UOW which was first
     * connected to a database has been waiting.&nbsp; In the case of an enterprise
     * transaction, the indoubt time might not be applicable to all database
     * updates in the UOW.
     * <p>
     * 
     */
    public static class IndoubtTime implements ICICSAttributeValidator<Long> {
        /**
         * Any long is accepted, including zero for tasks that were never in doubt.
         */
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The attribute indicates the wait option (specified on the DTRTRAN or
     * DFHINDOUBT resource definition) of the transaction that was running in
     * this task when it became in- doubt.&nbsp; In the case of an enterprise
     * transaction, the wait option might not be applicable to all database
     * updates in the UOW.&nbsp; <p>All tasks will have a count of zero unless they
     * are associated with an indoubt unit of work (UOW), in which case they will
     * have a count of 1 indicating whether they were running a wait or
     * nowait-defined transaction before the UOW became indoubt.
     * 
     */
    public static class IndoubtWait implements
        ICICSAttributeValidator<ITask.IndoubtWaitValue> {
        /**
         * Every IndoubtWaitValue and null pass.
         */
        public void validate(ITask.IndoubtWaitValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records the number of times that the task issues the EXEC CICS
     * INVOKE SERVICE command that are directed to Web services.&nbsp; The CVDA is
     * defined as a Web service, which is determined from the CVDA JVM.
     * 
     */
    public static class InvokeWebServiceCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of CPU seconds used by the JVM (J8) TCB that a threadsafe task
     * is using while executing threadsafe program statements on the J8 TCB (CICS
     * key only, non-XPLink)
     * 
     */
    public static class J8CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the JVM (J9) TCB that a threadsafe task
     * is using while executing threadsafe Java program statements on the J9 TCB
     * (CICS key only, XPLink)
     * 
     */
    public static class J9CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The time spent by the task that is performing a JVM initialize operation
     * <p>
     * Note: The presence of task JVM metrics does not guarantee that an MVS
     * JVMPROFILE has already initialized. It is possible to do a RESET Task
     * command before the JVM has been initialized.
     * <p>
     * 
     */
    public static class JVMInitializeElapsedTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The time spent by the task that is performing a JVM reset operation.
     * 
     */
    public static class JVMResetElapsedTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Amount of time the task spent waiting on the JVM server pools JVMSERVER
     * SSL and JVMSERVER non-SSL thread limits to free a thread
     * 
     */
    public static class JVMServerThreadWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, a task waits to acquire compression lock on
     * primarily file, but also includes temporary storage or local journaling
     * 
     */
    public static class JournalIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of JOURNAL write requests that this task made
     * 
     */
    public static class JournalWriteCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of CPU seconds used by the CICS KEY8 TCB (that is, the KEY8 TCB
     * identifier) while the task is running on the KEY8 TCB (that is, CICS KEY8
     * TCB mode)
     * <p>
     * Note: A KEY8 TCB is allocated to a task when the program that the task is
     * running specifies the EXECUTION KEY(UNPROTECT) attribute.&nbsp; TCB
     * identifiers, not TCB addresses, are displayed.
     * <p>
     * 
     */
    public static class Key8CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task is dispatched on the particular TCB.&nbsp;
     * This is not applicable for Threadsafe programs as they can run in more than
     * one TCB.
     * <p>
     * Note: The presence of the task Key8DispatchTime attribute indicate that
     * the task ran a Key8 program directly on a Key8 TCB, but does not
     * necessarily imply a task TCB change.&nbsp; For example, resource managers
     * running on the QR TCB can use SVC routines to extract the required
     * information, which does not require a task TCB change.
     * <p>
     * 
     */
    public static class Key8DispatchTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the CICS KEY9 TCB (that is, the KEY9 TCB
     * identifier) while the task is running on the KEY9 TCB (that is, CICS KEY9
     * TCB mode)
     * <p>
     * Note: A KEY9 TCB is allocated to a task when a task accesses a resource
     * manager that requires the CICS KEY9 TCB mode.&nbsp; TCB identifiers not TCB
     * addresses are displayed.
     * <p>
     * 
     */
    public static class Key9CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task is dispatched on the particular TCB.&nbsp;
     * This is not applicable for Threadsafe programs as they can run in more than
     * one TCB.
     * <p>
     * Note: The presence of the task Key9DispatchTime attribute indicate that
     * the task ran a Key9 program directly on a Key9 TCB, but does not
     * necessarily imply a task TCB change.&nbsp; For example, resource managers
     * running on the QR TCB can use SVC routines to extract the required
     * information, which does not require a task TCB change.
     * <p>
     * 
     */
    public static class Key9DispatchTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the CICS L8 TCB (that is, the L8 TCB
     * identifier) while the task is running within CICS on the L8 TCB (that is,
     * CICS L8 TCB mode).
     * <p>
     * Note: An L8 TCB is allocated to a task when the program that the task is
     * running specifies EXECUTION KEY(CICS) and the RUNNABLE_TASK(YES)
     * attributes.
     * <p>
     * 
     */
    public static class L8CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the CICS L9 TCB (that is, the L9 TCB
     * identifier) while the task is running within CICS, on the L9 TCB (that is,
     * CICS L9 TCB mode).
     * <p>
     * Note: An L9 TCB is allocated to a task when a task invokes an OPENAPI
     * application program bridged to the L8 TCB for a RUNNABLE_TASK(YES)
     * application program, or 6.4 mode Java LE programming language environment.
     * <p>
     * 
     */
    public static class L9CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times that a task issues the EXEC CICS LINK command.
     * 
     */
    public static class LINKCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, a task waits to acquire compression lock on LU61
     * 
     */
    public static class LU61IOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits to acquire compression lock on LU62
     * 
     */
    public static class LU62IOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * For a distributed transaction running in LOCAL mode, the sequence number
     * of the session on which the transaction&#39;s next request will be sent
     * 
     */
    public static class LU62UOWSequenceNumber implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The LOGICAL LUNAME to which the task is connected.
     * 
     */
    public static class LUName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * Total number of data bytes contained in all containers in all channels
     * created by this task as a result of START CHANNEL requests
     * 
     */
    public static class LocalSTARTCHANNELDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Total number of containers in all channels created by this task as a
     * result of START CHANNEL requests.
     * 
     */
    public static class LocalSTARTCHANNELTotalCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Local UOWID represents the UOWID of the task that created the transaction
     * that this task is processing.&nbsp; This will only be available for
     * transactions that eventually become distributed.&nbsp; Correlation UOWID
     * represents the local UOWID of the first task in the network.&nbsp; &nbsp; A
     * tasks linkage to the &#39;parent&#39; task can be discovered by matching its
     * &#39;Correlation UOWID&#39; with the &#39;Local UOWID&#39; of another task.&nbsp;
     * For further information on activity completion, see the relevant topic in
     * the CICS Interproduct reference documentation.
     * 
     */
    public static class LocalUOWID2 implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits for an ENQ or DEQ on TCB storage
     * 
     */
    public static class LockManagerWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The elapsed time waiting for a CICS limit on the number of received
     * intersystem, interconnection, or interregion indoubt requests.
     * 
     */
    public static class MXTLimit1stDispatchDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The elapsed time waiting for an available task control block (TCB) in the
     * SSL TCB pool.&nbsp; CICS concurrently processes all secure TCP/IP SSL
     * connection requests, and issues SSL API calls using a separate pool of CICS
     * SSL TCBs.&nbsp; TCB constraints delay SSL API calls only if there are no TCBs
     * available for an SSL request.
     * 
     */
    public static class MaxCICSSSLTCBDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The time spent waiting for a CICS control block (TCB) in the CICS XPLink
     * TCB pool.&nbsp; This value is nonzero only if the program specifies
     * EXECUTION_KEY(CICS) and RUNNABLE_TASK(NO), and the current CICS
     * XPLinkTCBLimit value is reached.&nbsp; You can use the current CEDA from or
     * current DFH$MOL ALTER CICS SYSTEM XPLinkTCBLIMit option with the SET option
     * to control the maximum number of CICS OS/390 TCBs that can be in existence
     * and attached to CICS simultaneously in an XPLink environment.
     * 
     */
    public static class MaxCICSXPLinkTCBDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The maximum amount of container data, in bytes, that can be associated
     * with a channel
     * 
     */
    public static class MaxContainerStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The maximum amount of storage, in bytes, used by the task in the extended
     * user dynamic storage area (ESDSA) above the 16-MB line
     * 
     */
    public static class MaxESDSASharedStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Maximum amount of storage, in bytes, is used by this task in the extended
     * user dynamic storage area (EUDSA) above the 16-MB line.&nbsp; This attribute
     * is not valid for tasks that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class MaxEUDSAProgramStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The elapsed time waiting for a TCB to become available in the HOT pooling
     * TCB pool.&nbsp; This value is nonzero only if the program is defined
     * THREADSAFE and is specified in HOT mode.
     * 
     */
    public static class MaxHotPoolingTCBDelay implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The elapsed time waiting for a free dispatchable TCB that is available to
     * run Java tasks.
     * 
     */
    public static class MaxJVMTCBDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The elapsed time waiting for an available TCB in the Open TCB pool.&nbsp; To
     * process tasks, CICS services open transaction environment (OTE) requests and
     * issues OTE system interface (SI) or application programming interface (API)
     * calls using a pool of CICS open transaction environment TCBs.&nbsp; TCB
     * constraints delay OTE calls only if there are no TCBs available for an OTE
     * request.
     * 
     */
    public static class MaxOpenTCBDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records the maximum amount of storage used to date by this task
     * in the user dynamic program storage areas above the 16-MB line (that is,
     * SDSA and UDSA).&nbsp; This attribute is not valid for tasks that run
     * threadsafe or mostly threadsafe programs.
     * 
     */
    public static class MaxProgStorageAbove16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The maximum amount of storage, in bytes, used by the task in all storage
     * areas owned by the task (that is, all CICS dynamic storage areas (DSAs))
     * above and below the 16-MB line.&nbsp; This attribute is not valid for tasks
     * that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class MaxProgStorageAllDSAs implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The maximum amount of program storage, in bytes, used by this task in the
     * user dynamic program storage areas below the 16-MB line (that is, SDSA and
     * UDSA).&nbsp; This attribute is not valid for tasks that run threadsafe or
     * mostly threadsafe programs.
     * 
     */
    public static class MaxProgStorageBelow16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The maximum amount of storage, in bytes, used by the task in the extended
     * user dynamic storage areas (ECDSA, ESDSA, and EUDSA) above and below the
     * 16-MB line.&nbsp; This attribute is not valid for tasks that run threadsafe
     * or mostly threadsafe programs.
     * 
     */
    public static class MaxProgStorageECDSA implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Maximum amount of storage, in bytes, used by this task in the RDSA
     * read-only dynamic storage areas above the 16-MB line.&nbsp; This attribute
     * is not valid for tasks that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class MaxRDSAReadOnlyStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The maximum amount of storage, in bytes, used by the task in the shared
     * user dynamic area (SDSA) below the 16-MB line
     * 
     */
    public static class MaxSDSASharedStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Maximum amount of storage, in bytes, used by this task in the extended
     * read-only dynamic storage DSA (ERDSA) area that is above the 16-MB line.
     * This attribute is not valid for tasks that run threadsafe or mostly
     * threadsafe programs.
     * 
     */
    public static class MaxStorageERDSA implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The elapsed time waiting for a TCB to become available in the THREADSAFE
     * TCB pool.&nbsp; This value is nonzero only if the program is defined
     * THREADSAFE and specifies either RUNNABLE_TASK(YES) or EXECUTION_KEY(USER).
     * 
     */
    public static class MaxThreadTCBDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Maximum amount of program storage, in bytes, used by this task in the user
     * dynamic storage areas below the 16-MB line (that is, UDSAs).&nbsp; This
     * attribute is not valid for tasks that run threadsafe or mostly threadsafe
     * programs.
     * 
     */
    public static class MaxUDSAProgramStorage implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The network qualified name of the network to which CICS connects.
     * 
     */
    public static class NetworkID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * This is a 16-byte field for use in ISC, IRC, and CTG connection heuristic
     * decisions.&nbsp; It is set dependent on the connection protocol.<p>For ISC
     * over SNA LU6.2, the NETWORKUOW ID is partly supplied by VTAM.&nbsp; To
     * generate a network unique name for distributed transaction, VTAM is given a
     * 4- byte node name as an argument.<p>For APPC, the NETWORKUOW ID is obtained
     * from the user&rsquo;s ID, and a prefix is added to it. To generate a network
     * unique name for distributed transaction, this prefix is set by a parameter
     * on the ATICS generation macro (APPLID=).<p>IRC &nbsp;NETWORKUOW ID is
     * generated by concatenating the first 8 characters of the CICS RECOVERY
     * MANAGER APPLID with 8 digits relating to CICS LUW token. <p>Also see the
     * NetworkID field in the DFH$SCTS Control Area group of this domain for more
     * information on network qualified name of the network to which CICS connects.
     * 
     */
    public static class NetworkUOWID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The maximum number of current outbound TCP/IP sockets that CICS is using
     * which were created by this task and had CVDA Persistence field value of
     * NONPERSISTENT
     * 
     */
    public static class NonpersistentSocketHWM implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of current outbound TCP/IP sockets that this task has
     * created which have a Persistence field value of NONPERSISTENT
     * 
     */
    public static class NonpersistentSockets implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of object-oriented COBOL class library functions processed by this
     * task
     * 
     */
    public static class OOClassLibraryAPICount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, a task waits for an indoubt unit of work (UOW) being
     * processed by OTS to finish
     * 
     */
    public static class OTSInDoubtWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field displays the value of an OTS transaction ID being processed by
     * CICS.&nbsp; The OTS data for the transaction is extracted when CICS
     * encounters a unit of work (UOW) it can recover in the &lt;Resource
     * Type&gt;:&lt;Resource ID&gt;&lt;UOW ID&gt; format.&nbsp;
     * 
     */
    public static class OTSTransactionID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 128 characters, the widest maxLength in this class.
            return CICSAttributeHint.maxLength(128);
        }
    }
    /**
     * Application ID (APPLID) of the transaction origin system
     * 
     */
    public static class OriginAPPLID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * IP address of a Web client of the CICS region
     * 
     */
    public static class OriginClientIP implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The port number used by the Web client
     * 
     */
    public static class OriginClientPort implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Transaction origin system facility that contains the ORIGINLUNAME as its
     * VTAM LUNAME
     * 
     */
    public static class OriginFacility implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Network qualified name of the network to which the transaction origin
     * system is connected
     * 
     */
    public static class OriginNetID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Port number used by the CICS region
     * 
     */
    public static class OriginPort implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The time at which the distributed transaction started to run in the
     * transaction origin system
     * 
     */
    public static class OriginStartTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The value of one of the following, depending on whether the origin system
     * is part of a sysplex, and whether XCF is active:<ul> <li>SYSID.NETID.APPLID</li>
     * <li>SYSID.APPLID</li> <li>SYSID.NETID</li> <li>NETID.APPLID</li> <li>APPLID</li>
     * <li>SYSID</li> <li>SPACES</li> </ul>
     * 
     */
    public static class OriginSystemNetname implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 20 characters, enough for the dotted SYSID.NETID.APPLID form listed above.
            return CICSAttributeHint.maxLength(20);
        }
    }
    /**
     * Name of the CICS TCP/IP service that has received the HTTP request
     * 
     */
    public static class OriginTCPIPSERVICE implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Transaction relationship identifier supplied from another system.&nbsp;
     * <p>
     * Note: For web clients using sessions this attribute can be an IPv6 address.
     * 
     */
    public static class OriginTaskID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Transaction flag information for the origin transaction
     * 
     */
    public static class OriginTransFlags implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Transaction identifier supplied in the origin system
     * 
     */
    public static class OriginTransID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * User correlation field of the origin transaction
     * 
     */
    public static class OriginUserCorrelation implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * User ID from the transaction&#39;s origin.. When the ORIGINFACILITY is
     * TERMINAL, ORIGINUSERID is user who is logged on to the facility that
     * started the transaction.&nbsp; When ORIGINFACILITY is SESSION, ORIGINUSERID
     * is for the source system associated with the current task.
     * 
     */
    public static class OriginUserID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The originating ABEND code for a taskID on which the first abend occurred.
     * 
     */
    public static class OriginalABENDCode implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The total TCB CPU time used by the task while it is using MVS resources,
     * and for which SMF&nbsp;type&nbsp;110&nbsp;class&nbsp;3 performance data
     * is collected, and including time spent on attached subtasks
     * 
     */
    public static class OtherTCBCPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This attribute indicates the CPU time spent by the CICS dispatch task
     * service (DTS).&nbsp; This is applicable to any OTE enabled services,
     * including DB&nbsp;and SSL connections.&nbsp; The value indicates the time that
     * CICS spends controlling the use of the OTE connection.
     * 
     */
    public static class OtherTCBDispatchTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records the amount of time that a CICS task has waited for a
     * web-derived outbound socket operation to acquire an intersystem compression
     * lock.
     * 
     */
    public static class OutboundSocketIOWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the local task waits for the parent task to complete
     * IPIC conversation to service an exec cics syncpoint request
     * 
     */
    public static class ParentSyncpointWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, it takes for deferred work to complete
     * 
     */
    public static class PartnerWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The peak amount of storage, in bytes, used by the task in the extended
     * user dynamic storage area (ECDSA) above the 16-MB line
     * 
     */
    public static class PeakBytesECDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of SMF performance records that were produced
     * 
     */
    public static class PerformanceRecordCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The maximum number of current outbound TCP/IP sockets that CICS is using
     * which were created by this task and had CVDA Persistence field value of
     * PERSISTENT
     * 
     */
    public static class PersistentSocketHWM implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of current outbound TCP/IP sockets that this task has
     * created which have a Persistence field value of PERSISTENT
     * 
     */
    public static class PersistentSockets implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The name of the pipeline used by this task
     * 
     */
    public static class PipelineName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The facility from which the task is running.&nbsp; For example, this can be
     * the VTAM terminal identifier or the queue name for a transient data queue.
     * 
     */
    public static class PrincipalFacility implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The transaction priority of the task.
     * 
     */
    public static class Priority implements ICICSAttributeValidator<Long> {
		/**
		 * Unlike most validators in this class, this one delegates to SimpleValidationRules rather
		 * than accepting every value unchecked.
		 */
		public void validate(Long value) throws RuntimeException {
			// The value is checked against the hint this class returns, so the range in
			// getValuesHint is also the rule validate enforces; narrowing that range narrows what
			// validate accepts.
			SimpleValidationRules.validateFromHint(
				value, getValuesHint());
        }

        /**
         * Spans every value a long can hold, so the hint places no bound on the priority.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current number of bytes of 31-bit storage available between the top of
     * the storage below the 16-MB line used by all the CICS DSAs below the 16-MB
     * line and the top of storage above the 16-MB line used by CICS and all
     * installed programs for the CICS region.
     * 
     */
    public static class ProgStorageAbove implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current number of bytes of 24-bit storage available between the top of
     * the storage for the CICS DSAs and the primary MVS allocation; that is, the
     * maximum amount of storage below the 16-MB line that CICS can currently
     * allocate for its DSAs.
     * 
     */
    public static class ProgStorageBelow implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Current amount of storage, in bytes, used by this task in the CICS-key DSAs
     * above and below the 16-MB line.
     * 
     */
    public static class ProgStorageCSDA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Current amount of storage, in bytes, used by the task in the extended
     * dynamic storage areas (ECDSA, ESDSA, and EUDSA) above the 16-MB line.&nbsp;
     * This attribute is not valid for tasks that run threadsafe or mostly
     * threadsafe programs.
     * 
     */
    public static class ProgStorageECDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The current amount of storage, in bytes, used by this task in all the CICS
     * read-only dynamic storage areas (RDSA and ERDSA) above the 16-MB line.&nbsp;
     * This attribute is not valid for tasks that run threadsafe or mostly
     * threadsafe programs.
     * 
     */
    public static class ProgStorageERDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Current amount of storage, in bytes, used by this task in the ESDSA
     * storage areas above the 16-MB line.&nbsp; This attribute is not valid for
     * tasks that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class ProgStorageESDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Current amount of storage, in bytes, used by this task in the read-only
     * storage areas (RDSA and ERDSA) above and below the 16-MB line.&nbsp; This
     * attribute is not valid for tasks that run threadsafe or mostly threadsafe
     * programs.
     * 
     */
    public static class ProgStorageRSDA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Current amount of storage, in bytes, used by this task in the SDSA
     * storage areas above and below the 16-MB line.&nbsp; This attribute is not
     * valid for tasks that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class ProgStorageSDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Current amount of storage, in bytes, used by the task in all storage areas
     * above and below the 16-MB line.&nbsp; This attribute is not valid for tasks
     * that run threadsafe or mostly threadsafe programs.
     * 
     */
    public static class ProgStorageTotal implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Program APPLID qualifier for name of current program
     * <p>
     * Note: See the ProgramName field for more information.
     * <p>
     * 
     */
    public static class ProgramApplName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The number of times that the task linked to separate programs for
     * execution, passing a channel and returning a channel
     * 
     */
    public static class ProgramLinkWithChannelCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task has caused a program to be dynamically
     * loaded by CICS
     * 
     */
    public static class ProgramLoadCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The time that the program was loaded by CICS
     * 
     */
    public static class ProgramLoadTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of the program currently being executed, or spaces if there is no
     * current program association
     * 
     */
    public static class ProgramName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times a task linked to a separate program for execution, and
     * returned a channel when the program ended
     * 
     */
    public static class ProgramReturnWithChannelCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of bytes of data that were returned in a channel that was
     * returned to this task.
     * 
     */
    public static class ProgramReturnWithChannelDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This field records the type of session used to purge the detached task
     * 
     */
    public static class PurgeType implements
        ICICSAttributeValidator<ITask.PurgeTypeValue> {
		/**
		 * One of only two validators here that delegate to SimpleValidationRules; all the others
		 * have empty bodies.
		 */
		public void validate(ITask.PurgeTypeValue value) throws RuntimeException {
			// The value is checked against this class's own hint, so changing getValuesHint also
			// changes what validate accepts.
			SimpleValidationRules.validateFromHint(
				value, getValuesHint());
        }

        /**
         * The hint is NONE, so the only rules applied in validate are whatever
         * SimpleValidationRules does with a NONE hint.
         */
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Specifies whether a transaction can be purged
     * <p>
     * Note: See Control Area group of this domain for more details.
     * 
     */
    public static class Purgeability implements
        ICICSAttributeValidator<ITask.PurgeabilityValue> {
        /**
         * Any PurgeabilityValue is accepted. Unlike PurgeType, it does not go through
         * SimpleValidationRules.
         */
        public void validate(ITask.PurgeabilityValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total TCB CPU time for the qualifying TCB mode used by the task while
     * it is using MVS resources, and for which SMF&nbsp;type&nbsp;110&nbsp;class&nbsp;3
     * performance data is collected.
     * 
     */
    public static class QRCPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class QRDelayTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class QRDispatchTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, a task waits for a remote method invocation to return
     * 
     */
    public static class RMISuspendTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the execution of a remote method invocation has taken
     * after control has returned to the task
     * <p>
     * Note: This is the elapsed time not the CPU time. The CPU time is recorded in
     * SMF data but is not available for monitoring, so it is not included in
     * DFHTASK.
     * 
     */
    public static class RMITotalTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total TCB CPU time for the qualifying TCB mode used by the task while
     * it is using MVS resources and for which SMF&nbsp;type&nbsp;110&nbsp;class&nbsp;3
     * performance data is collected.
     * 
     */
    public static class ROCPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class RODispatchTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The network token associated with a transaction
     * 
     */
    public static class RRMSURID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits for completion of RRMS calls.
     * 
     */
    public static class RRMSWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task has waited for an IPIC conversation to
     * return data to the Task Control Area (TCA).
     * 
     */
    public static class ReadTimeout implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The actual LUNAME to which the task is connected.
     * 
     */
    public static class RealLUNAME implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The CICS type of unit of recovery for the transaction, indicating the scope
     * of a task affected by its request.
     * <p>
     * Note: See the Control Area group of this domain for more information on UOW.
     * 
     */
    public static class RecordType implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The CICS recovery manager UOWID.&nbsp; The &lt;Resource Type&gt;:&lt;UOW
     * ID&gt; unit of recovery (UOW) is read from the CICS region's recovery manager
     * domain.
     * 
     */
    public static class RecoveryManagerUOWID implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Whether or not the current indoubt unit of work (UOW) is in a shunted
     * state.&nbsp; You cannot reset a shunted indoubt UOW by making a cold start.
     * <p>
     * Note: Ensure that recovery manager is running, that it has available storage
     * to process the request, and that the indoubt unit of work is in a shunted
     * state.&nbsp; See Status field for more information.
     * <p>
     * 
     */
    public static class RecoveryManagerUOWShunted implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of characters received by the task from inbound sockets,
     * during the life of the socket identified by the socket token.
     * 
     */
    public static class RecvdInboundSocketChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of data transfers from inbound sockets, during the life of
     * the socket identified by the socket token.
     * 
     */
    public static class RecvdInboundSocketCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Count, in a remote transaction, of the text characters successfully received
     * from the primary logical unit, as indicated by the DATA BASIC, BRACKET
     * BASIC, or DATA/CHAIN TERMINAL feature.&nbsp; This includes characters received
     * implicitly with CNOS exchanges to change the session limits.
     * 
     */
    public static class RecvdPrimaryTCChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Count, in a remote transaction, of the text messages successfully received
     * from the primary logical unit, as indicated by the DATA BASIC, BRACKET
     * BASIC, or DATA/CHAIN TERMINAL feature.&nbsp; This includes messages received
     * implicitly with CNOS exchanges to change the session limits.
     * 
     */
    public static class RecvdPrimaryTCMsgs implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of application layer messages received from the secondary
     * logical unit.&nbsp; A message is a logical collection of data, transmitted as
     * one unit. The number does not represent LU 6.2 messages if transmission
     * header segmentation occurred on the SSAC.
     * 
     */
    public static class RecvdSecondaryLU62Messages implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Count, in a remote transaction, of the text characters successfully received
     * from the secondary logical unit, as indicated by the DATA BASIC, BRACKET
     * BASIC, or DATA/CHAIN TERMINAL feature.
     * 
     */
    public static class RecvdSecondaryTCChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Count, in a remote transaction, of the text messages successfully received
     * from the secondary logical unit, as indicated by the DATA BASIC, BRACKET
     * BASIC, or DATA/CHAIN TERMINAL feature.
     * 
     */
    public static class RecvdSecondaryTCMsgs implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of decrypted, compressed bytes received by CICS TCP/IP using this
     * socket during its life.
     * 
     */
    public static class RecvdSocketChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of characters received by the Web client
     * 
     */
    public static class RecvdWEBChars implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The data length of the channel that the task created and sent to a remote
     * data owner
     * 
     */
    public static class RemoteSTARTCHANNELDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of containers in all channels created by this task as a
     * result of START requests, and flown to another system for execution
     * 
     */
    public static class RemoteSTARTCHANNELTotalCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The name of the remote system to which the task is connected.&nbsp; The
     * system can be local (for example, when using FILE resource definitions to
     * connect to files owned locally) or remote.
     * 
     */
    public static class RemoteSystemID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters. This field is blank for a local transaction.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The name of the remote transaction to which the task is attached.&nbsp;
     * <p>
     * Note:
     * <ul>
     * <li>The RemoteTransaction, RemoteSystemID, and LUName fields identify the
     * remote transaction partner with which the task is communicating.
     * <li>RemoteTransaction contains the remote transaction identifier
     * (tranid.tpn), which is the Transaction name that came from the remote
     * system.&nbsp;
     * <li>For inter-system communication (ISC) or inter-region communication
     * (IRC), this includes the remote system as well.
     * <li>If the transaction that is running in the associated task is local, the
     * value of this field matches that of the Tran.TransactionID field, and the
     * values of the RemoteSystemID and LUName fields are blank.&nbsp;
     * <li>For ISC or IRC transactions, this field contains the name of the local
     * transaction program name.&nbsp;
     * </ul>
     * <p>
     * 
     */
    public static class RemoteTransaction implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The number of times that the task read the HTTP repository on CICS while it
     * was running
     * 
     */
    public static class RepositoryReadCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The amount of data, in bytes, that a task has read from the HTTP repository
     * on CICS
     * 
     */
    public static class RepositoryReadDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The amount of data, in bytes, written from the task to the HTTP repository
     * on CICS
     * 
     */
    public static class RepositoryWriteDataLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The time spent waiting for an available request processor or session to be
     * found by this task.
     * 
     */
    public static class RequestProcessorWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits for an available request receiver to
     * service the requested HTTP session.
     * 
     */
    public static class RequestReceiverWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records the level of check carried out during resource security
     * checking.&nbsp;
     * 
     */
    public static class ResourceSecurity implements
        ICICSAttributeValidator<ITask.ResourceSecurityValue> {
        /**
         * Any ResourceSecurityValue is accepted.
         */
        public void validate(ITask.ResourceSecurityValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This attribute will be set to dynamic.
     * 
     */
    public static class ResponseTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Way in which the transaction associated with the task is routed within the
     * CICSPlex SM configuration.
     * <p>
     * Note: See the description for the TRKRTYPE (task routing type) parameter on
     * the DFHSIT macro in the CICS System Definition Guide.
     * <p>
     * 
     */
    public static class RoutingType implements
        ICICSAttributeValidator<ITask.RoutingTypeValue> {
        /**
         * Any RoutingTypeValue is accepted.
         */
        public void validate(ITask.RoutingTypeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The execution status of a task
     * 
     */
    public static class RunStatus implements
        ICICSAttributeValidator<ITask.RunStatusValue> {
        /**
         * Every RunStatusValue and null are accepted without a check.
         */
        public void validate(ITask.RunStatusValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * For transactions marked as potential runaways, the time interval, in
     * milliseconds, after which CICS times the task out to terminate it as
     * runaway.
     * <p>
     * Note: If you specify RUNAWAY(SYSTEM) in the transaction profile, this field
     * contains either the RUNAWAY period as specified in the CICS DTIMOUT system
     * initialization parameter, or the MAXTASK runaway value specified on the CICS
     * starter job.
     * <p>
     * 
     */
    public static class RunawayTaskTime implements ICICSAttributeValidator<Long> {
        /**
         * The value is in milliseconds, and any long is accepted.
         */
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of CPU seconds used by the CICS S8 TCB (that is, the S8 TCB
     * identifier) while the task is running within CICS, using the S8 TCB (that
     * is, CICS S8 TCB mode)
     * <p>
     * Note: An S8 TCB is allocated to a task when a transaction definition in the
     * task specifies TASKDATAKEY(CICS) and the program (or the first program if
     * multiple programs are run in a single task) specifies EXECUTION KEY(CICS)
     * and does not specify the RUNNABLE_TASK(NO) attribute.
     * <p>
     * 
     */
    public static class S8CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times that a task issues the EXEC CICS SIGNAL EVENT command.
     * 
     */
    public static class SIGNALEVENTCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Width and depth of the terminal associated with the task
     * 
     */
    public static class ScreenSize implements
        ICICSAttributeValidator<ITask.ScreenSizeValue> {
        /**
         * ScreenSizeValue carries width and depth together, and is not checked.
         */
        public void validate(ITask.ScreenSizeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Count, in a remote transaction, of characters sent to the secondary logical
     * unit using Transmission Control functions
     * 
     */
    public static class SecondaryLU62CharReceiveCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Count, in a remote transaction, of characters received from the secondary
     * logical unit using Transmission Control functions
     * 
     */
    public static class SecondaryLU62CharSendCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of characters sent by the task to inbound sockets, during
     * the life of the socket identified by the socket token.
     * 
     */
    public static class SendInboundSocketChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of data transfers sent by the task to inbound sockets,
     * during the life of the socket identified by the socket token.
     * 
     */
    public static class SendInboundSocketCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Count of text characters successfully sent to the primary logical unit as
     * indicated by the DATA BASIC, BRACKET BASIC, or DATA/CHAIN TERMINAL feature.
     * This includes characters sent implicitly with CNOS exchanges to change the
     * session limits.
     * 
     */
    public static class SentPrimaryTCChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of text messages sent to the primary logical unit as
     * indicated by the DATA BASIC, BRACKET BASIC, or DATA/CHAIN TERMINAL feature.&nbsp;
     * This includes messages sent implicitly with CNOS exchanges to change the
     * session limits.
     * 
     */
    public static class SentPrimaryTCMsgs implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of application layer messages sent to the secondary logical
     * unit.&nbsp; A message is a logical collection of data, transmitted as one
     * unit. The number does not represent LU 6.2 messages if transmission header
     * segmentation occurred on the SSAC.
     * 
     */
    public static class SentSecondaryLU62Message implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of text characters sent to the secondary logical unit as
     * indicated by the DATA BASIC, BRACKET BASIC, or DATA/CHAIN TERMINAL feature
     * 
     */
    public static class SentSecondaryTCChars implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of text messages sent to the secondary logical unit as
     * indicated by the DATA BASIC, BRACKET BASIC, or DATA/CHAIN TERMINAL feature
     * 
     */
    public static class SentSecondaryTCMsgs implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of encrypted, compressed bytes sent by CICS TCP/IP using this socket
     * during its life
     * 
     */
    public static class SentSocketChars implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of characters sent by the CICS system to the Web client
     * 
     */
    public static class SentWEBChars implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the server accessed the HTTP form/header to browse
     * 
     */
    public static class ServerWebBrowseCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the server read from the HTTP template or HTML
     * document
     * 
     */
    public static class ServerWebREADCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the server wrote the HTTP form/header
     * 
     */
    public static class ServerWebWRITECount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The time spent waiting for a temporary storage operation to acquire a
     * compression lock for shared temporary storage resources.
     * 
     */
    public static class SharedTSWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Number of RECEIVE SOCKET requests issued using an inbound or outbound socket
     * during its life
     * 
     */
    public static class SocketReceiveCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of SEND SOCKET requests issued using an inbound or outbound socket
     * during its life
     * 
     */
    public static class SocketSendCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of TCP/IP requests associated with this socket during its life
     * 
     */
    public static class SocketTotalRequestCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Specifies whether the task is attached by terminal or partner initiation.
     * 
     */
    public static class StartCode implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 2 characters, the width of a start code.
            return CICSAttributeHint.maxLength(2);
        }
    }
    /**
     * The time at which the associated task was attached
     * <p>
     * Note: The start date is also displayed.
     * <p>
     * 
     */
    public static class StartTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records if the task is attached by an HTTP bridge facility
     * 
     */
    public static class StartedByBridge implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * The time at which the associated task ended
     * 
     */
    public static class StopTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records the status of storage clearance for a task
     * 
     */
    public static class StorageClearanceStatus implements
        ICICSAttributeValidator<ITask.StorageClearanceStatusValue> {
        /**
         * Any StorageClearanceStatusValue is accepted.
         */
        public void validate(ITask.StorageClearanceStatusValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * If the task is suspended, this field shows the reason why.
     * <p>
     * Note: The following reasons can be given for a suspended task:
     * <ol>
     * <li>Waiting for an ENQ - {ENQUEUE}
     * <li>Waiting on terminal I/O - {WAITCICS} or {TERMINAL}
     * <li>Waiting on file I/O - {FILEIO} or {FILEWAIT}
     * <li>Waiting on DB2 I/O - {WAITCICS} or {TERMINAL}
     * <li>Waiting on intersystem, interconnection, or interregion I/O -
     * {WAITCICS} or {TERMINAL}
     * </ol>
     * <p>
     * 
     */
    public static class SuspendReason implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters, which covers reason names such as ENQUEUE and WAITCICS.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * How long, in seconds, the task waits for dispatch time after suspending for
     * a resource becoming available
     * 
     */
    public static class SuspendTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The resource ID or token of the resource the task is suspended on
     * 
     */
    public static class SuspendedForResource implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 16 characters for the resource ID or token.
            return CICSAttributeHint.maxLength(16);
        }
    }
    /**
     * The number of synchronous events captured by the task.
     * 
     */
    public static class SyncEmissionEVENTCapturedCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task issued a SYNCPOINT (SYNCPOINT SYNCONRETURN,
     * or SYNCPOINT ROLLBACK) request
     * 
     */
    public static class SyncpointCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for protected resources to record the
     * committed or backed-out state of the unit of recovery
     * 
     */
    public static class SyncpointWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the CICS T8 TCB (that is, the T8 TCB
     * identifier) while the task is running within CICS using the T8 TCB (that is,
     * CICS T8 TCB mode)
     * <p>
     * Note: A T8 TCB is allocated to a task when a transaction definition in the
     * task specifies TASKDATAKEY(USER) storage for the task in the user key, or
     * when the program (or the first program if multiple programs are run in a
     * single task) specifies EXECUTION KEY(USER) and RUNNABLE_TASK(NO) attributes.
     * <p>
     * 
     */
    public static class T8CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The elapsed time waiting for acquisition of a TCB for a system task without
     * a dispatchable TCB to use.
     * 
     */
    public static class TCBChangeModeDelayTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The mode of the task control block (TCB)
     * 
     */
    public static class TCBType implements ICICSAttributeValidator<ITask.TCBTypeValue> {
        /**
         * Any TCBTypeValue is accepted.
         */
        public void validate(ITask.TCBTypeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, the task waits for a TCB to change mode.
     * 
     */
    public static class TCLDelayTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * How long, in seconds, a task waits for a web-derived inbound socket
     * operation to acquire an intersystem compression lock.
     * 
     */
    public static class TCPIPIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of the TCP/IP service
     * 
     */
    public static class TCPIPServiceName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The port that is being used by the listener to recieve inbound messages
     * 
     */
    public static class TCPIPServicePort implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task requested a data table record
     * 
     */
    public static class TDGetCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for transient data queue resources to
     * be returned to CICS by a task executing an application program that issues
     * an EXEC CICS statement.
     * 
     */
    public static class TDIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times that the task purged a data table request
     * 
     */
    public static class TDPurgeCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times that the task added a record to a data table
     * 
     */
    public static class TDPutCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of the GETMAIN and ACQUIRE TCA macro calls issued by a
     * task for storage for TSQ entries.
     * 
     */
    public static class TSGetCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * How long, in seconds, the task waits for temporary storage requests to be
     * completed.
     * 
     */
    public static class TSIOWaitTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of PUTAUX calls issued by a task for auxiliary storage for
     * TSQ entries.
     * <p>
     * Note: PUTMAIN57 does not increment this field.
     * <p>
     * 
     */
    public static class TSPutAUXCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of PUTMAIN31 or PUTMAIN57 calls issued by a task for
     * storage for temporary storage queue (TSQ) entries.
     * 
     */
    public static class TSPutMAINCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of requests to the temporary storage control program from this
     * task
     * 
     */
    public static class TSRequestCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of bytes of TWA acquired and obtained by the BMS request
     * block, in addition to responsible TCTVA storage
     * 
     */
    public static class TWABytes implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The task identifier (the task number)
     * <p>
     * Note: A TaskID value in the range 1-49999 represent tasks that were
     * allocated from the local or shared TCA pool and can be set by CICS or by
     * SET TASK commands, and are globally unique values.&nbsp; TaskID values greater
     * than 49999 represent tasks attached by Terminal Control, which is part of
     * the CICS non-terminal I/O protection subsystem (available with CICS
     * Industry Systems Life Cycle for ACP feature).
     * <p>
     * 
     */
    public static class TaskID implements ICICSAttributeValidator<String> {
        /**
         * The task number is carried as a string, so the numeric TaskID ranges in the class
         * comment are not range-checked here.
         */
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // NONE, because a string identifier gets no numeric range.
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of the transaction profile used by the task.
     * 
     */
    public static class TaskProfile implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The total amount of storage, in bytes, used by this task in the CICS-key
     * DSAs
     * 
     */
    public static class TaskStorageCDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total amount of storage, in bytes, used by this task in the extended
     * dynamic storage areas (ECDSA, ESDSA, and EUDSA) above the 16MB line.
     * 
     */
    public static class TaskStorageECDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total amount of storage, in bytes, used by this task in the extended
     * user dynamic storage areas (UDSA) above and below the 16MB line.
     * 
     */
    public static class TaskStorageEUDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total amount of storage, in bytes, used by this task in the user
     * dynamic storage areas (UDSA)
     * 
     */
    public static class TaskStorageUDSA implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The time that the task spent in the suspended state.&nbsp; This field is only
     * valid when the task is waiting for a resource.<p>If the task is "on the
     * dispatch queue", this field shows the time it has wasted waiting for CICS
     * control when it should, strictly speaking, be in a ready state.<p>In either
     * of these two cases, this field can be interpreted to show the time that the
     * task has been running but not consuming processor time.<p>If the task is
     * waiting on an external resource manager, this field is set to the value for
     * the task control area (TCA) block. This represents the time that the task
     * has spent suspended. A suspended task can either be on DISPATCH_QUEUE state
     * when it wait on CPU or it is waiting on resource not associated with CICS
     * dispatch.
     * 
     */
    public static class TaskSuspendTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Task tracing type
     * 
     */
    public static class TaskTracingType implements
        ICICSAttributeValidator<ITask.TaskTracingTypeValue> {
        /**
         * Any TaskTracingTypeValue is accepted.
         */
        public void validate(ITask.TaskTracingTypeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of the terminal connection to which the task is connected, if any
     * <p>
     * Note: In CICS, a terminal connection is counted as a terminal on ZOS, and a
     * VTAM connection is counted similarly. The terminal connection (or IP
     * connection) name can be the terminal name. In the case of an ISC link, or a
     * module autoinstalled for an MRO connection or an LU 6.2 connection, the
     * name of the terminal connection is the autoinstalled name.
     * <p>
     * 
     */
    public static class TerminalConnectionName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * The name of the CICS terminal object used by this task (that is, a terminal
     * connection name or a session name)
     * <p>
     * Note: The TerminalID field can show a dynamic terminal. If the terminal is
     * owned by an inter-system connection, the TerminalID field shows the internal
     * terminal name as defined in the CEDA POOL command.
     * 
     */
    public static class TerminalID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * How long, in seconds, the task has waited for terminal I/O to finish
     * <p>
     * Note: Terminal wait times you can get from this group of resources are the
     * wait times when data was transferred on the associated terminal. A task
     * that suspends on an internal resource called terminal control (for which
     * (there is a value in SuspendReason) makes no check on the intended state of
     * the terminal (for RECEIVEDEVICE, THIS would mean SEND since it was not
     * ready for input). When data is sent to a terminal, a call is made to
     * terminal control, which makes a following call to the relevant access
     * method (VTAM for VTAM terminals) NOT to send the data if the terminal is in
     * the WRONG state (for example, already operating in RECEIVE mode).
     * <p>
     * 
     */
    public static class TerminalIOWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Information about the terminal associated with the task
     * 
     */
    public static class TerminalInformation implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Total number of containers owned by this task as a result of PUT CONTAINER
     * requests.
     * 
     */
    public static class TotalChannelContainerCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of API requests that were issued by a task in relation to
     * messages that were sent to a DB2 connection service
     * 
     */
    public static class TotalDB2Requests implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total length, in bytes, of the documents owned by this task
     * 
     */
    public static class TotalDocLength implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of requests in all documents owned by this task
     * 
     */
    public static class TotalDocRequests implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total length, in bytes, of all the documents owned by this task
     * 
     */
    public static class TotalDocumentLength implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of EXEC CICS commands issued by a task, excluding EXEC SQL
     * commands
     * 
     */
    public static class TotalEXECCICSCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of requests issued by the task for shared and CICS data tables
     * 
     */
    public static class TotalFileControlCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total of all interval control requests processed for the associated task
     * 
     */
    public static class TotalICCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of API DL/I calls directed to IMS that have been issued by
     * this task
     * 
     */
    public static class TotalIMSCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The elapsed time spent during JVM operations for this task
     * 
     */
    public static class TotalJVMElapsedTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The time that the task spent suspended during a JVM operation.
     * 
     */
    public static class TotalJVMSuspendTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of summary counters which include a count of any CICS file
     * control requests to which this task has been exposed
     * 
     */
    public static class TotalTDCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This field shows which system is the originator of a transaction.
     * 
     */
    public static class TransOriginType implements
        ICICSAttributeValidator<ITask.TransOriginTypeValue> {
        /**
         * Any TransOriginTypeValue is accepted.
         */
        public void validate(ITask.TransOriginTypeValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Indicates the number of times a task has accessed the origin request UOW
     * linked by ENF file that would be committed or backed out.&nbsp;
     * 
     */
    public static class TransSeqNumber implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Transaction APPLID qualifier for the transaction name
     * <p>
     * Note: See the TransactionID field for more information.
     * <p>
     * 
     */
    public static class TransactionApplName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * This field records if a transaction dump was taken for the task
     * 
     */
    public static class TransactionDump implements
        ICICSAttributeValidator<ITask.TransactionDumpValue> {
        /**
         * Any TransactionDumpValue is accepted.
         */
        public void validate(ITask.TransactionDumpValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Flag processing. Bits are set on to record certain conditions for the task.
     * Flag names match CICS macro operands which test for their associated
     * settings. The flags are:
     * <p>
     * <table class="primtab">
     * <tbody>
     * <tr align="left" class="primrow">
     * <th align="left" id="d5830466e68165" class="primcol"
     * valign="top">DFHTCTFL</th>
     * <th class="primcell"/>
     * <th align="left" id="d5830466e68170" class="primcol"
     * valign="top">Description</th>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTOPT</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Parity set for transaction (even or odd)</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTSCR3</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Screen size is 3270 Model 4 (43 x 80)</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTSCR4</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Screen size is 3270 Model 5 (27 x 132)</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTSCRA</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Screen size is Model A</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTSCRS</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Screen size is Model S</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTCOPY</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Clotogenic task (related with FTOG)</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTSLOW</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Slow-speed device</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTEB</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">TCEB has been built</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTOG</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">This task was S/O generated (related with FTCOPY)</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTPGCU</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Program&#39;s checkup option, that is,
     * STARTBR/READNEXT</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTCLSB</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Program generated STSN</td>
     * </tr>
     * <tr class="primrow">
     * <td align="left" headers="d5830466e68165" class="primcell"
     * valign="top">FTCLSC</td>
     * <td class="primcell"/>
     * <td align="left" headers="d5830466e68170" class="primcell"
     * valign="top">Program generated FTRS</td>
     * </tr>
     * </tbody>
     * </table>
     * <p>
     * Note: If more than one of the SCR bits is on, the screen size is undefined.
     * If any of these bits are on, the SLWFlag is also on.
     * <p>
     * 
     */
    public static class TransactionFlags implements ICICSAttributeValidator<String> {
        /**
         * The flags arrive as a string, so none of the bit rules in the comment above are checked
         * here.
         */
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The transaction group ID with which the task can be deleted or purged.
     * 
     */
    public static class TransactionGroupID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The transaction ID of the currently executing transaction associated with
     * the task, or FTCP if the transaction is executing on a floating TCB
     * <p>
     * Note: An FTCP entry in this type represents a CICS transaction executing on
     * a CICS TCB.&nbsp; It can represent any number of CICS floating transactions
     * which are created to process a client request for a CICS threadsafe OTS
     * transaction.&nbsp; These floating transactions execute one at a time on their
     * associated CICS floating TCB.
     * <p>
     * 
     */
    public static class TransactionID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters, which FTCP also fits.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * Transaction priority
     * 
     */
    public static class TransactionPriority implements
        ICICSAttributeValidator<Long> {
        /**
         * Unlike Priority, this validator does not route through SimpleValidationRules, so its
         * hint is advisory only.
         */
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // Covers every long value. Because validate is empty, this hint is for display only.
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Transaction routing profile name
     * 
     */
    public static class TransactionRoutingProfileName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The transaction type with which the task can be deleted
     * <p>
     * <span class="keyword">See Notes for details about transaction type
     * </span>
     * <p>
     * 
     */
    public static class TransactionType implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 4 characters.
            return CICSAttributeHint.maxLength(4);
        }
    }
    /**
     * This field indicates the presence of any other transaction flag.
     * 
     */
    public static class TransactionTypeDetails implements
        ICICSAttributeValidator<ITask.TransactionTypeDetailsValue> {
        /**
         * Any TransactionDetailsValue is accepted.
         */
        public void validate(ITask.TransactionTypeDetailsValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total peak size, in bytes, of the UDSAs used so far by the task.&nbsp;
     * The value includes UDSA areas for the application and CICS.
     * 
     */
    public static class UDSAPeakBytes implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The unit of work identifier in the format: <p>Tid-Task
     * number-UOWSeqNumber <p>Notes: <il><li><p>The initial UOW number for every
     * task is one. The task number (Tid) is an eight-digit hexadecimal field,
     * padded with zeros on the left. The UOW sequence number is an eight-digit
     * hexadecimal field, padded with zeros on the left.</p></li>
     * <li><p>This value is set when the task is started for an EXEC CICS command to
     * dynamically define a transaction.Otherwise the default values are zeros.&nbsp;
     * </p></li>
     * <li><p>There may be a zero value present with a CICSPlex SM value in the
     * TranID field: CPLI TID-0000000000000000.&nbsp; This is a consequence of the
     * subsequent zero UOWSEQ values if CICSPlex SM collects DFHTASK information
     * whilst dynamically defining a transaction.</p></li>
     * <li><p>The value can be read by referencing the ITASK.&nbsp;Transaction XAT
     * Global User Exit.</p></li></il>
     * 
     */
    public static class UOWID implements ICICSAttributeValidator<String> {
        /**
         * The UOW id with its zero-padded hexadecimal parts is kept as an opaque string; no format
         * is checked.
         */
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records if the current unit of work (UOW) has been resolved
     * following an indoubt failure.
     * 
     */
    public static class UOWResolvedIndoubt implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * This field records if the unit of work (UOW) failed while this task was
     * resolving an indoubt UOW. This means that the UOW might not yet be
     * synchronized with other resource managers accessed for the enterprise
     * transaction (for example, DB2 or VSAM).
     * 
     */
    public static class UOWResourceOwnerFailure implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * Whether or not a UOW has been completed.
     * 
     */
    public static class UOWUnshunted implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * The RESOURCE(URIMAP) DEFINITION name used to match the task to the
     * originating URIMAP definition
     * 
     */
    public static class URIMapName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * Number of calls made across a URI map by application programs to be served
     * by programs not known to CICS
     * 
     */
    public static class URMLinkCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of GETMAIN calls issued by the task to obtain user dynamic
     * storage above the 16MB line
     * 
     */
    public static class UserGETMAINRequestsAbove16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of GETMAIN calls issued by the task to obtain user dynamic
     * storage below the 16MB line
     * 
     */
    public static class UserGETMAINRequestsBelow16MB implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The currently effective user ID for a request.
     * 
     */
    public static class UserID implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The total TCB CPU time for the qualifying TCB mode, by the task while it is
     * using MVS resources, for which SMF&nbsp;type&nbsp;110&nbsp;class&nbsp;3
     * performance data is collected.
     * 
     */
    public static class VSAMRecordSharingCPUTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * This field records the time spent in the CICS VSAM Record Sharing domain
     * waiting on VSAM record sharing requests to complete.&nbsp;
     * 
     */
    public static class VSAMRecordSharingWaitTime implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of requests for incoming HTTP/1.1 requests used by the task
     * as a server for receive data
     * 
     */
    public static class WEBReceiveCount2 implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of requests, used by the associated task, to write data to
     * the HTTP/1.1 repository on CICS
     * 
     */
    public static class WEBRepositoryWriteCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of HTTP/1.1 requests associated with this task, for send
     * data to the client
     * 
     */
    public static class WEBSendCount2 implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of client requests processed by the ONC
     * 
     */
    public static class WEBTotalCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * If the user is running under the MVS-supplied MIGRATE attribute, this field
     * shows whether the task has completed execution.&nbsp; The YES path causes the
     * workload manager to check for a newer version of the service definition.
     * 
     */
    public static class WLMExecComplete implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * The name of the WLM report class that is associated with the transaction for
     * the task
     * 
     */
    public static class WLMReportClassName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * The name of the WLM service class that is associated with the transaction
     * for a task
     * 
     */
    public static class WLMServiceClassName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // At most 8 characters.
            return CICSAttributeHint.maxLength(8);
        }
    }
    /**
     * If the user is running under the MVS-supplied MIGRATE attribute, this field
     * shows whether the task has completed the execution of a group or a subset of
     * tasks that run in the class.&nbsp; The YES path causes the workload manager
     * to check for a newer version of the service definition.
     * 
     */
    public static class WLMSubsetExecComplete implements
        ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }

    }
    /**
     * The time spent in an API environment connected to the WMQ API TCB pool,
     * processing messages for a single WMQ message.
     * 
     */
    public static class WMQAPISRBTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The time spent waiting for a new message to arrive on a queue for this
     * message processing.
     * 
     */
    public static class WMQGETWAITTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The total number of WebSphere(R) MQ requests satisfied by this WMQconn that
     * are part of business transaction services, including MQGET, MQPUT, and
     * MQCONN.&nbsp; One of this task detail records contains the same value as its
     * associated MQGROUP record, which shows the total number of these requests
     * that occurred during the lifetime of the resource group.
     * 
     */
    public static class WMQRequestTotalCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of EPRs construction requests that are a result of successfully
     * serializing inbound SOAP instances or explicit application by programmers
     * 
     */
    public static class WSACONTEXTBUILDCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of requests to get context information for a task environment. The
     * context is inferred from a series of API calls executed within the scope of
     * the request, or through the application of programmers
     * 
     */
    public static class WSACONTEXTGETCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of EPR create requests that were successful
     * 
     */
    public static class WSAEPRCreateCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of requests made to have a CICS application execute business logics
     * in the form of Web Services
     * 
     */
    public static class WSAddressingRequestCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of HTTP headers extracted by an application task
     * 
     */
    public static class WebEXTRACTCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that an application task parsed a URL
     * 
     */
    public static class WebPARSEURLCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Total number of bytes of receive data that this task has received
     * 
     */
    public static class WebRECEIVEBytes implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Number of times that an application task issued a RECEIVE request
     * 
     */
    public static class WebRECEIVECount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * Total number of send data bytes that this task has sent
     * 
     */
    public static class WebSENDBytes implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The total number of API requests that were issued by a task in relation to
     * messages that were sent to an IPIC service
     * 
     */
    public static class WebSENDCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The name of the operation being invoked if this a task is an outbound (web
     * client) Web service request.&nbsp; This field is populated during the
     * XMLTRANSFORM INTO phase (for a web client), and in a worker thread (for a
     * web service provider).
     * 
     */
    public static class WebServicesOperationName implements
        ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The name of a Web service request received on an inbound (web service
     * provider) Web service task.&nbsp; This field is populated during the WORKER
     * phase of a web service provider task.&nbsp;
     * 
     */
    public static class WebserviceName implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the CICS X8 TCB (that is, the X8 TCB
     * identifier) while the task is running within CICS on the X8 TCB (that is,
     * CICS X8 TCB mode)
     * <p>
     * Note: An X8 TCB is allocated to a task when RUNNABLE_TASK(NO) is specified
     * for the ED access mode for file and database resource types.
     * <p>
     * 
     */
    public static class X8CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of CPU seconds used by the CICS X9 TCB (that is, the X9 TCB
     * identifier) while the task is running within CICS on the X9 TCB (that is,
     * CICS X9 TCB mode)
     * <p>
     * Note: An X9 TCB is allocated to a task when RUNNABLE_TASK(YES) is specified
     * for the ED access mode for file and database resource types.
     * <p>
     * 
     */
    public static class X9CPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
    /**
     * The number of times that the task issued any EXEC CICS RETURN commands
     * 
     */
    public static class XCTLCount implements ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * The number of times a task passed a channel to a separate program to be
     * executed
     * 
     */
    public static class XCTLWithChannelCount implements
        ICICSAttributeValidator<Long> {
        public void validate(Long value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(
                Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
    /**
     * This field indicates the CPU time used exclusively to the XMLSS code.
     * 
     */
    public static class XMLSSCPUTime implements ICICSAttributeValidator<String> {
        public void validate(String value) throws RuntimeException {

        }

        public ICICSAttributeHint getValuesHint() {
            // NONE, like the other string-typed CPU times.
            return CICSAttributeHint.NONE;
        }
    }
}
