import com.ibm.cics.server.ChannelErrorException;
import com.ibm.cics.server.ContainerErrorException;
import com.ibm.cics.server.HttpClientRequest;
import com.ibm.cics.server.HttpSession;
import com.ibm.cics.server.IOErrorException;
import com.ibm.cics.server.InvalidRequestException;
import com.ibm.cics.server.LengthErrorException;
import com.ibm.cics.server.NotAuthorisedException;
import com.ibm.cics.server.NotOpenException;
import com.ibm.cics.server.RecordNotFoundException;
import com.ibm.cics.server.Task;
import com.ibm.cics.server.TimedOutException;
import com.ibm.cics.server.TokenErrorException;

public class JCUSTEP {
    
    /**
     * The input data to the EP maps to this container
     */
    private final static String CONTAINER_INPUT = "EPCONTAINER";


	public String process() {
		
		// The input data
		Task task = Task.getTask();
		byte[] byteArray;
		
		try {
			// The name is padded with five spaces after the eleven-character literal, giving a
			// sixteen-character container name.
			byteArray = task.getCurrentChannel().getContainer(CONTAINER_INPUT+"     ").get();
		} catch (Exception e) {
			// This message is returned in place of data, so main still posts it.
			return "Error getting container";
		}
		
		// Decodes with the platform default charset, so the result depends on the JVM encoding.
		String inputString = new String(byteArray);
		
		inputString = tidyData(inputString);
		
		return inputString;
	}
	
	public static void main(String[] args) {
		
		String toSend = new JCUSTEP().process();
		
		post(toSend);
		
	}
	
	private static void post(String stringToSend) {
		
		// Get this task and current channel name
		Task task = Task.getTask();
		String chname = task.getCurrentChannel().getName();
		// Trimmed because the channel name may carry trailing spaces, which would otherwise end up
		// in the URL path.
		chname = chname.trim();
		
		int port = 9191;
		String host = "epserver.example";
		String prefix = "/resources/";
		String path = prefix+chname;
		String method = "POST";
		String contentType = "text/xml";
		
		// Create the HttpClientRequest that posts the data
		HttpClientRequest req = new HttpClientRequest(method, contentType);
		req.setPath(path);
		
		HttpSession httpSession = new HttpSession(host,"HTTP", port);
		// A failed open is printed and then reported to the caller; nothing is sent.
		boolean opened = false;
		try {
			httpSession.open();
			opened = true;
		}
		catch (InvalidRequestException e) {
			e.printStackTrace();
		}
		catch (IOErrorException e) {
			e.printStackTrace();
		}
		catch (LengthErrorException e) {
			e.printStackTrace();
		}
		catch (TimedOutException e) {
			e.printStackTrace();
		}
		catch (RecordNotFoundException e) {
			e.printStackTrace();
		}
		catch (NotAuthorisedException e) {
			e.printStackTrace();
		}
		
		if (!opened) {
			throw new IllegalStateException("HTTP session could not be opened");
		}
		try {
			req.sendFrom(httpSession, stringToSend);
		}
		catch (InvalidRequestException e) {
			e.printStackTrace();
		}       
		catch (IOErrorException e) {
			e.printStackTrace();
		}
		catch (LengthErrorException e) {
			e.printStackTrace();
		}
		catch (RecordNotFoundException e) {
			e.printStackTrace();
		}
		catch (NotAuthorisedException e) {
			e.printStackTrace();
		}
		catch (NotOpenException e) {
			e.printStackTrace();
		}
		catch (TokenErrorException e) {
			e.printStackTrace();
		}
		catch (ContainerErrorException e) {
			e.printStackTrace();
		}
		catch (ChannelErrorException e) {
			e.printStackTrace();
		}
	}
	
	private String tidyData(String in) {
		
		String out = "";
		
		for (int i=0; i < in.length(); i++) {
			if (in.charAt(i) != ' ') {
				out += in.charAt(i);
			}
			// If this character is a space, it is kept only if the following conditions are met
			else {
				// Check to see if this space is at the end of the input. If not:
				if (i != in.length()-1) {
					// If neither neighbouring char is a '"' or a space,
					// we can insert the space
					if ( i > 0 && in.charAt(i) == ' ' && in.charAt(i+1) != '"' && in.charAt(i-1) != '"' &&
							in.charAt(i+1) != ' ' && in.charAt(i-1) != ' ') {
						out += in.charAt(i);
					}
				}
				// Last character: only added if it is not a space
				else{
					if (in.charAt(i) != ' ') {
						out += in.charAt(i);
					}	
				}
			}
		}
		
		// Trim, then overwrite the last two characters with a closing brace and a space
		out = out.trim();
		// Needs at least two characters after trimming; a shorter result makes the index writes
		// below throw. The final character becomes a space and the one before it a closing brace,
		// so any text ending in two characters loses them.
		char[] charOut = out.toCharArray();
		charOut[out.length()-1] = ' ';
		charOut[out.length()-2] = '}';
		out = new String(charOut);
		
		return out;
	}
}
