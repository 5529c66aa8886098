package com.ibm.cics.zos.comm.ftp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Utility class to provide SITE Y values for FTP
 *
 */
public class MBCSUtility {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Keys are display labels mapping to the FTP SITE command text; three of the JIS keys end in a
	 * trailing space, so lookups must match that spacing exactly.
	 */
	private static final Map<String, String> values = new HashMap<String, String>(){
		private static final long serialVersionUID = 1L;
		{
			put("BIG5", "TYPE B 8"); //$NON-NLS-1$ //$NON-NLS-2$
			put("EUCKANJI", "TYPE B 2"); //$NON-NLS-1$ //$NON-NLS-2$
			put("JIS83KJ (JISROMAN) ", "TYPE B 3 R"); //$NON-NLS-1$ //$NON-NLS-2$
			put("JIS83KJ (ASCII) ", "TYPE B 3 A"); //$NON-NLS-1$ //$NON-NLS-2$
			put("JIS78KJ (JISROMAN) ", "TYPE B 4 R"); //$NON-NLS-1$ //$NON-NLS-2$
			put("JIS78KJ (ASCII) ", "TYPE B 4 A"); //$NON-NLS-1$ //$NON-NLS-2$
			put("KSC5601", "TYPE B 6"); //$NON-NLS-1$ //$NON-NLS-2$
			put("SCHINESE", "TYPE B 9"); //$NON-NLS-1$ //$NON-NLS-2$
			put("SJISKANJI", "TYPE B 1"); //$NON-NLS-1$ //$NON-NLS-2$
			put("TCHINESE", "TYPE B 7"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	};
	
	/**
	 * Returns the live key set of the map; callers must not modify it.
	 */
	public static Set<String> getLabels(){
		return values.keySet();
	}
	
	public static String getCommand(String key){
		// Returns null for an unknown label; no trimming is applied, unlike getMapping.
		return values.get(key);
	}
	
	/**
	 * Keys here carry no trailing space; getMapping trims its argument, so labels from getLabels
	 * with a trailing space still find their mapping.
	 */
	private static final Map<String, CharsetMapping> nameMappings = new HashMap<String, CharsetMapping>();
	static {
		nameMappings.put("BIG5", new CharsetMapping("IBM-950", "IBM-937")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("EUCKANJI", new CharsetMapping("IBM-eucJP", "IBM-930")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("JIS78KJ (JISROMAN)", new CharsetMapping("IBM-5053", "IBM-930")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("JIS78KJ (ASCII)", new CharsetMapping("IBM-5055", "IBM-939")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("JIS83KJ (JISROMAN)", new CharsetMapping("IBM-5052", "IBM-930")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("JIS83KJ (ASCII)", new CharsetMapping("IBM-5054", "IBM-939")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("KSC5601", new CharsetMapping("IBM-949", "IBM-933")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("SCHINESE", new CharsetMapping("IBM-1381", "IBM-935")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("SJISKANJI", new CharsetMapping("IBM-932", "IBM-930")); //$NON-NLS-1$ //$NON-NLS-2$
		nameMappings.put("TCHINESE", new CharsetMapping("IBM-948", "IBM-937")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public static CharsetMapping getMapping(String name) {
		// A null name throws NullPointerException; an unknown name returns null.
		return nameMappings.get(name.trim());
	}
	
	/**
	 * The local and remote charsets describing an encoding mapping. 
	 */
	public static class CharsetMapping {
		/**
		 * The first charset is the local, workstation side and the second the remote, host side of
		 * the mapping.
		 */
		String localCharset;
		String remoteCharset;
		
		CharsetMapping(String local, String remote) {
			this.localCharset = local;
			this.remoteCharset = remote;
		}
	
		public String getLocalCharset() {
			return this.localCharset;
		}
	
		public String getRemoteCharset() {
			return this.remoteCharset;
		}
		
		@Override
		public String toString() {
			return "CharsetMapping[" + localCharset + "][" + remoteCharset + "]";  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	
}
