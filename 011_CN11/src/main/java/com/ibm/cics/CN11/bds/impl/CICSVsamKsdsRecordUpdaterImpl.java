/*
 * Reads records of a CICS VSAM key-sequenced file by key and writes them back, exposed as a batch
 * data stream. initialize must run first: it builds the logger that every other method checks,
 * creates the performance analyzer and takes the file name from the CICSFILE property, which open
 * then applies to the KSDS object. A caller reads a record by exact key with readForUpdate and
 * writes changed bytes back with update, both through the same KSDS object. close unlocks that
 * object and shows timing statistics when measurement is enabled. The checkpoint and positioning
 * methods only log, because no position is kept.
 */
package com.ibm.cics.CN11.bds.impl;

import com.ibm.cics.CN11.bds.CICSDataRecord;
import com.ibm.cics.CN11.bds.CICSVsamKsdsRecordUpdater;
import com.ibm.cics.server.CicsConditionException;
import com.ibm.cics.server.KSDS;
import com.ibm.cics.server.KeyHolder;
import com.ibm.cics.server.RecordHolder;
import com.ibm.cics.server.SearchType;
import com.ibm.websphere.batch.BatchContainerDataStreamException;
import com.ibm.websphere.batch.devframework.configuration.BDSFWLogger;
import com.ibm.websphere.batch.devframework.configuration.PerformanceAnalyzer;
import com.ibm.websphere.batch.devframework.datastreams.bdsadapter.AbstractBatchDataStream;

import java.util.Properties;

public class CICSVsamKsdsRecordUpdaterImpl extends AbstractBatchDataStream implements CICSVsamKsdsRecordUpdater {

	private final static String COPYRIGHT = "Licensed Materials - Property of IBM "
	+ "CICS SupportPac CN11 (c) Copyright IBM Corporation 2010. "
	+ "All Rights Reserved US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
	+ "Contract with IBM Corporation";
	
private Properties xJCL_Properties = null;
	
	
	// Variables for CICS I/O
	private KSDS IOFile = new KSDS();
	
	public final static String CLASSNAME = CICSVsamKsdsRecordUpdaterImpl.class.getName();

	
	/**
	 * Name of the CICS file, empty until initialize sets it and only applied to the KSDS when open
	 * runs.
	 */
	protected String cics_filename = "";

	protected CICSDataRecord record;
	protected BDSFWLogger logger;
	protected PerformanceAnalyzer perfAnalyzer; 
	/**
	 * Copied from the analyzer in initialize; when false, every start/end measurement call and the
	 * statistics in close are skipped.
	 */
	protected boolean isPerformanceMeasurementEnabled = false;

	
	@Override
	public void close() throws BatchContainerDataStreamException {
		String method = "close";
		
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}
		
		// Release the file 
		try {
			// Releases any lock left by a readForUpdate that was not followed by update; a CICS
			// condition here is rethrown wrapped in the batch stream exception, and the statistics
			// are then not shown.
			IOFile.unlock();
			if (isPerformanceMeasurementEnabled) {
				perfAnalyzer.displayPerformanceStatisticsForEntity();
			}
		} catch (CicsConditionException e) {
			throw new BatchContainerDataStreamException(e);
		}
		
		

		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}

	}

	@Override
	public String externalizeCheckpointInformation() {
		String methodName = "externalizeCheckpointInformation";
        // No VSAM position is saved, so the checkpoint string is always the constant NONE.
        String returnValue = "NONE";
        
        if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.startMeasurement(methodName);
		}
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.endMeasurementAndSave(methodName);
		}
		return returnValue;
	}

	@Override
	public void internalizeCheckpointInformation(String chkptinfo) {
		String method = "internalizeCheckpointInformation";
		
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}
		// Does nothing for VSAM files as they don't use functional checkpoints
		
		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}
	}

	@Override
	public void open() throws BatchContainerDataStreamException {
		// open only names the KSDS and issues no CICS command, so the file name is first used by
		// the CICS read in readForUpdate.
		String method = "open";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}
		
		// Open file 
		IOFile.setName(cics_filename);
		
		
			
		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}
		
	}

	@Override
	public void positionAtCurrentCheckpoint() throws BatchContainerDataStreamException {
		String method = "positionAtCurrentCheckpoint";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}

		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}
		
	}

	@Override
	public void positionAtInitialCheckpoint() throws BatchContainerDataStreamException {
		String method = "positionAtInitialCheckpoint";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}
	
		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}
	}

	@Override
	public void initialize(Properties props) {
		// The logger has to be built before anything else, because every method, including this
		// one, calls logger.isDebugEnabled.
		logger = new BDSFWLogger (props);
		
		String method =  "initialize";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}
		
		perfAnalyzer = new PerformanceAnalyzer(CLASSNAME, props);
		isPerformanceMeasurementEnabled = perfAnalyzer.isEnabled();
		
		// The properties are kept, and the required CICSFILE value is read from them through the
		// inherited getRequiredProperty and stored for open to apply.
		xJCL_Properties = props;

		// Retrieve properties for VSAM file and set vars
		cics_filename = getRequiredProperty(xJCL_Properties, "CICSFILE");
		
		
		
		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
			
		}
	}

	/**
	 * Reads the record with the given key for update.
	 * 
	 * @param key
	 *            The key of the record to read.
	 * @return The record read, together with its key
	 * @throws CicsConditionException 
	 */
	@Override
	public CICSDataRecord readForUpdate(byte[] key) throws CicsConditionException
	{
		String method = "readForUpdate(byte[] key)";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
			
		}


		CICSDataRecord returnValue = null;
		// Both holders start empty; readForUpdate fills recordHolder with the record bytes, and
		// keyHolder is passed to no call.
		RecordHolder recordHolder = new RecordHolder();
		recordHolder.setValue(null);
		KeyHolder keyHolder = new KeyHolder();
		keyHolder.setValue(null);
		

		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.startMeasurement(method);
		}
		
		// EQUAL matches only the exact key and holds the record for a following rewrite; a CICS
		// condition such as a missing record propagates to the caller before
		// endMeasurementAndSave, so that timing is not saved.
		IOFile.readForUpdate(key,SearchType.EQUAL,recordHolder);
		returnValue = new CICSDataRecord();
		returnValue.setRecord(recordHolder.getValue());
		// The returned record pairs the bytes just read with the key the caller passed in.
		returnValue.setKey(key);
		
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.endMeasurementAndSave(method);
		}
		
		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
			
		}
		return returnValue;
	}

	@Override
	public void intermediateCheckpoint() {
		String method = "intermediateCheckpoint";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}

		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}		

	}



	/**
	 * Rewrites the record last read for update.
	 * @param data
	 * @see com.ibm.cics.CN11.bds.CICSVsamKsdsRecordUpdater#update(byte[])
	 * @throws CicsConditionException 
	 */
	@Override
	public void update(byte[] data) throws CicsConditionException {

		String method = "update(Object record)";
		if (logger.isDebugEnabled()) {
			logger.info("Entering " + CLASSNAME + ":" + method);
		}

		
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.startMeasurement(method);
		}
		// Rewrites the record held by the preceding readForUpdate on this same KSDS object, so
		// update must follow such a read; the record replaced is the one from that read.
		IOFile.rewrite(data);

		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.endMeasurementAndSave(method);
		}


		if (logger.isDebugEnabled()) {
			logger.info("Exiting " + CLASSNAME + ":" + method);
		}

	}
	

	

}
