package $packageName$;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.ZOSConnectable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class RunUNIXFileHandler extends AbstractHandler {

	/**
	 * Takes the first element of a structured selection as an HFS file; other selection types fail
	 * the cast.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection != null) {
			HFSFile hfsFile = (HFSFile)((IStructuredSelection)selection).getFirstElement();
			// Command is enabled only while a telnet connection is connected, so the cast on the
			// telnet connection assumes that state.
			IConnectable telnetConnectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable(TelnetConnection.CATEGORY);
			// The z/OS connection is optional; when it is absent the command still runs and only
			// the event is skipped.
			IConnectable zosConnectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection");
			final ITelnetConnection connection = (ITelnetConnection) telnetConnectable.getConnection();
			try {
				// This opens a fresh telnet client and logs on again, so the file runs in its own
				// shell rather than the one the view uses.
				final String result = connection.getOperation().runExecutableFile(hfsFile.getParentPath(), hfsFile.getName());
				// The z/OS event lets listeners show the run; its display text holds the file path
				// followed by the shell output.
				if (zosConnectable != null) {
					((IZOSConnectable) zosConnectable).signalEvent(new ZOSConnectable.ZOSEventObject(hfsFile) {

						@Override
						public String toDisplayString() {
							HFSFile file = ((HFSFile)source);
							return "z/OS UNIX file=" + file.getPath() + " - executed" + System.getProperty("line.separator") + result;
						}	
					});
				}
			} catch (ConnectionException e) {
				// The file path goes into the message so the failing file can be identified.
				throw new ExecutionException("Unable to execute z/OS UNIX file " + hfsFile.getPath(), e);
			}
			System.out.println(hfsFile.toString());
		}
		return null;
	}
	
	@Override
	public boolean isHandled() {
		return true;
	}
	
	/**
	 * Looked up on each call, never cached, so enablement follows the current connection state.
	 */
	IConnectable getTelnetConnectable() {
		return ConnectionsPlugin.getDefault().getConnectionService().getConnectable(TelnetConnection.CATEGORY);
	}
	
	@Override
	public boolean isEnabled() {
		IConnectable conn = getTelnetConnectable();
		if(conn != null && conn.isConnected()) {
			return true;
		}
		return false;
	}	
}
