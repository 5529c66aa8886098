package com.ibm.cics.bundle.sm.resolve;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Reads a variables properties file (bundle variables or binding properties) and checks its keys.
 */
public class PropertiesFileHelper {

	/**
	 * A key is a variable name only when it matches the name pattern of the variable resolver.
	 */
	private static final Pattern VARIABLE_NAME_PATTERN = Pattern.compile("[A-Za-z0-9._-]+"); //$NON-NLS-1$

	public Properties getProperties(String path) throws FileNotFoundException, IOException {
		Properties properties = new Properties();
		// try-with-resources closes the stream even when load fails. Properties.load reads ISO
		// 8859-1, with escapes.
		try (InputStream in = new FileInputStream(path)) {
			properties.load(in);
		}
		return properties;
	}

	/**
	 * True when a key cannot be a variable name (for example a file written in another encoding).
	 */
	public boolean checkForBadKeys(Properties properties) {
		for (Object key : properties.keySet()) {
			// One bad key is enough. The pattern needs at least one character, so an empty key is
			// bad. An empty file gives false.
			if (!VARIABLE_NAME_PATTERN.matcher((String) key).matches()) {
				return true;
			}
		}
		return false;
	}
}
