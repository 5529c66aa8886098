package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

import java.io.UnsupportedEncodingException;

/**
 * A special PropertyEditor that accounts for the fact that a TSQ name must be translated to bytes according to the local CCSID.
 */
public class TSQNameEditor extends java.beans.PropertyEditorSupport {
    
    private Logger logger = LoggerFactory.getLogger(TSQNameEditor.class);

    public TSQNameEditor() {

		super();
        logger.logEntryExit("constructor",new Object []{});
    }

    /**
     * Gets the property value as text.
     *
     * @return The property value as a string, or an empty string if the value is null.
     */
    @Override
    public String getAsText() {

		logger.logEntry("getAsText");
		
        String name = null;
        String result = "";
        
        byte [] value = (byte[]) getValue();
        if (value == null) {
            logger.logDebug("getAsText", new Object [] {"value is null"});
        } else {
            // This decodes with the local CCSID, matching the encoding used by setAsText.
            try {
                name = new String(value, EnvironmentConstants.env.getLocalCCSID());
            } catch (UnsupportedEncodingException uee) {
                // If that charset is not supported, the code falls back to the platform default.
                name = new String(value);
            }
            result = name;
            logger.logDebug("getAsText", new Object [] {"value is: ",name});
        }
        
        logger.logExit("getAsText");
        // A null value is shown as an empty string, never as null.
        return (result);
    }

    /**
     * Set the property value by parsing a given String.
     *
     * @param text  The string to be parsed.
     */
    @Override
    public void setAsText(String text) throws IllegalArgumentException {

		logger.logEntry("setAsText",new Object[]{text});
		if (text != null) {
		    try {
				// The name is encoded with the local CCSID so it matches what the queue name bytes
				// expect.
				setValue(text.getBytes(EnvironmentConstants.env.getLocalCCSID()));
		    } catch (UnsupportedEncodingException uee) {
				// If that charset is not supported, the code falls back to the platform default.
				setValue(text.getBytes());
		    }
		} else {
		    // A null text is rejected, not stored as a null value.
		    throw new IllegalArgumentException();
		}
		logger.logExit("setAsText");
    }

}
