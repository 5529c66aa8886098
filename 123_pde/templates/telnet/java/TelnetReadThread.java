package $packageName$;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.telnet.TelnetClient;

/**
 * Reads the telnet stream into a buffer until the chosen end text appears or the stream ends.
 */
public class TelnetReadThread extends Thread {

	String endInputMessage;
	String inputResult;
	private TelnetClient telnetClient;
	public static String END_IMMEDIATE = "END_IMMEDIATE";
	String endInputMessageDelimiter = ":>";
	private StringBuffer buffer = new StringBuffer();
	private int ret_read;

	public TelnetReadThread(TelnetClient aTelnetClient) {
		telnetClient = aTelnetClient;
	}

	public TelnetReadThread(TelnetClient aTelnetClient, String upToMessage) {
		this(aTelnetClient);
		endInputMessage = upToMessage;
	}

	public TelnetReadThread(TelnetClient aTelnetClient, String upToMessage, String upToMessageDelimiter) {
		this(aTelnetClient, upToMessage);
		endInputMessageDelimiter = upToMessageDelimiter;
	}

	public void interrupt() {
		super.interrupt();
	}
	
	public void run() {
		InputStream inputStream = telnetClient.getInputStream();
		try {
			byte[] buff = new byte[1024];
			ret_read = 0;
			do
			{
				ret_read = 0;
				// Blocks until data arrives; a result of -1 means the stream closed and ends the
				// loop.
				ret_read = inputStream.read(buff);
				if(ret_read > 0)
				{
					String inputString = new String(buff, 0, ret_read);
					// Whitespace-only chunks are dropped so they cannot make the immediate-end
					// test pass.
					if(inputString.trim().length() == 0) {
						inputString = inputString.trim();
					}
					buffer.append(inputString);
				}
			}
			while(!testEndCondition() && ret_read >= 0);
		} catch (IOException e) {
			System.err.println("Exception while reading socket:" + e.getMessage());
		}
	}

	/**
	 * @param aString message delimiter to stop reading socket stream
	 * @param upToMessageDelimiter message delimiter to stop reading socket stream
	 */
	public void setEndInputMessage(String aString, String upToMessageDelimiter) {
		endInputMessage = aString;
		endInputMessageDelimiter = upToMessageDelimiter;
	}

	/**
	 * @param upToMessageDelimiter message delimiter to stop reading socket stream
	 */
	public void setEndInputMessageDelimiter(String upToMessageDelimiter) {
		endInputMessageDelimiter = upToMessageDelimiter;
	}

	/**
	 * @return boolean specifying if stop conditions have been met.
	 */
	public boolean testEndCondition() {
		//Still reading
		if(ret_read > 0) {
			return false;
		}
		// Identity check on the constant: any non-blank text ends the read.
		if(endInputMessage == END_IMMEDIATE) {
			if(buffer.toString().trim().length() == 0) {
				return false;
			} else {
				inputResult = buffer.toString();
				System.out.println("READ>" + " " + inputResult);
				return true;
			}
		}
		// With both set, the trimmed text must start with the message and end with the delimiter,
		// e.g. "EZYTE27I ... :".
		if(endInputMessage != null && endInputMessageDelimiter != null) {
			if(!buffer.toString().trim().startsWith(endInputMessage) || !buffer.toString().trim().endsWith(endInputMessageDelimiter)) {
				return false;
			}
			inputResult = buffer.toString();
			System.out.println("READ>" + " " + inputResult);
			return true;
		} else if(endInputMessageDelimiter != null) {
			if(!buffer.toString().trim().endsWith(endInputMessageDelimiter)) {
				return false;
			}
			inputResult = buffer.toString();
			System.out.println("READ>" + " " + inputResult);
			return true;
		} else if(endInputMessage != null) {
			return buffer.toString().trim().endsWith(endInputMessage);
		}
		return false;
	}
}
