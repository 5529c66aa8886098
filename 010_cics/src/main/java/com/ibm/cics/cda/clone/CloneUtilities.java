package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.IDeploymentAssistantConnection;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class CloneUtilities {

	/**
	 * No creation of objects allowed.
	 */
	private CloneUtilities() {

	}

	/**
	 * Read the JCL from a BufferedReader into a single List. Each entry is
	 * 1 line read in. On a read failure an empty list is returned.
	 * 
	 * @param bufferedReader
	 *            reader over the JCL content
	 */
	public static List<String> readInputLines(BufferedReader bufferedReader) {

		List<String> inputList = new ArrayList<String>();
		try {
			String readLine = bufferedReader.readLine();
			while (readLine != null) {
				inputList.add(readLine);
				readLine = bufferedReader.readLine();
			}
		} catch (IOException e1) {
			// On a read error any lines already read are dropped, so callers cannot tell a failed
			// read apart from empty JCL.
			e1.printStackTrace();
			if (inputList.size() > 0) {
				inputList.clear();
			}
		}
		return inputList;
	}

	/**
	 * Convert the OutputStream back into a BufferedReader.
	 * 
	 * 
	 * @param stream
	 * @return reader over the stream content, or null if the stream is null
	 */
	public static BufferedReader convertStream(OutputStream stream) {
		BufferedReader bufferedReader = null;
		if (stream != null) {

			// Relies on the stream's toString giving its text, as ByteArrayOutputStream does with
			// the platform default charset.
			StringReader reader = new StringReader(stream.toString());
			bufferedReader = new BufferedReader(reader);
		}

		return bufferedReader;
	}

	/**
	 * Split out the oldDsn from the member name if given using a string array.
	 * 
	 * SplitDSN[0] - Datset Name <br>
	 * SplitDSN[1] - member name or null/
	 * 
	 * @param oldDsn
	 *            dataset name or dataset name and member name.
	 */
	public static String[] splitDSName(String oldDsn) {
		// Split out the oldDsn from the member name if given
		String[] split = new String[2];

		// Remove spaces
		oldDsn = oldDsn.trim();

		// locate position of paranthessis
		final int bracketIndex = oldDsn.indexOf("(");
		// A member is split out only when there is an opening bracket and the name ends with ")";
		// for example "A.B(MEM)" gives [A.B, MEM], while "A.B(MEM" stays whole with a null member.
		if ((bracketIndex > -1) && oldDsn.endsWith(")")) {
			split[0] = oldDsn.substring(0, bracketIndex);
			split[1] = oldDsn.substring(bracketIndex + 1, oldDsn.length() - 1);
		} else {
			split[0] = oldDsn;
			split[1] = null;
		}

		return split;
	}

	/**
	 * get the old JCL as a list of lines for local processing. Gives some
	 * standard manipulation tools.
	 * 
	 * @param daConnectable
	 * @param dsn
	 * @return the JCL lines, or null if no dsn is given
	 * @throws FileNotFoundException
	 * @throws PermissionDeniedException
	 * @throws ConnectionException
	 */
	public static List<String> readOldJCL(final IDAConnectable daConnectable, final String dsn) throws FileNotFoundException, PermissionDeniedException, ConnectionException {
		
		List<String> oldJCLLines=null;
		
		
		// A null or empty dsn gives null, not an empty list, so callers must handle both results.
		if ((dsn == null) || (dsn.length() <= 0)) {
			
			oldJCLLines=null;
		} else {
			String[] dsNameParts = CloneUtilities.splitDSName(dsn);
			final OutputStream oldStream = daConnectable.retrieveDataSetMember(dsNameParts[0], dsNameParts[1]);
			BufferedReader oldJCLReader = CloneUtilities.convertStream(oldStream);
			oldJCLLines = CloneUtilities.readInputLines(oldJCLReader);
		}
		
		
		
		return oldJCLLines;
	}

	public static void saveJCL(List<String> modifiedJCL, String dsn, IDAConnectable daConnectable,
			String modelDSN) throws ConnectionException {
		StringBuffer buffer = new StringBuffer();
		for (String string : modifiedJCL) {
			buffer.append(string);
			buffer.append('\n');
		}

		// Each line is ended with '\n' and the text is encoded with the platform default charset.
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer.toString().getBytes());

		String[] dsNameParts = CloneUtilities.splitDSName(dsn);
		String dataSetName = dsNameParts[0];
		String memberName = dsNameParts[1];

		String[] modelDsNameParts = CloneUtilities.splitDSName(modelDSN);
		String modelDataSetName = modelDsNameParts[0];

		IZOSConnection childZOSConnection = ((IDeploymentAssistantConnection) daConnectable.getConnection())
				.getChildZOSConnection();
		// With no member the data set is created straight from the content, using the model data
		// set.
		if (memberName == null) {
			// Just a data set so write directly to data set
			childZOSConnection.createDataSet(dataSetName, modelDataSetName, byteArrayInputStream);
		} else {
			// Member name write to member in dataset
			// May not exist so test for it first

			try {
				// The lookup only checks whether the data set exists; a not-found error makes an
				// empty one from the model before the member is saved.
				childZOSConnection.getDataSet(dataSetName);
			} catch (ZOSFileNotFoundException e) {
				// It didn't exist so create it
				childZOSConnection.createDataSet(dataSetName, modelDataSetName, null);
			}

			childZOSConnection.saveDataSetMember(dataSetName, memberName, byteArrayInputStream);

		}
	}



}
