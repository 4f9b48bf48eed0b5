/*
 * Data interface type for a labeler transformation that adds no members and takes its IClass from
 * the labeler package singleton.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface LabelerDataInterface extends TransformationDataInterface {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getLabelerDataInterfaceIClass();

	public static class Properties extends TransformationDataInterface.Properties {
	}
}
