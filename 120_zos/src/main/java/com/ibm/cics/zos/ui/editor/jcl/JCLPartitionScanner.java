package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;

/**
 *
 * Scans the JCL source so that keywords, quoted strings and comments are highlighted.
 * The keywords highlighted by default are listed below.
 * 
 *
 */
public class JCLPartitionScanner extends RuleBasedScanner implements Reloadable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(JCLPartitionScanner.class);
	
	private ColorManager manager;
	
	/**
	 * Keyword lists map to the "keyword0", "keyword1" and "keyword2" tokens. WordRule matches
	 * whole words found by DefaultDetector against these exact strings.
	 */
	private final String[] level0 = new String[]{"DD","END-PROC","EXEC","JOB","PROC"};
	private final String[] level1 = new String[]{"ACCT","ADDRSPC","CLASS","COND","CONDPRTY","DATA","DATACLAS","DCB","DDNAME","DISP", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
												"DLM","DO","DSN","DPRTY","DUMMY","ELSE","END-DO","END-IF","ENDIF","EQ", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
												"GE","GT","IF","LE","LT","MSGCLASS","MSGLEVEL","NAME","NE","NOTIFY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
												"PARM","PASSWORD","PERFORM","PGM","PRTY","REFERBACK","RD","REGION","RESTART","SYSOUT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
												"THEN","TIME","TYPRUN","UNIT","STORCLASS","SPACE,","USER","VOL"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	private final String[] level2 = new String[]{"BLKSIZE","DSORG","JOBLIB","LRECL","PROCLIB","REAL","RECFM","SHR","SORTIN","SORTOUT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
												"TRK","CYL","FB","PO","MOD","DELETE","CREATE","SYSDA","SYSIN","SYSOUT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
												"SYSPRINT","SYSPUNCH","VIRT"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	
	
	// The map stores the "keyword" and the corresponding token.
	private Map<String, Token> tokenMap = new HashMap<String, Token>();

	public JCLPartitionScanner(ColorManager manager) {
		debug.enter("JCLPartitionScanner");
		this.manager = manager;
		
		// Tokens and rules are built once here. reload later changes the data of the existing
		// tokens in place, so the rules keep pointing at the same Token objects.
		load();
		debug.exit("JCLPartitionScanner");
	}

	public void load() {
		final List<IRule> ruleBucket= new ArrayList<IRule>();	
		
		// Build a token for each colour key from the stored style preferences
		for (String keyword : JCLColorConstants.KEYWORDS) {
			Boolean italic = Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(),
					keyword + "_italic", false, null); //$NON-NLS-1$
			Boolean bold = Platform.getPreferencesService().getBoolean(
					ZOSActivator.getDefault().getBundle().getSymbolicName(),
					keyword + "_bold", false, null); //$NON-NLS-1$
			// Both flags map to bits that are OR-ed together. For example, italic plus bold gives
			// SWT.ITALIC | SWT.BOLD, and neither gives SWT.NORMAL (0).
			int style = (italic ? SWT.ITALIC : SWT.NORMAL) | (bold ? SWT.BOLD : SWT.NORMAL);
			tokenMap.put(keyword, new Token(new TextAttribute(manager.getColor(keyword), null, style)));
		}

		// Set the token to return when in default mode
		setDefaultReturnToken(tokenMap.get("default")); //$NON-NLS-1$
		
		
		// Add comments
		ruleBucket.add(new EndOfLineRule("//*",tokenMap.get("comment"))); //$NON-NLS-1$ //$NON-NLS-2$
		ruleBucket.add(new EndOfLineRule("/*",tokenMap.get("comment"))); //$NON-NLS-1$ //$NON-NLS-2$
		ruleBucket.add(new EndOfLineRule(" * ",tokenMap.get("comment"))); //$NON-NLS-1$ //$NON-NLS-2$

		// Quoted strings on one line take the "keyword99" style.
		ruleBucket.add(new SingleLineRule("'", "'", tokenMap.get("keyword99"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Add word rule for keywords, types, and constants.
		WordRule wr = new WordRule(new DefaultDetector());
		
		for(String word: level0) {
			wr.addWord(word, tokenMap.get("keyword0")); //$NON-NLS-1$
		}
		for(String word: level1) {
			wr.addWord(word, tokenMap.get("keyword1")); //$NON-NLS-1$
		}
		for(String word: level2) {
			wr.addWord(word, tokenMap.get("keyword2")); //$NON-NLS-1$
		}

		ruleBucket.add(wr);

		setRules(ruleBucket.toArray(new IRule[ruleBucket.size()]));
	}

	/**
	 * Update the colours on the fly
	 */
    public void reload(PropertyChangeEvent event) {
    	
        final String key = event.getProperty();
        
    	for (String keyword : JCLColorConstants.KEYWORDS) {	
    		// This is a prefix test, so a property whose name starts with more than one keyword
    		// updates each of those tokens.
    		if(key.startsWith(keyword)) {
    			int style = ((TextAttribute)tokenMap.get(keyword).getData()).getStyle();
    		    if(key.equals(keyword + "_italic")) { //$NON-NLS-1$
    		        // This is a reference comparison with Boolean.TRUE. The boxed values that
    		        // ColourSwatch sends come from autoboxing, which returns that same cached
    		        // instance.
    		        if(event.getNewValue()==Boolean.TRUE) {
    		        	style |= SWT.ITALIC;
    		        } else {
    		        	// Clearing italic keeps only the bold bit. For example, ITALIC|BOLD
    		        	// becomes BOLD, and ITALIC alone becomes 0.
    		        	style &= SWT.BOLD;
    		        }
    		    } else if(key.equals(keyword + "_bold")) { //$NON-NLS-1$
    		        if(event.getNewValue()==Boolean.TRUE) {
    		        	style |= SWT.BOLD;
    		        } else {
    		        	style &= SWT.ITALIC;
    		        }	
    		    }
				// For a bare colour-key event the style is left as it was, and only the colour is
				// re-read from the manager.
				tokenMap.get(keyword).setData(new TextAttribute(manager.getColor(keyword), null, style));
    		}
    	}
    }
}
