/*
 * Extends expression parsing so that a function named :LKP. followed by an instance name resolves
 * to that instance of the mapping. The parent context is asked first, and the mapping is searched
 * only when the parent finds nothing. The instance must be able to stand alone and must have no
 * outline links in either direction. The function signature is built from the input fields of the
 * instance's first transformation interface and from its return port.
 */
package com.valmeto.metadata.common.mapping.evaluator;

import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticMapping;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.platform.sdk.expression.IFunctionMetadata;
import com.valmeto.platform.sdk.expression.IFunctionMetadataImpl;
import com.valmeto.platform.sdk.expression.IOperandMetadata;
import com.valmeto.platform.sdk.expression.IOperandMetadataImpl;
import com.valmeto.platform.sdk.expression.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extend ParserContext so unconnected instances can be called as :LKP.&lt;instance name&gt; functions
 */
public class InstanceParserContext extends TransformationParserContext {
    private SemanticMapping semanticMapping;

    public InstanceParserContext(AbstractTransformation transformation, SemanticMapping semanticMapping) {
        super(transformation);
        this.semanticMapping = semanticMapping;
    }

    @Override
    public final IFunctionMetadata findFunctionMetadata(String function, IOperandMetadata[] arguments) {
        IFunctionMetadata functionMetadata = super.findFunctionMetadata(function, arguments);
        if (functionMetadata != null) {
            return functionMetadata;
        }

        // The prefix test ignores case using English rules, but the rest of the name keeps its
        // original case for the lookup. For example, :lkp.MyLookup looks up MyLookup.
        if (function.toUpperCase(Locale.ENGLISH).startsWith(lkpQualifier)) {
            String lkpInstName = function.substring(lkpQualifier.length());
            SemanticInstance inst = semanticMapping.getSemanticInstance(lkpInstName);
            if (inst == null) {
                return null;
            } else {

                // A null result means the name is not a usable function. Instances that cannot
                // stand alone are rejected before the link check is made.
                if (!inst.canBeStandalone()) {
                    return null;
                }
                // only instances without links can be called as functions
                if (inst.getFromOutlineLinks().size() > 0 || inst.getToOutlineLinks().size() > 0) {
                    return null;
                }
                AbstractTransformation tx = inst.getTransformation();
                List<IOperandMetadata> operands = new ArrayList<IOperandMetadata>();
                // Only the first interface is read, so an empty interface list makes get(0) throw.
                // Its input fields become the operands in field order.
                for (TransformationField fld : ((TransformationDataInterface) tx.getTxInterfaces().get(0)).getTxFields()) {
                    if (!fld.isInput()) {
                        continue;
                    }
                    Type type = ExpressionUtils.mapPlatformTypeToExpressionType((DataType) fld.getType());
                    IOperandMetadata operand = new IOperandMetadataImpl(type, fld.getPrecision());
                    operands.add(operand);
                }


                IOperandMetadata ret = null;

                StructuralFeature retPort = inst.getReturnPort();

                // Without a return port, the function metadata carries a null return operand.
                if (retPort != null) {
                    Type returnPortType = ExpressionUtils.mapPlatformTypeToExpressionType((DataType) inst.getReturnPort().getType());
                    int returnportLength = inst.getReturnPort().getPrecision();

                    ret = new IOperandMetadataImpl(returnPortType, returnportLength);
                }


                IFunctionMetadata lkpMetadata = new IFunctionMetadataImpl(ret, operands);
                return lkpMetadata;
            }
        } else {
            return null;
        }
    }

    /**
     * Kept in upper case because it is compared against the upper-cased function name.
     */
    private static final String lkpQualifier = ":LKP.";
}
