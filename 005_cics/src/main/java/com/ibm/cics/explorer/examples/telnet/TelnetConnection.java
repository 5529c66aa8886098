package com.ibm.cics.explorer.examples.telnet;

import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.text.MessageFormat;

import javax.security.sasl.AuthenticationException;

import org.apache.commons.net.telnet.EchoOptionHandler;
import org.apache.commons.net.telnet.SuppressGAOptionHandler;
import org.apache.commons.net.telnet.TelnetClient;
import org.apache.commons.net.telnet.TerminalTypeOptionHandler;

@SuppressWarnings("restriction")
public class TelnetConnection extends AbstractConnection implements ITelnetConnection {
	/** The ID of this connection, has to be unique for each connection **/
	public static final String ID = "com.ibm.cics.explorer.examples.telnet.connection";

	/** The category of this connection **/
	public static final String CATEGORY = "com.ibm.cics.explorer.examples.telnet.category";

	/** An example extended attributed stored in the connection configuration **/
	public static final String TIMEOUT_KEY = "TIMEOUT";
	
	private TelnetClient tc;
	
	private TelnetReadThread inputRunnable;
	
	private String initialMessage;

	private static String END_IMMEDIATE = "END_IMMEDIATE";

	/**
	 * @return message displayed from the server at open time
	 */
	public String getInitialMessage() {
		return initialMessage;
	}

	@Override
	public void connect() throws ConnectionException {
		//Open telnet for this connection
		tc = getNewTelnetClient();
		
		// Handlers for terminal type, echo and suppress go-ahead are built but not added to the
		// client.
		TerminalTypeOptionHandler ttopt = 
			new TerminalTypeOptionHandler("VT100", false, false, true, false);
		EchoOptionHandler      echoopt = new EchoOptionHandler(true, false, true, false);
		SuppressGAOptionHandler gaopt = new SuppressGAOptionHandler(true, true, true, true);
	}

	/**
	 * A blank or missing timeout leaves the client default; a non-integer value fails the connect
	 * with a message naming it.
	 */
	private void setCustomizerValues(TelnetClient tc) throws ConnectionException {
		String connectionTimeoutString = getConfiguration().getExtendedAttribute(TIMEOUT_KEY);
		if(connectionTimeoutString != null && connectionTimeoutString.length() > 0) {
			try {
				tc.setConnectTimeout(Integer.valueOf(connectionTimeoutString));
			} catch(NumberFormatException nfe) {
				throw new ConnectionException(MessageFormat.format("Timeout value {0} must be an integer", connectionTimeoutString), nfe);
			}
		}
	}

	/**
	 * Logs on in strict order: wait for the user prompt, send user ID, wait for the password
	 * prompt, send password, then read the first reply.
	 */
	private TelnetClient getNewTelnetClient() throws ConnectionException {
		TelnetClient result = new TelnetClient();
		setCustomizerValues(result);
		try {
			//connect to host specified
			result.connect(getHost(), getPort()); //this can be input filed texts in the connection dialog validated to ensure correct type input
			//get the userid and password from authentication fields
			if(readInputStream(result, "EZYTE27I", ":") == null) {
				throw new ConnectionException(MessageFormat.format("No user ID prompt from {0}", getHost()));
			}
			writeOutputStream(result, getUserID());
			if(readInputStream(result, "EZYTE28I", ":") == null) {
				throw new ConnectionException(MessageFormat.format("No password prompt from {0}", getHost()));
			}
			writeOutputStream(result, getPassword(), "********");
			initialMessage = readInputStream(result, END_IMMEDIATE);
			// A reply that starts with this message code is treated as a failed logon.
			if(initialMessage != null && initialMessage.trim().startsWith("EZYTE32W")) {
				throw new AuthenticationException(initialMessage.trim());
			}
			return result;
		} catch (SocketException e) {
			throw new ConnectionException(e);
		} catch (IOException e) {
			throw new ConnectionException(e);
		}
	}

