/*
 * Declares an empty package-private class with no fields, methods or supertype beyond Object.
 */
package com.ibm.cics.core.ui.breadcrumb;

class EditorBreadcrumbToolbarItem  {

}
