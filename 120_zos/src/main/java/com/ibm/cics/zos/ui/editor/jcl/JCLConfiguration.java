package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.formatter.ContentFormatter;
import org.eclipse.jface.text.formatter.IContentFormatter;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * This configuration is recognises three partitions:
 * <ul>
 * <li>JCL_tag</li>
 * <li>JCL_comment</li>
 * <li>Any other type that is needed</li>
 * </ul> 
 * It reconciles them and also provides the ability to reload
 * either from a preference change or from a programmed change
 * via a JCLTextEditorCustomizer.
 * The tag scanner is a JCLPartition scanner.  The JCL_comment
 * scanner is a CommentPartitionScanner.
 *  
 * 
 *
 */
public class JCLConfiguration extends TextSourceViewerConfiguration {

	/** Copyright Statement*/
	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private static final Debug DEBUG =
		new Debug(JCLConfiguration.class);

	/* The colour manager used in the JCLTextEditor */
	private ColorManager colorManager;

	/* The scanner used to retrieve string tokens minus comments*/
	private JCLPartitionScanner jscanner;

	/* The scanner used to recognise comment tokens */
	private CommentPartitionScanner cscanner;

	/* A default partition scanner rule */
	private ITokenScanner defaultScanner;

	/** The content assistant */
	protected ContentAssistant assistant;

	/**
	 * Create a new JCLConfiguration using a given
	 * ColourManager.  The ColourManager takes care
	 * of translating abstract JCLColours into real Colours
	 * used by the various partition scanners
	 *
	 * @param colorManager the Colour manager to be used for the
	 * JCLTextEditor.
	 */
	public JCLConfiguration(ColorManager colorManager) {
		DEBUG.enter("JCLConfiguration", colorManager);
		this.colorManager = colorManager;
		DEBUG.exit("JCLConfiguration", colorManager);
	}

