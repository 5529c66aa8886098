package $packageName$;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.ui.IStartup;

/**
 * Registers the telnet connection category when the workbench starts, so the connection service
 * can offer ITelnetConnection connections.
 */
public class TelnetCategoryRegistration implements IStartup {

	@Override
	public void earlyStartup() {
		// earlyStartup runs off the UI thread; the anonymous connectable only declares
		// ITelnetConnection as its connection type.
		ConnectionsPlugin.getDefault().getConnectionService().setConnectable(TelnetConnection.CATEGORY, new AbstractConnectable() {

			@Override
			public Class<? extends IConnection> getConnectionType() {
				return ITelnetConnection.class;
			}
		});
	}
}
