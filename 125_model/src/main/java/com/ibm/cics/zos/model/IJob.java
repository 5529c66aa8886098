package com.ibm.cics.zos.model;

/**
 * Represents a single job in zos.
 *
 */
public interface IJob extends IJobDetails {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /** Types of completion supported for jobs in zos */
	enum JobCompletion {
		/**
		 * Code that maps these constants by name() or ordinal() depends on their exact spelling
		 * and order, so renaming or reordering them changes that mapping.
		 */
		ABEND,
		NORMAL,
		BADRETURNCODE,
		JCLERROR,
		ACTIVE,
		CANCEL,
		SECURITY,
		COMPCODE,
		EOM,
		NA,
		SYSFAIL,
		SECERROR,
		CONVABEND,
		CONVERROR,
		INPUT,
		FORCE_ATTRIBUTE_UNSUPPORTED;		
    }
	
    /**
     * Detailed description of how the job completed
     */
    String getCompletionReason();

    /**
     * @return the completion code
     */
    JobCompletion getCompletion();
    
    /**
     * @return the current status of the job
     */
    String getStatus();

	
    /**
     * A job class is a system classification used by zos for setting zos
     * initiator and output writer characteristics and determining the job
     * queue. Job class determines: the initiators that can run the job. the
     * SYSOUT output that the job can use.
     * 
     * @return job class. 
     */
    String getJobClass();

    
    /**
     * Whether or not the job has spool files associated with it. spool files
     * are created by z/OS when a job is submitted.
     * 
     * @return true or false if this job has spool files associated with it
     */
    boolean hasSpoolFiles();
}
