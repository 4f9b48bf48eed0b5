package com.valmeto.extensions.transformation.seed;

import com.valmeto.metadata.common.transformation.TransformationConfiguration;
import com.valmeto.metadata.common.transformation.TransformationIFactory;

/**
 * The configuration of the labeler transformation extension, which a labeler transformation is given when
 * it is built.
 */
public class LabelerTx {

    public static final TransformationConfiguration labelConfiguration =
            TransformationIFactory.I_INSTANCE.createTransformationConfiguration();

    /**
     * Private, so the class is never instantiated and only holds the shared configuration.
     */
    private LabelerTx() {
    }
}
