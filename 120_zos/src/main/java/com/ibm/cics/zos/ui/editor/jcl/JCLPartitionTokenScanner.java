package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.Token;

public class JCLPartitionTokenScanner extends RuleBasedPartitionScanner {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655EXP (c) Copyright IBM Corp. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
			"with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(JCLPartitionTokenScanner.class);

	public final static String JCL_COMMENT = "JCL_comment"; //$NON-NLS-1$
	public final static String JCL_TAG = "JCL_tag"; //$NON-NLS-1$
	/**
	 * This is the same string as IDocument.DEFAULT_CONTENT_TYPE, so text that no rule matches
	 * falls in this type; PARM_TAG holds the identical value.
	 */
	public final static String UNIDENTIFIED = "__dftl_partition_content_type"; //$NON-NLS-1$
	public final static String PARM_TAG = "__dftl_partition_content_type"; //$NON-NLS-1$

	private List<PatternRule> rules=new ArrayList<PatternRule>();
	

	public JCLPartitionTokenScanner() {
		debug.enter("JCLPartitionTokenScanner");
		setPredicateRules(getRules().toArray(new IPredicateRule[getRules().size()]));
		debug.exit("JCLPartitionTokenScanner");
	}


	public List<PatternRule> getRules() {
		// The rules are built only on the first call; later calls return the same list.
		if (rules.isEmpty()) {
			IToken comment = new Token(JCL_COMMENT);
			IToken tag = new Token(JCL_TAG);
			EndOfLineRule aRule = new EndOfLineRule("//*",comment); //$NON-NLS-1$
			aRule.setColumnConstraint(0);
			rules.add(aRule);
			aRule= new EndOfLineRule("//",tag); //$NON-NLS-1$
			aRule.setColumnConstraint(0);
			rules.add(aRule);
		}
		
		return rules;
	}
}
