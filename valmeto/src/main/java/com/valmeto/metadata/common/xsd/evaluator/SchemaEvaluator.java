/*
 * Validates XSD schema objects for clashing namespace prefixes. evaluateConstraints first runs the
 * inherited constraints, then walks the schema and its imports depth-first, sharing one prefix map
 * and one visited set, and reports any prefix reused for a different namespace. A separate static
 * check compares the namespaces and prefixes of a schema's direct imports with the schema's own
 * and with each other. Both paths build Diagnostic objects that carry a constraint id and the
 * failing property, and append them to the caller's list.
 */
package com.valmeto.metadata.common.xsd.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SchemaEvaluator implements Evaluator {

    public static final String DUPLICATE_NAMESPACE_CONSTRAINT = "DUPLICATE_NAMESPACE_CONSTRAINT";

    public static final String DUPLICATE_PREFIX_CONSTRAINT = "DUPLICATE_PREFIX_CONSTRAINT";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        //validate NamespaceContent objects directly contained by schema
        validationServiceProvider.evaluateSuperObject(Schema.ICLASS, targetObject, returnDiagnostics);

        // targetObject must be a Schema; the cast comes after the inherited evaluation.
        Schema schema = (Schema) targetObject;

        //validate NamespaceContent objects contained by schema imported by this schema
        Map<String, NamespaceContent> prefixToNamespaceMap = new HashMap<String, NamespaceContent>();
        // The visited set stops the walk from looping on schemas that import each other, and keeps
        // a schema reached by two import paths from being checked twice.
        HashSet<Schema> visitedSchemas = new HashSet<Schema>();
        validatePrefixesForNamespace(schema, visitedSchemas, prefixToNamespaceMap, returnDiagnostics);
    }

    /**
     * The first content seen for a prefix, in pre-order over the import tree, owns that prefix.
     * Any later content with the same prefix and a namespace that differs beyond letter case
     * yields a diagnostic on the schema holding it. For example, if the root maps "x" to "urn:a",
     * an import mapping "x" to "URN:A" passes, while an import mapping "x" to "urn:b" is reported
     * against that import. Contents within one schema are compared the same way.
     */
    private static void validatePrefixesForNamespace(Schema schema, HashSet<Schema> visitedSchemas,
            Map<String, NamespaceContent> prefixToNamespaceMap, List<Diagnostic> returnDiagnostics) {

        if (visitedSchemas.contains(schema)) return;
        visitedSchemas.add(schema);

        List<NamespaceContent> contents = schema.getNamespaceContents();

        for (int i = 0; i < contents.size(); i++) {
            NamespaceContent content = contents.get(i);

            // Prefix keys are compared case-sensitively, unlike namespaces.
            NamespaceContent existingContent = prefixToNamespaceMap.get(content.getPrefix());
            if (existingContent == null) {
                prefixToNamespaceMap.put(content.getPrefix(), content);
            } else if (content.getNamespace().compareToIgnoreCase(existingContent.getNamespace()) != 0) {
                //if not the same (both namespace and prefix), then
                // report "Namespace content \"{0}\" and namespace content \"{1}\" contain same prefix \"{2}\"."

                Diagnostic diagnostic = createDiagnostic(schema, NamespaceContent.Properties.PREFIX,
                        DUPLICATE_PREFIX_CONSTRAINT,
                        MessageFormat.format(SchemaMsg.getText(SchemaMsg.NAMESPACE_CONTENT_CONFLICT_PREFIX),
                                content.getNamespace(), existingContent.getNamespace(), content.getPrefix()));
                returnDiagnostics.add(diagnostic);
            }
        }

        if (schema.hasImportedSchemas()) {
            List<Schema> importedSchemas = schema.getImportedSchemas();
            for (int i = 0; i < importedSchemas.size(); i++) {
                Schema importedSchema = importedSchemas.get(i);

                validatePrefixesForNamespace(importedSchema, visitedSchemas, prefixToNamespaceMap, returnDiagnostics);
            }
        }
    }

    /**
     * Builds a diagnostic rooted at and failing on the same target, with exactly one failing
     * property and one message.
     */
    private static Diagnostic createDiagnostic(Object target, IProperty failureProperty, String constraintID,
            String errorMessage) {
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(target);
        List<IProperty> toFailProps = new ArrayList<IProperty>();
        toFailProps.add(failureProperty);
        diagnostic.addFailureObject(target, toFailProps);
        diagnostic.setConstraintId(constraintID);
        diagnostic.addErrorMessage(errorMessage);
        return diagnostic;
    }

    /**
     * Checks each namespace content of the schema's imported schemas against the namespaces
     * and prefixes of the schema and reports conflicts.
     * @param schema
     * @param returnDiagnostics
     * @param validationServiceProvider
     * @throws UnresolvableEvaluatorException
     */
    public static void validateNamespacesAndPrefixes(Schema schema, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        // Nothing is reported unless the schema has both namespace contents and imports, and only
        // direct imports are checked, not imports of imports.
        if (schema.hasNamespaceContents() && schema.hasImportedSchemas()) {

            List<NamespaceContent> contents = schema.getNamespaceContents();

            //record the namespace and prefixs in the current contents of schema
            Map<String, Schema> namespaceToSchemaMap = new HashMap<String, Schema>();
            Map<String, Schema> prefixToSchemaMap = new HashMap<String, Schema>();

            for (int i = 0; i < contents.size(); i++) {
                // Namespaces are upper-cased so that "urn:a" and "URN:A" share a key; prefixes
                // keep their case.
                namespaceToSchemaMap.put(contents.get(i).getNamespace().toUpperCase(), schema);
                prefixToSchemaMap.put(contents.get(i).getPrefix(), schema);
            }

            List<Schema> importedSchemas = schema.getImportedSchemas();
            // Each value from an import that is not yet in a map is added under that import, so a
            // later import repeating it is also reported. For example, if imports I1 and I2 both
            // declare "urn:b", I1 claims it and I2's entry yields a diagnostic naming I1 and I2.
            for (int i = 0; i < importedSchemas.size(); i++) {
                Schema importedSchema = importedSchemas.get(i);

                if (importedSchema.hasNamespaceContents()) {
                    //check the namespcontent in the imported schema with the namespace and prefixs in the current schema
                    contents = importedSchema.getNamespaceContents();

                    for (int j=0; j < contents.size(); j++) {
                        NamespaceContent content = contents.get(j);

                        //check whether the namespace conflicts with the namspaces of current schema
                        validateConflicts(schema, content, content.getNamespace().toUpperCase(), importedSchema,
                                namespaceToSchemaMap, NamespaceContent.Properties.NAMESPACE, DUPLICATE_NAMESPACE_CONSTRAINT,
                                SchemaMsg.DUPLICATE_NAMESPACE, returnDiagnostics);

                        //check whether the prefix conflicts with the prefixes of current schema
                        validateConflicts(schema, content, content.getPrefix(), importedSchema,
                                prefixToSchemaMap, NamespaceContent.Properties.PREFIX, DUPLICATE_PREFIX_CONSTRAINT,
                                SchemaMsg.DUPLICATE_PREFIX, returnDiagnostics);
                    }
                }
            }
        }
    }

    //valueToSchemaMap maps a value (namespace or prefix string) to the schema this value belongs to
    private static void validateConflicts(Schema schema, NamespaceContent content, String value, Schema importedSchema,
            Map<String, Schema> valueToSchemaMap, IProperty property, String constraintId, SchemaMsg msgId,
            List<Diagnostic> returnDiagnostics) {

        // A hit means the root schema or an earlier import already holds the value; a miss claims
        // it for the import being checked.
        Schema conflictedSchema = valueToSchemaMap.get(value);
        if (conflictedSchema == null) {
            valueToSchemaMap.put(value, importedSchema);
        } else {
            // The diagnostic is rooted at the checking schema but points at the imported content
            // and at the property that clashed.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(schema);

            List<IProperty> failProps = new ArrayList<IProperty>();
            failProps.add(property);
            diagnostic.addFailureObject(content, failProps);
            diagnostic.setConstraintId(constraintId);
            
            // The first two pattern arguments are the name of the schema that first held the value
            // and the name of the import repeating it.
            String errorMessage = MessageFormat.format(SchemaMsg.getText(msgId), ValidationUtils.getName(conflictedSchema),
                    ValidationUtils.getName(importedSchema), content.getNamespace());
            
            diagnostic.addErrorMessage(errorMessage);

            returnDiagnostics.add(diagnostic);
        }
    }
}
