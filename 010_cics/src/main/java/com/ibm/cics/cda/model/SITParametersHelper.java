/*
 * Reads the SIT parameters of a running region from its job log. It finds the region's single
 * active job through the shared z/OS connectable and reads that job's JESMSGLG spool file. From
 * that file it extracts either the JCL EXEC statement or the SYSIN dataset text. The text is fed
 * character by character to a SITParametersParser, and the resulting name-value map is copied onto
 * a new SITParameters object, attribute by attribute. Lookup, permission, spool-read and parse
 * failures are all wrapped in SITParametersConstructionException, so callers catch one checked
 * type.
 */
package com.ibm.cics.cda.model;

import com.ibm.cics.cda.parsing.model.CICSJobLogExtractor;
import com.ibm.cics.cda.parsing.model.ParsingHelper;
import com.ibm.cics.cda.parsing.model.ProcessingException;
import com.ibm.cics.cda.parsing.model.SITParametersParser;
import com.ibm.cics.core.model.SITParameters;
import com.ibm.cics.core.model.SITParametersType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ISITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.CommandFailedException;
import com.ibm.cics.zos.model.GetFailedException;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.PayloadException;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.ZOSConnectable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * Utility class to get the SIT parameters for a region via this host
 *
 */
public class SITParametersHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	/**
	 * Exception that indicates that we failed to construct the SIT parameters properly
	 */
	public static class SITParametersConstructionException extends Exception {

		private static final long serialVersionUID = 1;

		public SITParametersConstructionException(String message, Throwable cause) {
			super(message, cause);
		}

		public SITParametersConstructionException(String message) {
			super(message);
		}

		public SITParametersConstructionException(Throwable cause) {
			super(cause);
		}

	}

	/**
	 * DD name of the JES message log spool file that holds the region's startup messages.
	 */
	private static final String JESMSGLG = "JESMSGLG"; //$NON-NLS-1$

	/**
	 * Return whether this utility is able to retrieve parameters from a region using the
	 * specified source
	 *
	 * @param source source
	 * @return <code>true</code> if the specified source is supported
	 */
	public static boolean isSupportedSource(ISystemParameter.SourceValue source) {
		// Only SYSIN and JCL are accepted; every other value, including null, gives false.
		if (source != ISystemParameter.SourceValue.SYSIN && source != ISystemParameter.SourceValue.JCL) {
			return false;
		}
		return true;
	}

	/**
	 * Get the SIT parameters for the specified region
	 *
	 * @param jobName region job name
	 * @param source source from which to extract the SIT parameters
	 * @return SIT parameters
	 * @throws SITParametersConstructionException if anything goes wrong
	 */
	public static ISITParameters getSITParameters(String jobName, ISystemParameter.SourceValue source) throws SITParametersConstructionException {
		// An unsupported source fails here with an unchecked exception rather than
		// SITParametersConstructionException, so callers should check isSupportedSource first.
		Assert.isLegal(isSupportedSource(source));

		IZOSConnectable zosConnectable = ZOSConnectable.getSingleton();
		List<Job> jobs = null;
		try {
			jobs = zosConnectable.getJobs(jobName, IZOSConstants.JobStatus.ACTIVE, "*"); //$NON-NLS-1$
		} catch (PayloadException e1) {
			throw new SITParametersConstructionException("Couldn't find the active job", e1);
		} catch (CommandFailedException e1) {
			throw new SITParametersConstructionException("Couldn't find the active job", e1);
		}
		// Exactly one active job must match the name. With none there is no log to read, and with
		// several the choice of log would be ambiguous.
		if (jobs.size() == 0) {
			throw new SITParametersConstructionException("Couldn't find the active job");
		} else if (jobs.size() != 1) {
			throw new SITParametersConstructionException("Found more than one active job"); //$NON-NLS-1$
		}
		Job job = jobs.get(0);
		if (!job.hasSpoolFiles()) {
			throw new SITParametersConstructionException("Job " + job.getName() + " has no spool files");
		}
		List<JobStep> steps = null;
		try {
			steps = zosConnectable.getSteps(job);
		} catch (PermissionDeniedException ex) {
			throw new SITParametersConstructionException(ex);
		}
		JobStep jclmsglgStep = null;
		// The first step whose DD name is JESMSGLG is used, and any later match is ignored.
		for (JobStep spoolJobStep : steps) {
			if (JESMSGLG.equals(spoolJobStep.getDdName())) {
				jclmsglgStep = spoolJobStep;
				break;
			}
		}
		if (jclmsglgStep == null) {
			throw new SITParametersConstructionException("Could not find JESMSGLG job step");
		}
		ByteArrayOutputStream outputStream;
		try {
			outputStream = zosConnectable.getSpool(jclmsglgStep);
		} catch (GetFailedException ex) {
			throw new SITParametersConstructionException(ex);
		} catch (PermissionDeniedException ex) {
			throw new SITParametersConstructionException(ex);
		} catch (FileNotFoundException e) {
			throw new SITParametersConstructionException(e);
		}
		// The spool bytes are decoded with the platform default charset, while the extractors
		// expect the standard JES log layout.
		ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		Map<String, String> parameters = null;
		try {
			parameters= parse(source, reader);
		} catch (IOException e) {
			throw new SITParametersConstructionException(e);
		} catch (ProcessingException e) {
			throw new SITParametersConstructionException(e);
		}
		return constructSITParameters(parameters);
	}


	/*
	 * Perform the actual parse of the SIt parameters. The specified reader passed should be
	 * the reader on the spool file content.
	 */
	private static Map<String, String> parse(ISystemParameter.SourceValue source, BufferedReader reader) throws IOException, ProcessingException {
		SITParametersParser parser = new SITParametersParser();
		if (source == ISystemParameter.SourceValue.JCL) {
			// JCL text goes through parseDataset, which ends each line at column 72. SYSIN text is
			// passed unchanged. When an extractor finds nothing it returns null, nothing is
			// parsed, and the map comes back empty.
			String target= CICSJobLogExtractor.extractJCLExec(reader);
			if (target != null) {
				BufferedReader stringReader = new BufferedReader(new StringReader(target));
				ParsingHelper.parseDataset(stringReader, parser);
			}
		} else if (source == ISystemParameter.SourceValue.SYSIN) {
			String target= CICSJobLogExtractor.extractSYSINDataset(reader);
			if (target != null) {
				ParsingHelper.parse(target, parser);
			}
		} else {
			// This cannot be reached from getSITParameters after its check; it guards any other
			// caller.
			throw new IllegalArgumentException("Only valid sources permitted are SYSIN and JCL"); //$NON-NLS-1$
		}
		// getParameters calls end() if no ".END" was seen, which flushes a trailing parameter that
		// had no terminator.
		return parser.getParameters();
	}

	/*
	 * Construct the SIT Parameters given the extracted name-value pairs
	 */
	private static ISITParameters constructSITParameters(Map<String, String> parametersMap) {
		SITParameters sitParameters = new SITParameters();
		// The loop runs over the attributes of SITParametersType, not over the parsed map. Parsed
		// names that match no attribute are dropped, and attributes missing from the map get their
		// unsupported value. For example, the map {"APPLID" -> "X"} sets APPLID to X and every
		// other attribute to its unsupported value.
		for (IAttribute attribute : SITParametersType.getInstance().attributes() ) {
			// The cast assumes every SIT attribute holds a String value.
			@SuppressWarnings("unchecked")
			ICICSAttribute<String> cicsAttribute = (ICICSAttribute<String>) attribute;
			String parameterValue = parametersMap.get(cicsAttribute.getCicsName());
			sitParameters.setAttributeValue(cicsAttribute, parameterValue != null ? parameterValue : cicsAttribute.getUnsupportedValue());
		}
		return sitParameters;
	}
}
