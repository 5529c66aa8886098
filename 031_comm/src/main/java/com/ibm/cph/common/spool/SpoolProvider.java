/*
 * Turns each spool request into a call on the stream provider and parses the returned XML with one
 * CPHSpoolXMLParser shared by every call. All methods go through read, which gives a per-method
 * default when the provider returns no stream and rewraps I/O and parse failures as
 * ConnectionException, so callers of ISpoolProvider see only that exception.
 */
package com.ibm.cph.common.spool;

import com.ibm.cics.cda.comm.http.CPHSpoolXMLParser;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cph.common.responses.SpoolConnectedInfoResponse;
import com.ibm.cph.server.interfaces.ISpoolStreamProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xml.sax.SAXException;

/** Reads the spool XML of the server's answers into z/OS connection responses. */
public class SpoolProvider implements ISpoolProvider {

	private final ISpoolStreamProvider streams;
	private final CPHSpoolXMLParser parser = new CPHSpoolXMLParser();

	public SpoolProvider(ISpoolStreamProvider streams) {
		this.streams = streams;
	}

	private interface Reader<T> {
		T read(InputStream stream) throws IOException, SAXException, ConnectionException;
	}

	/**
	 * none is returned as given: callers pass a new empty list, null or an empty StringBuilder.
	 */
	private <T> T read(InputStream stream, Reader<T> reader, T none) throws ConnectionException {
		if (stream == null) {
			return none;
		}
		try {
			// A ConnectionException thrown by the reader passes out unwrapped; only IOException
			// and SAXException are wrapped.
			return reader.read(stream);
		} catch (IOException e) {
			throw new ConnectionException(e);
		} catch (SAXException e) {
			throw new ConnectionException(e);
		}
	}

	public SpoolConnectedInfoResponse getConnectedInfo() throws ConnectionException {
		List<ZOSConnectionResponse> responses = read(streams.getConnectedInfo(), parser::getConnectedInfo, new ArrayList<ZOSConnectionResponse>());
		// Only the first parsed response is kept; an empty list yields an info object holding
		// null, whose getSystemName then returns null.
		return new SpoolConnectedInfoResponse(responses.isEmpty() ? null : responses.get(0));
	}

	public List<ZOSConnectionResponse> getJobs(String jobName, IZOSConstants.JobStatus status, String owner) throws ConnectionException {
		return read(streams.getJobs(jobName, status, owner), parser::getJobs, new ArrayList<ZOSConnectionResponse>());
	}

	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
		return read(streams.getJob(jobID), parser::getJob, null);
	}

	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		// Uses the same getJob stream as getJob, but parses the step entries from it instead of
		// the job.
		return read(streams.getJob(jobID), parser::getJobSteps, new ArrayList<ZOSConnectionResponse>());
	}

	public ByteArrayOutputStream getJobStepSpoolBytes(String dsName) throws ConnectionException {
		StringBuilder content = read(streams.getJobStepSpool(dsName), parser::getSpoolFileContent, new StringBuilder());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// getBytes uses the platform default charset; no stream gives an empty StringBuilder and
		// so an output stream of size 0.
		byte[] bytes = content.toString().getBytes();
		out.write(bytes, 0, bytes.length);
		return out;
	}

	public List<ZOSConnectionResponse> getSysLog(String systemName, Date startDate, int numberOfRows) throws ConnectionException {
		return read(streams.getSysLog(systemName, startDate, numberOfRows), parser::getSpoolFileRecords, new ArrayList<ZOSConnectionResponse>());
	}

	public List<ZOSConnectionResponse> getSysLogTail(String systemName, int numberOfRows) throws ConnectionException {
		return read(streams.getSysLogTail(systemName, numberOfRows), parser::getSpoolFileRecords, new ArrayList<ZOSConnectionResponse>());
	}
}
