package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWhitespaceDetector;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;

/**
 * This scanner recognises comments but can be reloaded either from a preference
 * change or via the JCLTextEditorCustomizer.  It has 3 important
 * methods: <ul>
 * <li>nextToken, used by the viewer to recursively extract the next
 * token from a document.</li>
 * <li>load and reload, used to either load a set of rules or to reload 
 * an existing set of rules if a change is made to a preference
 * that effects syntax highlighting.</li>
 * </ul>
 * 
 *
 */
public class CommentPartitionScanner extends RuleBasedScanner implements Reloadable{

	/** Copyright Statement */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/* Debuging */
	private static final Debug debug = new Debug(CommentPartitionScanner.class);

	// Colours requested by the viewer.
	private ColorManager colorManager = null;

	// Used to keep track of comment type token
	private Token comment = null;


	/**
	 * Creates a new scanner using a specified JCLColours
	 * @param colorManager the colour to be used
	 */
	public CommentPartitionScanner(ColorManager colorManager) {
		debug.enter("CommentPartitionScanner");
		this.colorManager = colorManager;
		load();
		debug.exit("CommentPartitionScanner");
	}

	/**
	 * Loads the rules from scratch for comments
	 */
	@Override
	public void load() {
		List<IRule> ruleBucket = new ArrayList<IRule>();

		// We have two token types, comment and default,
		// styled from the colour and font preferences
		Boolean italic = 
			Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(), 
					JCLColorConstants.COMMENT_STR 
					+ JCLColorConstants.P_ITALIC_SUFFIX, 
					false, null);

		Boolean bold = 
			Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(), 
					JCLColorConstants.COMMENT_STR 
					+ JCLColorConstants.P_BOLD_SUFFIX, 
					false, null);
		// For example, italic true and bold false gives SWT.ITALIC | SWT.NORMAL, which is just
		// SWT.ITALIC.
		int style = 
			(italic.booleanValue()?SWT.ITALIC:SWT.NORMAL) 
			| (bold.booleanValue()?SWT.BOLD:SWT.NORMAL);

		// The comment token is kept as a field so reload() can swap its TextAttribute in place
		// without rebuilding the rules.
		comment = new Token(
				new TextAttribute(colorManager.getColor
						(JCLColorConstants.COMMENT_STR), null, style));

		italic = 
			Platform.getPreferencesService().getBoolean(	
					ZOSActivator.getDefault().getBundle().getSymbolicName(), 
					JCLColorConstants.DEFAULT_STR 
					+ JCLColorConstants.P_ITALIC_SUFFIX, 
					false, null);


		bold = 
			Platform.getPreferencesService().getBoolean(	
					ZOSActivator.getDefault().getBundle().getSymbolicName(), 
					JCLColorConstants.DEFAULT_STR 
					+ JCLColorConstants.P_BOLD_SUFFIX, 
					false, null);

		style = 
			(italic.booleanValue()?SWT.ITALIC:SWT.NORMAL) 
			| (bold.booleanValue()?SWT.BOLD:SWT.NORMAL);

		IToken def = new Token(new TextAttribute(
				colorManager.getColor(
						JCLColorConstants.DEFAULT_STR), null, style));
		setDefaultReturnToken(def);

		ruleBucket.add(new EndOfLineRule("//*", comment));

		ruleBucket.add(new EndOfLineRule("/*", comment));
		// Whitespace is matched as its own token, so blanks are consumed rather than styled with
		// the default token.
		ruleBucket.add(new WhitespaceRule(new IWhitespaceDetector() {
			public boolean isWhitespace(char c) {
				return (c == ' ' || c == '\t' || c == '\n' || c == '\r');
			}
		}));
		setRules(ruleBucket.toArray(new IRule[ruleBucket.size()]));
	}



	/**
	 * Updates an existing set of rules to reflect
	 * changes to the preference.  These need to be reloaded
	 * so that the presentation reconciler knows which rules
	 * to apply.
	 * @param event the property change event
	 */
	@Override
	public void reload(PropertyChangeEvent event) {
		int style;

		String key = event.getProperty();
		if (key.startsWith(JCLColorConstants.COMMENT_STR)) {
			// Only the comment token's style is updated here; changes to the default style take
			// effect only after load().
			style = ((TextAttribute)comment.getData()).getStyle();
			if (key.equals(JCLColorConstants.COMMENT_STR + 
					JCLColorConstants.P_ITALIC_SUFFIX)) {
				// Identity comparison with Boolean.TRUE only matches the cached instance; a new
				// Boolean(true) would be treated as false.
				if (event.getNewValue() == Boolean.TRUE)
					style |= SWT.ITALIC;
				else
					style &= SWT.BOLD;
			} else if (key.equals(JCLColorConstants.COMMENT_STR + 
					JCLColorConstants.P_BOLD_SUFFIX)) {
				if (event.getNewValue() == Boolean.TRUE)
					style |= SWT.BOLD;
				else
					style &= SWT.ITALIC;
			}
			// The colour is read again from the manager, so a colour change made earlier in
			// adaptToPreferenceChange is picked up here as well.
			comment.setData(
					new TextAttribute(colorManager.getColor(
							JCLColorConstants.COMMENT_STR), null, style));
		}
	}


}
