package com.ibm.cics.eclipse.common.ui;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * Verify listener which ensures all text entered is uppercase.
 */
public class EnsureUppercaseListener implements VerifyListener {

	/**
	 * One shared instance serves every attached widget, which works because it holds no state.
	 */
	private static EnsureUppercaseListener singleton = new EnsureUppercaseListener();

	public EnsureUppercaseListener() {
	}

	/**
	 * @return the shared instance
	 */
	public static EnsureUppercaseListener getSingleton() {
		return singleton;
	}

	public void verifyText(VerifyEvent e) {
		// Some key codes are left as typed, since replacing the text would lose them.
		if (KeyCodeCheck.isKeyCodeLostByTextReplace(e.keyCode)) {
			return;
		}
		// The English locale keeps uppercasing the same on every default locale.
		e.text = new String(e.text).toUpperCase(Locale.ENGLISH);
	}

	public static void attach(Text aText) {
		aText.addVerifyListener(singleton);
	}

	public static void attach(TextInput aText) {
		// The listener goes on the inner text widget of the TextInput.
		aText.text.addVerifyListener(singleton);
	}

	public static void attach(Combo aCombo) {
		aCombo.addVerifyListener(singleton);
	}
}
