package $packageName$;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.AbstractConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Example of extended attributes that are associated with the connection.  These values will
 * be stored in the connection configuration
 *
 */
public class TelnetConnectionCustomizer extends AbstractConnectionCustomizer {

	/**
	 * Holds the connect timeout in milliseconds; an empty value means no timeout is set.
	 */
	private Text timeoutText;
	private ConnectionConfiguration configuration;

	@Override
	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(3, false));
		
		new Label(c, SWT.NONE).setText("Connection");
		timeoutText = new Text(c, SWT.BORDER);
		new Label(c, SWT.NONE).setText("(ms) blank for infinite");

		// Every edit is passed to listeners under the timeout key so the dialog can react before
		// saving.
		timeoutText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				for(IConnectionCustomizerListener listener : getListeners()) {
					listener.propertyChanged(TelnetConnection.TIMEOUT_KEY, timeoutText.getText());
				}
			}
		});
	}

	@Override
	public void updateCurrentConfiguration() {
		if(configuration != null) {
			// Only written once a configuration has been set; before that the edit is not stored.
			configuration.setExtendedAttribute(TelnetConnection.TIMEOUT_KEY, String.valueOf(timeoutText.getText()));
		}
	}

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		this.configuration = connectionConfiguration;
		
		String timeoutValue = connectionConfiguration.getExtendedAttribute(TelnetConnection.TIMEOUT_KEY);
		// Text is set only when it differs, so no needless modify event is fired.
		if(timeoutValue != null && !timeoutText.getText().equals(timeoutValue)) {
			timeoutText.setText(timeoutValue);
		}
	}

	@Override
	public String validateEnteredData() {
		// Empty is valid and means infinite; any other text must parse as an integer, else the
		// parser message is shown.
		String text = timeoutText.getText();
		if(text != null && text.length() > 0) {
			//Is this value valid?
			try {
				Integer.valueOf(text);
			} catch(NumberFormatException nfe) {
				return nfe.getMessage();
			} 
		}
		return null;
	}

	@Override
	public void clear() {
		timeoutText.setText("");
		
	}

	@Override
	public void performDefaults() {
		timeoutText.setText("");		
	}

}
