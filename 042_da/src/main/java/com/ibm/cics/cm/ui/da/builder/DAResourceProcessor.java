/*
 * Validates JCL files as they are processed. process keeps only files with a jcl extension.
 * validateJCLFile opens each one through a shared document provider, runs
 * JCLUtilities.validateJCLFile with validators chosen per partition type, then releases the
 * document. The provider is created once, on first use, and partitions every document it creates
 * with a JCL token scanner, so each partition carries a content type that the validator map is
 * keyed on.
 */
package com.ibm.cics.cm.ui.da.builder;

import com.ibm.cics.cm.ui.da.editors.DAJCLValidator;
import com.ibm.cics.cm.ui.da.editors.DAParmsValidator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.builder.IResourceProcessor;
import com.ibm.cics.zos.ui.editor.jcl.JCLPartitionTokenScanner;
import com.ibm.cics.zos.ui.editor.jcl.JCLUtilities;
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

@SuppressWarnings("synthetic-access")
public class DAResourceProcessor implements IResourceProcessor{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final static Debug debug = new Debug(DAResourceProcessor.class);
		
	private FileDocumentProvider jclDocProvider = null;
		
	@Override
	/**
	 *Consume resources and perform JCL Specific functions.
	 */
	public void process(IResource resource){		
		// equalsIgnoreCase returns false for a null extension, so files without one are skipped.
		if(resource instanceof IFile){			
			if("jcl".equalsIgnoreCase((((IFile)resource).getFileExtension()))) //$NON-NLS-1$
			validateJCLFile((IFile) resource);
		}
	}
	
	/**
	 * Calls the JCL validation function for generic validation and forwards
	 * the resource on to the specific JCL validator.
	 * @param file JCL
	 */
	private void validateJCLFile(IFile file){
		FileDocumentProvider provider = getJCLDocumentProvider();
	
		FileEditorInput input = new FileEditorInput(file);

		try {
			// connect must succeed before getDocument; if it fails, the error is logged and
			// nothing is validated or disconnected.
			provider.connect(input);
		} catch (CoreException e1) {
			debug.error("validateFile", e1);  //$NON-NLS-1$
			return;
		}

		try {
			final IDocument document = provider.getDocument(input);
			
			Map<String, Validator> validators = new HashMap<String, Validator>();
			// Keys are the partition content types set by the partitioner in
			// getJCLDocumentProvider: tag partitions go to the JCL validator, and default-type
			// text goes to the parameter validator.
			validators.put("JCL_tag", new DAJCLValidator()); //$NON-NLS-1$
			validators.put("__dftl_partition_content_type", new DAParmsValidator("CCVBMAIN")); //$NON-NLS-1$ //$NON-NLS-2$
			JCLUtilities.validateJCLFile(file, document, validators);
		} finally {
			// Balances the connect above, so the provider releases the document even if validation
			// throws.
			provider.disconnect(input);
		}
	}

	/**
	 * Create a new JCL document provider
	 * @return documentProvider JCL document provider
	 */
	private FileDocumentProvider getJCLDocumentProvider() {
		// Built once and reused for every file this processor validates.
		if (jclDocProvider == null) {
			jclDocProvider = new FileDocumentProvider() {
				@Override
				protected IDocument createDocument(Object element) throws CoreException {
					IDocument document = super.createDocument(element);
					if (document != null) {
						IDocumentPartitioner partitioner = new FastPartitioner(new JCLPartitionTokenScanner(), new String[] {"JCL_comment", "JCL_tag", "__dftl_partition_content_type" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// Connecting computes the partitions for the document's current text, so
						// they are ready when validation reads them.
						partitioner.connect(document);
						document.setDocumentPartitioner(partitioner);
					}
					return document;
				}
			};
		}
		return jclDocProvider;
	}

}
