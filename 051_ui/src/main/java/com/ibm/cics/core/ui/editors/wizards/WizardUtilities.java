/*
 * Helpers shared by wizard pages: they check user input (data set names, local file paths, URI map
 * host and port text) and build SWT grid layout pieces such as separators, spacers and multi-line
 * text fields. There are two styles of validation. The data set and file checks throw
 * IllegalArgumentException with a localized message. The host checks report errors on the host
 * Text through a Validator and carry on. The host and port getters split a bracketed IPv6 host
 * that has an embedded port into its two parts, the same form validateUrimapHost accepts. The only
 * instance state is the repository cache; everything else is static.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.bundle.BundleContext;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WizardUtilities {
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Characters allowed in a file name, paired with DEFAULT_FILE_NAME_VALID_CHARS, which is the
	 * readable list shown in the error message, so the two must be changed together.
	 */
	private static final String DEFAULT_FILE_NAME_REGEX = "[A-Za-z0-9\\@#\\.\\_\\-\\/]*"; //$NON-NLS-1$
	private static final String DEFAULT_FILE_NAME_VALID_CHARS = "A-Za-z0-9.@#-_/"; //$NON-NLS-1$
	private static final int DEFAULT_SPARATOR_HORIZONTAL_SPAN = 6;


	/**
	 * Filled lazily by getRepositories and null until its first call.
	 */
	public List<ICICSObject> repositories;

	private static final String VALID_HOST_STRING_ASTERISK = "*";
	private static final String INVALID_HOST_ALL_ZERO_REGEX = "[\\]\\[0\\.\\:]*";
	private static final String INVALID_HOST_IPV6_ZERO_REGEX = "[a-zA-Z0-9:\\.\\[]*0\\.0\\.0\\.0\\]?";
	/**
	 * Matches a bare number with an optional trailing dot, such as 123 or 123., which is not
	 * accepted as a host.
	 */
	private static final String INVALID_HOST_NUMBER_REGEX = "\\d+\\.?";
	/**
	 * Matches a bracketed IPv6 host followed by a port, such as [::1]:8080.
	 */
	private static final String HOST_IS_IP_V6_WITH_PORT_REGEX = "\\[.*\\]:\\d+";

	/**
	 * Characters allowed in a host, paired with the list shown to the user when another character
	 * appears.
	 */
	private static ValidationRegexAndMessage hostRegexAndMessage = new ValidationRegexAndMessage("[a-zA-Z0-9:\\.\\-\\[\\]]*",
			"a-z, A-Z, 0-9, .-:[]");
	
	private static final Debug debug = new Debug(GenerateURIMapPortHostUI.class);


	public List<ICICSObject> getRepositories(ICPSM cpsm) {
		// The list is built only once, so later calls return the cached list even when a different
		// cpsm is passed. A plex whose name was already seen is skipped, so two plexes named X
		// give one entry.
		if (repositories == null) {
			ICICSplex[] splexes = cpsm.getCICSplexes();
			List<String> plexNames = new ArrayList<String>();
			repositories = new ArrayList<ICICSObject>();
			for (int i = 0; i < splexes.length; i++) {
				ICICSplex plex = splexes[i];
				if (plexNames.indexOf(plex.getName()) == -1) {
					repositories.add(plex);
					plexNames.add(plex.getName());
				}
			}
		}

		return repositories;
	}

	public boolean isRepository(String aRepositoryName, ICPSM cpsm) {
		// Goes through getRepositories, so the first call also fills the cache; names must match
		// exactly, including case.
		for (ICICSObject cicsPlex : getRepositories(cpsm)) {
			if (cicsPlex.getName().equals(aRepositoryName)) {
				return true;
			}
		}

		return false;
	}
	
	public static void validateDatasetName(String dataSetName) {
		
		// Each failed check becomes an IllegalArgumentException with a localized message; for the
		// too-long case the message carries the actual length, for example 50 for a 50-character
		// name.
		ZOSValidationUtilities.DSNValidation result = ZOSValidationUtilities.checkDSNNoMemberValidation(dataSetName);
		if (result == ZOSValidationUtilities.DSNValidation.Valid) {
			return;
		} else if (result == ZOSValidationUtilities.DSNValidation.DSNTooLong) {
			String errorMessage = Messages.getString("WizardUtilities.DSNTooLong",Integer.toString(dataSetName.length()));
			throw new IllegalArgumentException(errorMessage);			
		} else if (result == ZOSValidationUtilities.DSNValidation.InvalidCharacters) {
			String errorMessage = Messages.getString("WizardUtilities.InvalidCharacters");
			throw new IllegalArgumentException(errorMessage);			
		} else if (result == ZOSValidationUtilities.DSNValidation.InvalidFormat) {
			String errorMessage = Messages.getString("WizardUtilities.InvalidFormat");
			throw new IllegalArgumentException(errorMessage);			
		} else if (result == ZOSValidationUtilities.DSNValidation.QualifierTooLong) {
			String errorMessage = Messages.getString("WizardUtilities.QualifierTooLong");
			throw new IllegalArgumentException(errorMessage);			
		} else if (result == ZOSValidationUtilities.DSNValidation.ZeroLengthQualifier) {
			String errorMessage = Messages.getString("WizardUtilities.ZeroLengthQualifier");
			throw new IllegalArgumentException(errorMessage);
		}
		
	}

	public static void validateFileWithDefaultRegex(String filePath, String[] fileExtension, String fileType) {
		validateFileWithRegex(filePath, fileExtension, fileType, DEFAULT_FILE_NAME_REGEX, DEFAULT_FILE_NAME_VALID_CHARS);
	}

	public static void validateFileWithRegex(String filePath, String[] fileExtension, String fileType,
			String fileNameRegex, String validCharMessage) {

		File f = new File(filePath);
		// A missing path and a directory both fail with fileIsNotValid; the readability, extension
		// and character checks run only for an existing regular file, in that order.
		if (f.exists() && f.isFile()) {
			if (!f.canRead()) {
				String errorMessage = Messages.getString("WizardUtilities.fileCanNotRead"); //$NON-NLS-1$
				throw new IllegalArgumentException(errorMessage);
			}
			if (!isExpectedFileExtension(f, fileExtension)) {
				String errorMessage = Messages.getString("WizardUtilities.fileIsNotExpectedType"); //$NON-NLS-1$
				throw new IllegalArgumentException(errorMessage);
			}
			// Only the file's own name is checked against the regex, not its directory path.
			SimpleValidationHelper.validateCharacters(f.getName(), fileNameRegex, validCharMessage, fileType);
		}

		else {
			String errorMessage = Messages.getString("WizardUtilities.fileIsNotValid"); //$NON-NLS-1$
			throw new IllegalArgumentException(errorMessage);
		}

	}

	private static Boolean isExpectedFileExtension(File f, String[] fileExtension) {
		// The suffix match is case-sensitive: with extensions {".xml"}, a.xml passes but A.XML
		// does not, and an empty array always gives false.
		boolean flag = false;
		String[] extensions = fileExtension;
		int length = fileExtension.length;
		for (int i = 0; i < length; i++) {
			String extensionString = extensions[i];
			if (f.getName().endsWith(extensionString)) {
				flag = true;
				break;
			}
		}
		return flag;
	}
	
    public static void createSeparator(Composite aParent) {
        createSeparatorWithHorizontalSpan(aParent, DEFAULT_SPARATOR_HORIZONTAL_SPAN );
    }

	public static void createSeparatorWithHorizontalSpan(Composite aParent, int horizontalSpan) {
		Label separator = new Label(aParent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = horizontalSpan;
		separator.setLayoutData(data);
	}
    
    /**
     * With a span of 1 or less no layout data is set, so the label takes the parent's default
     * single cell.
     */
    public static void createSpacer(Composite aParent, int span) {
        Label l = new Label(aParent, SWT.NULL);
        if (span > 1) {
            GridData data = new GridData();
            data.horizontalSpan = span;
            l.setLayoutData(data);
        }
    }

	public static Text createMultiLineText(Composite aComposite) {
		Text text = new Text(aComposite, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		EditorHelper.sendEnterToDefaultButton(text);
        EditorHelper.swallowTabKeys(text);
        return text;
	}
	
    
    public static void setLayoutData(Text aText, int height, int span) {
        // The width hint is 15 pixels per spanned column, so span 4 gives 60.
        setLayoutData(aText, height, span, span * 15);
    }
    
    public static void setLayoutData(Text aText, int height, int span, int widthHint) {
        GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);   // fill and grab the horizontal direction
        Point defaultSize = aText.computeSize(SWT.DEFAULT, SWT.DEFAULT);  // find out how big we want to be
        // Height counts rows of the text's default height: a height of 3 with a default height of
        // 20 gives 60, and a height of 1 or less leaves the hint unset.
        if (height > 1) data.heightHint = defaultSize.y * height;
        data.widthHint = widthHint;
        data.horizontalSpan = span;
        aText.setLayoutData(data);
        
    }
    
    public static void setLayoutData(Control aControl, int span) {
    	setLayoutData(aControl, span, SWT.TOP);
    } 
    
    public static void setLayoutData(Control aControl, int span, int verticalAlignment) {
    	GridData data = new GridData(SWT.NULL, verticalAlignment, false, false);   // No horizontal fill and grab
    	data.horizontalSpan = span;
    	aControl.setLayoutData(data);
    }
    
    public static void indent(Control aControl, int indent) {
        // This replaces any existing layout data with a new GridData, so a span or hints set
        // earlier are lost.
        GridData data = new GridData();
        data.horizontalIndent = indent;
        aControl.setLayoutData(data);
    }
    
    /**
     * Picks a file name under the bundle resource's location that does not collide with an
     * existing file there.
     */
    public static String findValidDestinationNameForWsbindFile(String sourceFilePath, BundleContext bundleContext) {
    	String originFilename = EditorUtilities.findFileNameFromAbsolutePath(sourceFilePath);

		IResource res = bundleContext.getResource();

		String filename = originFilename;
		int i = 1;
		while (true) {				
			File destFile = res.getLocation().append(filename).makeAbsolute().toFile();
			// If the candidate path is the source file itself, compared after turning backslashes
			// into slashes, the name is kept as it is.
			if (destFile.toString().replace('\\', '/').equals(sourceFilePath.replace('\\', '/'))) {
				break;
			} else{
				if (destFile.exists()) {					
					// Suffixes always go on the original name and count up from 1, so the tries
					// are name plus 1, then name plus 2, and so on until a free path turns up,
					// rather than suffixes piling up.
					filename = EditorUtilities.appendStringToFileName(originFilename, (new Integer(i++)).toString());
				} else {
					break;
				}
			}
				
		}
		return filename;
	}

    
    public static void validateUrimapHost(Text hostText, Text portText, Validator validator, String displayHostName, URIMapUI.URIMAP_OPTION usage) {
    	String hoststring = hostText.getText().trim();
    	// A blank host skips every check.
    	if (hoststring.isEmpty()) {
    		return;
    	}
    	
        // An asterisk is never accepted for client usage; for other usages it is accepted only on
        // its own, so * passes but *.example.com is rejected. Either way, the remaining checks are
        // skipped.
        if (hoststring.contains(VALID_HOST_STRING_ASTERISK)) {
        	if (usage == URIMapUI.URIMAP_OPTION.OPTION_CLIENT) {
        		validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.invalidHostAsteriskUsage"));
        		return;
        	} else if (hoststring.equals(VALID_HOST_STRING_ASTERISK)) {
        		return;
        	} else {
        		validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.invalidHostAsterisk", hoststring));
        		return;
        	}
        }
        
		// An error from the character check does not stop the method; the later checks still run.
		validator.validateCharacters(hostText, hostRegexAndMessage, displayHostName);
        
		// A single trailing colon means an empty port and is rejected; a trailing :: is let
		// through as IPv6 shorthand, such as fe80::.
		if (hoststring.endsWith(":") && !hoststring.endsWith("::")) {
			
			validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.hostCanNotEndWithColon", hoststring));
			return;
		}
		

		try {
			URI uri = validateHostValue(hoststring, hostText, validator);
			if (uri != null) {
				// For client usage, a port written into the host must lie between 1 and 65535, so
				// host:0 or host:70000 fails. When the port text holds a non-default value, the
				// two ports must also be equal; port text that is not a number skips this
				// comparison.
				if (usage == URIMapUI.URIMAP_OPTION.OPTION_CLIENT) {
					final String defaultPortValue =  URIMapDefinitionType.PORT.internalToExternal(URIMapDefinitionType.PORT.getDefaultValue());
					String portString = portText.getText().trim();
	    			if (uri.getPort() != -1) {
						if (uri.getPort() < 1 || uri.getPort() > 65535) {
							validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.invalidPort", Integer.valueOf(uri.getPort())));
						}
						
						if (!portString.equals(defaultPortValue)) {
			    			try {
								int valueInPortText = Integer.parseInt(portString);
								if (valueInPortText != uri.getPort()) {
					    			validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.conflictPort", portString));
								}
							} catch (NumberFormatException e) {
							
							}
						}
					}
				} else {
					// Other usages reject any port written into the host.
					if (uri.getPort() != -1){
				    	validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.portNotSupportedForSelectedUsage"));					
					}
				}	    		
			} else {
				debug.error("validateUrimapHost", "The uri is null");
				throw new URISyntaxException(hoststring, "The uri is null");
			}
		} catch (URISyntaxException e) {
			//try to ignore the port value, if the host is a ipv6 address without braces
			try {
				// The bracketed retry checks only the host, with no port checks; if it also fails,
				// the error reports the value as the user typed it.
				validateHostValue("[" + hoststring + "]", hostText, validator);
			} catch (URISyntaxException e2) {
				validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.invalidHostFormat", hoststring));
			}
		}
	}
    
    
    private static URI validateHostValue(String hostValue, Text hostText, Validator validator) throws URISyntaxException {
		// Adding a scheme lets java.net.URI split the value into host and port.
		URI uri = new URI("urimaphost://" + hostValue);
		String host = uri.getHost();
			
		// A missing host or a host made only of digits is thrown as a syntax error so the caller
		// can retry or report it. An all-zero address instead gets an error on the control, and
		// the URI is still returned.
		if (host == null || host.matches(INVALID_HOST_NUMBER_REGEX)) {
			throw new URISyntaxException(hostValue, "Invalid host value: " + hostValue);
		}
			
		if (host.matches(INVALID_HOST_ALL_ZERO_REGEX) || host.matches(INVALID_HOST_IPV6_ZERO_REGEX)) {
			validator.errorControlAndMessage(hostText, Messages.getString("WizardUtilities.invalidHostValue", uri.getHost()));
		}
		
		return uri;
	
    }
    
    public static String getUrimapHostValue(Text hostText) {
    	String host = hostText.getText().trim();
		// Strips the brackets from an IPv6 host and drops anything after the last ], so [::1]:8080
		// gives ::1; if there is no ], everything after the [ is kept.
		if (host.startsWith("[")){
			int pos = host.lastIndexOf("]");
			if (pos == -1){
				pos = host.length();
				debug.error("getUrimapHostValue", "The host value is invalid.");
			}
			host =  host.substring(1, pos);				
		}
		
		return host;
    }
    
    
    /*
	 * If the port value in the port text is not the default value, use the port value in the port text.
	 * Otherwise, if the host is ipv6 with a port, get the port from the host. Otherwise, get the default value.
	 */
	public static String getUrimapPortValue(Text hostText, Text portText){
		String portValue = portText.getText().trim();
		final String portDefaultValue =  URIMapDefinitionType.PORT.internalToExternal(URIMapDefinitionType.PORT.getDefaultValue());
		if (!portValue.equals(portDefaultValue)) {
			return portValue;
		}
    	

		String hostValue = hostText.getText().trim();
		// Only a bracketed host with a port gives a port: for [::1]:8080 the text after the last
		// colon, 8080, is returned. Otherwise the default port text is returned unchanged.
		if (hostValue.matches(HOST_IS_IP_V6_WITH_PORT_REGEX)) {
			int pos = hostValue.lastIndexOf(":");
			if (pos == -1){
				pos = 0;
				debug.error("getUrimapPortValue", "The host value is invalid.");
			}
			portValue = hostValue.substring(pos + 1, hostValue.length());
		} 
		
		return portValue;
    }

}
