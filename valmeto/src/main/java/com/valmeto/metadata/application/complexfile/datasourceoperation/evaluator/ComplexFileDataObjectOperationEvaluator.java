/*
 * Validates hdfs complex-file read operations and appends one Diagnostic per broken rule to the
 * caller's list. evaluateConstraints reads five string properties from the read capability model
 * extension through the IMF object metadata and checks them against each other. It then walks
 * every projection's operations to check field counts and the sink field type. Each failure is
 * built by addDiagnostic, which pairs a constraint id with a ComplexfiledatasourceoperationMsg
 * constant formatted with the operation's name. The checks are independent, so one operation can
 * collect several diagnostics.
 */
package com.valmeto.metadata.application.complexfile.datasourceoperation.evaluator;

import com.valmeto.adapter.sdkadapter.aso.D_ASO;
import com.valmeto.adapter.sdkadapter.aso.D_ASOOperation;
import com.valmeto.adapter.sdkadapter.asoextension.D_ModelExtensionReadCapAttributes;
import com.valmeto.adapter.sdkadapter.capabilityattribute.impl.D_ReadCapabilityAttributesImpl;
import com.valmeto.adapter.sdkadapter.logical.L_FieldBase;
import com.valmeto.adapter.sdkadapter.projection.D_DerivedField;
import com.valmeto.adapter.sdkadapter.projection.D_FieldBase;
import com.valmeto.adapter.sdkadapter.projection.D_OperationBase;
import com.valmeto.adapter.sdkadapter.projection.D_Projection;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.D_PlatformSink;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.D_NativeSource;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.Collections;
import java.util.List;

/**
 * Evaluator class for validations of complex file data source operation.
 * 
 */
public class ComplexFileDataObjectOperationEvaluator implements Evaluator {
    
    /**
     * Constraint ids stored on each Diagnostic; each value equals the name of the message constant
     * it is paired with in evaluateConstraints.
     */
    private static final String NON_BINARY_TYPE_FOR_COMPLEX_FILE_CONSTRAINT = "NON_BINARY_TYPE_FOR_COMPLEX_FILE";
    private static final String INVALID_COMPLEX_FILE_PATH = "INVALID_COMPLEX_FILE_PATH";
    private static final String INVALID_COMPLEX_FILE_INPUT_FORMAT = "INVALID_COMPLEX_FILE_INPUT_FORMAT";
    private static final String INVALID_COMPLEX_FILE_COMPRESSION_FORMAT = "INVALID_COMPLEX_FILE_COMPRESSION_FORMAT";
    private static final String INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2 = "INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2";
    private static final String INVALID_COMPLEX_FILE_INPUT_FORMAT2 = "INVALID_COMPLEX_FILE_INPUT_FORMAT2";
    private static final String INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD = "INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        D_ReadCapabilityAttributesImpl readCapAttributes;
        
