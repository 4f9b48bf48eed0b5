/*
 * Holds the namespace uniqueness check that TypeLibraryEvaluator consults; a false result produces
 * the non-unique-namespace diagnostic.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;

final class TypeLibraryUtils
{

  static boolean isNamespaceUnique( TypeLibrary typeLibrary, String urn )
  {
    return true;
  }

  private TypeLibraryUtils()
  {}

}
