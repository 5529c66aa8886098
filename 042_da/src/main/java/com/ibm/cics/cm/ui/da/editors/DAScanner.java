/*
 * Colours editor text by matching it against keyword and comment rules, with styles read from the
 * preferences of the bundle behind ZOSActivator. The constructor calls load. load builds one token
 * per JCL colour keyword, registers three tiers of command words and the comment patterns, and
 * installs them on the scanner. Later, reload changes the same token objects in place when a
 * colour, bold or italic preference changes, so the installed rules show the new style without
 * being rebuilt.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.ColorManager;
import com.ibm.cics.zos.ui.editor.jcl.DefaultDetector;
import com.ibm.cics.zos.ui.editor.jcl.JCLColorConstants;
import com.ibm.cics.zos.ui.editor.jcl.Reloadable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;

public class DAScanner extends RuleBasedScanner implements Reloadable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(DAScanner.class);

	/**
	 * All words in one array share a token: level0 uses the keyword0 colour, level1 uses keyword1
	 * and level2 uses keyword2.
	 */
	private final String[] level0 = new String[] { "CONNECT", "DEPLOY", "READY" };
	private final String[] level1 = new String[] { "IPADDRESS", "PHASE", "TYPE", "SCOPE", "CONFIGURATION", "CONNECTION", "SSL",
			"PORT", "REPORTSET", "FILTERDATASET", "GROUP", "GRPLIST", "LOCALSYSID", "CPID", "SCHEME" };
	private final String[] level2 = new String[] { "RUNTIME", "REPORT", "COLDSTARTCOMPARE", "CANDIDATESCOMPARE",
			"RUNTIMECOMPARE", "CANDIDATES", "CHECK", "COLLECT" };

	private WordRule wr;
	private ColorManager manager;
	/**
	 * Maps each colour keyword name to its token. load fills it and reload changes it, and the
	 * default, keyword and comment tokens are looked up in it by name.
	 */
	private Map<String, Token> tokenMap = new HashMap<String, Token>();

	public DAScanner(ColorManager manager) {
		super();
		debug.enter("JCLPartitionScanner");
		this.manager = manager;
		load();
		debug.exit("DAScanner");

	}

	
	/**
	 * Load the keyword tokens and the scanning rules
	 */
	public void load() {
		List<IRule> ruleBucket = new ArrayList<IRule>();
		for (String keyword : JCLColorConstants.KEYWORDS) {
			// An unset preference reads as false, so an unset keyword is drawn in its plain
			// colour; for example, italic true and bold false give the style SWT.ITALIC alone.
			Boolean italic = Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(),
					keyword + "_italic", false, null);
			Boolean bold = Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(),
					keyword + "_bold", false, null);
			int style = (italic ? SWT.ITALIC : 0)
					| (bold ? SWT.BOLD : 0);
			tokenMap.put(
					keyword,
					new Token(new TextAttribute(manager.getColor(keyword),
							null, style)));
		}

		/*
		 * Default return token is used when no rule matches
		 */
		setDefaultReturnToken(tokenMap.get("default"));

		wr = new WordRule(new DefaultDetector());
		for (String word : level0) {
			wr.addWord(word, tokenMap.get("keyword0"));
		}
		for (String word : level1) {
			wr.addWord(word, tokenMap.get("keyword1"));
		}
		for (String word : level2) {
			wr.addWord(word, tokenMap.get("keyword2"));
		}
		// At each position the scanner tries the rules in list order and the first match wins, so
		// command words are checked before the comment patterns.
		ruleBucket.add(wr);
		// A space, asterisk, space sequence starts a comment that runs to the end of the line, and
		// so does slash-asterisk; text between angle brackets on one line is also shown as a
		// comment.
		ruleBucket.add(new EndOfLineRule(" * ", tokenMap.get("comment")));
		ruleBucket.add(new EndOfLineRule("/*", tokenMap.get("comment")));
		ruleBucket.add(new SingleLineRule("<", ">", tokenMap.get("comment")));
		setRules(ruleBucket.toArray(new IRule[ruleBucket.size()]));
	}

	@Override
	/**
	 * Reload the keyword colour, bold & italic if they have been updated
	 */
	public void reload(PropertyChangeEvent event) {
		String key = event.getProperty();
		for (String keyword : JCLColorConstants.KEYWORDS) {
			// Every preference key that begins with a keyword name is handled here; a key that is
			// neither the _italic nor the _bold form keeps the current style and only refreshes
			// the colour from the manager.
			if (key.startsWith(keyword)) {
				int style = ((TextAttribute) tokenMap.get(keyword).getData())
						.getStyle();
				if (key.equals(keyword + "_italic")) {
					if (event.getNewValue() == Boolean.TRUE) {
						style |= SWT.ITALIC;
					} else {
						// Masking with SWT.BOLD clears the italic bit and keeps bold if it was
						// set; the bold branch below does the reverse with SWT.ITALIC.
						style &= SWT.BOLD;
					}
				} else if (key.equals(keyword + "_bold")) {
					if (event.getNewValue() == Boolean.TRUE) {
						style |= SWT.BOLD;
					} else {
						style &= SWT.ITALIC;
					}
				}
				// The data of the existing token is replaced rather than the token itself, which
				// is what lets the rules built in load show the change.
				tokenMap.get(keyword).setData(
						new TextAttribute(manager.getColor(keyword), null,
								style));
			}
		}
	}
}
