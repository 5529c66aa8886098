package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.SchemaSupport;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Manager class for the schema in use.
 * Determines what schema version is being used
 * and maintains the full list of supported schemas
 * 
 *
 */
public final class SchemaManager {

	/**
	 * The list is mutable and shared; getSupportedSchemas hands it out directly, and callers rely
	 * on it keeping oldest-to-newest order.
	 */
	private static ArrayList<Schema> supportedSchemas = new ArrayList<Schema>();
	private static Schema current = null;

	/**
	 * Logger
	 */
	/** The editors' package, whose logger the model writes to (the model is built without the editors). */
	private static final String EDITOR_PACKAGE = "com.ibm.cics.ep.editor.editors"; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(EDITOR_PACKAGE);
	
	/**
	 * Statically load and initialise the known schemas
	 */
	static {
		try {
			// Both schemas decode through the same package and differ only by version. If a
			// constructor throws here, that schema and any after it are left out.
			Schema schema_V1_0 = new Schema("1", "0", "com.ibm.cics.ep.model.eventbinding.jax");
			addSchema(schema_V1_0);
			
			Schema schema_v2_0 = new Schema("2", "0", "com.ibm.cics.ep.model.eventbinding.jax");
			addSchema(schema_v2_0);

			// 3.0 (EP adapter sets, system events) and 4.0, the latest the tools support
			// (SchemaSupport), read through the same package
			addSchema(new Schema("3", "0", "com.ibm.cics.ep.model.eventbinding.jax"));
			addSchema(new Schema("4", "0", "com.ibm.cics.ep.model.eventbinding.jax"));
					
		} catch (Exception e) {
		  logger.logp(Level.SEVERE, EDITOR_PACKAGE + ".EventBindingEditor", "initialise schema list", e.getLocalizedMessage(), e);		  
		}		
	}
	
	

	/**
	 * Find the schema version from the supplied input and return it.
	 * Assume that the schema version is defined in the same way as the V1.0 version.
	 * NB This MUST MUST MUST call reset() at the end to avoid problems!
	 * @return the schema associated with the input stream (ready for reading)
	 * @throws Exception if no parsable schema version can be found
	 */
	public static Schema findSchemaVersion(BufferedInputStream input) throws Exception {
		
		//Read in a chunk at the head of the file and parse for schema types.
		byte[] buffer = new byte[200];
		// Without mark support the reset at the end could not rewind the stream, so the caller
		// would lose the header bytes already read.
		if (!input.markSupported()) {
			throw new RuntimeException(EditorMessages.getString("SchemaManager.1")); //$NON-NLS-1$
		}
		try {
			// The mark limit matches the buffer size, so reset stays valid after a read of up to
			// 200 bytes.
			input.mark(200);
			// read may return fewer than 200 bytes; the unread part of the buffer stays zero, and
			// the trim below removes those zeros, so a short or empty file counts as blank.
			input.read(buffer);
		} catch (IOException e) {
			logger.logp(Level.SEVERE, EDITOR_PACKAGE + ".EventBindingEditor", "findSchemaVersion", e.getLocalizedMessage(), e);
			throw new Exception("IOException "+e.getLocalizedMessage(), e);
		} 
		String stringBuffer = new String(buffer);
		//If empty, just return the first supported schema
		if (stringBuffer.trim().isEmpty()) {
			// This path returns without calling reset. A stream that yields only whitespace or
			// nothing is treated as the oldest schema.
			return getSupportedSchemas().get(0);
		}
		//Match of the schema version.
		Pattern versionPattern = Pattern.compile("CICSEPSchemaVersion=\"[0-9]+\"");
		Pattern releasePattern = Pattern.compile("CICSEPSchemaRelease=\"[0-9]+\"");
		Matcher vMatch = versionPattern.matcher(stringBuffer);
		Matcher rMatch = releasePattern.matcher(stringBuffer);
		// Both attributes must appear within the first 200 bytes, otherwise the file is rejected
		// even if they come later.
		if (!vMatch.find()) {
			throw new Exception(EditorMessages.getString("SchemaManager.2", new Object[] {versionPattern.pattern()})); //$NON-NLS-1$
		}
		if (!rMatch.find()) {
			throw new Exception(EditorMessages.getString("SchemaManager.3", new Object[] {releasePattern.pattern()})); //$NON-NLS-1$  			
		}
		//Get the version from the beginning of the string
		String strVersion = vMatch.group();
		int vFirstQuotePosn = strVersion.indexOf('"');
		int vSecondQuotePosn = strVersion.indexOf('"', vFirstQuotePosn+1);
		// The substring is taken before the position check. The pattern always contains quotes, so
		// that check cannot fail after a match.
		String version = strVersion.substring(vFirstQuotePosn+1, vSecondQuotePosn);
		if ((vFirstQuotePosn <= 0) || (vSecondQuotePosn <= 0)) {
			throw new Exception(EditorMessages.getString("SchemaManager.4")); //$NON-NLS-1$ 
		}
		
		//Get the release from the beginning of the string
		String strRelease = rMatch.group();
		int rFirstQuotePosn = strRelease.indexOf('"');
		int rSecondQuotePosn = strRelease.indexOf('"', rFirstQuotePosn+1);
		if ((rFirstQuotePosn <= 0) || (rSecondQuotePosn <= 0)) {
			throw new RuntimeException(EditorMessages.getString("SchemaManager.5")); //$NON-NLS-1$
		}
		String release = strRelease.substring(rFirstQuotePosn+1, rSecondQuotePosn);

		//Do we have a minimum supported version and supported schema
		//to match the supplied file?
		Schema toReturn = null;
		SchemaVersion schemaVersionFound = new SchemaVersion(version, release);
		// Files newer than the latest version the tools support are rejected, even when that schema is in
		// the supported list.
		if (SchemaSupport.isAtLeastSchemaVersion(schemaVersionFound)) {
			//Can we find this one in the list of supported versions?
			for (Schema schema : getSupportedSchemas()) {
				if (schemaVersionFound.equalsVersion(schema.getVersion())) {
					toReturn = schema;
					break;
				}
			}			
		}
		//Reset the input stream (important!!)
		input.reset();
		//If no supported schema found, throw an exception!
		if (toReturn == null) {
			throw new RuntimeException(EditorMessages.getString("SchemaManager.0", new Object[]{version, release})); //$NON-NLS-1$
		}
		return toReturn;
		
	}


	/**
	 * Gets a list of all supported schemas (in oldest->newest order)
	 */
	public static List<Schema> getSupportedSchemas() {
		return supportedSchemas;
	}

	
	/**
	 * @return the current schema - the first one added (or null if none yet added!)
	 */
	public static Schema getCurrent() {
		return current;
	}

	/**
	 * Helper function to add a schema to the supported list.
	 * The added schema is added to the END of the list in the supportedSchemas list.
	 * The first schema added becomes the current schema.
	 */
	public static void addSchema(Schema toAdd) {
		supportedSchemas.add(toAdd);
		// Only the first schema added becomes current, so with the static list current is V1R0 and
		// later additions never replace it.
		if (current == null) {
			current = toAdd;
		}
	}

	
}
