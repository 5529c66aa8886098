package com.ibm.cics.CN11.samples;

import com.ibm.cics.CN11.bds.CICSDataRecord;
import com.ibm.cics.CN11.bds.CICSVsamKsdsReader;
import com.ibm.cics.CN11.bds.CICSVsamKsdsRecordUpdater;
import com.ibm.cics.server.Channel;
import com.ibm.cics.server.Container;
import com.ibm.cics.server.LockedException;
import com.ibm.cics.server.Program;
import com.ibm.cics.server.RecordNotFoundException;
import com.ibm.cics.server.Task;
import com.ibm.websphere.batch.BatchDataStreamMgr;
import com.ibm.websphere.batch.BatchJobStepInterface;
import com.ibm.websphere.batch.JobStepID;
import com.ibm.websphere.batch.devframework.configuration.BDSFWLogger;

import java.util.Properties;

/**
 * Simple Job Step is used within each job cycle to add the stock to the
 * file based on a stock transaction trx
 */
public class CatalogManagerStockUpdate implements BatchJobStepInterface {

	private static final String COPYRIGHT = "Licensed Materials - Property of IBM CICS SupportPac CN11 (c) Copyright IBM Corporation 2010. All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corporation";
	
	public static final int RC_OK = 0;
	public static final int RC_WARNING = 4;
	public static final int RC_ERROR = 8;
	public static final int RC_FATAL = 12;

	protected Properties props;
	protected CICSVsamKsdsReader inputStream;
	protected CICSVsamKsdsRecordUpdater outputStream;
	protected BDSFWLogger logger;
	private long time;

	/**
	 * @see com.ibm.websphere.batch.BatchJobStepInterface#createJobStep()
	 */
	public void createJobStep() {
		try {
			logger = new BDSFWLogger(getProperties());

			if (logger.isDebugEnabled()) {
				logger.debug("entering CatalogManagerStockUpdate:createJobStep()- jobId="
						+ getJobID());
			}
			// Start of the step timer reported as total execution time in destroyJobStep.
			time = System.currentTimeMillis();

			// Stream names must match those declared for this step in the job definition; the
			// casts fail if another stream type is configured.
			inputStream = (CICSVsamKsdsReader) BatchDataStreamMgr
					.getBatchDataStream("inputStream", getStepID());
			outputStream = (CICSVsamKsdsRecordUpdater) BatchDataStreamMgr
					.getBatchDataStream("outputStream", getStepID());

			if (logger.isDebugEnabled()) {
				logger.debug("exiting CatalogManagerStockUpdate:createJobStep");
			}
		} catch (Exception e) {
			// Any setup failure, including a missing stream of the wrong type, aborts the step.
			throw new RuntimeException("Unexpected error in step setup", e);
		}
	}

	/**
	 * @see com.ibm.websphere.batch.BatchJobStepInterface#destroyJobStep()
	 */
	public int destroyJobStep() {
		if (logger.isDebugEnabled()) {
			logger.debug("entering CatalogManagerStockUpdate:destroyJobStep");

		}

		// Elapsed milliseconds since createJobStep.
		logger
				.info("CatalogManagerStockUpdate.destroyStep()- Total Execution Time: "
						+ (System.currentTimeMillis() - time));

		if (logger.isDebugEnabled()) {
			logger.debug("destroyJobStep");
		}
		return RC_OK;
	}

	/**
	 * @see com.ibm.websphere.batch.BatchJobStepInterface#getProperties()
	 */
	public Properties getProperties() {
		return this.props;
	}

