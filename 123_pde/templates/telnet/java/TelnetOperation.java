package $packageName$;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Wraps one telnet connection and records the last command and its result for display.
 */
public class TelnetOperation {

	private TelnetConnection telnetConnection;
	private String path;
	private String resultString;
	private String commandString;

	TelnetOperation(TelnetConnection aTelnetConnection) {
		telnetConnection = aTelnetConnection;
	}
	
	public void setPath(String aPath) {
		path = aPath;
	}
	
	/**
	 * The result is kept so it can be read back later with resultString.
	 */
	public String execute(String aCommand) throws ConnectionException {
		commandString = aCommand;
		resultString = telnetConnection.execute(aCommand);
		return resultString;
	}

	public String resultString() {
		return resultString;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName());
		buffer.append("(");
		if (path != null) {
			buffer.append(path);
			buffer.append(" - ");
		}
		if (commandString != null) {
			buffer.append(commandString);
		}
		buffer.append(")");
		return buffer.toString();
	}

	public String runExecutableFile(String parentPath, String aFileName) throws ConnectionException {
		return telnetConnection.runExecutableFile(parentPath, aFileName);
	}
}
