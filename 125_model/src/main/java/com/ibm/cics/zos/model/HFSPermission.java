package com.ibm.cics.zos.model;

/**
 * Parses rwx permission codes for HFS files.
 */
public class HFSPermission {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * File has the right to be read from.
     */
    public boolean canRead;
    
    /**
     * File has the right to be written to.
     */
    public boolean canWrite;
    
    /**
     * File has the right to be interpreted as a program.
     */
    public boolean canExecute;

    /**
     * create object with content depending on user type.
     * Rights to be set with the string.
     * rwx are the only valid contents.
     * 
     * @param rawPermission the user type setting
     */
    public HFSPermission(String rawPermission) {
    	// At least 3 characters are needed. Any character other than the expected letter, such as
    	// "-", means the right is not granted. For example, "r-x" grants read and execute.
    	canRead = rawPermission.substring(0, 1).equals("r"); //$NON-NLS-1$
    	canWrite = rawPermission.substring(1, 2).equals("w"); //$NON-NLS-1$
    	canExecute = rawPermission.substring(2, 3).equals("x"); //$NON-NLS-1$
    }
    
    /**
     * create object with content depending on user type.
     * Rights to be set with the char.
     * 2 (write), 4 (read), 1(execute) are the only valid contents.
     * Any combination is allowed.
     * 
     * @param octal the user type setting 
     */
    public HFSPermission(char octal) {
    	// A single octal digit where 4=read, 2=write and 1=execute. For example, '6' grants read
    	// and write, while '0' or any non-octal character grants nothing.
    	canRead=octal=='4' || octal=='5' || octal=='6' || octal=='7';
    	canWrite = octal=='2' || octal=='3' || octal=='6' || octal=='7';
    	canExecute = octal=='1' || octal=='3' || octal=='5' || octal=='7';
    }
    
    /**
     * create object with content depending on user type
     * setting the boolean values of the permissions.
     */
    public HFSPermission(boolean read, boolean write, boolean execute) {
    	canRead = read;
    	canWrite = write;
    	canExecute = execute;
    }
    
    /**
	 * @return the octal form of the RWX combination.
	 */
	public char getOctal() {
		
		// The value is always 0 to 7, so the single character taken below holds the whole number.
		int octalValue = 0;
		
		if(canRead)
			octalValue+=4;
		if(canWrite)
			octalValue+=2;
		if(canExecute)
			octalValue+=1;
		
		// the toString() has to generate the first character of the octal string
		return new Integer(octalValue).toString().charAt(0);
	}

	@Override
	public String toString(){
        return new StringBuilder(getClass().getName()).append("(").append(canRead) //$NON-NLS-1$
        		.append(", ").append(canWrite) //$NON-NLS-1$ 
        		.append(", ").append(canExecute) //$NON-NLS-1$ 
        		.append(")").toString(); //$NON-NLS-1$
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false. The fields are
		// the same ones equals compares.
		result = prime * result + (canExecute ? 1231 : 1237);
		result = prime * result + (canRead ? 1231 : 1237);
		result = prime * result + (canWrite ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HFSPermission other = (HFSPermission) obj;
		if (canExecute != other.canExecute)
			return false;
		if (canRead != other.canRead)
			return false;
		if (canWrite != other.canWrite)
			return false;
		return true;
	}
}
