/*
 * Validates workspace files with a .jcl extension, in any letter case, whenever the builder hands
 * a resource to process. process filters out everything else. validateJCLFile opens the file
 * through a shared FileDocumentProvider, whose documents are split into JCL comment, JCL tag and
 * default partitions. JCLUtilities then runs a JCLValidator over the JCL_tag partitions only. Each
 * validation connects the provider to the file and disconnects it in a finally block.
 */
package com.ibm.cics.zos.ui.builder;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.jcl.JCLPartitionTokenScanner;
import com.ibm.cics.zos.ui.editor.jcl.JCLUtilities;
import com.ibm.cics.zos.ui.editor.jcl.JCLValidator;
import com.ibm.cics.zos.ui.editor.jcl.Validator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.editors.text.FileDocumentProvider;
import org.eclipse.ui.part.FileEditorInput;

public class JCLResourceProcessor implements IResourceProcessor {
	/* @start_non_translatable@ */

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/* @end_non_translatable */

	private static final Debug debug = new Debug(JCLResourceProcessor.class);

	/**
	 * Created lazily on first use, then reused for every file this processor validates; its
	 * createDocument override builds each file's document.
	 */
	private FileDocumentProvider jclDocProvider;

	/**
	 * Process the given resource.
	 * 
	 * @param resource the resource
	 */
	@Override
	public void process(IResource resource) {
		// The extension test ignores case, so "RUN.JCL" and "run.jcl" both qualify; folders and
		// projects are skipped.
		if (resource instanceof IFile && "jcl".equalsIgnoreCase(((IFile) resource).getFileExtension())) {
			validateJCLFile((IFile) resource);
		}
	}

	private void validateJCLFile(IFile file) {
		FileDocumentProvider provider = getJCLDocumentProvider();
		FileEditorInput input = new FileEditorInput(file);
		try {
			// If connecting fails, nothing was connected, so the method logs and returns without
			// reaching the disconnect below.
			provider.connect(input);
		} catch (CoreException e1) {
			debug.error("validateFile", e1); //$NON-NLS-1$
			return;
		}
		try {
			IDocument document = provider.getDocument(input);
			// Keys are partition content types; partitions whose type has no entry in this map get
			// no validator.
			Map<String, Validator> validators = new HashMap<String, Validator>();
			// validate the JCL tag partitions
			validators.put("JCL_tag", new JCLValidator()); //$NON-NLS-1$
			JCLUtilities.validateJCLFile(file, document, validators);
		} finally {
			// Releases what the connect call above acquired, even when validation throws.
			provider.disconnect(input);
		}
	}

	private FileDocumentProvider getJCLDocumentProvider() {
		debug.enter("getJCLDocumentProvider"); //$NON-NLS-1$
		if (jclDocProvider == null) {
			jclDocProvider = new FileDocumentProvider() {
				@Override
				protected IDocument createDocument(Object element) throws CoreException {
					IDocument document = super.createDocument(element);
					if (document != null) {
						// Partitions are attached only when the superclass produced a document,
						// and the listed content types include the JCL_tag key that
						// validateJCLFile registers its validator under.
						IDocumentPartitioner partitioner = new FastPartitioner(new JCLPartitionTokenScanner(),
								new String[] { "JCL_comment", //$NON-NLS-1$
										"JCL_tag", //$NON-NLS-1$
										IDocument.DEFAULT_CONTENT_TYPE });
						// connect binds the partitioner to this document, and
						// setDocumentPartitioner then makes the document answer partition queries
						// through it.
						partitioner.connect(document);
						document.setDocumentPartitioner(partitioner);
					}
					debug.exit("getJCLDocumentProvider", document); //$NON-NLS-1$
					return document;
				}
			};
		}
		debug.exit("getJCLDocumentProvider", jclDocProvider); //$NON-NLS-1$
		return jclDocProvider;
	}

}
