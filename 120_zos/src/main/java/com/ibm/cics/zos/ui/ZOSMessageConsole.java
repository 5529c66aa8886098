/*
 * A named console for z/OS messages with one output stream, created when the field is initialized,
 * that callers write through. The constructor registers a listener for text matching ".DSN="
 * followed by any one character.
 */
package com.ibm.cics.zos.ui;

import org.eclipse.ui.console.IPatternMatchListener;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

public class ZOSMessageConsole extends MessageConsole {

	private MessageConsoleStream messageStream = newMessageStream();
	
	public ZOSMessageConsole() {
		super(ZOSCoreUIMessages.System_z_os_Title, ZOSActivator.getImageDescriptor("IMG_SYSTEM_z")); //$NON-NLS-1$
		addPatternMatchListener(new DataSetPatternMatchListener());
	}
	
	public MessageConsoleStream getMessageStream() {
		return messageStream;
	}
	
	class DataSetPatternMatchListener implements IPatternMatchListener {

		/**
		 * No regex flags are set, so matching is case-sensitive.
		 */
		public int getCompilerFlags() {
			return 0;
		}

		/**
		 * The qualifier is the same as the pattern, so only lines that already contain a match are
		 * searched further.
		 */
		public String getLineQualifier() {
			return "\\.DSN=."; //$NON-NLS-1$
		}

		public String getPattern() {
			return "\\.DSN=."; //$NON-NLS-1$
		}

		public void connect(TextConsole console) {
		}

		public void disconnect() {
		}

		public void matchFound(PatternMatchEvent event) {
			event.toString();
		}
		
	}
	
	/**
	 * Links this console to its help context.
	 */
	public String getHelpContextId() {
		return "com.ibm.cics.zos.core.ui.console_context"; //$NON-NLS-1$
	}

}