	/**
	 * Processes one stock transaction record per call: reads it from the
	 * input stream, passes it with the matching catalog record to the
	 * CATUPDAT program and writes the updated catalog record back.
	 */
	public int processJobStep() {

		if (logger.isDebugEnabled()) {
			logger.debug("CatalogManagerStockUpdate:processJobStep");
		}

		try {

			if (inputStream == null) {
				logger.error("No Inputstream defined for the batch step!");
				// Either stream missing stops processing with return code 6, which is not one of
				// the RC constants.
				return 6;
			}

			if (outputStream == null) {
				logger.error("No Outputstream defined for the batch step!");
				return 6;
			}

			// Checked before read so an empty or finished input ends the step instead of throwing.
			boolean isHasNext = inputStream.hasNext();
			
			if (!isHasNext) {
				return RC_OK;
			}
			
			// read the input stock data from the trigger file
			CICSDataRecord dataRecord = inputStream.read();
			// Records are EBCDIC, so every conversion to or from String in this step uses
			// IBM-1047.
			String inpString = new String(dataRecord.getRecord(), "IBM-1047")
					.toString();

			if (logger.isDebugEnabled()) {
				logger.debug("Read input data : " + inpString);
			}

			// read the catalog manager stock data for the item to be updated 
			CICSDataRecord dataRecordOut;
			try {
				// The catalog file shares its key with the transaction file, so the transaction
				// key selects the catalog record and locks it until the update below.
				dataRecordOut = outputStream.readForUpdate(dataRecord.getKey());
			} catch (RecordNotFoundException e) {
				System.err
						.println("ERROR:  Record not found with key : "
								+ new String(dataRecord.getKey(), "IBM-1047")
										.toString());
				// A stock transaction with no matching catalog record is reported and skipped,
				// with the same return value as a successful update.
				return 1;
			} catch (LockedException e) {
				System.err
						.println("ERROR:  The record with key : "
								+ new String(dataRecord.getKey(), "IBM-1047")
										.toString()
								+ " could not be locked for update");
				// A record locked by another task is also skipped rather than retried.
				return 1;
			}

			String catalogManagerData = new String(dataRecordOut.getRecord(),
					"IBM-1047").toString();

			if (logger.isDebugEnabled()) {
				logger.debug("Read catalog data    : "
						+ catalogManagerData);
			}

			// Pass the catalog manager data and input data to the
			// catalog manager stock update COBOL program				
			Task t = Task.getTask();
			// CATUPDAT reads INPUT-DATA and rewrites OUTPUT-DATA on the task's current channel;
			// containers left from an earlier call are reused and overwritten.
			Channel channel = t.getCurrentChannel();
			Container container = channel.getContainer("INPUT-DATA");
			if (container == null)
				container = channel.createContainer("INPUT-DATA");
			container.put(inpString);
			container = channel.getContainer("OUTPUT-DATA");
			if (container == null) {
				container = channel.createContainer("OUTPUT-DATA");
			}
			container.put(catalogManagerData);

			// Call the CATUPDAT COBOL program to update the stock value in 
			// the catalog manager data
			if (logger.isDebugEnabled()) {
				logger.debug("Calling COBOL business logic");
			}

			Program myProg = new Program();
			myProg.setName("CATUPDAT");
			// Must follow both puts, since CATUPDAT sees only what is in the channel at link time.
			myProg.link(channel);

			// Get the updated catalog manager data from the output container				
			container = channel.getContainer("OUTPUT-DATA");

			// Falls back to the catalog data sent in, so a missing OUTPUT-DATA container after the
			// link rewrites the record unchanged rather than failing.
			String updatedCatalogManagerData = catalogManagerData;
			if (container != null) {
				// The container bytes are taken unconverted and decoded as IBM-1047, then
				// re-encoded as IBM-1047 below before the record is written back.
				updatedCatalogManagerData = new String(container
						.getNoConvert(), "IBM-1047");
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Updated catalog data : "
						+ updatedCatalogManagerData);
			}

			// update the catalog manager data with the updated catalog data string
			dataRecordOut.setRecord(updatedCatalogManagerData.getBytes(
					"IBM-1047"));			
			outputStream.update(dataRecordOut.getRecord());

			// Every record read, whether updated or skipped, returns 1; only an exhausted input
			// returns RC_OK, so the two values tell the caller whether more records may follow.
			return 1;
		} catch (Exception e) {
			throw new RuntimeException("Unexcepted error in batch loop", e);
		}

	}

	/**
	 * @see com.ibm.websphere.batch.BatchJobStepInterface#setProperties(java.util.Properties)
	 */
	public void setProperties(java.util.Properties props) {
		this.props = props;
	}

	private String getJobID() {
		return (String) getProperties().get(
				"com.ibm.websphere.batch.JobID");
	}

	/**
	 * Builds the combined job step ID that BatchDataStreamMgr uses to find this step's streams.
	 */
	private String getStepID() {
		String jobId = (String) getProperties().get(
				"com.ibm.websphere.batch.JobID");
		String stepId = (String) getProperties().get(
				"com.ibm.websphere.batch.StepID");
		JobStepID jsId = new JobStepID(jobId, stepId);
		return jsId.getJobstepid();
	}
}
