/*
 * Colours DA parameter text in the editor. load makes one Token for each name in
 * JCLColorConstants.KEYWORDS, using a colour from the colour manager and bold and italic flags
 * from preferences. It then installs a word rule for three keyword tiers and rules for
 * comment-like text. reload changes the TextAttribute inside the existing tokens when a preference
 * changes, so the installed rules pick up the new style without being rebuilt.
 */
package com.ibm.cics.cm.ui.da.editor;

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

/**
 * Provide rule scanners for DA parameters
 * 
 * 
 */
public class DAScanner extends RuleBasedScanner implements Reloadable {

	/** Copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DAScanner.class);

	/** main level keywords */
	private final String[] level0 = { "CONNECT", "DEPLOY", "READY" };

	/** First level sub-keywords */
	private final String[] level1 = { "IPADDRESS", "PHASE", "TYPE", "SCOPE", "CONFIGURATION", "CONNECTION", "SSL",
			"PORT", "REPORTSET", "FILTERDATASET", "GROUP", "GRPLIST", "LOCALSYSID", "CPID", "SCHEME" };

	/** Second level sub-keywords */
	private final String[] level2 = { "RUNTIME", "REPORT", "COLDSTARTCOMPARE", "CANDIDATESCOMPARE", "RUNTIMECOMPARE",
			"CANDIDATES", "CHECK", "COLLECT" };

	/**
	 * Word rule holding all three keyword tiers; rebuilt on each load.
	 */
	private WordRule wr;
	/**
	 * Supplies the colour for each keyword name in both load and reload.
	 */
	private ColorManager manager;

	/** token map used to make colouring changes */
	private Map<String, Token> tokenMap = new HashMap<String, Token>();

	/**
	 * Constructor to be used with given colour manager
	 * 
	 * @param manager
	 *            the colour manager
	 */
	public DAScanner(ColorManager manager) {
		debug.enter("JCLPartitionScanner"); //$NON-NLS-1$

		this.manager = manager;
		// Rules and tokens exist before the scanner is first used.
		load();
		debug.exit("DAScanner"); //$NON-NLS-1$

	}

	/**
	 * Can run again: tokenMap entries are overwritten with new Token objects and setRules replaces
	 * the old rule set.
	 */
	public void load() {

		// create list of rules
		List<IRule> ruleBucket = new ArrayList<IRule>();

		for (String keyword : JCLColorConstants.KEYWORDS) {
			// Preferences are read under the z/OS UI bundle's symbolic name with keys such as
			// "keyword0_italic", defaulting to false.
			Boolean italic = Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(), keyword + "_italic", //$NON-NLS-1$
					false, null);
			Boolean bold = Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(), keyword + "_bold", //$NON-NLS-1$
					false, null);

			// SWT.NORMAL is zero, so italic on and bold off gives SWT.ITALIC, and both on give
			// ITALIC | BOLD.
			int style = (italic ? SWT.ITALIC : SWT.NORMAL) | (bold ? SWT.BOLD : SWT.NORMAL);

			tokenMap.put(keyword, new Token(new TextAttribute(manager.getColor(keyword), null, style)));

		}

		// Text that no rule matches gets the token stored under "default"; the lookups below
		// expect "default", "keyword0", "keyword1", "keyword2" and "comment" to be among KEYWORDS.
		setDefaultReturnToken(tokenMap.get("default"));

		// word rule colouring each keyword level
		wr = new WordRule(new DefaultDetector());
		// Each tier shares one token, so changing one preference recolours every word in that
		// tier.
		for (String word : level0) {
			wr.addWord(word, tokenMap.get("keyword0"));
		}
		for (String word : level1) {
			wr.addWord(word, tokenMap.get("keyword1"));
		}
		for (String word : level2) {
			wr.addWord(word, tokenMap.get("keyword2"));
		}

		// add the rules

		ruleBucket.add(wr);
		// The spaces around the asterisk are part of the start sequence; from there to the end of
		// the line is coloured as a comment.
		ruleBucket.add(new EndOfLineRule(" * ", tokenMap.get("comment"))); //$NON-NLS-1$
		ruleBucket.add(new EndOfLineRule("/*", tokenMap.get("comment"))); //$NON-NLS-1$
		// Text from "<" to ">" on one line is also given the comment token.
		ruleBucket.add(new SingleLineRule("<", ">", tokenMap.get("comment")));

		// RuleBasedScanner tries rules in list order at each position, so the word rule is checked
		// before the comment rules.
		setRules(ruleBucket.toArray(new IRule[ruleBucket.size()]));

	}

	/**
	 * Changes the data inside the existing Token objects rather than replacing them, because the
	 * installed rules hold references to those tokens.
	 */
	public void reload(PropertyChangeEvent event) {

		String key = event.getProperty();

		for (String keyword : JCLColorConstants.KEYWORDS) {
			// Matches keys such as "keyword1_bold" by prefix; any matching key, including one that
			// is not a style key, leads to the colour being read again below.
			if (key.startsWith(keyword)) {
				// Starts from the style currently stored in the token.
				int style = ((TextAttribute) tokenMap.get(keyword).getData()).getStyle();

				if (key.equals(keyword + "_italic")) { //$NON-NLS-1$
					if (event.getNewValue() == Boolean.TRUE) {
						style |= SWT.ITALIC;
					}
					else {
						// Masking with SWT.BOLD clears italic and keeps only the bold bit: ITALIC
						// | BOLD becomes BOLD.
						style &= SWT.BOLD;
					}
				}
				else if (key.equals(keyword + "_bold")) { //$NON-NLS-1$
					if (event.getNewValue() == Boolean.TRUE) {
						style |= SWT.BOLD;
					}
					else {
						// Masking with SWT.ITALIC clears bold and keeps only the italic bit.
						style &= SWT.ITALIC;
					}
				}

				// Rebuilds the attribute with the manager's current colour and the updated style.
				tokenMap.get(keyword).setData(new TextAttribute(manager.getColor(keyword), null, style));
			}

		}

	}

}
