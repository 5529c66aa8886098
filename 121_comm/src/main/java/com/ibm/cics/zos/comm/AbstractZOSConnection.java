/*
 * Gives every IZOSConnection operation a default body, so a concrete connection extends
 * AbstractConnection and overrides only the z/OS operations it supports. Each data set, HFS and
 * job default throws ZOSUnsupportedOperationException with an empty reason, except two: getJob
 * returns null and canPerform answers false for every action. ZOSUnsupportedOperationException is
 * a ConnectionException, so these defaults fit throws clauses that declare only
 * ConnectionException. A caller can therefore catch one type for both real failures and operations
 * the connection lacks. No connection state is held at this level.
 */
package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public abstract class AbstractZOSConnection extends AbstractConnection implements IZOSConnection {
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 

	@Override
	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
		// Unlike the other defaults this one does not throw, so a caller of the base version gets
		// null and must check for it before reading attributes.
		return null;
	}
	
	@Override
	public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus aJobStatus, String owner)
			throws ZOSUnsupportedOperationException, ConnectionException {
		// With an empty reason, getMessage on this exception returns an empty string: the
		// tokenizer finds no line, so the message is passed back unchanged.
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		// The throws clause allows this because the thrown type is a ConnectionException subclass;
		// a caller that must tell the two cases apart has to catch
		// ZOSUnsupportedOperationException before ConnectionException.
		throw new ZOSUnsupportedOperationException("");
		
	}

	@Override
	public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public List<ZOSConnectionResponse> getDataSetMembers(String dataSetName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ByteArrayOutputStream retrieveDataSetMember(String dataSetName, String memberName)
			throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void recallDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		// Even the void defaults throw, so a caller cannot mistake the missing operation for a
		// completed recall.
		throw new ZOSUnsupportedOperationException("");		
	}

	@Override
	public ByteArrayOutputStream retrieveSequentialDataSet(String dataSetName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ByteArrayOutputStream submitDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void saveDataSetMember(String dataSetName, String memberName, InputStream dataSetContents)
			throws ConnectionException {
		// The contents stream is neither read nor closed here, so the caller still owns it when
		// this default throws.
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void deleteDataSet(String dataSetName, String memberName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");		
	}

	@Override
	public void createDataSet(String dataSetName, DataSetArguments dataSetArguments) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");		
	}

	@Override
	public ZOSConnectionResponse getDataSet(String dataSetName) throws ConnectionException, ZOSFileNotFoundException {
		// The default never gets as far as a lookup, so ZOSFileNotFoundException is not thrown
		// from here, only the unsupported exception.
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ZOSConnectionResponse getDataSetMember(String dataSetName, String memberName) throws ConnectionException,
			ZOSFileNotFoundException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ZOSConnectionResponse createDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void createDataSet(String dataSetName, String basedOnDataSetPath, InputStream contents)
			throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");		
	}

	@Override
	public List<ZOSConnectionResponse> getHFSChildren(String aPath, boolean includeHiddenFiles)
			throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public boolean existsHFS(String aPath) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public boolean existsHFSFile(String path, String aName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void createFolderHFS(String aPath) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void deletePathHFS(String newFolderName) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void saveFileHFS(String filePath, InputStream fileContents, FileType aFileType) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ByteArrayOutputStream getFileHFS(String fileName, FileType aFileType) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ByteArrayOutputStream getJobSpool(String jobID) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public ZOSConnectionResponse submitJob(InputStream stream) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void deleteJob(String jobID) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}
	
	@Override
	public boolean canPerform(String actionID, String iD) {
		// Answers false for every action and id pair, so a subclass that overrides an operation
		// must also override this for canPerform to report it as available.
		return false;
	}

	@Override
	public void cancelJob(String jobID) throws ConnectionException, ZOSFileNotFoundException,
	ZOSPermissionDeniedException {
		throw new ZOSUnsupportedOperationException("");
	}

	@Override
	public void perform(String request, String argument) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
	}
	@Override
	public void changePermissions(String anHFSEntry, String octal) throws ConnectionException {
		throw new ZOSUnsupportedOperationException("");
		
	}
}
