/*
 * Static helpers for the semantic layer: name-based lookup of platform data types and their
 * expression-SDK counterparts, case-insensitive name matching and unique-name generation,
 * expansion of derived-field expressions into input-only expression trees, registration of restart
 * input parameters as map variables in a parser context, and reading and writing description
 * annotations. The two type maps are filled once in the static initializer and are only read
 * afterwards. getInputExprForDerivableField and addParametersToContext both rely on
 * convertTypeToExprType to type the nodes and variables they create.
 */
package com.valmeto.products.semanticlayer.utils;

import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.description.Description;
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.edtm.metadata.mapping.parameter.InputParameter;
import com.valmeto.platform.edtm.metadata.mapping.restart.RestartCharacteristic;
import com.valmeto.platform.sdk.expression.ExprTree;
import com.valmeto.platform.sdk.expression.IParserContext;
import com.valmeto.platform.sdk.expression.Node;
import com.valmeto.platform.sdk.expression.NodeType;
import com.valmeto.platform.sdk.expression.StringNodeData;
import com.valmeto.platform.sdk.expression.Type;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.transformation.impl.TxParserContextImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SemanticUtils {
    /**
     * Keyed by each platform data type's name; if two types shared a name, the one later in the
     * type system's list would win.
     */
    private static Map<String, DataType> nameToPlatformTypeMap = new HashMap<>(16);
    /**
     * Only the platform types put in the static block below have an entry, so
     * convertTypeToExprType returns null for any other type name.
     */
    private static Map<String, Type> nameToSDKTypeMap = new HashMap<>(16);

    static {
        List<DataType> types = Platform.typesystem.getDataTypes();
        for (DataType type : types) {
            nameToPlatformTypeMap.put(type.getName(), type);
        }

        nameToSDKTypeMap.put(Platform.binaryDT.getName(), Type.BINARY);
        nameToSDKTypeMap.put(Platform.dateDT.getName(), Type.STRING);
        nameToSDKTypeMap.put(Platform.decimalDT.getName(), Type.HIPRECDECIMAL);
        nameToSDKTypeMap.put(Platform.doubleDT.getName(), Type.FLOAT);
        nameToSDKTypeMap.put(Platform.integerDT.getName(), Type.INT);
        nameToSDKTypeMap.put(Platform.stringDT.getName(), Type.UNISTRING);
        nameToSDKTypeMap.put(Platform.textDT.getName(), Type.UNISTRING);
        nameToSDKTypeMap.put(Platform.dateDT.getName(), Type.DATE);
        nameToSDKTypeMap.put(Platform.bigIntegerDT.getName(), Type.BIGINT);

    }

    public static DataType getTypeByName(String name) {
        return nameToPlatformTypeMap.get(name);
    }

    public static Type convertTypeToExprType(com.valmeto.metadata.common.types.Type modelType) {
        String strType = modelType.getName();
        return nameToSDKTypeMap.get(strType);
    }

    /**
     * Builds a single-valued feature, since lower and upper multiplicity are both 1.
     */
    public static StructuralFeature createStructuralFeature(String name,
            com.valmeto.metadata.common.types.Type datatype, int precision, int scale) {
        StructuralFeature newFeature = (StructuralFeature) StructuralFeature.ICLASS.create();
        newFeature.setName(name);
        newFeature.setUpper(1);
        newFeature.setLower(1);
        newFeature.setType(datatype);
        newFeature.setPrecision(precision);
        newFeature.setScale(scale);
        return newFeature;
    }

    /**
     * Returns a unique name, given a ElementList.
     * 
     * @param inName Input String name which has to be unique
     * @param elementList ElementList using whose names the uniqueness of the input name is checked
     */
    public static String genUniqueName(String inName, List<? extends NamedElement> elementList) {
        // Candidates are tried in the order inName, inName0, inName1 and so on; for example, with
        // existing names "Col" and "col0" the result is "Col1", since matching ignores case. An
        // empty list returns inName unchanged, and the loop ends because a finite list cannot
        // match every candidate.
        int seed = 0;
        String curName = inName;
        while (true) {
            boolean foundMatch = false;
            for (NamedElement element : elementList) {
                if (SemanticUtils.compareNames(curName, element.getName())) {
                    foundMatch = true;
                    break;
                }
            }
            if (!foundMatch) {
                break;
            }
            curName = inName + seed;
            seed++;
        }
        return curName;
    }

    /**
     * Case-insensitive match, used by genUniqueName; name1 must not be null.
     */
    public static boolean compareNames(String name1, String name2) {
        return name1.equalsIgnoreCase(name2);
    }

    public static String getNameForComparison(String name) {
        return name.toUpperCase();
    }

    /**
     * Returns the expression contained in a Derivable Field in terms of Map and Input Variables and if necessary constants
     * 
     * @param field : The input schema field.
     * @param semInstance : The semantic instance for which the expression is added.
     * @param errorOnCyclicReference : Boolean flag indicating if cyclic references need to be dropped or result in an error
     * @return the input ExprTree
     */
    public static ExprTree getInputExprForDerivableField(DerivableField field, SemanticInstance semInstance,
            boolean errorOnCyclicReference) {
        // Input fields need no expansion and become a one-name tree; derived fields have their
        // expression parsed, and a null parse result is passed back as null.
        IParserContext parserContext = semInstance.getParserContext();
        if (field.isInput()) {
            return ExprTree.getExprTree(field.getName(), parserContext);
        }

        ExprTree retTree = ExprTree.getExprTree(field.getExpression(), parserContext);
        if (retTree == null) {
            return null;
        }

        Node rootNode = retTree.getRootNode();
        Set<String> refFieldNames = rootNode.getPortsReferenced();
        List<TransformationField> allFields = semInstance.getSemanticTransformation().getAllFields();
        // Position in the transformation's field list decides what counts as cyclic: a derived
        // field may only be expanded from fields before it. If the field is missing from the list,
        // indexOf yields -1 and every derived reference is treated as cyclic.
        int inFieldIdx = allFields.indexOf(field);

        for (String refFieldName : refFieldNames) {
            TransformationField refField = semInstance.getSemanticTransformation().getField(refFieldName);
            // Input references stay as they are, so the final tree refers only to inputs, map
            // variables and constants.
            if (refField.isInput()) {
                continue;
            }

            assert refField instanceof DerivableField;
            int refFieldIdx = allFields.indexOf(refField);
            Node fieldNode = new Node(NodeType.PortVar, new StringNodeData(refFieldName), convertTypeToExprType(refField
                    .getType()));

            // Equal indices cover a field that refers to itself. Because only strictly earlier
            // fields are expanded, each recursive call works on a smaller index and the recursion
            // ends.
            if (refFieldIdx >= inFieldIdx) {
                if (errorOnCyclicReference) {
                    return null;
                } else {
                    // Drop cyclic references
                    rootNode.replaceNode(fieldNode, new Node(NodeType.NULL));
                    continue;
                }
            }

            // The referenced field is expanded first, then its root is spliced in where the port
            // reference stood; a failure anywhere below makes the whole result null.
            ExprTree refTree = getInputExprForDerivableField((DerivableField) refField, semInstance,
                    errorOnCyclicReference);
            if (refTree == null) {
                return null;
            }
            rootNode.replaceNode(fieldNode, refTree.getExprRoot());
        }
        return retTree;
    }

    public static void addParametersToContext(Mapping map, TxParserContextImpl ctx) {
        assert map != null;
        assert ctx != null;
        List<Characteristic> characList = map.getCharacteristics();
        RestartCharacteristic restartCharacteristic = null;
        // No break, so if several restart characteristics exist the last one in the list is used.
        for (Characteristic charac : characList) {
            if (charac instanceof RestartCharacteristic)
                restartCharacteristic = (RestartCharacteristic) charac;
        }
        if (restartCharacteristic != null) {
            for (InputParameter param : restartCharacteristic.getInputParamterList()) {
                // Each restart input parameter becomes a map variable typed through the SDK type
                // map; a parameter whose type has no entry is added with a null type.
                ctx.addMapVar(param.getName(), convertTypeToExprType(param.getType()), param.getPrecision());
            }
        }
    }

    public final static Mapping getMapping(AbstractTransformation tx) {
        // Returns the directly containing mapping only; a transformation held by any other
        // container gives null.
        Object container = ObjectUtils.getContainer(tx);
        if (container instanceof Mapping) {
            return (Mapping) container;
        }
        return null;
    }

    /**
     * Simple utility function that sets the description for a NamedElement.
     */
    public static void setDescription(NamedElement obj, String description) {
        Description desc = DescriptionIFactory.I_INSTANCE.createDescription();
        desc.setBody(description);
        // Appends a new annotation and leaves earlier descriptions in place, so after repeated
        // calls getDescription still returns the first one added.
        obj.getAnnotations().add(desc);
    }

    /**
     * Simple utility function that retrieves the description for an object. Returns null if no description is found
     */
    public static String getDescription(NamedElement element) {
        if (element != null && element.hasAnnotations()) {
            List<Annotation> descs = element.getAnnotations();
            int count = descs.size();
            for (int i = 0; i < count; i++) {
                Annotation annotation = descs.get(i);
                // Exact metaclass comparison, so only annotations whose metaclass is Description
                // itself are matched, and the first such annotation in list order wins.
                if (ObjectUtils.getMetaClass(annotation) == Description.ICLASS) {
                    return ((Description) annotation).getBody();
                }
            }
        }
        return null;
    }

}