	private void writeOutputStream(TelnetClient aTelnetClient, String aString) {
		writeOutputStream(aTelnetClient, aString, aString);
	}

	// aLogString is what gets printed instead of the sent text, so secrets stay out of the log
	private void writeOutputStream(TelnetClient aTelnetClient, String aString, String aLogString) {
		 try {
			// Starts a reader before writing so the reply is captured from the first byte.
			startInputRunnable(aTelnetClient);
			System.out.println("WRITE->" + aLogString);
			aTelnetClient.getOutputStream().write(aString.getBytes());
			aTelnetClient.getOutputStream().write(System.getProperty("line.separator").getBytes());
			aTelnetClient.getOutputStream().flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void startInputRunnable(TelnetClient aTelnetClient) {
		if(inputRunnable == null) {
			inputRunnable = new TelnetReadThread(aTelnetClient);
			inputRunnable.start();
		}
	}

	/**
	 * Identity check: only the END_IMMEDIATE constant itself selects read-until-any-text; a null
	 * end marker defaults to the prompt ":>".
	 */
	private String readInputStream(final TelnetClient aTelnetClient, String upToMessage) {
		if(upToMessage == END_IMMEDIATE) {
			return readInputStream(aTelnetClient, upToMessage, null);
		}
		return readInputStream(aTelnetClient, null, upToMessage == null ? ":>" : upToMessage);
  
	}

	/**
	 * Polls every 400 ms until the reader meets its end condition or ends, or a logon message has
	 * not come within the connection's timeout; the reader is then dropped so the next read starts
	 * a new one. A command's prompt is waited for as long as the command runs.
	 */
	private String readInputStream(final TelnetClient aTelnetClient, String upToMessage, String upToMessageDelimiter) {
		try {
			if(inputRunnable == null) {
				inputRunnable = new TelnetReadThread(aTelnetClient, upToMessage, upToMessageDelimiter);
				inputRunnable.start();
			} else {
				inputRunnable.setEndInputMessage(upToMessage, upToMessageDelimiter);
			}
			long s = System.currentTimeMillis();
			int timeout = upToMessage == null ? 0 : aTelnetClient.getConnectTimeout();
			while(inputRunnable.isAlive()) {
				Thread.sleep(200);
				if(inputRunnable.testEndCondition() || (timeout > 0 && System.currentTimeMillis() - s > timeout)) {
					inputRunnable.interrupt(); break;
				}
				Thread.sleep(200);
			}

			String result = inputRunnable.inputResult;
			
			inputRunnable = null;
			
			return result;
		} catch (InterruptedException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public TelnetClient getTelnetClient() {
		return tc;
	}

	@Override
	public InputStream getInputStream() {
		return tc.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() {
		return tc.getOutputStream();
	}

	@Override
	public void disconnect() throws ConnectionException {
		// Failures on disconnect are ignored and the client is cleared, so isConnected turns false
		// either way.
		if(tc != null) {
			try {
				tc.disconnect();
			} catch (Exception e) {
			} finally {
				tc = null;
			}
		}
	}

	@Override
	public boolean isConnected() {
		if(tc != null && tc.isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public TelnetOperation getOperation() {
		// A new operation object on each call, so state kept in one does not carry over.
		return new TelnetOperation(this);
	}

	/**
	 * Changes to the directory, waits for the prompt, then runs the file and returns output up to
	 * the next prompt.
	 */
	public String runExecutableFile(String path, String aFileName) throws ConnectionException {
		TelnetClient telnetClient = getNewTelnetClient();
		writeOutputStream(telnetClient, "cd " + path);
		readInputStream(telnetClient, ":>");
		writeOutputStream(telnetClient, "./" + aFileName);
		return readInputStream(telnetClient, ":>");
	}
	
	public String execute(String aCommand) throws ConnectionException {
		writeOutputStream(tc, aCommand);
		return readInputStream(tc, ":>");
	}
}