        // Checks run only for operations whose base object belongs to the
        // com.valmeto.adapter.hdfs extension; anything else adds no diagnostics.
        if(targetObject instanceof D_ASOOperation){
            D_ASO mAsoOperation = ((D_ASOOperation)targetObject).getBaseASO();
            if(mAsoOperation.getExtensionId().equals("com.valmeto.adapter.hdfs")){
                // Only the first capability attributes entry is examined, cast to read capability
                // attributes.
                readCapAttributes = (D_ReadCapabilityAttributesImpl)((D_ASOOperation) targetObject).getCapAttributes().get(0);
                D_ModelExtensionReadCapAttributes readCapabilityAttr = readCapAttributes.getModelExtension();
                IClass attrClass = ObjectUtils.getMetaClass(readCapabilityAttr);
                // The property checks run only when the model extension's metaclass has this exact
                // qualified name; the projection checks further down run for every hdfs operation
                // regardless.
                if(attrClass.getQualifiedName().equals("com.valmeto.adapter.hdfs.complexfile.runtime.capability.ReadCapabilityAttributesExtension")){       
                    // Values are fetched by property name through the IMF runtime and cast to
                    // String; the checks below call isEmpty or equalsIgnoreCase on each of the
                    // five, so all must be non-null.
                    IObjectInfo objInfo = IMFRuntime.getInstance().getIObjectInfo(readCapabilityAttr);
                    IProperty filePathProp = attrClass.getProperty("filePath");
                    String filePath = (String)objInfo.get(filePathProp);
                    IProperty inputFormatProp = attrClass.getProperty("inputFormat");
                    String inputFormat = (String)objInfo.get(inputFormatProp);
                    IProperty fileFormatProp = attrClass.getProperty("fileFormat");
                    String fileFormat = (String)objInfo.get(fileFormatProp);
                    IProperty compressionFormatProp = attrClass.getProperty("compressionFormat");
                    String compressionFormat = (String)objInfo.get(compressionFormatProp);
                    IProperty compressionCodecProp = attrClass.getProperty("compressionCodec");
                    String compressionCodec = (String)objInfo.get(compressionCodecProp);
                    if (filePath.isEmpty()) {
                        List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                        Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                INVALID_COMPLEX_FILE_PATH, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_PATH,
                                ValidationUtils.getName(targetObject));
                        returnDiagnostics.add(diagnostic);
                    }
                    // The two input-format rules mirror each other: fileFormat "inputFormat" (any
                    // case) needs a non-empty inputFormat, and any other fileFormat needs it
                    // empty. For example, fileFormat "binary" with inputFormat "x" fails the
                    // second rule with INVALID_COMPLEX_FILE_INPUT_FORMAT2.
                    if (fileFormat.equalsIgnoreCase("inputFormat") && inputFormat.isEmpty()) {
                        List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                        Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                INVALID_COMPLEX_FILE_INPUT_FORMAT, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_INPUT_FORMAT,
                                ValidationUtils.getName(targetObject));
                        returnDiagnostics.add(diagnostic);
                    }

                    if (!fileFormat.equalsIgnoreCase("inputFormat") && !inputFormat.isEmpty()) {
                        List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                        Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                INVALID_COMPLEX_FILE_INPUT_FORMAT2, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_INPUT_FORMAT2,
                                ValidationUtils.getName(targetObject));
                        returnDiagnostics.add(diagnostic);
                    }
                    // Compression is allowed only with fileFormat "binary". Any other fileFormat
                    // fails when a codec is set, or when compressionFormat is neither empty nor
                    // "none". For example, fileFormat "text" with compressionFormat "gzip" and an
                    // empty codec fails.
                    if (!fileFormat.equalsIgnoreCase("binary") && (!compressionCodec.isEmpty() || (!compressionFormat.equalsIgnoreCase("none") && !compressionFormat.isEmpty()))) {
                        List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                        Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_COMPRESSION_FORMAT2,
                                ValidationUtils.getName(targetObject));
                        returnDiagnostics.add(diagnostic);
                    }
                    // Codec and format must agree: "custom" requires a codec and any other
                    // compressionFormat forbids one. A non-binary file with compressionFormat
                    // "none" and codec "x" fails both this rule and the one above, giving two
                    // diagnostics.
                    if ((compressionFormat.equalsIgnoreCase("custom") && compressionCodec.isEmpty()) ||
                            (!compressionFormat.equalsIgnoreCase("custom") && !compressionCodec.isEmpty())) {
                        List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                        Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                INVALID_COMPLEX_FILE_COMPRESSION_FORMAT, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_COMPRESSION_FORMAT,
                                ValidationUtils.getName(targetObject));
                        returnDiagnostics.add(diagnostic);
                    }            
                }
                // Every projection's operations are scanned, and one diagnostic is added per
                // offending operation, so the same constraint id can appear several times for one
                // target.
                List<D_Projection> prjs = mAsoOperation.getProjections();  
                for(D_Projection prj: prjs){
                    List<D_OperationBase> oBases = prj.getOperations();
                    for(D_OperationBase operationBase:oBases){
                        if(operationBase instanceof D_NativeSource){
                            // For a native source, the fields of its node are counted; more than
                            // one fails.
                            List<L_FieldBase> fields = ((D_NativeSource) operationBase).getNode().getFields();
                            if(fields.size() > 1){
                                List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                                Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                        INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD,
                                        ValidationUtils.getName(targetObject));
                                returnDiagnostics.add(diagnostic);
                            }
                        }
                        if(operationBase instanceof D_PlatformSink){
                            // For a platform sink, the fields of its input operation are checked.
                            // More than one fails. A single D_DerivedField must have
                            // Platform.binaryDT as its type. An empty list or a single field of
                            // another kind passes.
                            List<D_FieldBase> fields = ((D_PlatformSink) operationBase).getInputOperation().getFields();
                            if(fields.size() > 1){
                                List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                                Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                        INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD, ComplexfiledatasourceoperationMsg.INVALID_COMPLEX_FILE_MORE_THAN_ONE_FIELD,
                                        ValidationUtils.getName(targetObject));
                                returnDiagnostics.add(diagnostic);
                            }else if(!fields.isEmpty()){
                                if(fields.get(0) instanceof D_DerivedField){
                                    D_DerivedField f = (D_DerivedField)fields.get(0);
                                    if(!f.getType().equals(Platform.binaryDT)){
                                        List<IProperty> failureProperties = Collections.<IProperty> emptyList();
                                        Diagnostic diagnostic = addDiagnostic(targetObject, failureProperties, 
                                                NON_BINARY_TYPE_FOR_COMPLEX_FILE_CONSTRAINT, ComplexfiledatasourceoperationMsg.NON_BINARY_TYPE_FOR_COMPLEX_FILE,
                                                ValidationUtils.getName(targetObject),ValidationUtils.getName(f.getType()));
                                        returnDiagnostics.add(diagnostic);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds, but does not add, a Diagnostic whose root and failure object are both the checked
     * operation. The constraint id is stored as given, and the message text comes from the
     * default-locale bundle formatted with args. Every caller passes an empty failure-property
     * list.
     */
    private Diagnostic addDiagnostic(Object object, List<IProperty> failureProperties, String constraintId, 
            ComplexfiledatasourceoperationMsg constraintMsg, Object... args) {
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(object);
        diagnostic.addFailureObject(object, failureProperties);
        diagnostic.setConstraintId(constraintId);
        String message = ComplexfiledatasourceoperationMsg.getText(constraintMsg, args);
        diagnostic.addErrorMessage(message);
        return diagnostic;
    }
}
