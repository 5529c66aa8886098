package com.ibm.cics.cda.comm;

/**
 * Generic JCL Utility methods.
 *
 */
public class JCLUtilies {
	
    private JCLUtilies(){
		//don't instantiate
	}
    
    /**
	 * Creates a DD line of JCL. 
	 * 
	 * @param ddName
	 * @param dsn
	 * @param disp
	 * @param nLine whether to end the line with a newline
	 * 
	 * @return String representing JCL line. 
	 */
	public static String createDDLine(String ddName, final String dsn, final String disp, boolean nLine) {
		if(ddName==null){
			// A null name becomes eight blanks, leaving the DD name field empty.
			ddName="        "; //Nothing passed null auto pad with spaces
		}else if (ddName.length() < 8 ) {
			ddName= JCLUtilies.padName(8, ddName);
		}
		
		// The disposition is written from the disp argument.
		String ln = "//" + ddName + " " + "DD" + "  " + "DISP" + "=" + disp + "," + "DSN" +"="+ dsn;
		
		if (nLine) {
			ln = ln +"\n";
		}
		return ln;
	}
	
	 /**
	 * Pad's a string with blanks so that it is specific lenght 
	 * 
	 * @param requiredLength
	 * @param name
	 * 
	 * @return padded String. 
	 */
	public static String padName(int requiredLength, String name) {
		
		// Names already at or above requiredLength are returned unchanged, not truncated.
		if (name.length() < requiredLength) {
			final StringBuffer buff = new StringBuffer(name);
			final int start = buff.length();
			for(int i=start; i < requiredLength;i++ ){
				buff.append(" ");
			}
			return buff.toString();
		} else {
			return name;
		}
	}

}
