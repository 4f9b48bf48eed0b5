/*
 * Validates a TypeLibrary by running its inherited constraints, then each imported library, then
 * the namespace check, then each user type, appending everything to one diagnostics list. Imported
 * libraries and user types are validated through the ObjectValidator, and their failures are
 * wrapped or re-rooted so they point back at this library. User types also get a case-insensitive
 * name-uniqueness check, tracked separately for simple and complex types.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TypeLibraryEvaluator implements Evaluator {
   private static final String IMPORTED_LIBRARY_INVALID_CONSTRAINT = "INVALID_IMPORTED_TYPE_LIBRARY";

  private static final String NAMESPACE_NOT_UNIQUE_CONSTRAINT = "TYPE_LIBRARY_NAMESPACE_NOT_UNIQUE";
  
  private static final String TYPE_NAME_NOT_UNIQUE_CONSTRAINT = "TYPE_NAME_NOT_UNIQUE";

  public void evaluateConstraints( Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider )
      throws UnresolvableEvaluatorException {
    TypeLibrary typeLibrary = (TypeLibrary) targetObject;

    validationServiceProvider.evaluateSuperObject( TypeLibrary.ICLASS, typeLibrary, returnDiagnostics );

    validateImportedLibraries( typeLibrary, returnDiagnostics, validationServiceProvider );

    validateNSPrefix( typeLibrary, returnDiagnostics, validationServiceProvider );

    validateTypes( typeLibrary, returnDiagnostics, validationServiceProvider );
    
  }

  /**
   * A non-unique URN is reported as one diagnostic on the URN property, with a message built from
   * the library's name and URN.
   */
  private void validateNSPrefix( TypeLibrary typeLibrary, List<Diagnostic> returnDiagnostics,
      ObjectValidator validationServiceProvider )
  {
    if( !TypeLibraryUtils.isNamespaceUnique( typeLibrary, typeLibrary.getUrn() ) )
    {
      Diagnostic diagnostic = new Diagnostic();

      diagnostic.setRootObject( typeLibrary );
      diagnostic.addFailureObject( typeLibrary, Collections.singletonList( TypeLibrary.Properties.URN ) );
      diagnostic.setConstraintId( NAMESPACE_NOT_UNIQUE_CONSTRAINT );
      String message = TypelibraryMsg.getText( TypelibraryMsg.NAMESPACE_NOT_UNIQUE, typeLibrary.getName(), typeLibrary.getUrn() );
      diagnostic.addErrorMessage( message );
      returnDiagnostics.add( diagnostic );
    }
  }

  private void validateTypes( TypeLibrary library, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider ) throws UnresolvableEvaluatorException {
    // A library without user types adds no diagnostics here.
    if( !library.hasUserTypes() ) return;
    
    List<DerivedType> types = library.getUserTypes();
    
    // Simple and complex names live in separate sets, so a simple type and a complex type may
    // share a name; types that are neither are never name-checked.
    Set<String> simpleTypeNames = new HashSet<String>(types.size());
    Set<String> complexTypeNames = new HashSet<String>(types.size());

    // This scratch list is reused for every type. It is cleared after each type, before the
    // continue for nameless types, so one type's diagnostics never leak into the next type's
    // report.
    List<Diagnostic> typeDiagnostics = new ArrayList<Diagnostic>(5);
    for( int i = 0; i < types.size(); i++ )
    {
      DerivedType type = types.get( i );

      // Check for constraints.
      // The diagnostic objects are updated to show the object under the Type library and added to
      // return diagnostics.
      boolean isValid = validationServiceProvider.evaluateObject( type, typeDiagnostics );
      // Only an invalid result copies the collected diagnostics; anything gathered for a valid
      // type is dropped by the clear below.
      if( !isValid )
      {
        for( int j = 0; j < typeDiagnostics.size(); j++ )
        {
          Diagnostic diagnostic = typeDiagnostics.get( j );
          diagnostic.setRootObject( library );
          returnDiagnostics.add( diagnostic );
        }
      }

      // Check whether a type with given name already exists in the library
      typeDiagnostics.clear();
      boolean nameExists = false;
      // Names are upper-cased first, so "Order" and "ORDER" count as duplicates; a type with no
      // name is skipped here.
      if( type.getName() == null ) continue;
      String typeNameToCheck = type.getName().toUpperCase();
      if( TypeUtils.isComplexType( type ) )
      {
        // Set.add returns false for a name already seen, so the first type keeps the name and each
        // later one is flagged. For example, complex types "Order", "order" and "ORDER" yield two
        // diagnostics, each naming a later type.
        nameExists = !complexTypeNames.add( typeNameToCheck );
      } else if( TypeUtils.isSimpleType( type ) )
      {
        nameExists = !simpleTypeNames.add( typeNameToCheck );
      }
      if( nameExists )
      {
        Diagnostic diagnostic = new Diagnostic();

        diagnostic.setRootObject( library );
        diagnostic.addFailureObject( type, Collections.singletonList( DerivedType.Properties.NAME ) );
        diagnostic.setConstraintId( TYPE_NAME_NOT_UNIQUE_CONSTRAINT );
        String message = TypelibraryMsg.getText( TypelibraryMsg.TYPE_NAME_NOT_UNIQUE, type.getName() );
        diagnostic.addErrorMessage( message );
        returnDiagnostics.add( diagnostic );
      }
    }
  }

  private void validateImportedLibraries( TypeLibrary library, List<Diagnostic> returnDiagnostics,
      ObjectValidator validationServiceProvider ) throws UnresolvableEvaluatorException {
    if( !library.hasImportedLibraries() ) return;
    
    List<TypeLibrary> importedTypeLibraries = library.getImportedLibraries();
    for( int i = 0; i < importedTypeLibraries.size(); i++ ) {
      TypeLibrary typeLib = importedTypeLibraries.get( i );
      // The imported library's own diagnostics go straight into returnDiagnostics with their roots
      // unchanged, unlike user-type diagnostics. One extra summary diagnostic, rooted at this
      // library, is added for each invalid import.
      boolean isValid = validationServiceProvider.evaluateObject( typeLib, returnDiagnostics );
      if( !isValid ) {
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject( library );
        // The failure points at the imported library object through the IMPORTED_LIBRARIES
        // property, and the message names both the importing and the imported library.
        diagnostic.addFailureObject( typeLib, Collections.singletonList( TypeLibrary.Properties.IMPORTED_LIBRARIES ) );
        String message = TypelibraryMsg.getText( TypelibraryMsg.IMPORTED_LIBRARY_INVALID, 
        		ValidationUtils.getName(library), ValidationUtils.getName(typeLib) );
        diagnostic.setConstraintId( IMPORTED_LIBRARY_INVALID_CONSTRAINT );
        diagnostic.addErrorMessage( message );
        returnDiagnostics.add( diagnostic );
      }
    }
  }

}
