/*
 * Warns about each CICSProgram annotation in sources built in projects that have annotation
 * processing turned off. The build asks isActive and isAnnotationProcessor first, then calls
 * processAnnotations. For each file that has annotations, it parses the file into a
 * binding-resolved AST and visits single-member and normal annotations. For each match it records
 * an AnnotationProcessingDisabledProblem on that file's BuildContext. Marker annotations without
 * parentheses are not visited, since only those two visit methods are overridden.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.server.invocation.CICSProgram;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.apt.core.util.AptConfig;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.compiler.BuildContext;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.jdt.core.compiler.CompilationParticipant;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTRequestor;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Annotation;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.IAnnotationBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.NormalAnnotation;
import org.eclipse.jdt.core.dom.SingleMemberAnnotation;

/**
 * UI compilation participant that picks up annotations
 * to report warnings that annotation processing is
 * turned off
 */
public class UsingAnnotationsCompilationParticipant extends CompilationParticipant {

	public static final String PREF_KEY__PROMPTED_ENABLE_AP = "com.ibm.cics.server.internal.invocation.processor.ui.prompted.enable.ap"; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(UsingAnnotationsCompilationParticipant.class);
	
	@Override
	public boolean isActive(IJavaProject project) {
		// Only active if the project does NOT have annotation processing enabled
		return !AptConfig.isEnabled(project);
	}
	
	/**
	 * Returning true is what makes the build call processAnnotations on this participant.
	 */
	@Override
	public boolean isAnnotationProcessor() {
		return true; 	 
	}
	
	@Override
	public void processAnnotations(final BuildContext[] files) {
		DEBUG.enter("processAnnotations", files);
		for (final BuildContext file : files) {
			final IFile iFile = file.getFile();
			
			// Files with no annotations skip the costly parse entirely.
			if (file.hasAnnotations()) {
				// do we need to check for our annotations?
				ICompilationUnit cu = JavaCore.createCompilationUnitFrom(iFile);
			
				// createCompilationUnitFrom gives null when no compilation unit can be made from
				// the file, and such a file is skipped.
				if (cu!=null) {
					IJavaProject javaProject = cu.getJavaProject();
					// Checked against the file's own project, so a file in a project with
					// processing enabled gets no warning.
					if (!AptConfig.isEnabled(javaProject)) {
						// AP isn't enabled for this project
						ASTParser parser = ASTParser.newParser(AST.JLS8);
						parser.setKind(ASTParser.K_COMPILATION_UNIT);
						
						parser.setProject(javaProject);
						// Bindings are needed to read the annotation's qualified type name;
						// without them the annotation binding is null and nothing is reported.
						parser.setResolveBindings(true);
						// Annotations inside method bodies are therefore never seen.
						parser.setIgnoreMethodBodies(true);
						
						ASTRequestor visitor = new ASTRequestor() {
							
							@Override
							public void acceptAST(ICompilationUnit source, CompilationUnit ast) {
								ast.accept(new ASTVisitor() {
									private boolean visitAnnotation(Annotation node) {
										DEBUG.enter("visitAnnotation", node);
										IAnnotationBinding annotationBinding = node.resolveAnnotationBinding();
										if (annotationBinding!=null) {
											ITypeBinding annotationType = annotationBinding.getAnnotationType();
											// The fully qualified name is compared, so another
											// annotation with the simple name CICSProgram is
											// ignored.
											if (annotationType!=null && CICSProgram.class.getName().equals(annotationType.getQualifiedName())) {
												DEBUG.event("visitAnnotation", CICSProgram.class.getName() + " found");
												int startingOffset = node.getStartPosition();
												// A node starting at offset 120 with length 15 gives
												// an ending offset of 135.
												int endingOffset = startingOffset+node.getLength();
												int lineNumber = ast.getLineNumber(startingOffset);
												
												AnnotationProcessingDisabledProblem problem = new AnnotationProcessingDisabledProblem(
														CICSProgram.class.getSimpleName(), 
														iFile, 
														startingOffset, 
														endingOffset, 
														lineNumber);
												// Each matching annotation adds its own problem, so
												// two annotations in one file give two warnings.
												file.recordNewProblems(new CategorizedProblem[] {problem});
											}
										}
										DEBUG.exit("visitAnnotation");
										// Returning false stops the visitor from descending into
										// the annotation's member values.
										return false;
									}
									
									@Override
									public boolean visit(SingleMemberAnnotation node) {
										return visitAnnotation(node);
									}
									@Override
									public boolean visit(NormalAnnotation node) {
										return visitAnnotation(node);
									}
								});
							}
						};
						
						// No binding keys and no progress monitor are passed, and acceptAST runs
						// once for this single unit.
						parser.createASTs(new ICompilationUnit[] { cu }, new String[0], visitor, null);
					}
				}
			}
		}
		DEBUG.exit("processAnnotations");
	}

}