	/**
	 * Returns the content types handled by the JCLTextEditor:
	 * the default type, JCL comments and JCL tags.
	 *  
	 * @param sourceViewer the source viewer of the JCLTextEditor
	 */
	@Override
	public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
		// These names must match the ones passed to the reconciler in getPresentationReconciler.
		return new String[] {  
				IDocument.DEFAULT_CONTENT_TYPE,
				"JCL_comment", //$NON-NLS-1$
				"JCL_tag"}; //$NON-NLS-1$
	}

	/*
	 * Get the tag scanner.  If it does no exist, 
	 * create it.  Otherwise use the current one.
	 */
	protected JCLPartitionScanner getJCLScanner() {
		if (jscanner == null) {
			jscanner = new JCLPartitionScanner(colorManager);
		}
		return jscanner;
	}

	/**
	 * Constructs a PresentationReconsiler
	 * using a DefaultDamagerRepairer
	 * @param sourceViewer the source viewer of the editor
	 */
	public IPresentationReconciler getPresentationReconciler(
			ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();

		// The scanners are created lazily here, so a setter called after this point does not
		// affect an existing reconciler.
		DefaultDamagerRepairer dr =
			new DefaultDamagerRepairer(getJCLScanner());
		reconciler.setDamager(dr, "JCL_tag"); //$NON-NLS-1$
		reconciler.setRepairer(dr, "JCL_tag"); //$NON-NLS-1$

		dr = new DefaultDamagerRepairer(getCommentScanner());
		reconciler.setDamager(dr, "JCL_comment"); //$NON-NLS-1$
		reconciler.setRepairer(dr, "JCL_comment"); //$NON-NLS-1$

		// The default content type only gets a damager/repairer if a default scanner was set
		// beforehand.
		if (defaultScanner != null) {
			dr = new DefaultDamagerRepairer(defaultScanner);
			reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
			reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
		}

		return reconciler;
	}

	/*
	 * Get the default scanner.
	 */
	protected ITokenScanner getDefaultScanner() {
		return defaultScanner;
	}

	/*
	 * Get the comment scanner.  If it does no exist, 
	 * create it.  Otherwise use the current one.
	 */
	protected ITokenScanner getCommentScanner() {
		if (cscanner == null) {
			cscanner = new CommentPartitionScanner(colorManager);
		}
		return cscanner;
	}

	/**
	 * Sets the JCL partition scanner.
	 */
	public void setJCLscanner(JCLPartitionScanner jscanner) {
		this.jscanner = jscanner;
	}

	/**
	 * Sets the comment scanner
	 * Code editor will invoke this method if it wishes to set
	 * a comment scanner in the PresentationReconciler.
	 */
	public void setJCLCommentscanner(CommentPartitionScanner cscanner) {
		this.cscanner = cscanner;
	}

	/**
	 * Sets the default scanner
	 * Code editor will invoke this method if it wishes to set
	 * a defaultScanner in the PresentationReconciler.
	 * This default scanner is used if the following
	 * condition is satisified:
	 * 
	 *       defaultScanner != null
	 */
	public void setDefaultTextScanner(ITokenScanner scanner) {
		defaultScanner = scanner;
	}

	/**
	 * The configuration needs to keep track of this
	 * always in order to reload and adapt its
	 * partition scanners.
	 */
	public ColorManager getColorManager() {
		return colorManager;
	}

	/**
	 * @return A default ContentFormatter
	 * @param sourceViewer the source viewer of the editor
	 */
	public IContentFormatter getContentFormatter(ISourceViewer sourceViewer) {
		return new ContentFormatter();
	}

	/**
	 * @return a ContentAssistant to assist the JCLTextEditor
	 * with code completions.  
	 * 
	 * @param sourceViewer the source viewer of the JCLTextEditor
	 */
	public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
		// A new assistant replaces the field on each call; the processor returns no proposals.
		assistant = new ContentAssistant();
		assistant.setContentAssistProcessor(new IContentAssistProcessor() {

			public String getErrorMessage() {
				return null;
			}

			public IContextInformationValidator getContextInformationValidator() {
				return null;
			}

			public char[] getContextInformationAutoActivationCharacters() {
				return null;
			}

			public char[] getCompletionProposalAutoActivationCharacters() {
				return null;
			}

			public IContextInformation[] computeContextInformation(
					ITextViewer viewer, int offset) {
				return null;
			}

			public ICompletionProposal[] computeCompletionProposals(
					ITextViewer viewer, int offset) {
				return null;
			}

		}, IDocument.DEFAULT_CONTENT_TYPE);

		return assistant;
	}

	/**
	 * Called when a preference has been changed
	 * which might effect the way tokens are retrieved
	 * by the viewer.  A null event reloads all
	 * partition scanners.
	 */
	public void adaptToPreferenceChange(final PropertyChangeEvent event) {
		DEBUG.enter("adaptToPreferenceChange", event);
		// A null event calls load() on jscanner and cscanner directly, so both must already exist,
		// e.g. after getPresentationReconciler has run.
		if (event == null) {

			// Reload all partition scanners
			jscanner.load();
			cscanner.load();
			if (defaultScanner != null && 
					defaultScanner instanceof Reloadable) {
				((Reloadable)defaultScanner).load();
			}
			return;
		} else { 

			// Colours are updated before the scanners reload so that reload() reads the new Color
			// from the manager.
			if (affectsColorPresentation(event))
				colorManager.handlePropertyChangeEvent(event);

			if (jscanner != null && jscanner instanceof Reloadable) {
				((Reloadable) jscanner).reload(event);
			}
			if (cscanner != null && cscanner instanceof Reloadable) {
				((Reloadable) cscanner).reload(event);
			}
			if (defaultScanner != null && defaultScanner instanceof Reloadable) {
				((Reloadable) defaultScanner).reload(event);
			}
		} 

		DEBUG.exit("adaptToPreferenceChange");
	}
	
	public boolean affectsColorPresentation(PropertyChangeEvent event) {
		final String property= event.getProperty();
		// Only the bare colour keys count; "_bold" and "_italic" keys change the style, not the
		// colour.
		if (property.equals(JCLColorConstants.COMMENT_STR) ||
		    property.equals(JCLColorConstants.DEFAULT_STR) ||
		    property.equals(JCLColorConstants.KEYWORD_LEVEL_0) || 
		    property.equals(JCLColorConstants.KEYWORD_LEVEL_1) || 
		    property.equals(JCLColorConstants.KEYWORD_LEVEL_2) ||
		    property.equals(JCLColorConstants.KEYWORD_LEVEL_MAX))
			return true;
		return false;
	}

}
