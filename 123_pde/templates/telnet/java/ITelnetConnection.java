package $packageName$;

import com.ibm.cics.core.comm.IConnection;

import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.telnet.TelnetClient;

/**
 * Connection to a z/OS UNIX shell over telnet; the operation returned here runs commands and
 * executable files through it.
 */
public interface ITelnetConnection extends IConnection {
	/**
	 * @return the input stream
	 */
	public InputStream getInputStream();
	
	/**
	 * @return the output stream
	 */
	public OutputStream getOutputStream();

	/**
	 * @return the telnet client
	 */
	public TelnetClient getTelnetClient();

	/**
	 * @return the operation interface
	 */
	public TelnetOperation getOperation();
	
	/**
	 * @return initial message returned at logon
	 */
	public String getInitialMessage();

}
