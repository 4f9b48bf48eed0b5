package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TJoinerInstanceImpl;

import java.util.List;

/**
 * Interface for Domain Class TJoinerInstance of powercenter package
 */
public interface TJoinerInstance extends TWidgetInstance {
    /**
     * IClass definition
     */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTJoinerInstanceIClass();

	/**
	 * Getter for property leftJoiners
	 */
	List<TJoinerInstance> getLeftJoiners();

	/**
	 * Presence check for property leftJoiners
	 */
	boolean hasLeftJoiners();

	/**
	 * Getter for property rightJoiner
	 */
	TJoinerInstance getRightJoiner();

	/**
	 * Mutator for property rightJoiner
	 */
	void setRightJoiner(TJoinerInstance rightJoiner);

	/**
	* Properties definition
	*/
	class Properties extends TWidgetInstance.Properties {
		/**
		 * LEFT_JOINERS is list-valued and RIGHT_JOINER is single-valued. Both stay null until
		 * TJoinerInstanceImpl.initIProperties runs.
		 */
		public static IProperty LEFT_JOINERS = null;
		public static IProperty RIGHT_JOINER = null;

		static {
			TJoinerInstanceImpl.initIProperties();
		}
	}

}
